/*
 * Lists the dishes of one restaurant of a ticket in a RecyclerView. The constructor picks the
 * restaurant at the given position once and keeps a reference to its dish list. Each row then
 * shows one dish's product name, quantity and total. The Context argument is not stored.
 */
package com.evvonor.android.gexrepartidorfull.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvonor.android.gexrepartidorfull.Models.Ticket;
import com.evvonor.android.gexrepartidorfull.R;

import java.util.List;
import java.util.Locale;

/**
 * One row per dish of the restaurant at the given position: name, quantity and total.
 */
public class TicketDetalleAdapter extends RecyclerView.Adapter<TicketDetalleAdapter.ViewHolder> {

    private List<Ticket.Plato> platos;

    public TicketDetalleAdapter(Context contexto, List<Ticket.Restaurante> restaurantes, int position) {
        // position must be a valid index into restaurantes or this throws; a null dish list makes
        // getItemCount throw later.
        this.platos = restaurantes.get(position).getLista_detalle_orden();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_ticket_detalle, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Ticket.Plato plato = platos.get(position);
        holder.txvProducto.setText(plato.getProducto());
        holder.txvCantidad.setText(String.valueOf(plato.getCantidad()));
        // Two decimals in the device locale: a total of 12.5 shows "$ 12.50", or "$ 12,50" where a
        // comma is the decimal mark.
        holder.txvTotal.setText(String.format(Locale.getDefault(), "$ %.2f", plato.getTotal()));
    }

    @Override
    public int getItemCount() {
        return platos.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txvProducto;
        TextView txvCantidad;
        TextView txvTotal;

        public ViewHolder(View itemView) {
            super(itemView);
            // Views are looked up once per holder and reused on every bind.
            txvProducto = (TextView) itemView.findViewById(R.id.txv_producto_ticket);
            txvCantidad = (TextView) itemView.findViewById(R.id.txv_cantidad_ticket);
            txvTotal = (TextView) itemView.findViewById(R.id.txv_total_ticket);
        }
    }
}
