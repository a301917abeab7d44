/*
 * RecyclerView adapter that lists a ticket's restaurants. Each row holds its own nested
 * RecyclerView, which shows that restaurant's detail through a TicketDetalleAdapter. The adapter
 * is given the whole list plus the row position.
 */
package com.evvonor.android.gexrepartidorfull.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvonor.android.gexrepartidorfull.Models.Ticket;
import com.evvonor.android.gexrepartidorfull.R;

import java.util.List;

public class TicketRestaurantesAdapter extends RecyclerView.Adapter<TicketRestaurantesAdapter.ViewHolder> {

    private static final String TAG = "TicketRestaurantesAdapt";

    private Context contexto;
    private List<Ticket.Restaurante> detalleOrdenes;

    public TicketRestaurantesAdapter(Context contexto, List<Ticket.Restaurante> detalleOrdenes) {
        this.contexto = contexto;
        this.detalleOrdenes = detalleOrdenes;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // while leaving it to RecyclerView to attach.
        View view = inflater.inflate(R.layout.recyclerview_ticket_restaurante, parent, false);
        ViewHolder holder = new ViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.txvRestaurante.setText(detalleOrdenes.get(position).getNombre_restaurante());
        // A new detail adapter and layout manager are built on every bind, including rebinds of
        // recycled holders. This way the nested list always matches the current position.
        TicketDetalleAdapter detalleAdapter = new TicketDetalleAdapter(contexto,detalleOrdenes,position);
        holder.rcvDetalle.setAdapter(detalleAdapter);
        holder.rcvDetalle.setLayoutManager(new LinearLayoutManager(contexto));
    }

    @Override
    public int getItemCount() {
        return detalleOrdenes.size();
    }

    /**
     * Looks up the name label and nested list once per inflated row, so binding does not search
     * the view tree again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txvRestaurante;
        RecyclerView rcvDetalle;

        public ViewHolder(View itemView) {
            super(itemView);
            txvRestaurante = (TextView) itemView.findViewById(R.id.txv_restaurante_ticket);
            rcvDetalle = (RecyclerView) itemView.findViewById(R.id.rcv_detalle);
        }
    }
}
