/*
 * Tests SeleccionActivity's stage and receipt buttons and DetallePedido's dish checklist. valor,
 * imagen and tocar are static and package-visible because EntregaTest uses them too. valor reads a
 * preference through Globales, imagen gives the drawable resource of an ImageButton, and tocar
 * clicks and then drains the main looper so the click's effects are visible. Stages are stored as
 * "1" to "3" under pref_estado, and each change stops and then restarts LocationUpdateService,
 * which reinicioDelServicio checks.
 */
package com.evvonor.android.gexrepartidorfull;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvonor.android.gexrepartidorfull.API.Globales;
import com.evvonor.android.gexrepartidorfull.Activity.DetallePedido;
import com.evvonor.android.gexrepartidorfull.Activity.LocationUpdateService;
import com.evvonor.android.gexrepartidorfull.Activity.SeleccionActivity;
import com.evvonor.android.gexrepartidorfull.Activity.TicketViewActivity;
import com.evvonor.android.gexrepartidorfull.Fragments.DialogConfirm;
import com.google.android.gms.maps.SupportMapFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;



/** The delivery screen, its stage buttons and the order checklist. */
@RunWith(RobolectricTestRunner.class)
public class SeleccionTest extends ConBackend {

    static String valor(Context c, int pref, int llave) {
        // Both the preference file name and the key come from string resources. Tests treat "" as
        // no value.
        return Globales.obtenerValorDesdePreferencia(c.getString(pref), c.getString(llave), c);
    }

