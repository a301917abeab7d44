package com.evvonor.android.gexrepartidorfull;

/**
 * Written by the Android build elsewhere. IS_TEST turns on the debug toasts; false in the app.
 */
public final class BuildConfig {
    public static final boolean IS_TEST = false;
}
