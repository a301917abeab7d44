/*
 * Gson target for the licence response, filled by matching JSON keys to field names.
 */
package com.evvonor.android.mobilesvlib;

public class StatusResponse {
    public int _licence;
    public int _must_upgrade;
    public Url_Servicios[] url_servicios;
}
