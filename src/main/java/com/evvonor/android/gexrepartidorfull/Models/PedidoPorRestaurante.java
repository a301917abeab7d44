/*
 * Mutable bean with fifteen String fields, each with its own getter and setter, describing one
 * order line tied to a restaurant. It has no constructor of its own, so a new instance has every
 * field null until a setter or same-package code assigns it. No accessor validates or converts its
 * value.
 */
package com.evvonor.android.gexrepartidorfull.Models;

public class PedidoPorRestaurante {
    /**
     * Fields have package access, so other classes in the Models package can read or write them
     * directly and bypass the accessors.
     */
    String producto;
    /**
     * Count and money-like values such as cantidad, costoPagar and total are held as text. Any
     * arithmetic needs parsing first: Integer.parseInt("3") gives 3, while passing text such as
     * "3.50" to it throws NumberFormatException.
     */
    String cantidad;
    String costoPagar;
    String total;
    String restaurantePertenece;
    String idRestaurante;
    String indica;
    /**
     * fecha is plain text in whatever format the setter received, so String.compareTo orders two
     * values by characters, not by time.
     */
    String fecha;
    String estado;
    String entregadoMotorista;
    String observa;
    String numeroOrden;
    String restaurante;
    String idOrdenDet;
    String idListaOrden;

    public String getIdListaOrden() {
        return idListaOrden;
    }

    public void setIdListaOrden(String idListaOrden) {
        this.idListaOrden = idListaOrden;
    }

    public String getRestaurante() {
        return restaurante;
    }

    public void setRestaurante(String restaurante) {
        this.restaurante = restaurante;
    }

    public String getProducto() {
        return producto;
    }

    public void setProducto(String producto) {
        this.producto = producto;
    }

    public String getCantidad() {
        return cantidad;
    }

    public void setCantidad(String cantidad) {
        this.cantidad = cantidad;
    }

    public String getCostoPagar() {
        return costoPagar;
    }

    public void setCostoPagar(String costoPagar) {
        this.costoPagar = costoPagar;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getRestaurantePertenece() {
        return restaurantePertenece;
    }

    public void setRestaurantePertenece(String restaurantePertenece) {
        this.restaurantePertenece = restaurantePertenece;
    }

    public String getIdRestaurante() {
        return idRestaurante;
    }

    public void setIdRestaurante(String idRestaurante) {
        this.idRestaurante = idRestaurante;
    }

    public String getIndica() {
        return indica;
    }

    public void setIndica(String indica) {
        this.indica = indica;
    }

    public String getFecha() {
        return fecha;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public String getEstado() {
        return estado;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public String getEntregadoMotorista() {
        return entregadoMotorista;
    }

    public void setEntregadoMotorista(String entregadoMotorista) {
        this.entregadoMotorista = entregadoMotorista;
    }

    public String getObserva() {
        return observa;
    }

    public void setObserva(String observa) {
        this.observa = observa;
    }

    public String getIdOrdenDet() {
        return idOrdenDet;
    }

    public void setIdOrdenDet(String idOrdenDet) {
        this.idOrdenDet = idOrdenDet;
    }

    public String getNumeroOrden() {
        return numeroOrden;
    }

    public void setNumeroOrden(String numeroOrden) {
        this.numeroOrden = numeroOrden;
    }
}
