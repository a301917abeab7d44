/*
 * One entry of StatusResponse.url_servicios, with both fields filled from JSON keys by Gson.
 */
package com.evvonor.android.mobilesvlib;

public class Url_Servicios {
    public String seccion_url;
    public String url_servicios;

}
