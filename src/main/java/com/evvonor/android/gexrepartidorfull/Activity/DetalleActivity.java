/*
 * Shows an order's dishes grouped by restaurant and lets the driver tick dishes off. The detail
 * arrives as a JSON array from the DetalleOrden preferences; createList walks it, gathers each run
 * of consecutive items with the same restaurant name and passes each run to InsertarVistas, which
 * inflates one section and stacks it into a container of the layout. Each section's ListView is
 * resized to fit all its rows, so they show without scrolling inside it. Tick state is stored per
 * dish code in the EstadoPlatos preferences: it is written when a row is tapped and read back
 * whenever a row is built.
 */
package com.evvonor.android.gexrepartidorfull.Activity;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.crashlytics.android.Crashlytics;
import com.google.gson.Gson;
import com.evvonor.android.gexrepartidorfull.API.Fonts;
import com.evvonor.android.gexrepartidorfull.Fragments.DatosFragment;
import com.evvonor.android.gexrepartidorfull.Models.PedidoPorRestaurante;
import com.evvonor.android.gexrepartidorfull.R;

import io.fabric.sdk.android.Fabric;

import java.util.ArrayList;
import java.util.List;

public class DetalleActivity extends AppCompatActivity
        implements DatosFragment.OnFragmentInteractionListener{

    ListView lvPlatosOrdenados;
    Context contexto;
    Fonts fuente;
    /**
     * Running sum of the restaurant totals passed to InsertarVistas.
     */
    float acumuladorTotalPagar = 0;
    ViewGroup insertPoint;
    View v;
    LayoutInflater inflador;
    private static final String TAG = "Detalle Activity";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fabric.with(this, new Crashlytics());
        setContentView(R.layout.activity_detalle);
        contexto = this;
        // Fonts must be loaded before createList, because the section title and the adapter rows
        // read typefaces from fuente.
        fuente = new Fonts(this);
        cargarFragments();
        SharedPreferences prefs = getSharedPreferences("DatosMotorista", MODE_PRIVATE);


        String pagoTotalEnTexto = prefs.getString("pagoTotal", "$-- . --");

        float pagoTotal = Float.parseFloat(pagoTotalEnTexto);

        // insertPoint has to be found before createList runs, since every section is appended to
        // it.
        insertPoint = (ViewGroup)findViewById(R.id.check_detalle_pedido_layout);
        createList();

    }

    /**
     * Builds one restaurant section: it wires tick handling, sets the title, fills the list
     * through CustomAdapter, fixes the list height and appends the section, so sections appear in
     * the order they are inserted.
     */
    public void InsertarVistas(String nombreRestaurante, List<PedidoPorRestaurante> pedidosPorRestaurante, float totalPorRestaurante) {

        acumuladorTotalPagar+=totalPorRestaurante;

        inflador = (LayoutInflater) contexto.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflated without a parent, so the root's layout parameters are dropped and addView later
        // gives the section default ones.
        v = inflador.inflate(R.layout.pedido_por_restaurante_check, null);

        lvPlatosOrdenados = (ListView) v.findViewById(R.id.listview_platos);

        lvPlatosOrdenados.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The row's dish code is read from the text view that getView filled, and it
                // serves as the preference key.
                ImageView imvCheck = (ImageView) view.findViewById(R.id.imv_check);
                TextView txvCodigoPlato = (TextView) view.findViewById(R.id.txv_codigo_plato);
                String codigo = txvCodigoPlato.getText().toString();

                String prefName = "EstadoPlatos";
                SharedPreferences.Editor prefEditor = getSharedPreferences(prefName, MODE_PRIVATE).edit();

                // Compares drawable constant states to tell whether the row already shows the
                // tick; taps only set a tick and never clear one.
                if (imvCheck.getDrawable().getConstantState() != getResources().getDrawable(R.drawable.check_detalle).getConstantState()) {
                    imvCheck.setImageResource(R.drawable.check_detalle);

                    prefEditor.putBoolean(codigo, true);
                    // apply stores the change in memory at once and writes it to disk
                    // asynchronously.
                    prefEditor.apply();
                }

            }
        });

        TextView txvRestaurante = (TextView) v.findViewById(R.id.txv_restaurante);
        txvRestaurante.setText(nombreRestaurante);
        txvRestaurante.setTypeface(fuente.ProximaNovaBold);

        CustomAdapter customAdapter = new CustomAdapter(pedidosPorRestaurante, nombreRestaurante);
        lvPlatosOrdenados.setAdapter(customAdapter);

        // Must follow setAdapter, because the helper returns early when the list has no adapter.
        setListViewHeightBasedOnChildren(lvPlatosOrdenados);

        insertPoint.addView(v);
    }

    /**
     * Only consecutive items are merged: restaurants A, A, B, A give three sections, A with 2
     * items, B with 1 and A with 1. Totals are summed as floats, so "3.50" and "2.00" make 5.5 for
     * the first A.
     */
    public void createList() {

        PedidoPorRestaurante[] pedidosPorRestaurante = obtenerDetalleDePedido();
        String nombreRestaurante = "";
        float acumuladorPrecios = 0;

        List<PedidoPorRestaurante> temp_restaurante = new ArrayList<>();

        for (PedidoPorRestaurante pedido: pedidosPorRestaurante) {

            // An empty name means no group has started, so the first item opens the first group.
            if (nombreRestaurante.equals("")) {

                nombreRestaurante = pedido.getRestaurante();
                temp_restaurante.add(pedido);
                acumuladorPrecios = Float.parseFloat(pedido.getTotal());
            }
            else if (pedido.getRestaurante().equals(nombreRestaurante)){

                temp_restaurante.add(pedido);
                acumuladorPrecios +=  Float.parseFloat(pedido.getTotal());

            }
            else if (pedido.getRestaurante() != nombreRestaurante) {

                // Reached only after equals failed, so the reference comparison above is always
                // true here; the finished group is rendered and a new one starts with this item.
                InsertarVistas(nombreRestaurante, temp_restaurante, acumuladorPrecios);

                acumuladorPrecios = Float.parseFloat(pedido.getTotal());
                nombreRestaurante = pedido.getRestaurante();
                temp_restaurante = new ArrayList<>();
                temp_restaurante.add(pedido);
            }
        }
        // Renders the last group, which the loop never closes; nothing is added when the array is
        // empty.
        if (temp_restaurante.size() > 0) {
            InsertarVistas(nombreRestaurante, temp_restaurante, acumuladorPrecios);
        }
    }

    /**
     * Makes a ListView as tall as all its rows plus the dividers between them. With 3 rows of 60
     * px and a divider of 2 px the height is 180 + 2 × 2 = 184.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null)
            return;

        // The list was just inflated and not yet laid out, so its width is 0 and the UNSPECIFIED
        // mode lets each row measure at its preferred width.
        int desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.UNSPECIFIED);
        int totalHeight = 0;
        View view = null;
        for (int i = 0; i < listAdapter.getCount(); i++) {
            // The previous row is passed back as convertView, but CustomAdapter ignores it and
            // inflates a new row each time.
            view = listAdapter.getView(i, view, listView);
            if (i == 0)
                view.setLayoutParams(new ViewGroup.LayoutParams(desiredWidth, ViewGroup.LayoutParams.WRAP_CONTENT));

            view.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
            totalHeight += view.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
    }

    /**
     * Parses the JSON array saved under the "json" key and keeps the stored order, which
     * createList relies on for grouping; each restaurant and product is printed to stdout.
     */
    public PedidoPorRestaurante[] obtenerDetalleDePedido() {

        SharedPreferences prefs = getSharedPreferences("DetalleOrden", MODE_PRIVATE);
        String jsonDetalleDePedido = prefs.getString("json", "");

        Gson gson = new Gson();
        PedidoPorRestaurante[] pedidoPorRestaurantes = gson.fromJson(jsonDetalleDePedido, PedidoPorRestaurante[].class);

        for (PedidoPorRestaurante pedido: pedidoPorRestaurantes) {
            System.out.println("DETALLE DEL PEDIDO");
            System.out.println(pedido.getRestaurante()+" "+pedido.getProducto());
        }

        return pedidoPorRestaurantes;
    }

    /**
     * Required by DatosFragment's listener interface; this screen takes no action on it.
     */
    @Override
    public void onFragmentInteraction(Uri uri) {

    }

    /**
     * Places DatosFragment in the datos_header container with the framework FragmentManager.
     */
    private void cargarFragments(){
        FragmentManager manager = getFragmentManager();
        FragmentTransaction transactionDatos = manager.beginTransaction();


        DatosFragment fragmentDatos = new DatosFragment();

        transactionDatos.replace(R.id.datos_header,fragmentDatos);
        transactionDatos.commit();


    }

    public void btnRegresarClicked(View v) {
        finish();
    }

    /**
     * Row adapter for one restaurant's dishes. getItem and getItemId return placeholders, so rows
     * are identified by the dish code written into each row rather than by adapter ids.
     */
    class CustomAdapter extends BaseAdapter {

        List<PedidoPorRestaurante> pedidos = new ArrayList<>();
        String nombreRestaurante;

        public CustomAdapter(List<PedidoPorRestaurante> pedidos, String nombreRestaurante) {
            this.pedidos = pedidos;
            this.nombreRestaurante = nombreRestaurante;
        }

        @Override
        public int getCount() {
            return pedidos.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            float precioTotal = Float.parseFloat(pedidos.get(position).getTotal());

            View view = getLayoutInflater().inflate(R.layout.listview_item_check, null);

            TextView txvNombrePlato = (TextView) view.findViewById(R.id.txv_nombre_plato_check);
            TextView txvCantidadOrdenada = (TextView) view.findViewById(R.id.txv_cantidad_check);
            TextView txvTotal = (TextView) view.findViewById(R.id.txv_total_check);
            TextView txvIndicacionesPlato = (TextView) view.findViewById(R.id.txv_indicaciones_plato_check);

            txvNombrePlato.setText(pedidos.get(position).getProducto());
            txvNombrePlato.setTypeface(fuente.ProximaNovaRegular);
            txvNombrePlato.setTextColor(getResources().getColor(R.color.negro));

            txvCantidadOrdenada.setText(pedidos.get(position).getCantidad());
            txvCantidadOrdenada.setTypeface(fuente.ProximaNovaRegular);
            txvCantidadOrdenada.setTextColor(getResources().getColor(R.color.negro));

            // The total column is left blank, so no per-dish price is shown.
            txvTotal.setText("");

            txvIndicacionesPlato.setText(pedidos.get(position).getIndica());
            txvTotal.setTypeface(fuente.ProximaNovaBold);

            // The dish code is written into the row so the click handler in InsertarVistas can
            // read it back as the preference key.
            String codigoPlato = pedidos.get(position).getIdListaOrden();
            TextView txvCodigoPlato = (TextView) view.findViewById(R.id.txv_codigo_plato);
            txvCodigoPlato.setText(codigoPlato);

            ImageView imvCheck = (ImageView) view.findViewById(R.id.imv_check);

            String prefName = "EstadoPlatos";
            SharedPreferences pref = getSharedPreferences(prefName, MODE_PRIVATE);
            // Restores ticks saved by earlier taps; the default of false keeps whatever image the
            // row layout starts with.
            boolean checkState = pref.getBoolean(codigoPlato, false);

            if (checkState) {
                imvCheck.setImageResource(R.drawable.check_detalle);
            }

            return view;
        }
    }

}
