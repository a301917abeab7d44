package com.evvonor.android.gexrepartidorfull;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvonor.android.gexrepartidorfull.Activity.TicketActivity;
import com.evvonor.android.gexrepartidorfull.Activity.TicketViewActivity;
import com.evvonor.android.gexrepartidorfull.Adapter.TicketRestaurantesAdapter;
import com.evvonor.android.gexrepartidorfull.Models.Ticket;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The receipt screens and lists. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class TicketTest extends ConBackend {

    private static List<String> textos(View v, List<String> lista) {
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) lista.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) textos(((ViewGroup) v).getChildAt(i), lista);
        return lista;
    }

    private TicketViewActivity abrirRecibo(int tipo) {
        Intent intent = new Intent(app, TicketViewActivity.class).putExtra("tipo", tipo);
        TicketViewActivity recibo = Robolectric.buildActivity(TicketViewActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return recibo;
    }

    private static String texto(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The kitchen receipt (tipo 0): header, restaurant totals or CREDITO, _gex prices, no totals. */
    @Test
    public void reciboCocinaTotalesPorRestauranteYPreciosGex() throws Exception {
        guardarTicket("101");
        TicketViewActivity recibo = abrirRecibo(0);
        assertEquals("#41", texto(recibo, R.id.txv_no_orden));
        assertEquals("14/05/2024", texto(recibo, R.id.txv_fecha_ticket));
        assertEquals("12:30", texto(recibo, R.id.txv_hora_ticket));
        assertEquals("Pedro Alvarado", texto(recibo, R.id.txv_cliente_ticket));
        assertEquals("Col. Escalon, Calle 3 #12", texto(recibo, R.id.txv_direccion_ticket));
        assertEquals("7012-3456", texto(recibo, R.id.txv_telefono_ticket));
        assertEquals("Tarjeta", texto(recibo, R.id.txv_forma_pago));
        assertEquals(View.GONE, recibo.findViewById(R.id.layout_ticket_totales).getVisibility());
        List<String> lista = textos(recibo.findViewById(R.id.expandable_orden_ticket), new ArrayList<>());
        assertEquals(List.of("Pupuseria La Esquina", "$5.5",
                "Pupusa revuelta", "cant: 4", "unit: $ 0.60", "tot: $ 2.40", "Sin chile",
                "Horchata", "cant: 2", "unit: $ 1.00", "tot: $ 2.00", "Con hielo",
                "Pollo Dorado", "CREDITO",
                "Pollo frito 2 piezas", "cant: 1", "unit: $ 3.80", "tot: $ 3.80",
                "Papas fritas", "cant: 2", "unit: $ 1.20", "tot: $ 2.40", "Extra salsa"), lista);
        ExpandableListView platos = recibo.findViewById(R.id.expandable_orden_ticket);
        View reusada = platos.getExpandableListAdapter().getChildView(1, 0, false, platos.getChildAt(5), platos);
        assertEquals(View.GONE, reusada.findViewById(R.id.txv_plato_indicaciones).getVisibility());
    }

    /** The driver receipt (tipo 1): totals shown, plain prices, no restaurant totals. */
    @Test
    public void reciboRepartidorTotalesYPreciosNormales() throws Exception {
        guardarTicket("101");
        TicketViewActivity recibo = abrirRecibo(1);
        assertEquals("#41", texto(recibo, R.id.txv_no_orden));
        assertEquals(View.VISIBLE, recibo.findViewById(R.id.layout_ticket_totales).getVisibility());
        assertEquals("13.0", texto(recibo, R.id.txv_ticket_subtotal));
        assertEquals("2.5", texto(recibo, R.id.txv_ticket_delivery_fee));
        assertEquals("0.65", texto(recibo, R.id.txv_ticket_payment_fee));
        assertEquals("1.0", texto(recibo, R.id.txv_ticket_discount));
        assertEquals("15.15", texto(recibo, R.id.txv_ticket_total));
        List<String> lista = textos(recibo.findViewById(R.id.expandable_orden_ticket), new ArrayList<>());
        assertTrue(lista.toString(), lista.containsAll(List.of("unit: $ 0.75", "tot: $ 3.00", "unit: $ 4.50", "tot: $ 3.00")));
        assertTrue(lista.toString(), !lista.contains("CREDITO") && !lista.contains("$5.5") && !lista.contains("unit: $ 0.60"));
    }

    /** The PDF viewer loads the stored order's kitchen (0) or driver (1) PDF. */
    @Test
    public void pdfDeCocinaYDeRepartidor() {
        app.getSharedPreferences("DatosMotorista", 0).edit().putString("orden", "5001").commit();
        String[] archivos = {"cpedido-5001.PDF", "rpedido-5001.PDF"};
        for (int tipo = 0; tipo < 2; tipo++) {
            Intent intent = new Intent(app, TicketActivity.class).putExtra("tipo", tipo);
            TicketActivity ticket = Robolectric.buildActivity(TicketActivity.class, intent).setup().get();
            String url = shadowOf((WebView) ticket.findViewById(R.id.ticketWebView)).getLastLoadedUrl();
            assertTrue(url, url.startsWith("https://drive.google.com/viewerng/viewer?embedded=true&url=http://"));
            assertTrue(url, url.endsWith("/" + archivos[tipo]));
        }
        app.getSharedPreferences("DatosMotorista", 0).edit().putString("orden", "").commit();
        TicketActivity sinOrden = Robolectric.buildActivity(TicketActivity.class, new Intent(app, TicketActivity.class).putExtra("tipo", 0)).setup().get();
        assertTrue(sinOrden.isFinishing());
        assertEquals("No hay orden activa", ShadowToast.getTextOfLatestToast());
    }

    /** The receipt list: a RecyclerView row per restaurant, each with its dishes (name, quantity, total). */
    @Test
    public void listaDeRestaurantesConSusPlatos() throws Exception {
        Ticket ticket = new Gson().fromJson(guardarTicket("101"), Ticket.class);
        Activity actividad = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView lista = new RecyclerView(actividad);
        lista.setLayoutManager(new LinearLayoutManager(actividad));
        lista.setAdapter(new TicketRestaurantesAdapter(actividad, ticket.getLista_restaurantes()));
        actividad.setContentView(lista);
        lista.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        lista.layout(0, 0, 720, 2400);
        assertEquals(2, lista.getChildCount());
        assertEquals(List.of("Pupuseria La Esquina", "Pupusa revuelta", "4", "$ 3.00", "Horchata", "2", "$ 2.50"),
                textos(lista.getChildAt(0), new ArrayList<>()));
        assertEquals(List.of("Pollo Dorado", "Pollo frito 2 piezas", "1", "$ 4.50", "Papas fritas", "2", "$ 3.00"),
                textos(lista.getChildAt(1), new ArrayList<>()));
    }
}
