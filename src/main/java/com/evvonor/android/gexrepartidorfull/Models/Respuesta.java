/*
 * Holds a single boolean answer, which reads false until setRespuesta stores another value.
 */
package com.evvonor.android.gexrepartidorfull.Models;

public class Respuesta {
    private boolean respuesta;

    public void setRespuesta(boolean respuesta)
    {
        this.respuesta = respuesta;
    }

    public boolean getRespuesta()
    {
        return respuesta;
    }
}
