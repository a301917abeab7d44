/*
 * Drives the last delivery stage and the client-location screen against the test backend.
 * enCaminoAlCliente moves a SeleccionActivity through the restaurant and home stages and taps
 * "entregado". responder answers the DialogConfirm that the tap opens, and ticket reads the stored
 * ticket JSON to show whether the order was cleared. Results are checked on the stage preference,
 * the LocationUpdateService start and stop records, the server's order state and whether the
 * screen finishes. fijarUbicacion sets the GPS fix that GeoReferenciarActivity reads.
 */
package com.evvonor.android.gexrepartidorfull;

import static com.evvonor.android.gexrepartidorfull.SeleccionTest.tocar;
import static com.evvonor.android.gexrepartidorfull.SeleccionTest.valor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.evvonor.android.gexrepartidorfull.Activity.GeoReferenciarActivity;
import com.evvonor.android.gexrepartidorfull.Activity.LocationUpdateService;
import com.evvonor.android.gexrepartidorfull.Activity.SeleccionActivity;
import com.evvonor.android.gexrepartidorfull.Fragments.DialogConfirm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Delivering the order and recording the client's place. */
@RunWith(RobolectricTestRunner.class)
public class EntregaTest extends ConBackend {

    /**
     * The stages are tapped in order because later ones are ignored until the one before is lit.
     * After the two stage taps, the started and stopped service records are emptied, so later
     * assertions only see what the delivery tap caused.
     */
    private SeleccionActivity enCaminoAlCliente(String motorista) throws Exception {
        guardarTicket(motorista);
        SeleccionActivity a = Robolectric.buildActivity(SeleccionActivity.class).setup().get();
        tocar(a, R.id.ibtn_en_restaurante);
        tocar(a, R.id.ibtn_domicilio);
        shadowOf(app).clearStartedServices();
        while (shadowOf(app).getNextStoppedService() != null) ;
        tocar(a, R.id.ibtn_entregado);
        return a;
    }

    private static void responder(SeleccionActivity a, int boton) {
        // The dialog is looked up by the "DialogFragment" tag in the platform fragment manager. A
        // null result or a failed cast means the tap did not open DialogConfirm.
        DialogConfirm confirmar = (DialogConfirm) a.getFragmentManager().findFragmentByTag("DialogFragment");
        confirmar.getDialog().findViewById(boton).performClick();
    }

    private String ticket() {
        return valor(app, R.string.pref_datos_ticket, R.string.pref_datos_ticket_json);
    }

    /** Delivering: stage 4, the service stopped, the order closed and the screen closes. */
    @Test
    public void entregarConCoordenadasCierraLaOrden() throws Exception {
        SeleccionActivity a = enCaminoAlCliente("101");
        responder(a, R.id.btnsi);
        assertEquals("4", valor(a, R.string.pref_estado, R.string.pref_estado_key_estado));
        assertEquals(LocationUpdateService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        // The first stopped-service record is skipped, and the check is made on the second one.
        shadowOf(app).getNextStoppedService();
        assertEquals(LocationUpdateService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        esperar(a::isFinishing);
        assertTrue(servidor.ordenCerrada(5001));
        // Closing the order leaves both the ticket and the stage as empty strings.
        assertEquals("", ticket());
        assertEquals("", valor(a, R.string.pref_estado, R.string.pref_estado_key_estado));
    }

    /** Delivering without client coordinates: "no" only closes the dialog, "si" opens GeoReferenciarActivity. */
    @Test
    public void sinCoordenadasNoCierraElDialogoYSiAbreGeoReferenciar() throws Exception {
        SeleccionActivity a = enCaminoAlCliente("103");
        // With driver 103's order, answering "no" removes the dialog, leaves the stage at 3, stops
        // no service and leaves the order open on the server.
        responder(a, R.id.btnno);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(a.getFragmentManager().findFragmentByTag("DialogFragment"));
        assertEquals("3", valor(a, R.string.pref_estado, R.string.pref_estado_key_estado));
        assertNull(shadowOf(app).getNextStoppedService());
        assertFalse(servidor.ordenCerrada(5003));

        // Tapping "entregado" again opens a new confirmation, which shows that "no" only dismissed
        // the dialog.
        tocar(a, R.id.ibtn_entregado);
        responder(a, R.id.btnsi);
        esperar(a::isFinishing);
        assertTrue(servidor.ordenCerrada(5003));
        assertEquals(GeoReferenciarActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Unlike the first test, the ticket is kept after closing. The next test shows it is
        // cleared once the location has been saved.
        assertFalse(ticket().isEmpty());
    }

    private void fijarUbicacion(double latitud, double longitud) {
        Location fijo = new Location(LocationManager.GPS_PROVIDER);
        fijo.setLatitude(latitud);
        fijo.setLongitude(longitud);
        // Robolectric's LocationManager shadow will return this fix as the last known GPS
        // location.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fijo);
    }

    @Test
    public void geoReferenciarGuardaLaUbicacionDelCliente() throws Exception {
        guardarTicket("103");
        // Stage "4" is written directly, the same value the confirmation reaches in the first
        // test.
        guardar(R.string.pref_estado, R.string.pref_estado_key_estado, "4");
        fijarUbicacion(13.6989, -89.1914);
        GeoReferenciarActivity g = Robolectric.buildActivity(GeoReferenciarActivity.class).setup().get();
        g.findViewById(R.id.btn_guardar_ubicacion).performClick();
        esperar(g::isFinishing);
        // The server holds the coordinates as strings that equal the decimal forms of the doubles
        // passed in.
        assertEquals("13.6989", servidor.latitudCliente(5003));
        assertEquals("-89.1914", servidor.longitudCliente(5003));
        assertEquals("", ticket());
        assertEquals("", valor(g, R.string.pref_estado, R.string.pref_estado_key_estado));
    }

    /** Recording the place, refused: no fix on the device, then an order the server does not know. */
    @Test
    public void geoReferenciarSinUbicacionOOrdenRechazada() throws Exception {
        // Only a ticket naming order 9999 is stored, an order the server does not know, and no
        // location fix is set yet.
        guardar(R.string.pref_datos_ticket, R.string.pref_datos_ticket_json, "{\"id_orden\":9999}");
        GeoReferenciarActivity g = Robolectric.buildActivity(GeoReferenciarActivity.class).setup().get();
        g.findViewById(R.id.btn_guardar_ubicacion).performClick();
        // The first click finds no last known location and only shows a toast.
        assertEquals("No se encontró la ubicación, active el GPS", ShadowToast.getTextOfLatestToast());
        fijarUbicacion(13.6989, -89.1914);
        g.findViewById(R.id.btn_guardar_ubicacion).performClick();
        // Polls for the refusal toast because the server answers after the click has returned. The
        // screen stays open and the ticket is kept.
        esperar(() -> "No se pudo guardar la ubicación".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(g.isFinishing());
        assertFalse(ticket().isEmpty());
    }
}
