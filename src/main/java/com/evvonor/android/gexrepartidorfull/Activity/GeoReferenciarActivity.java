/*
 * Reads the device's last known position and sends it through apiService.patchDatos, together with
 * the order id taken from the stored ticket JSON. onCreate builds, in order, the Globales helper,
 * a Mobile instance that resolves encoded values, and the Retrofit service. The button handler
 * checks location permission, picks a position, builds a three-key form and enqueues the call. A
 * true reply clears the three order preferences and closes the screen; any other outcome shows a
 * toast and keeps them, so the user can try again.
 */
package com.evvonor.android.gexrepartidorfull.Activity;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.crashlytics.android.Crashlytics;
import com.google.gson.Gson;
import com.evvonor.android.gexrepartidorfull.API.ApiClient;
import com.evvonor.android.gexrepartidorfull.API.Globales;
import com.evvonor.android.gexrepartidorfull.Models.Ticket;
import com.evvonor.android.gexrepartidorfull.R;
import com.evvonor.android.gexrepartidorfull.Retrofit.ApiInterface;
import com.evvonor.android.mobilesvlib.Mobile;

import io.fabric.sdk.android.Fabric;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Abierta por SeleccionActivity.finalizarOrden cuando el ticket no trae coordenadas del cliente:
 * guarda la ubicación actual del dispositivo como la del cliente de esa orden.
 */
public class GeoReferenciarActivity extends AppCompatActivity {
    private static final String TAG = "GeoReferenciarActivity";
    Context contexto;
    public Globales funciones;
    public int w = 0, h = 0;
    Mobile m;
    ApiClient cliente;
    ApiInterface apiService;
    LocationManager locationManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts Crashlytics reporting before the rest of setup runs.
        Fabric.with(this, new Crashlytics());
        setContentView(R.layout.activity_geo_referenciar);
        contexto = this;
        try {
            h = Globales.Display("h", this);
            w = Globales.Display("w", this);
            funciones = new Globales(w, h);
            m = new Mobile(Globales.SPREF1, Globales.SPREF2, Globales.SPREF3);
            m.services(contexto);
            cliente = new ApiClient();
            String url = m.encontrarvalor(Globales.getPrefijoURLGexAgente());
            cliente.url(url);
            // getClient reuses any Retrofit already built, so the URL set just above takes effect
            // only while retrofit is still null.
            apiService = ApiClient.getClient().create(ApiInterface.class);
        } catch (Exception e) {
            Log.e(TAG, "onCreate: Error en instancia de funciones globales", e);
        }
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
    }

    public void btnGuardarUbicacionClicked(View view) {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Reached only when neither fine nor coarse permission is granted; it asks for fine
            // with request code 1000 and returns, so this tap saves nothing.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1000);
            return;
        }
        // GPS is tried first, then the network provider; either one may return a cached fix rather
        // than a fresh one.
        Location ubicacion = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (ubicacion == null) {
            ubicacion = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        if (ubicacion == null) {
            Toast.makeText(contexto, "No se encontró la ubicación, active el GPS", Toast.LENGTH_SHORT).show();
            return;
        }

        String jsonTicket = Globales.obtenerValorDesdePreferencia(getString(R.string.pref_datos_ticket), getString(R.string.pref_datos_ticket_json), contexto);
        // If no ticket was stored, Gson yields null here and getId_orden below throws.
        Ticket datosTicket = new Gson().fromJson(jsonTicket, Ticket.class);

        // Form fields sent to the service are orden, latitud and longitud, all as text; a latitude
        // of 13.5 becomes "13.5".
        Map<String, String> data = new HashMap<>();
        data.put("orden", String.valueOf(datosTicket.getId_orden()));
        data.put("latitud", String.valueOf(ubicacion.getLatitude()));
        data.put("longitud", String.valueOf(ubicacion.getLongitude()));
        // The endpoint suffix is resolved through Mobile at call time instead of being kept as
        // plain text.
        String sufijo = m.encontrarvalor(Globales.SUFIJO_ORDEN);
        Call<Boolean> llamada = apiService.patchDatos(sufijo, data);
        // request() builds the request without sending it, so the full URL can be logged before
        // enqueue.
        Log.d(TAG, "btnGuardarUbicacionClicked: URL: " + llamada.request().url());
        // Runs asynchronously; on Android, Retrofit delivers both callbacks on the main thread, so
        // showing toasts and calling finish there are allowed.
        llamada.enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                // Needs a 2xx status, a body, and a body of true; the null check prevents unboxing
                // a missing body.
                if (response.isSuccessful() && response.body() != null && response.body()) {
                    //borrar las 3 preferencias de la orden
                    Globales.limpiarPreferencia(getString(R.string.pref_datos_ticket), contexto);
                    Globales.limpiarPreferencia(getString(R.string.pref_estado), contexto);
                    Globales.limpiarPreferencia(getString(R.string.pref_check_detalle), contexto);
                    finish();
                } else {
                    // A 2xx reply carrying false, an empty body, or an error status all land here,
                    // and the stored order is kept.
                    Toast.makeText(contexto, "No se pudo guardar la ubicación", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                // Covers network or conversion failure; nothing is cleared, so a later tap can
                // send again.
                Toast.makeText(contexto, "Retrofit Falló", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
