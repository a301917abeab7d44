/*
 * Shows the stored order ticket as a native screen instead of a PDF. onCreate looks up every text
 * view, then reads the ticket JSON from shared preferences and parses it with Gson into a Ticket.
 * Only when parsing yields a ticket are the header, footer and dish list filled. The dishes are
 * grouped by restaurant into an expandable list, with every group expanded. The "tipo" extra hides
 * the totals block for type 0 and is also passed to the list adapter, so one screen serves both
 * ticket types.
 */
package com.evvonor.android.gexrepartidorfull.Activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.crashlytics.android.Crashlytics;
import com.google.gson.Gson;
import com.evvonor.android.gexrepartidorfull.API.ApiClient;
import com.evvonor.android.gexrepartidorfull.API.Fonts;
import com.evvonor.android.gexrepartidorfull.API.Globales;
import com.evvonor.android.gexrepartidorfull.Adapter.ExpandableOrdenAdapter;
import com.evvonor.android.gexrepartidorfull.Models.Ticket;
import com.evvonor.android.gexrepartidorfull.R;
import com.evvonor.android.gexrepartidorfull.Retrofit.ApiInterface;
import com.evvonor.android.mobilesvlib.Mobile;

import io.fabric.sdk.android.Fabric;

import java.util.HashMap;
import java.util.List;

public class TicketViewActivity extends AppCompatActivity {
    public final static String TAG = "CALLTICKET";
    public ApiInterface apiService ;
    ExpandableListView expandableOrden;
    private TextView txvNoOrden;
    private TextView fechaTicket;
    private TextView horaTicket;
    private TextView nombreCliente;
    private TextView direccionCliente;
    private TextView telefonoCliente;
    private TextView txvFormaPago;
    private TextView txvSubTotal;
    private TextView txvDelivery;
    private TextView txvFee;
    private TextView txvDescuento;
    private TextView txvTotal;
    public Context contexto;
    public Mobile m;
    private LinearLayout lytTotales;
    private Ticket datosTicket ;
    private ExpandableListView listView;
    private ExpandableListAdapter expandableListAdapter;
    Fonts fuente;

    /**
     * Maps each restaurant name to its dish list. Restaurants with the same name keep only the
     * last list, while the adapter still receives the full restaurant list.
     */
    private HashMap<String, List<Ticket.Plato>> listHash;
    int ticketType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fabric.with(this, new Crashlytics());
        setContentView(R.layout.activity_ticket_view);
        contexto = this;

        fuente = new Fonts(this);

        // A failure here is only printed, and the screen continues without the API service or
        // Mobile instance.
        try {
            apiService = ApiClient.getClient().create(ApiInterface.class);
            m = new Mobile( Globales.SPREF1, Globales.SPREF2, Globales.SPREF3 );
            m.services(contexto);

        } catch (Exception ex){
            ex.printStackTrace();
        }

        // A missing extra falls back to 0, which hides the totals block.
        ticketType = getIntent().getIntExtra("tipo", 0);
        lytTotales = (LinearLayout) findViewById(R.id.layout_ticket_totales);
            // GONE removes the totals block from the layout, not just from view, so the rest of
            // the screen closes the gap.
            if (ticketType==0)
                lytTotales.setVisibility(View.GONE);

        // These lookups must come before fillHeader and fillFooter, which write into these fields.
        txvNoOrden = (TextView) findViewById(R.id.txv_no_orden);
        fechaTicket = (TextView) findViewById(R.id.txv_fecha_ticket);
        horaTicket = (TextView) findViewById(R.id.txv_hora_ticket);
        nombreCliente = (TextView) findViewById(R.id.txv_cliente_ticket);
        direccionCliente= (TextView) findViewById(R.id.txv_direccion_ticket);
        telefonoCliente= (TextView) findViewById(R.id.txv_telefono_ticket);
        txvFormaPago= (TextView) findViewById(R.id.txv_forma_pago);
        txvSubTotal = (TextView) findViewById(R.id.txv_ticket_subtotal);
        txvDelivery = (TextView) findViewById(R.id.txv_ticket_delivery_fee);
        txvFee = (TextView) findViewById(R.id.txv_ticket_payment_fee);
        txvDescuento = (TextView) findViewById(R.id.txv_ticket_discount);
        txvTotal = (TextView) findViewById(R.id.txv_ticket_total);

        // llenar variable
        String ticketJson =  Globales.obtenerValorDesdePreferencia( getString( R.string.pref_datos_ticket ), getString( R.string.pref_datos_ticket_json ), contexto);

        // FILL INFO
        Gson gson = new Gson();

        // A null result leaves the header and footer empty and makes fillExpandableView return
        // early.
        datosTicket = gson.fromJson(ticketJson, Ticket.class);
        if (datosTicket != null ){
            fillHeader();
            fillFooter();
        }

        // LLENADO DE EXPANDABLE-LIST
        expandableOrden = (ExpandableListView) findViewById(R.id.expandable_orden_ticket);


        // FILL EXPANDABLE
        fillExpandableView();

    }

    /**DATA */
    private void fillHeader(){

        // The display id is prefixed with '#', so 57 is shown as "#57".
        txvNoOrden.setText(String.format("#%s", String.valueOf(datosTicket.getId_orden_mostrar()) ));
        fechaTicket.setText( datosTicket.getFecha_registro() );
        horaTicket.setText( datosTicket.getHora_registro() );
        nombreCliente.setText( datosTicket.getNombre_cliente() );
        direccionCliente.setText( datosTicket.getDireccion_envio() );
        telefonoCliente.setText( datosTicket.getTelefono_cliente() );
        txvFormaPago.setText( datosTicket.getForma_pago() );
    }

    private void fillFooter(){

        // Amounts are shown exactly as String.valueOf renders them, with no currency sign or fixed
        // number of decimals.
        txvSubTotal.setText( String.valueOf( datosTicket.getMonto_comida() ) );
        txvDelivery.setText( String.valueOf( datosTicket.getMonto_delivery() ) );
        txvFee.setText( String.valueOf( datosTicket.getMonto_fee_forma_pago() ) );
        txvDescuento.setText( String.valueOf( datosTicket.getMonto_descuento() ) );
        txvTotal.setText( String.valueOf( datosTicket.getMonto_total() ) );
    }

    /**VIEW*/
    private void fillExpandableView(){

        // sin ticket guardado no hay nada que mostrar
        if (datosTicket == null)
            return;

        // The map is rebuilt from the ticket's restaurant list in list order.
        listHash = new HashMap<>();
        for (int i = 0; i < datosTicket.getLista_restaurantes().size(); i++) {
            listHash.put(datosTicket.getLista_restaurantes().get(i).getNombre_restaurante() , datosTicket.getLista_restaurantes().get(i).getLista_detalle_orden());
        }

        // The adapter receives the restaurant list as its groups, the map for each group's dishes,
        // and the ticket type.
        expandableListAdapter = new ExpandableOrdenAdapter( TicketViewActivity.this , datosTicket.getLista_restaurantes() , listHash , ticketType  );
        expandableOrden.setAdapter(expandableListAdapter);

        // expandir todo
        int numeroDeGrupos = expandableListAdapter.getGroupCount();
        for (int i = 0; i < numeroDeGrupos; i++) {
            expandableOrden.expandGroup(i, true);
        }
    }



}