    static int imagen(SeleccionActivity a, int id) {
        return shadowOf(((ImageButton) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    static void tocar(SeleccionActivity a, int id) {
        a.findViewById(id).performClick();
        // Without draining the looper, work posted by the click would not have run when the next
        // assertion reads preferences or icons.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void reinicioDelServicio() {
        // Order matters: a stop record, then a start record.
        assertEquals(LocationUpdateService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertEquals(LocationUpdateService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void pantallaDeEntregaEtapasRecibosYDetalle() throws Exception {
        guardarTicket("101");
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        ActivityController<SeleccionActivity> pantalla = Robolectric.buildActivity(SeleccionActivity.class).setup();
        SeleccionActivity a = pantalla.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", a.getCodigoMotorista());
        assertEquals("Pedro Alvarado", ((TextView) a.findViewById(R.id.header_nombre)).getText().toString());
        assertEquals("Col. Escalon, Calle 3 #12", ((TextView) a.findViewById(R.id.header_dir)).getText().toString());
        assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.map) instanceof SupportMapFragment);
        // The map fragment is present, but Robolectric has no Google Play services. The latest
        // dialog is therefore that error, which the test accepts.
        AlertDialog errorGoogle = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(errorGoogle.isShowing());
        assertTrue(shadowOf(errorGoogle).getMessage().toString().contains("won't run without Google Play services"));

        // Opening the screen already sets stage 1, lights the route icon and restarts the service.
        assertEquals("1", valor(a, R.string.pref_estado, R.string.pref_estado_key_estado));
        assertEquals(R.drawable.ruta_on, imagen(a, R.id.ibtn_en_ruta));
        reinicioDelServicio();
        tocar(a, R.id.ibtn_en_restaurante);
        assertEquals("2", valor(a, R.string.pref_estado, R.string.pref_estado_key_estado));
        assertEquals(R.drawable.restaurante_on, imagen(a, R.id.ibtn_en_restaurante));
        reinicioDelServicio();
        tocar(a, R.id.ibtn_domicilio);
        assertEquals("3", valor(a, R.string.pref_estado, R.string.pref_estado_key_estado));
        assertEquals(R.drawable.a_su_domicilio_on, imagen(a, R.id.ibtn_domicilio));
        reinicioDelServicio();

        tocar(a, R.id.btn_recibo_cliente);
        Intent recibo = shadowOf(app).getNextStartedActivity();
        assertEquals(TicketViewActivity.class.getName(), recibo.getComponent().getClassName());
        // The "tipo" extra is 1 for the client receipt and 0 for the restaurant one. The default
        // of -1 catches a missing extra.
        assertEquals(1, recibo.getIntExtra("tipo", -1));
        tocar(a, R.id.btn_recibo_restaurante);
        recibo = shadowOf(app).getNextStartedActivity();
        assertEquals(TicketViewActivity.class.getName(), recibo.getComponent().getClassName());
        assertEquals(0, recibo.getIntExtra("tipo", -1));
        ((ViewGroup) a.findViewById(R.id.btn_recibo_cliente).getParent()).getChildAt(0).performClick();
        assertEquals(DetallePedido.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        pantalla.destroy();
        assertTrue(shadowOf(lm).getLocationUpdateListeners().isEmpty());
    }

    /** EstadoFragment: a later stage is ignored until the one before it is lit. */
    @Test
    public void etapaPosteriorIgnoradaHastaEncenderLaAnterior() throws Exception {
        guardarTicket("101");
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo red = cm.getActiveNetworkInfo();
        // With no active network during setup, the screen opens with no stage set, as the "" check
        // below shows. The network is restored before the taps so that the network state is not
        // the cause of their being ignored.
        shadowOf(cm).setActiveNetworkInfo(null);
        SeleccionActivity a = Robolectric.buildActivity(SeleccionActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(cm).setActiveNetworkInfo(red);
        tocar(a, R.id.ibtn_en_restaurante);
        tocar(a, R.id.ibtn_domicilio);
        tocar(a, R.id.ibtn_entregado);
        // None of the three early taps had any effect: no stage stored, the restaurant icon off,
        // no service started and no confirmation dialog.
        assertEquals("", valor(a, R.string.pref_estado, R.string.pref_estado_key_estado));
        assertEquals(R.drawable.restaurante_off, imagen(a, R.id.ibtn_en_restaurante));
        assertNull(shadowOf(app).getNextStartedService());
        assertFalse(a.getFragmentManager().findFragmentByTag("DialogFragment") instanceof DialogConfirm);
        tocar(a, R.id.ibtn_en_ruta);
        // After "en ruta", "domicilio" is still skipped and the stage stays 1. Only "en
        // restaurante" moves it to 2.
        tocar(a, R.id.ibtn_domicilio);
        assertEquals("1", valor(a, R.string.pref_estado, R.string.pref_estado_key_estado));
        tocar(a, R.id.ibtn_en_restaurante);
        assertEquals("2", valor(a, R.string.pref_estado, R.string.pref_estado_key_estado));
    }

    private static View fila(ExpandableListView lista, int posicion) {
        // Turns a flat adapter position into a child index. This only works for rows currently on
        // screen.
        return lista.getChildAt(posicion - lista.getFirstVisiblePosition());
    }

    private static int marca(ExpandableListView lista, int posicion) {
        return shadowOf(((ImageView) fila(lista, posicion).findViewById(R.id.imv_check)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void detallePedidoMarcaPlatosYLosRecuerda() throws Exception {
        guardarTicket("101");
        DetallePedido d = Robolectric.buildActivity(DetallePedido.class).setup().get();
        ExpandableListView lista = d.findViewById(R.id.expandable_orden_check);
        // With both groups expanded, the flat positions are: 0 for the first restaurant, 1 and 2
        // for its dishes, 3 for "Pollo Dorado" and 4 and 5 for its dishes.
        assertTrue(lista.isGroupExpanded(0) && lista.isGroupExpanded(1));
        assertEquals("Pollo Dorado", ((TextView) fila(lista, 3).findViewById(R.id.lblRestaurante)).getText().toString());
        assertEquals("Pollo frito 2 piezas", ((TextView) fila(lista, 4).findViewById(R.id.txv_nombre_plato_check)).getText().toString());
        // Tapping flat position 4 checks "Pollo frito 2 piezas". The reopened screen must show it
        // still checked while position 5 stays unchecked.
        lista.performItemClick(fila(lista, 4), 4, 0);
        assertEquals(R.drawable.check_detalle, marca(lista, 4));

        d = Robolectric.buildActivity(DetallePedido.class).setup().get();
        lista = d.findViewById(R.id.expandable_orden_check);
        assertEquals(R.drawable.check_detalle, marca(lista, 4));
        assertNotEquals(R.drawable.check_detalle, marca(lista, 5));
        // Asks for group 1's second dish, passing the checked row 4 as the view to reuse. The
        // result must show unchecked, so the adapter sets the image for every row instead of
        // keeping the reused row's check.
        View reusada = lista.getExpandableListAdapter().getChildView(1, 1, false, fila(lista, 4), lista);
        assertNotEquals(R.drawable.check_detalle, shadowOf(((ImageView) reusada.findViewById(R.id.imv_check)).getDrawable()).getCreatedFromResId());
        d.findViewById(R.id.btn_regresar).performClick();
        assertTrue(d.isFinishing());
    }
}
