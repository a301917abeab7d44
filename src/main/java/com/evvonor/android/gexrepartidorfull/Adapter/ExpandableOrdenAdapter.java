/*
 * Shows an order's restaurants as expandable groups whose children are their dishes, with the
 * prices chosen by ticketType. With type 0 the group header is gray and shows the restaurant total
 * or "CREDITO". Type 1 shows each dish's own unit price and total, and any other type shows the
 * *_gex prices instead. Children are found in the map under the group's restaurant name, and row
 * views are reused through convertView, so every branch sets the fields it touches.
 */
package com.evvonor.android.gexrepartidorfull.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvonor.android.gexrepartidorfull.Models.Ticket;
import com.evvonor.android.gexrepartidorfull.R;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class ExpandableOrdenAdapter extends BaseExpandableListAdapter {

    private Context context;
    private List<Ticket.Restaurante> listRestaurantes;
    private HashMap<String, List<Ticket.Plato>> listHashMap;
    /**
     * Fixed at construction. It only changes the header (0) and picks the price fields for dish
     * rows (1 or any other value).
     */
    private int ticketType = 0;

    public ExpandableOrdenAdapter(Context context, List<Ticket.Restaurante> listRestaurantes, HashMap<String, List<Ticket.Plato>> listHashMap, final int ticketType) {
        this.context = context;
        this.listRestaurantes = listRestaurantes;
        this.listHashMap = listHashMap;
        this.ticketType = ticketType;
        notifyDataSetChanged();
    }


    @Override
    public int getGroupCount() {
        return listRestaurantes.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each restaurant name must be a key in the map, otherwise get returns null and size()
        // throws NullPointerException.
        return listHashMap.get(listRestaurantes.get(groupPosition).getNombre_restaurante())
                .size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return listRestaurantes.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return listHashMap.get(listRestaurantes.get(groupPosition).getNombre_restaurante())
                .get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids start again at 0 in each group and are not stable, as hasStableIds declares.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
                             ViewGroup parent) {
        Ticket.Restaurante restaurante = (Ticket.Restaurante) getGroup(groupPosition);
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.expandable_restaurantes, null);
        }

        TextView lblNombreRestaurante = convertView.findViewById(R.id.lblRestaurante);
        TextView txvTotalRestaurante = convertView.findViewById(R.id.txv_restaurante_total);
        LinearLayout lytRestauranteGrupo = convertView.findViewById(R.id.layout_restaurante_group);

        lblNombreRestaurante.setText(restaurante.getNombre_restaurante());

        // For types other than 0, the total view's visibility and the header color are never set
        // here, so they stay as the layout defines them.
        if (ticketType == 0) {
            txvTotalRestaurante.setVisibility(View.VISIBLE);
            lytRestauranteGrupo.setBackgroundColor(Color.GRAY);

            //Establecemos el total del restaurante.
            String texto = "";
            // A credit restaurant shows the word instead of an amount. Otherwise a total of 150.5
            // prints through String.valueOf as "$150.5", without the fixed two decimals the dish
            // rows use.
            if (restaurante.credito == 1) {
                texto = "CREDITO";
                txvTotalRestaurante.setText(texto);
            } else {
                texto = String.format("$%s", String.valueOf(restaurante.getTotal_restaurante()));
                txvTotalRestaurante.setText(texto);
            }
        }


        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {

        Ticket.Plato plato = (Ticket.Plato) getChild(groupPosition, childPosition);
        String strSubtotal = "";
        String strTotal = "";
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.expandable_platos, null);
        }

        String strC = String.format(Locale.getDefault(), "cant: %d", plato.getCantidad());
        // A dish with unit price 40 and quantity 2 under type 1 shows "unit: $ 40.00" and "tot: $
        // 80.00", taken from the plain price fields. The other types show the *_gex values for the
        // same dish.
        if (ticketType == 1) {
            strSubtotal = String.format(Locale.getDefault(), "unit: $ %.2f", plato.getPrecio_unitario());
            strTotal = String.format(Locale.getDefault(), "tot: $ %.2f", plato.getTotal());
        } else {
            strSubtotal = String.format(Locale.getDefault(), "unit: $ %.2f", plato.getPrecio_unitario_gex());
            strTotal = String.format(Locale.getDefault(), "tot: $ %.2f", plato.getTotal_gex());
        }
        TextView txvNombrePlato = (TextView) convertView.findViewById(R.id.txv_plato);
        TextView txvCantidad = (TextView) convertView.findViewById(R.id.txv_plato_cantidad);
        TextView txvSubtotal = (TextView) convertView.findViewById(R.id.txv_plato_subtotal);
        TextView txvTotal = (TextView) convertView.findViewById(R.id.txv_plato_total);
        TextView txvIndicaciones = (TextView) convertView.findViewById(R.id.txv_plato_indicaciones);

        txvNombrePlato.setText(plato.getProducto());
        txvCantidad.setText(strC);
        txvSubtotal.setText(strSubtotal);
        txvTotal.setText(strTotal);

        // A null indication also passes this test, because "".equals(null) is false. A reused row
        // hides the previous dish's indication when this one has none.
        if (!"".equals(plato.getIndicacion())) {
            txvIndicaciones.setVisibility(View.VISIBLE);
            txvIndicaciones.setText(plato.getIndicacion());
        } else {
            txvIndicaciones.setVisibility(View.GONE);
        }

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Dish rows are display only: returning false means child clicks are not delivered as
        // selections.
        return false;
    }
}
