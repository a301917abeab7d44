/*
 * Shows an expandable list of restaurants whose children are their dishes, each dish row with a
 * check image chosen from a stored preference. Groups are read by position from the restaurant
 * list, and children are found in the map under the group's restaurant name. Group and child rows
 * are inflated once, then filled again on every call, so reused views never keep old text. The
 * check state is keyed only by group and child position and is read from preferences at draw time,
 * so whatever writes that preference decides what the row shows the next time it is drawn.
 */
package com.evvonor.android.gexrepartidorfull.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvonor.android.gexrepartidorfull.API.Globales;
import com.evvonor.android.gexrepartidorfull.Models.Ticket;
import com.evvonor.android.gexrepartidorfull.R;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class ExpandableDetalleAdapter extends BaseExpandableListAdapter{

    private Context context;
    private List<Ticket.Restaurante> listRestaurantes;
    /**
     * Keys are restaurant names as returned by getNombre_restaurante. A group whose name is not a
     * key makes get return null, and the following size() or get() throws NullPointerException.
     */
    private HashMap<String, List<Ticket.Plato>> listHashMap;


    public ExpandableDetalleAdapter(Context context, List<Ticket.Restaurante> listRestaurantes, HashMap<String, List<Ticket.Plato>> listHashMap) {
        this.context = context;
        this.listRestaurantes = listRestaurantes;
        this.listHashMap = listHashMap;
    }

    @Override
    public int getGroupCount() {
        return listRestaurantes.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Counts the dish list filed under the group's restaurant name; an empty list gives a
        // group with no children.
        return listHashMap.get(listRestaurantes.get(groupPosition).getNombre_restaurante()).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return listRestaurantes.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return listHashMap.get(listRestaurantes.get(groupPosition).getNombre_restaurante()).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids repeat across groups (the first dish of every group is 0), which matches
        // hasStableIds returning false.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        Ticket.Restaurante restaurante = (Ticket.Restaurante) getGroup(groupPosition);
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.expandable_check_restaurantes, null);
        }
        TextView lblNombreRestaurante = (TextView) convertView.findViewById(R.id.lblRestaurante);
        lblNombreRestaurante.setText(restaurante.getNombre_restaurante());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        Ticket.Plato plato = (Ticket.Plato) getChild(groupPosition, childPosition);
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.expandable_check_platos, null);
        }

        // Quantity 3 gives "cant: 3" and total 12.5 gives "tot: $ 12.50" where the default locale
        // uses a period; a locale with a decimal comma gives "12,50".
        String strC = String.format(Locale.getDefault(), "cant: %d",plato.getCantidad());
        String strT = String.format(Locale.getDefault(), "tot: $ %.2f",plato.getTotal());
        TextView txvNombrePlato = (TextView) convertView.findViewById(R.id.txv_nombre_plato_check);
        TextView txvCantidad = (TextView) convertView.findViewById(R.id.txv_cantidad_check);
        TextView txvIndicacion = (TextView) convertView.findViewById(R.id.txv_indicaciones_plato_check);
        TextView txvTotal = (TextView) convertView.findViewById(R.id.txv_total_check);
        ImageView imvCheck = (ImageView) convertView.findViewById(R.id.imv_check);

        // Group 1, child 3 gives "g1c3". The key holds positions, not dish data, so reordering
        // either list moves stored checks onto other dishes.
        String key = "g"+groupPosition+"c"+childPosition;

        // Only the stored value "1" shows the check image; any other row, even a reused one, gets
        // the layout's unchecked image. equals is called on the result, so the lookup must not
        // return null.
        if (Globales.obtenerValorDesdePreferencia(context.getString(R.string.pref_check_detalle),key,context).equals("1")){
            imvCheck.setImageResource(R.drawable.check_detalle);
        } else {
            imvCheck.setImageResource(android.R.drawable.checkbox_off_background);
        }

        txvNombrePlato.setText(plato.getProducto());

        txvCantidad.setText(strC);

        txvIndicacion.setText(plato.getIndicacion());

        txvTotal.setText(strT);

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets the expandable list deliver child clicks, which is what a handler
        // toggling the check preference needs.
        return true;
    }
}
