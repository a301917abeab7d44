/*
 * Has private fields with getters only, so only reflection-based parsing such as Gson's can fill
 * them: a response code, codigo_motorista, nombres and apellidos.
 */
package com.evvonor.android.gexrepartidorfull.Models;

public class MotoristaLogin {
    private String codigo_respuesta;
    private String codigo_motorista;
    private String nombres;
    private String apellidos;

    public String getCodigo_respuesta() {
        return codigo_respuesta;
    }

    public String getCodigo_motorista() {
        return codigo_motorista;
    }

    public String getNombres() {
        return nombres;
    }

    public String getApellidos() {
        return apellidos;
    }
}
