/*
 * Shows the current ticket's dishes in an expandable list, one group per restaurant, with every
 * group opened at start, and records a tick when the driver taps a dish. The ticket is read as
 * JSON from preferences whose file and key come from string resources. Its restaurant list and a
 * map from restaurant name to dishes feed ExpandableDetalleAdapter.
 */
package com.evvonor.android.gexrepartidorfull.Activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.crashlytics.android.Crashlytics;
import com.google.gson.Gson;
import com.evvonor.android.gexrepartidorfull.API.Globales;
import com.evvonor.android.gexrepartidorfull.Adapter.ExpandableDetalleAdapter;
import com.evvonor.android.gexrepartidorfull.Models.Ticket;
import com.evvonor.android.gexrepartidorfull.R;

import io.fabric.sdk.android.Fabric;

import java.util.HashMap;
import java.util.List;

public class DetallePedido extends AppCompatActivity {

    private ExpandableListView listView;
    private ExpandableListAdapter expandableDetalleAdapter;
    private HashMap<String, List<Ticket.Plato>> listHash;

    ExpandableListView expandableDetallepedido;
    Ticket datosTicket;
    Context contexto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fabric.with(this, new Crashlytics());
        setContentView(R.layout.activity_detalle_pedido);

        contexto = this;

        String json = Globales.obtenerValorDesdePreferencia(
                getString(R.string.pref_datos_ticket),
                getString(R.string.pref_datos_ticket_json),
                contexto
        );

        Gson gson= new Gson();
        datosTicket = gson.fromJson(json, Ticket.class);

        expandableDetallepedido = findViewById(R.id.expandable_orden_check);

        fillExpandableView();

    }

    private void fillExpandableView(){

        // The map is keyed by restaurant name, so two restaurants with the same name share one
        // entry and the dishes of the later one replace the earlier.
        listHash = new HashMap<>();
        for (int i =0; i < datosTicket.getLista_restaurantes().size(); i++){

            listHash.put(datosTicket.getLista_restaurantes().get(i).getNombre_restaurante(), datosTicket.getLista_restaurantes().get(i).getLista_detalle_orden());

        }

        expandableDetalleAdapter = new ExpandableDetalleAdapter(this, datosTicket.getLista_restaurantes(), listHash);

        expandableDetallepedido.setAdapter(expandableDetalleAdapter);

        // Expands every group with animation so that all dishes show at once.
        int numeroDeGrupos = expandableDetalleAdapter.getGroupCount();
        for (int i = 0; i < numeroDeGrupos; i++) {
            expandableDetallepedido.expandGroup(i, true);
        }

        expandableDetallepedido.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // The key is built from list positions, not dish ids: group 1 and child 2 give
                // "g1c2".
                String key = "g"+groupPosition+"c"+childPosition;

                ImageView checkPlato = v.findViewById(R.id.imv_check);
                // The tick is drawn directly on the tapped row view.
                checkPlato.setImageResource(R.drawable.check_detalle);

                // Stores "1" under the position key in the preference file named by
                // pref_check_detalle.
                Globales.guardarValorEnPreferencia(
                        getString(R.string.pref_check_detalle),
                        key,
                        "1",
                        contexto
                );

                // Returning false reports the click as not handled.
                return false;
            }
        });
    }

    public void btnRegresarClicked(View view){

        finish();

    }

}
