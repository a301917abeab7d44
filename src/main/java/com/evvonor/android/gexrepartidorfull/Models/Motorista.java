/*
 * Mutable, serializable record for one rider: a code, names, a phone number, a type, an IMEI
 * string, an SMS text field and three on/off flags. Every field starts null and changes only
 * through its setter, and no accessor checks or converts what it is given.
 */
package com.evvonor.android.gexrepartidorfull.Models;

import java.io.Serializable;

/**
 * Declares no serialVersionUID, so Java derives the stream version from the class structure;
 * adding or removing a field changes it, and copies serialized before the change then fail to read
 * back with InvalidClassException.
 */
public class Motorista implements Serializable {

    private String codigoMotorista;
    private String nombreMotorista;
    private String apellidoMotorista;
    /**
     * Phone, code and type are Strings, so leading zeros or a plus sign stay exactly as set.
     */
    private String telefonoMotorista;
    private String tipoMotorista;
    /**
     * These flags are Boolean wrappers and can also be null; unboxing an unset one, as in if
     * (m.getAlertaBase()), throws NullPointerException.
     */
    private Boolean alertaMotorita;
    private Boolean alertaBase;
    private String smsMoto;
    private Boolean llamadoPedido;
    private String imei;

    public String getCodigoMotorista() {
        return codigoMotorista;
    }

    public void setCodigoMotorista(String codigoMotorista) {
        this.codigoMotorista = codigoMotorista;
    }

    public String getNombreMotorista() {
        return nombreMotorista;
    }

    public void setNombreMotorista(String nombreMotorista) {
        this.nombreMotorista = nombreMotorista;
    }

    public String getApellidoMotorista() {
        return apellidoMotorista;
    }

    public void setApellidoMotorista(String apellidoMotorista) {
        this.apellidoMotorista = apellidoMotorista;
    }

    public String getTelefonoMotorista() {
        return telefonoMotorista;
    }

    public void setTelefonoMotorista(String telefonoMotorista) {
        this.telefonoMotorista = telefonoMotorista;
    }

    public String getTipoMotorista() {
        return tipoMotorista;
    }

    public void setTipoMotorista(String tipoMotorista) {
        this.tipoMotorista = tipoMotorista;
    }

    public Boolean getAlertaMotorita() {
        return alertaMotorita;
    }

    public void setAlertaMotorita(Boolean alertaMotorita) {
        this.alertaMotorita = alertaMotorita;
    }

    public Boolean getAlertaBase() {
        return alertaBase;
    }

    public void setAlertaBase(Boolean alertaBase) {
        this.alertaBase = alertaBase;
    }

    public String getSmsMoto() {
        return smsMoto;
    }

    public void setSmsMoto(String smsMoto) {
        this.smsMoto = smsMoto;
    }

    public Boolean getLlamadoPedido() {
        return llamadoPedido;
    }

    public void setLlamadoPedido(Boolean llamadoPedido) {
        this.llamadoPedido = llamadoPedido;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }
}
