package com.evvonor.android.gexrepartidorfull.Activity;

import android.Manifest;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.gson.Gson;
import com.evvonor.android.gexrepartidorfull.API.ApiClient;
import com.evvonor.android.gexrepartidorfull.API.Globales;
import com.evvonor.android.gexrepartidorfull.Models.Respuesta;
import com.evvonor.android.gexrepartidorfull.Models.Ticket;
import com.evvonor.android.gexrepartidorfull.R;
import com.evvonor.android.gexrepartidorfull.Retrofit.ApiInterface;
import com.evvonor.android.mobilesvlib.Mobile;

import io.fabric.sdk.android.Fabric;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LocationUpdateService extends Service implements
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener,
        LocationListener {

    protected static final String TAG = "LocationUpdateService";
    public static final long UPDATE_INTERVAL_IN_MILLISECONDS = 30000; // 30 secs
    /**
     * Half the regular interval: 30000 / 2 = 15000 ms.
     */
    public static final long FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS = UPDATE_INTERVAL_IN_MILLISECONDS / 2; // 15 secs
    protected LocationRequest mLocationRequest;
    protected static final String LAST_UPDATED_TIME_STRING_KEY = "last-updated-time-string-key";
    protected static final String LOCATION_KEY = "location-key";
    protected static final String REQUESTING_LOCATION_UPDATES_KEY = "requesting-location-updates-key";

    // Indicates whether location updates have been requested.
    // @see #startLocationUpdates()
    public static boolean isEnded = false;
    public static Boolean mRequestingLocationUpdates;

    // Provides access to the Fused Location Provider API.
    protected GoogleApiClient mGoogleApiClient;

    /**
     * Represents a geographical location.
     */
    protected Location mCurrentLocation;
    /**
     * Time when the location was updated represented as a String.
     */
    protected String mLastUpdateTime;
    Respuesta respuesta;
    Ticket datosTicket;
    ApiInterface apiService;
    SharedPreferences.Editor editor;
    LocationManager manager;
    public SharedPreferences prefs;
    public Globales funciones;
    public ApiClient cliente;
    public int w = 0;
    public int h = 0;

    Mobile m;
    Context contexto;
    boolean conexiones;

    @Override
    public void onCreate() {
        super.onCreate();
        Fabric.with(this, new Crashlytics());
        this.contexto = LocationUpdateService.this;
        // Any exception during setup is logged, and fields assigned after the failing step stay
        // unset.
        try
        {
            //Enviar valores de pantalla a clase global
            h = Globales.Display("h", this);
            w = Globales.Display("w", this);
            funciones = new Globales(w, h);

            //Creando conexion interna
            m = new Mobile(Globales.SPREF1, Globales.SPREF2, Globales.SPREF3);
            m.services(this.contexto);

            //crear cliente
            cliente = new ApiClient();

            //obtener la url del servicio
            String url = m.encontrarvalor(Globales.SPREF_GEX_CLIENTE);

            cliente.url(url);

            apiService = ApiClient.getClient().create(ApiInterface.class);
        }
        catch (Exception exc)
        {
            Log.e(TAG, "onCreate: Error en instancia de funciones globales", exc);
        }
        String json =  Globales.obtenerValorDesdePreferencia(getString(R.string.pref_datos_ticket), getString(R.string.pref_datos_ticket_json), contexto);
        Gson gson = new Gson();

        // The ticket is read once here, so the order id sent with each position only changes after
        // the service is created again.
        datosTicket = gson.fromJson(json, Ticket.class);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        //AGREGAR SERVICIO DE LOCACION

        Log.d("LOC", "Service init...");
        isEnded = false;

        // A client from an earlier start removes its updates and disconnects before the new one
        // is built, so positions are not sent twice.
        if (mGoogleApiClient != null) {
            stopLocationUpdates();
            mGoogleApiClient.disconnect();
        }

        // Reset on every start, so the check below is false right after a start; updates begin
        // from onConnected, because startLocationUpdates only proceeds while this flag is false.
        mRequestingLocationUpdates = false;
        mLastUpdateTime = "";

        // Kick off the process of building a GoogleApiClient and requesting the LocationServices
        // API.
        buildGoogleApiClient();
        //fin agregar servicio de locacion

        if (mGoogleApiClient.isConnected() && mRequestingLocationUpdates) {
            startLocationUpdates();
        }
        // If the process is killed, the system restarts the service and redelivers the last
        // intent, so this method runs again and builds a fresh client.
        return Service.START_REDELIVER_INTENT;
    }

    @Override
    public void onConnected(Bundle bundle) {
        startLocationUpdates();
    }

    @Override
    public void onConnectionSuspended(int cause) {
        // The connection to Google Play services was lost for some reason. We call connect() to
        // attempt to re-establish the connection.
        Log.i(TAG, "Connection suspended==");
        // After reconnecting, onConnected calls startLocationUpdates again, which does nothing
        // while the flag is still true.
        mGoogleApiClient.connect();
    }

    @Override
    public void onLocationChanged(Location location) {
        if(Globales.isTest)
            Toast.makeText(contexto,"Location Changed",Toast.LENGTH_SHORT).show();

        mCurrentLocation = location;
        mLastUpdateTime = DateFormat.getTimeInstance().format(new Date());
        try {
            conexiones = funciones.isNetDisponible(contexto);
            // Positions are sent only while the network is available and updates are requested;
            // others are kept in mCurrentLocation but never sent.
            if (conexiones && mRequestingLocationUpdates == true) {
                updateUI();
            }
        }catch (Exception error){
            Log.e(TAG, "onLocationChanged: no se pudo enviar la posicion", error);
        }   
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        // Refer to the javadoc for ConnectionResult to see what error codes might be returned in
        // onConnectionFailed.
        Log.i(TAG, "Connection failed: ConnectionResult.getErrorCode() = " + result.getErrorCode());
        Toast.makeText(contexto,"Conexion fallida: "+result.getErrorCode(),Toast.LENGTH_SHORT).show();
    }

    /**
     * Builds a GoogleApiClient. Uses the {@code #addApi} method to request the
     * LocationServices API.
     */
    protected synchronized void buildGoogleApiClient() {

        Log.i(TAG, "********** Building GoogleApiClient **************");
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
        createLocationRequest();
    }

    /**
     * Sends the current location and order state to the server and stores the time of the
     * last update in the "Update" preferences.
     */
    private void updateUI() {
        Log.d(TAG, "updateUI: Servicio Activo, actualizando locacion");
        if(!mCurrentLocation.toString().equals(""))
        {
            String est = Globales.obtenerValorDesdePreferencia(getString(R.string.pref_estado), getString(R.string.pref_estado_key_estado), contexto);

            if(Globales.isTest)
                Toast.makeText(contexto,"estado"+est,Toast.LENGTH_SHORT).show();
            String orden = String.valueOf(datosTicket.getId_orden());
            ApiClient.retrofit = null;
            Map<String, String> data = new HashMap<>();
            // The map is sent as the request data; the keys are the field names the server side
            // receives.
            data.put("seccion","gex_sv_gelocalizacion");
            data.put("latitud", String.valueOf(mCurrentLocation.getLatitude()));
            data.put("longitud", String.valueOf(mCurrentLocation.getLongitude()));
            data.put("device", Globales.getDeviceId(contexto));
            data.put("orden",orden);
            data.put("estado", est);

            String sufijo = m.encontrarvalor(Globales.SUFIJO_INICIAL);
            Call<Respuesta> llamada = apiService.getGPS(sufijo, data);
            Log.d(TAG, "updateUI: URL ACTUALIZAR ESTADO: " + llamada.request().url());
            llamada.enqueue(new Callback<Respuesta>() {
                @Override
                public void onResponse(Call<Respuesta> call, Response<Respuesta> response) {
                    // Stored as "fecha", e.g. "07/03/2024"-style day/month/year with a four-digit
                    // year.
                    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                    String tiempoactual = sdf.format(new Date());
                    Calendar calendario = new GregorianCalendar();
                    int hora = calendario.get(Calendar.HOUR_OF_DAY);
                    int minutos = calendario.get(Calendar.MINUTE);
                    int segundos = calendario.get(Calendar.SECOND);
                    // Minutes and seconds are padded but the hour is not, e.g. 9:05:07 gives
                    // "Hora:9:05:07".
                    String horaCompleta = "Hora:"+String.valueOf(hora)+":"+time(minutos)+":"+time(segundos);
                    int fond = 0;
                    manager = (LocationManager) getSystemService(LOCATION_SERVICE);

                    // The background is chosen from whether the GPS provider is enabled when the
                    // response arrives, not when the location was taken.
                    if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                        fond = R.drawable.a_su_domicilio_on;

                    } else {
                        fond = R.drawable.a_su_domicilio_off;

                    }
                    // All three outcomes write the same "Update" preferences and differ only in
                    // the log line; onFailure writes nothing, so the stored time stays at the last
                    // response received.
                    if (response.isSuccessful()) {
                        if (response.body().getRespuesta()) {
                            System.out.println("envio correcto" + est);
                            // A successful send while the stored state is "4" ends location
                            // updates; the "Update" preferences below are still written.
                            if (est.trim().equals("4")){
                                stopLocationUpdates();
                            }
                            prefs = getSharedPreferences("Update", MODE_PRIVATE);
                            editor = prefs.edit();
                            editor.putString("fecha", tiempoactual);
                            editor.putString("hora", horaCompleta);
                            editor.putInt("fondo", fond);

                            editor.commit();
                        } else {
                            System.out.println("error en envio de datos");
                            prefs = getSharedPreferences("Update", MODE_PRIVATE);
                            editor = prefs.edit();
                            editor.putString("fecha", tiempoactual);
                            editor.putString("hora", horaCompleta);
                            editor.putInt("fondo", fond);
                            editor.commit();
                        }
                    } else {
                        System.out.println("error en envio de datos");
                        prefs = getSharedPreferences("Update", MODE_PRIVATE);
                        editor = prefs.edit();
                        editor.putString("fecha", tiempoactual);
                        editor.putString("hora", horaCompleta);
                        editor.putInt("fondo", fond);
                        editor.commit();
                    }
                }

                @Override
                public void onFailure(Call<Respuesta> call, Throwable t) {
                    t.printStackTrace();
                    Log.d(TAG, "onFailure: Algo fallo " + t.getMessage());
                    Toast.makeText(contexto, "Ocurrio un error actualizando el pedido", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Connects the GoogleApiClient and sets up the location request using
     * UPDATE_INTERVAL_IN_MILLISECONDS and FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS.
     */
    protected void createLocationRequest() {
        // connect() returns before the connection is made; onConnected arrives later on the main
        // thread, after mLocationRequest below has been set.
        mGoogleApiClient.connect();
        mLocationRequest = new LocationRequest();

        // Sets the desired interval for active location updates. This interval is
        // inexact. You may not receive updates at all if no location sources are available, or
        // you may receive them slower than requested. You may also receive updates faster than
        // requested if other applications are requesting location at a faster interval.
        mLocationRequest.setInterval(UPDATE_INTERVAL_IN_MILLISECONDS);

        // Sets the fastest rate for active location updates. This interval is exact, and your
        // application will never receive updates faster than this value.
        mLocationRequest.setFastestInterval(FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS);

        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }

    /**
     * Requests location updates from the FusedLocationApi.
     */
    protected void startLocationUpdates() {
        if(!mRequestingLocationUpdates)
        {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            mRequestingLocationUpdates = true;

            LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);
            Log.i(TAG, "...~~~~~~~ startLocationUpdates ~~~~~~~...");
            // Set only once updates have actually been requested with the fused provider;
            // onStartCommand sets it back to false.
            isEnded = true;

        }
    }

    protected void stopLocationUpdates() {
        // Removing location requests when they are no longer needed helps battery performance.
        if(mRequestingLocationUpdates)
        {
            mRequestingLocationUpdates = false;
            Log.d(TAG, "*********** stopLocationUpdates *************");
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only removes updates if they were requested; the flag guards against removing twice.
        stopLocationUpdates();
        mGoogleApiClient.disconnect();
    }

    /**
     * Pads 0 to 9 to two digits, e.g. 5 gives "05" and 42 gives "42"; negative values are returned
     * unpadded.
     */
    public String time(int valor){
        String t = "";
        if (valor >= 0 && valor < 10) {
            t = "0" + String.valueOf(valor);
        } else {
            t = String.valueOf(valor);
        }
        return t;
    }
}
