/*
 * Mutable holder for one order record: an int order number and an int status, names, an address,
 * and a response code and message kept as text. Callers create it with the empty constructor, fill
 * it through the setters and read it back through the getters. Nothing is validated, so an unset
 * int reads 0 and an unset String reads null.
 */
package com.evvonor.android.gexrepartidorfull.Models;

public class DatosOrden
{
    private int orden;
    private String nombres;
    private String direccion;
    private int estado_orden;
    private String codigo_respuesta;
    private String mensaje;

    public DatosOrden()
    {

    }

    public void setNombres(String nombres)
    {
        this.nombres = nombres;
    }

    public void setDireccion(String direccion)
    {
        this.direccion = direccion;
    }

    public void setOrden(int orden)
    {
        this.orden = orden;
    }

    public void setEstado_orden(int estado_orden)
    {
        this.estado_orden = estado_orden;
    }

    public void setCodigo_respuesta(String codigo_respuesta)
    {
        this.codigo_respuesta = codigo_respuesta;
    }

    public void setMensaje(String mensaje)
    {
        this.mensaje = mensaje;
    }

    public String getNombres()
    {
        return nombres;
    }

    public String getDireccion()
    {
        return direccion;
    }

    public int getOrden()
    {
        return orden;
    }

    public int getEstado_orden()
    {
        return estado_orden;
    }

    public String getCodigo_respuesta()
    {
        return codigo_respuesta;
    }

    public String getMensaje()
    {
        return mensaje;
    }
}
