/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.evvonor.android.gexrepartidorfull.Models;

public class DetallePedido {
}
