/*
 * Exercises HomeActivity against the test backend: the header built from the stored driver, the
 * order fields filled after the ticket request, the state label and its colour, the GPS indicator,
 * and the hand-off to AceptarOrdenActivity. abrirHome writes the driver JSON before building the
 * activity, which reads it during setup. esperarTicket treats the progress bar turning GONE as the
 * end of the request, on success and on failure alike. pedir changes server state directly before
 * the screen asks for it. abrirAceptar and botonAceptar take over the acceptance screen that Home
 * starts.
 */
package com.evvonor.android.gexrepartidorfull;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvonor.android.gexrepartidorfull.Activity.AceptarOrdenActivity;
import com.evvonor.android.gexrepartidorfull.Activity.HomeActivity;
import com.evvonor.android.gexrepartidorfull.Activity.SeleccionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/** The home screen, accepting an order and starting the delivery. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class HomeTest extends ConBackend {

    private ActivityController<HomeActivity> abrirHome(String codigo, String nombres, String apellidos) {
        // codigo_respuesta is always "100" here, and the arguments are joined in without escaping.
        guardar(R.string.pref_datos_motorista, R.string.pref_datos_motorista_json, "{\"codigo_respuesta\":\"100\",\"codigo_motorista\":\""
                + codigo + "\",\"nombres\":\"" + nombres + "\",\"apellidos\":\"" + apellidos + "\"}");
        return Robolectric.buildActivity(HomeActivity.class).setup();
    }

    private static void esperarTicket(HomeActivity home) throws InterruptedException {
        esperar(() -> home.findViewById(R.id.pbHome).getVisibility() == View.GONE);
    }

    private static String texto(HomeActivity home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    /**
     * Walks the tree depth first and collects the text of every TextView, including subclasses
     * such as buttons. ViewGroups are only descended into.
     */
    private static void juntar(View v, List<String> textos) {
        if (v instanceof TextView) textos.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) juntar(((ViewGroup) v).getChildAt(i), textos);
    }

    private void pedir(String metodo, String ruta) throws Exception {
        // Plain HTTP to the backend's port. Any status other than 200 fails the test, and the
        // response body is never read.
        HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + servidor.port() + "/" + ruta).openConnection();
        c.setRequestMethod(metodo);
        assertEquals(200, c.getResponseCode());
        c.disconnect();
    }

    private void assertEstado(String codigo, String estado, int color) throws InterruptedException {
        // Each call opens a new Home with placeholder names. It compares the label and the plain
        // ColorDrawable background colour of status_layout with the resolved colour resource. The
        // cast fails if the background is not a plain colour.
        HomeActivity home = abrirHome(codigo, "X", "Y").get();
        esperarTicket(home);
        assertEquals(estado, texto(home, R.id.txv_estado_motorista));
        assertEquals(app.getResources().getColor(color), ((ColorDrawable) home.findViewById(R.id.status_layout).getBackground()).getColor());
    }

    /** Home with an accepted order, and starting it. */
    @Test
    public void ordenAceptadaLlenaLaPantallaEIrAbreSeleccion() throws Exception {
        HomeActivity home = abrirHome("101", "Carlos", "Martinez").get();
        // The header joins the first name, last name and code with spaces, and it is filled before
        // the order request finishes.
        assertEquals("Carlos Martinez 101", texto(home, R.id.txvNombreMotorista));
        esperarTicket(home);
        assertEquals("14/05/2024", texto(home, R.id.txv_fecha));
        assertEquals("12:30", texto(home, R.id.txv_hora));
        assertEquals("41", texto(home, R.id.txv_orden));
        assertEquals("Pedro Alvarado", texto(home, R.id.txv_cliente));
        assertEquals("OCUPADO", texto(home, R.id.txv_estado_motorista));
        assertEquals(app.getResources().getColor(R.color.colorAccent), ((ColorDrawable) home.findViewById(R.id.status_layout).getBackground()).getColor());
        List<String> lista = new ArrayList<>();
        // Collecting the texts, rather than reading fixed rows, means only the presence of all six
        // restaurant and dish names matters, not their order or nesting. On failure, the message
        // lists what was found.
        juntar(home.findViewById(R.id.expandable_orden), lista);
        assertTrue(lista.toString(), lista.containsAll(List.of("Pupuseria La Esquina", "Pupusa revuelta", "Horchata",
                "Pollo Dorado", "Pollo frito 2 piezas", "Papas fritas")));
        View ir = home.findViewById(R.id.btnIr);
        assertEquals(View.VISIBLE, ir.getVisibility());
        // Clears earlier records so the next started activity is the one caused by the tap.
        shadowOf(app).clearNextStartedActivities();
        ir.performClick();
        assertEquals(SeleccionActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** Home with no order (404), and starting without one. */
    @Test
    public void sinOrdenEncabezadosVaciosYNoHayOrdenAsignada() throws Exception {
        HomeActivity home = abrirHome("104", "Maria", "Gomez").get();
        assertEquals("Maria Gomez 104", texto(home, R.id.txvNombreMotorista));
        // The 404 answer shows up as the first toast, so the test waits for that before checking
        // the placeholders.
        esperar(() -> ShadowToast.shownToastCount() > 0);
        assertEquals("No hay orden activa", ShadowToast.getTextOfLatestToast());
        assertEquals("--", texto(home, R.id.txv_cliente));
        assertEquals("--", texto(home, R.id.txv_orden));
        assertEquals("-/-/", texto(home, R.id.txv_fecha));
        assertEquals("--:--", texto(home, R.id.txv_hora));
        assertEquals(View.GONE, home.findViewById(R.id.btnIr).getVisibility());
        // performClick runs the listener even though the view is GONE. The listener's own check
        // gives the "No hay orden asignada" toast and starts nothing.
        home.findViewById(R.id.btnIr).performClick();
        assertEquals("No hay orden asignada", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    /** Home when the server cannot be reached: the request fails, its toast shows and the progress bar hides. */
    @Test
    public void sinServidorErrorConLaPeticion() throws Exception {
        // The backend is stopped before the screen opens, so its first request fails.
        servidor.stop();
        HomeActivity home = abrirHome("101", "Carlos", "Martinez").get();
        esperar(() -> ShadowToast.shownToastCount() > 0);
        assertEquals(View.GONE, home.findViewById(R.id.pbHome).getVisibility());
        assertEquals("Error con la Petición", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, home.findViewById(R.id.btnIr).getVisibility());
    }

    /** Home: the driver state in its colour, from the server's estado_repartidor (3 and 4). */
    @Test
    public void estadoDelMotoristaEnSuColor() throws Exception {
        // Sets estado=3 on the server for order 5001 before Home opens, so driver 101 reads "EN
        // TRANSITO" in colorPrimaryDark. Driver 106 needs no call and reads "BLOQUEADO" in danger.
        pedir("GET", "inicial?orden=5001&latitud=13.70&longitud=-89.23&estado=3");
        assertEstado("101", "EN TRANSITO", R.color.colorPrimaryDark);
        assertEstado("106", "BLOQUEADO", R.color.danger);
    }

    /** Home: the GPS label and alert follow the network location provider. */
    @Test
    public void gpsDesactivadoAlertaYActivadoAlCambiar() {
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // The network provider is turned off before setup, so the first check sees it off. No
        // driver JSON is stored in this test.
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        ActivityController<HomeActivity> pantalla = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = pantalla.get();
        assertEquals("(desactivado)", texto(home, R.id.txvGpsState));
        assertEquals(R.drawable.ic_gps_inactivo, shadowOf(((ImageView) home.findViewById(R.id.imgGpsState)).getDrawable()).getCreatedFromResId());
        Dialog alerta = ShadowDialog.getLatestDialog();
        assertTrue(alerta.isShowing());
        assertEquals("NO ESTA ACTIVADO GPS, ACTIVARLO POR FAVOR", ((TextView) alerta.findViewById(android.R.id.message)).getText().toString());
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        // Turning the provider on and then draining the main looper lets the screen react. The
        // label and icon switch to their active forms without reopening the screen.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("(activado)", texto(home, R.id.txvGpsState));
        assertEquals(R.drawable.ic_gps_activo, shadowOf(((ImageView) home.findViewById(R.id.imgGpsState)).getDrawable()).getCreatedFromResId());
        pantalla.destroy();
        // After destroy, nothing is left registered: no receiver for PROVIDERS_CHANGED_ACTION and
        // no location listener.
        assertFalse(shadowOf(app).hasReceiverForIntent(new Intent(LocationManager.PROVIDERS_CHANGED_ACTION)));
        assertTrue(shadowOf(lm).getLocationUpdateListeners().isEmpty());
    }

    /** Accepting: Home opens the acceptance screen; accepting closes it and Home then shows the order. */
    @Test
    public void aceptarOrdenCierraYHomeLaMuestra() throws Exception {
        // For driver 102, Home starts AceptarOrdenActivity by itself. abrirAceptar waits for that
        // start.
        ActivityController<HomeActivity> home = abrirHome("102", "Ana", "Lopez");
        AceptarOrdenActivity aceptar = abrirAceptar();
        botonAceptar(aceptar).performClick();
        esperar(aceptar::isFinishing);
        assertTrue(servidor.ordenAceptada(5002));
        // Cycling pause and resume makes Home load again. The test then waits for btnIr to appear
        // before reading order 42.
        home.pause().resume();
        esperar(() -> home.get().findViewById(R.id.btnIr).getVisibility() == View.VISIBLE);
        assertEquals("42", texto(home.get(), R.id.txv_orden));
        assertEquals("Lucia Flores", texto(home.get(), R.id.txv_cliente));
    }

    /** Accepting, and the server refuses (the order was closed meanwhile): toast, and the screen stays. */
    @Test
    public void ordenRechazadaMuestraToastYSeQueda() throws Exception {
        abrirHome("102", "Ana", "Lopez");
        AceptarOrdenActivity aceptar = abrirAceptar();
        // The PUT on order 5002 runs before the accept, so the server state has changed by the
        // time the accept reaches it and the accept is refused.
        pedir("PUT", "orden?orden=5002");
        botonAceptar(aceptar).performClick();
        esperar(() -> ShadowToast.showedToast("Ocurrio un error al aceptar la orden en el servidor"));
        assertFalse(aceptar.isFinishing());
        assertFalse(servidor.ordenAceptada(5002));
    }

    private AceptarOrdenActivity abrirAceptar() throws InterruptedException {
        Intent[] siguiente = new Intent[1];
        // A one-element array lets the lambda keep the intent it polls for. It waits until Home
        // has started some activity.
        esperar(() -> (siguiente[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(AceptarOrdenActivity.class.getName(), siguiente[0].getComponent().getClassName());
        // Building the activity from the captured intent passes on whatever extras Home put in it.
        return Robolectric.buildActivity(AceptarOrdenActivity.class, siguiente[0]).setup().get();
    }

    private static View botonAceptar(AceptarOrdenActivity aceptar) {
        // The button is found by position: the first child of the first child of the content view.
        // Any change to the top of that layout breaks this lookup.
        return ((ViewGroup) ((ViewGroup) aceptar.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
    }
}
