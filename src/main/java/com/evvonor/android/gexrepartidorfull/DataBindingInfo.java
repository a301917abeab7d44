/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package com.evvonor.android.gexrepartidorfull;

public class DataBindingInfo {
}
