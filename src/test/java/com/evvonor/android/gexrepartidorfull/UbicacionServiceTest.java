package com.evvonor.android.gexrepartidorfull;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.evvonor.android.gexrepartidorfull.Activity.LocationUpdateService;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

/** The location service; the fused provider's callbacks are delivered by the test, as Google Play services would. */
@RunWith(RobolectricTestRunner.class)
public class UbicacionServiceTest extends ConBackend {

    /** The fused provider's side of a connected client: it takes each request (updates on, then off). */
    private static class ClienteConectado extends GoogleApiClient {
        int peticiones;
        boolean desconectado;

        @Override
        public <A extends Api.AnyClient, T extends BaseImplementation.ApiMethodImpl<? extends Result, A>> T execute(T peticion) {
            peticiones++;
            return peticion;
        }

        @Override public Looper getLooper() { return Looper.getMainLooper(); }
        @Override public boolean isConnected() { return true; }
        @Override public boolean hasConnectedApi(Api<?> api) { return true; }
        @Override public ConnectionResult getConnectionResult(Api<?> api) { return ConnectionResult.RESULT_SUCCESS; }
        @Override public void connect() { }
        @Override public ConnectionResult blockingConnect() { return ConnectionResult.RESULT_SUCCESS; }
        @Override public ConnectionResult blockingConnect(long t, TimeUnit u) { return ConnectionResult.RESULT_SUCCESS; }
        @Override public void disconnect() { desconectado = true; }
        @Override public void reconnect() { }
        @Override public PendingResult<Status> clearDefaultAccountAndReconnect() { return null; }
        @Override public void stopAutoManage(FragmentActivity a) { }
        @Override public boolean isConnecting() { return false; }
        @Override public void registerConnectionCallbacks(ConnectionCallbacks c) { }
        @Override public boolean isConnectionCallbacksRegistered(ConnectionCallbacks c) { return true; }
        @Override public void unregisterConnectionCallbacks(ConnectionCallbacks c) { }
        @Override public void registerConnectionFailedListener(OnConnectionFailedListener l) { }
        @Override public boolean isConnectionFailedListenerRegistered(OnConnectionFailedListener l) { return true; }
        @Override public void unregisterConnectionFailedListener(OnConnectionFailedListener l) { }
        @Override public void dump(String p, FileDescriptor f, PrintWriter w, String[] a) { }
    }

    private static Location ubicacion(double latitud, double longitud) {
        Location l = new Location("fused");
        l.setLatitude(latitud);
        l.setLongitude(longitud);
        return l;
    }

    @Test
    public void reportaPosicionYEtapaYSeDetieneTrasLaEtapa4() throws Exception {
        guardarTicket("101");
        guardar(R.string.pref_estado, R.string.pref_estado_key_estado, "3");
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        LocationUpdateService s = Robolectric.buildService(LocationUpdateService.class, new Intent(app, LocationUpdateService.class))
                .create().startCommand(0, 1).get();
        ClienteConectado fusionado = new ClienteConectado();
        Field cliente = LocationUpdateService.class.getDeclaredField("mGoogleApiClient");
        cliente.setAccessible(true);
        cliente.set(s, fusionado);
        s.onConnected(null);
        assertEquals(1, fusionado.peticiones);
        SharedPreferences update = app.getSharedPreferences("Update", 0);

        s.onLocationChanged(ubicacion(13.7, -89.2));
        esperar(() -> update.contains("fecha"));
        assertEquals("13.7,-89.2", servidor.posicion(5001));
        assertEquals(3, servidor.estadoUbicacion(5001));
        assertEquals(new SimpleDateFormat("dd/MM/yyyy").format(new Date()), update.getString("fecha", ""));
        assertTrue(update.getString("hora", "").startsWith("Hora:"));
        assertEquals(R.drawable.a_su_domicilio_on, update.getInt("fondo", 0));

        guardar(R.string.pref_estado, R.string.pref_estado_key_estado, "4");
        update.edit().clear().commit();
        s.onLocationChanged(ubicacion(13.71, -89.21));
        esperar(() -> update.contains("fecha"));
        assertEquals(4, servidor.estadoUbicacion(5001));
        assertFalse(LocationUpdateService.mRequestingLocationUpdates);
        assertEquals(2, fusionado.peticiones);

        // Started again while running: the first client's updates are removed and it is disconnected.
        s.onConnected(null);
        s.onStartCommand(null, 0, 2);
        assertEquals(4, fusionado.peticiones);
        assertTrue(fusionado.desconectado);
    }
}
