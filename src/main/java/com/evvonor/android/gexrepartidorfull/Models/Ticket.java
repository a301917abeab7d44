/*
 * Carries one order as parsed from JSON: header data, client name, address, phone and coordinates,
 * the money amounts, and a list of restaurants, each with its dishes. GeoReferenciarActivity
 * parses it with Gson from the stored ticket JSON and reads id_orden; TicketDetalleAdapter reads
 * the dish list of one restaurant. The field names must match the JSON keys, because Gson maps by
 * field name when no annotations are present. Only estado_ubicacion has a setter.
 */
package com.evvonor.android.gexrepartidorfull.Models;

import java.util.List;

/**
 * The order sent by the ticket service; it is also stored as JSON in the ticket preference.
 */
public class Ticket {
    private String codigo;
    private int aceptada_motorista;
    private int estado_repartidor;
    private int estado_ubicacion;
    private int id_orden;
    private int id_orden_mostrar;
    private String fecha_registro;
    private String hora_registro;
    private String nombre_cliente;
    private String direccion_envio;
    private String telefono_cliente;
    private String forma_pago;
    /**
     * Coordinates arrive as text and must be parsed before any arithmetic.
     */
    private String latitud;
    private String longitud;
    /**
     * The amounts are doubles as sent; no total is computed or checked here.
     */
    private double monto_comida;
    private double monto_delivery;
    private double monto_fee_forma_pago;
    private double monto_descuento;
    private double monto_total;
    /**
     * Gson leaves this null when the JSON has no such key; missing numeric fields stay 0.
     */
    private List<Restaurante> lista_restaurantes;

    public String getCodigo() {
        return codigo;
    }

    public int getAceptada_motorista() {
        return aceptada_motorista;
    }

    public int getEstado_repartidor() {
        return estado_repartidor;
    }

    public int getEstado_ubicacion() {
        return estado_ubicacion;
    }

    /**
     * The only setter, so estado_ubicacion is the one field that can change after parsing.
     */
    public void setEstado_ubicacion(int estado_ubicacion) {
        this.estado_ubicacion = estado_ubicacion;
    }

    public int getId_orden() {
        return id_orden;
    }

    public int getId_orden_mostrar() {
        return id_orden_mostrar;
    }

    public String getFecha_registro() {
        return fecha_registro;
    }

    public String getHora_registro() {
        return hora_registro;
    }

    public String getNombre_cliente() {
        return nombre_cliente;
    }

    public String getDireccion_envio() {
        return direccion_envio;
    }

    public String getTelefono_cliente() {
        return telefono_cliente;
    }

    public String getForma_pago() {
        return forma_pago;
    }

    public String getLatitud() {
        return latitud;
    }

    public String getLongitud() {
        return longitud;
    }

    public double getMonto_comida() {
        return monto_comida;
    }

    public double getMonto_delivery() {
        return monto_delivery;
    }

    public double getMonto_fee_forma_pago() {
        return monto_fee_forma_pago;
    }

    public double getMonto_descuento() {
        return monto_descuento;
    }

    public double getMonto_total() {
        return monto_total;
    }

    public List<Restaurante> getLista_restaurantes() {
        return lista_restaurantes;
    }

    public static class Restaurante {
        private String nombre_restaurante;
        private double total_restaurante;
        /**
         * Public and without a getter, unlike the other fields, so it is read directly.
         */
        public int credito;
        private List<Plato> lista_detalle_orden;

        public String getNombre_restaurante() {
            return nombre_restaurante;
        }

        public double getTotal_restaurante() {
            return total_restaurante;
        }

        public List<Plato> getLista_detalle_orden() {
            return lista_detalle_orden;
        }
    }

    /**
     * One ordered dish; TicketDetalleAdapter shows its producto, cantidad and total.
     */
    public static class Plato {
        private String producto;
        private String indicacion;
        private int cantidad;
        private double precio_unitario;
        private double total;
        /**
         * The _gex fields sit beside precio_unitario and total with their own values; nothing here
         * derives one from the other.
         */
        private double precio_unitario_gex;
        private double total_gex;

        public String getProducto() {
            return producto;
        }

        public String getIndicacion() {
            return indicacion;
        }

        public int getCantidad() {
            return cantidad;
        }

        public double getPrecio_unitario() {
            return precio_unitario;
        }

        public double getTotal() {
            return total;
        }

        public double getPrecio_unitario_gex() {
            return precio_unitario_gex;
        }

        public double getTotal_gex() {
            return total_gex;
        }
    }
}
