/*
 * Tests LoginActivity against the test backend. entrar types a driver code, taps the button found
 * by its "Entrar" text, and returns the latest toast once the progress bar is GONE, so each test
 * compares the server's answer with the toast. motoristaGuardado reads back the driver JSON the
 * login stores. The login field must be set by the test before entrar is called.
 */
package com.evvonor.android.gexrepartidorfull;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evvonor.android.gexrepartidorfull.API.Globales;
import com.evvonor.android.gexrepartidorfull.Activity.HomeActivity;
import com.evvonor.android.gexrepartidorfull.Activity.LoginActivity;
import com.evvonor.android.gexrepartidorfull.Fragments.VerificarInternetFragment;
import com.evvonor.android.gexrepartidorfull.Models.MotoristaLogin;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.util.ArrayList;

/** Logging in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends ConBackend {

    private LoginActivity login;

    /** Types the code, taps "Entrar" and waits for the server's answer to be handled. */
    private String entrar(String codigo) throws Exception {
        ((EditText) login.findViewById(R.id.codigo_motorista)).setText(codigo);
        ArrayList<View> boton = new ArrayList<>();
        // The button is found by its visible text, and the first match is tapped.
        login.getWindow().getDecorView().findViewsWithText(boton, "Entrar", View.FIND_VIEWS_WITH_TEXT);
        boton.get(0).performClick();
        // Drains the main thread before reading the progress bar, so the click's queued work has
        // run. The returned toast can be one from an earlier call if this call shows none.
        shadowOf(Looper.getMainLooper()).idle();
        View progreso = login.findViewById(R.id.pbLogin);
        esperar(() -> progreso.getVisibility() == View.GONE);
        return ShadowToast.getTextOfLatestToast();
    }

    private String motoristaGuardado() {
        return Globales.obtenerValorDesdePreferencia(app.getString(R.string.pref_datos_motorista),
                app.getString(R.string.pref_datos_motorista_json), app);
    }

    @Test
    public void motoristaValidoGuardadoYAbreHome() throws Exception {
        ActivityController<LoginActivity> pantalla = Robolectric.buildActivity(LoginActivity.class).setup();
        login = pantalla.get();
        // The greeting is built from the names the server returns for code 101.
        assertEquals("Bienvenido Carlos Martinez", entrar("101"));
        MotoristaLogin guardado = new Gson().fromJson(motoristaGuardado(), MotoristaLogin.class);
        assertEquals("101", guardado.getCodigo_motorista());
        assertEquals("Martinez", guardado.getApellidos());
        Intent siguiente = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), siguiente.getComponent().getClassName());
        assertTrue(login.isFinishing());
        assertTrue(servidor.sesionAbierta("101"));
        pantalla.destroy();
        // After destroy, the login screen has removed every location listener.
        assertTrue(shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void codigoVacioYSinRedNoPreguntanAlServidor() throws Exception {
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // A code of only spaces is refused on the device with a toast. The server is not asked,
        // since it never records a session.
        assertEquals("Ingrese el codigo del motorista", entrar("   "));
        // With no active network, the next attempt opens VerificarInternetFragment showing "NO"
        // instead of calling the server.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        entrar("101");
        VerificarInternetFragment dialogo = (VerificarInternetFragment) login.getFragmentManager().findFragmentByTag("DialogFragment");
        assertTrue(dialogo.getDialog().isShowing());
        assertEquals("NO", ((TextView) dialogo.getView().findViewById(R.id.txv_estado_red)).getText().toString());
        assertFalse(servidor.sesionAbierta("101"));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void codigosDeRechazoMuestranSuAvisoYNoGuardan() throws Exception {
        // Before the screen opens, the motorista endpoint is called for driver 102 with another
        // imei, so the later login for 102 is refused as already signed in elsewhere.
        new URL("http://localhost:" + servidor.port() + "/motorista?idmotorista=102&imei=otro").openStream().close();
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("Repartidor no existe, verifique el código digitado", entrar("999"));
        assertEquals("Repartidor inactivo", entrar("105"));
        assertEquals("Ya ha iniciado sesión en otro dispositivo", entrar("102"));
        // After three refusals nothing is stored: the preference reads back as "", no activity is
        // started and the screen stays open.
        assertEquals("", motoristaGuardado());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }
}
