/*
 * Holds a single response code; it has a getter and no setter.
 */
package com.evvonor.android.gexrepartidorfull.Models;

public class DeleteResponse {
    private String codigo_respuesta;

    public String getCodigo_respuesta() {
        return codigo_respuesta;
    }
}
