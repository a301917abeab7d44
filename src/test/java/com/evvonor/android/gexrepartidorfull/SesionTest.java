package com.evvonor.android.gexrepartidorfull;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvonor.android.gexrepartidorfull.Activity.HomeActivity;
import com.evvonor.android.gexrepartidorfull.Activity.LoginActivity;
import com.evvonor.android.gexrepartidorfull.Activity.TicketViewActivity;
import com.evvonor.android.gexrepartidorfull.Fragments.VerificarInternetFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.util.ArrayList;

/** From Home: log out and the internet check. */
@RunWith(RobolectricTestRunner.class)
public class SesionTest extends ConBackend {

    private static final int[] PREFERENCIAS = {R.string.pref_datos_motorista, R.string.pref_datos_ticket,
            R.string.pref_check_detalle, R.string.pref_estado};

    private HomeActivity home;

    private void tocar(String texto) {
        ArrayList<View> boton = new ArrayList<>();
        home.getWindow().getDecorView().findViewsWithText(boton, texto, View.FIND_VIEWS_WITH_TEXT);
        boton.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Home of driver 104 (no order) after a login that left all four preferences filled. */
    private void homeConSesion() {
        guardar(R.string.pref_datos_motorista, R.string.pref_datos_motorista_json,
                "{\"codigo_respuesta\":\"100\",\"codigo_motorista\":\"104\",\"nombres\":\"Maria\",\"apellidos\":\"Gomez\"}");
        guardar(R.string.pref_datos_ticket, R.string.pref_datos_ticket_json, "{\"codigo\":\"100\"}");
        guardar(R.string.pref_check_detalle, R.string.pref_check_detalle, "1");
        guardar(R.string.pref_estado, R.string.pref_estado_key_estado, "2");
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    private int preferenciasConDatos() {
        int n = 0;
        for (int p : PREFERENCIAS) n += app.getSharedPreferences(app.getString(p), 0).getAll().isEmpty() ? 0 : 1;
        return n;
    }

    private void cerrarSesion() throws Exception {
        tocar("Cerrar sesión");
        esperar(home::isFinishing);
        assertEquals(0, preferenciasConDatos());
        Intent siguiente = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), siguiente.getComponent().getClassName());
    }

    /** Log out: an open session (100), then one already closed (404); both clear and go to login. */
    @Test
    public void cerrarSesionLimpiaYVuelveAlLogin() throws Exception {
        new URL("http://localhost:" + servidor.port() + "/motorista?idmotorista=104&imei=equipo").openStream().close();
        homeConSesion();
        cerrarSesion();
        assertFalse(servidor.sesionAbierta("104"));
        homeConSesion();
        cerrarSesion();
    }

    /** Log out when the request fails: the toast, and the driver stays logged in. */
    @Test
    public void sinServidorLaSesionSeConserva() throws Exception {
        homeConSesion();
        esperar(() -> ShadowToast.shownToastCount() == 2);
        servidor.stop();
        tocar("Cerrar sesión");
        esperar(() -> ShadowToast.shownToastCount() == 3);
        assertEquals("Error con la Petición", ShadowToast.getTextOfLatestToast());
        assertEquals(4, preferenciasConDatos());
        assertFalse(home.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void verificarInternetSiNoYOkCierra() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tocar("Internet");
        VerificarInternetFragment dialogo = estadoDeRed("SI", R.drawable.ic_si_internet);
        dialogo.getView().findViewById(R.id.btn_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialogo.isAdded());
        assertNull(home.getFragmentManager().findFragmentByTag("DialogFragment"));
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        tocar("Internet");
        estadoDeRed("NO", R.drawable.ic_no_internet);
    }

    /** The internet check, then the receipt and a new Home: later requests still reach the saved server. */
    @Test
    public void trasVerificarInternetLasPeticionesSiguenAlServidor() throws Exception {
        homeConSesion();
        esperar(() -> ShadowToast.shownToastCount() == 2);
        tocar("Internet");
        ((VerificarInternetFragment) home.getFragmentManager().findFragmentByTag("DialogFragment")).getView().findViewById(R.id.btn_ok).performClick();
        guardarTicket("101");
        Robolectric.buildActivity(TicketViewActivity.class, new Intent(app, TicketViewActivity.class)).setup().pause().stop().destroy();
        Robolectric.buildActivity(HomeActivity.class).setup();
        esperar(() -> ShadowToast.shownToastCount() == 4);
        assertEquals("No hay orden activa", ShadowToast.getTextOfLatestToast());
    }

    private VerificarInternetFragment estadoDeRed(String texto, int icono) {
        VerificarInternetFragment dialogo = (VerificarInternetFragment) home.getFragmentManager().findFragmentByTag("DialogFragment");
        assertTrue(dialogo.getDialog().isShowing());
        assertEquals(texto, ((TextView) dialogo.getView().findViewById(R.id.txv_estado_red)).getText().toString());
        ImageView imagen = dialogo.getView().findViewById(R.id.imv_internet_status);
        assertEquals(icono, shadowOf(imagen.getDrawable()).getCreatedFromResId());
        return dialogo;
    }
}
