package com.evvonor.android.gexrepartidorfull;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import android.provider.Settings;
import android.util.Base64;

import com.evvonor.android.gexrepartidorfull.API.ApiClient;
import com.evvonor.android.gexrepartidorfull.API.Globales;
import com.evvonor.android.gexrepartidorfull.Models.Ticket;
import com.google.gson.Gson;
import com.evvonor.android.mobilesvlib.Mobile;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.net.URL;
import java.util.function.BooleanSupplier;

import standin.BackendStandIn;

/**
 * Host side of every test: the backend stand-in on a free loopback port, the app pointed at it
 * through the saved "PRINCIPAL" settings and Mobile.PRELIC, and the permissions the user grants.
 */
public abstract class ConBackend {

    /**
     * Recreated and started in iniciarBackend for each test and stopped in detenerBackend, so
     * tests never share a port or server state.
     */
    protected BackendStandIn servidor;
    protected Application app;

    @Before
    public void iniciarBackend() throws Exception {
        servidor = new BackendStandIn("stubs/backend/seed.txt", 0);
        servidor.start();
        app = RuntimeEnvironment.getApplication();
        String base = "http://localhost:" + servidor.port() + "/";
        // commit writes synchronously, so the preferences exist before any activity reads them.
        app.getSharedPreferences("PRINCIPAL", 0).edit()
                .putString("SPREF1", codificar(base)).putString("SPREF2", codificar(base))
                .putString("SPREF3", codificar(base)).commit();
        // Stores this licence URL in the same Base64 encoding as the other addresses.
        Mobile.PRELIC = codificar(base + "licencia?id=");
        Globales.SPREF_GEX_CLIENTE = codificar(base);
        // Each test's server runs on a different port, so this shared ApiClient field is set back
        // to null at the start of every test.
        ApiClient.retrofit = null;
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "equipo1");
        // Grants these permissions up front, so permission checks pass without any dialog.
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.WAKE_LOCK, Manifest.permission.READ_PHONE_STATE);
    }

    @After
    public void detenerBackend() {
        // Stops the server so the next test's iniciarBackend starts from scratch.
        servidor.stop();
    }

    protected static String codificar(String texto) {
        // NO_WRAP keeps the encoded text on one line, with no newline added.
        return Base64.encodeToString(texto.getBytes(), Base64.NO_WRAP);
    }

    /** Runs the main looper until the condition holds, as the network answers arrive. */
    protected static void esperar(BooleanSupplier condicion) throws InterruptedException {
        // Gives up after 10000 ms; with 10 ms sleeps, that is at most about 1000 polls.
        long limite = System.currentTimeMillis() + 10000;
        while (!condicion.getAsBoolean()) {
            // Fails the test with an AssertionError instead of hanging when the condition never
            // holds.
            if (System.currentTimeMillis() > limite) throw new AssertionError("sin respuesta a tiempo");
            Thread.sleep(10);
            // Runs posted main-thread work, such as delivered network callbacks, so the condition
            // can change between checks.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The driver's ticket as HomeActivity stores it after asking the server; returns what was stored. */
    protected String guardarTicket(String motorista) throws Exception {
        String json = new String(new URL("http://localhost:" + servidor.port() + "/ticket?motorista=" + motorista).openStream().readAllBytes(), "UTF-8");
        Gson gson = new Gson();
        // The round trip through Ticket stores exactly the form Gson produces for a Ticket,
        // dropping fields the class does not have.
        String guardado = gson.toJson(gson.fromJson(json, Ticket.class));
        // Stores the JSON under the ticket preference file and key named by these string
        // resources.
        guardar(R.string.pref_datos_ticket, R.string.pref_datos_ticket_json, guardado);
        return guardado;
    }

    protected void guardar(int pref, int llave, String valor) {
        // Resolves both resource ids to strings and passes them, with the value, to the app's own
        // preference helper.
        Globales.guardarValorEnPreferencia(app.getString(pref), app.getString(llave), valor, app);
    }
}
