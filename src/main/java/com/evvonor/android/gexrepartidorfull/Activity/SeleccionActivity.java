/*
 * Runs the screen for one delivery order. onCreate builds the API client and helpers, loads the
 * header and status fragments, marks the motorista as busy in preferences and starts the location
 * checks, then reads the current Ticket from a JSON preference. The map path runs from
 * getLocationPermission or onRequestPermissionsResult into initMap and then onMapReady, which
 * stores mMap before getDeviceLocation and moveMapCamera use it and adds a customer marker when
 * the ticket has coordinates. finalizarOrden sends the order id through apiService; on a true
 * reply it either clears the order preferences and closes, or hands off to GeoReferenciarActivity.
 * Most state lives in SharedPreferences files such as DatosMotorista, Estado and Orden, and
 * several methods reuse the prefs and editor fields as scratch.
 */
package com.evvonor.android.gexrepartidorfull.Activity;

import android.Manifest;
import android.app.Dialog;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;
import com.evvonor.android.gexrepartidorfull.API.ApiClient;
import com.evvonor.android.gexrepartidorfull.API.Fonts;
import com.evvonor.android.gexrepartidorfull.API.Globales;
import com.evvonor.android.gexrepartidorfull.Fragments.DatosFragment;
import com.evvonor.android.gexrepartidorfull.Fragments.DialogConfirm;
import com.evvonor.android.gexrepartidorfull.Fragments.EstadoFragment;
import com.evvonor.android.gexrepartidorfull.Fragments.VerificarTiempoMacFragment;
import com.evvonor.android.gexrepartidorfull.Models.Motorista;
import com.evvonor.android.gexrepartidorfull.Models.Ticket;
import com.evvonor.android.gexrepartidorfull.R;
import com.evvonor.android.gexrepartidorfull.Retrofit.ApiInterface;
import com.evvonor.android.gexrepartidorfull.databinding.ActivitySeleccionBinding;
import com.evvonor.android.mobilesvlib.Mobile;

import io.fabric.sdk.android.Fabric;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own map-ready callback, LocationManager listener and marker click listener, so those
 * events arrive in the methods further down.
 */
public class SeleccionActivity extends AppCompatActivity
        implements
        DatosFragment.OnFragmentInteractionListener,
        OnMapReadyCallback,
        LocationListener,
        GoogleMap.OnMarkerClickListener {

    private static final String TAG = "SeleccionActivity";
    private static final String FINE_LOCATION = android.Manifest.permission.ACCESS_FINE_LOCATION;
    private static final String COARSE_LOCATION = android.Manifest.permission.ACCESS_COARSE_LOCATION;
    private static final int LOCATION_PERMISSION_REQUEST_CODE = 1234;
    private static final float DEFAULT_ZOOM = 16f;
    private static final int ERROR_DIALOG_REQUEST = 9001;
    public Globales funciones;
    /**
     * Reassigned by each method that opens a preferences file, so its value only reflects the last
     * file touched; editor below is shared the same way.
     */
    public SharedPreferences prefs;
    /**
     * Filled from Globales.Display in onCreate and left at 0 if that setup block throws.
     */
    public int w = 0, h = 0;
    ApiClient cliente;
    String idRestaurante;
    Mobile m;
    /**
     * Set at the end of onCreate; sePuedeUbicarCliente, obtenerIdOrden and both navigation intents
     * read it, and Gson yields null when the stored ticket JSON is null or empty.
     */
    Ticket datosTicket;
    ApiInterface apiService;
    ActivitySeleccionBinding binding;
    Fonts fuente;
    Context contexto;
    GoogleMap mMap;
    SharedPreferences.Editor editor;
    Intent intent;
    private LocationManager loc;
    private FusedLocationProviderClient mFusedLocationProviderClient;
    /**
     * True only after both fine and coarse location are granted; onMapReady and getDeviceLocation
     * skip all location work while it is false.
     */
    private Boolean mLocationPermissionsGranted = false;
    private Marker myMarker;

    /**
     * Latest fix from the LocationManager updates, stored by onLocationChanged through
     * setLocation.
     */
    Location finalLocation;

    public final void setLocation(Location location) {
        this.finalLocation = location;
    }

    /**
     * Device coordinates from getDeviceLocation, null until getLastLocation returns a fix.
     */
    Double latitudD;
    Double longitudD;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
//inicializa crashlytics
        Fabric.with(this, new Crashlytics());
        // The layout has to be set before cargarFragments and initMap look up R.id.datos_header,
        // R.id.progreso_bar and R.id.map.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_seleccion);
        contexto = this;
        // usar el intent de la clase
        intent = getIntent();
        // Any exception in this block is swallowed, which leaves m, apiService or fuente null for
        // the methods that use them later.
        try {
            h = Globales.Display("h", this);
            w = Globales.Display("w", this);
            funciones = new Globales(w, h);
            m = new Mobile(Globales.SPREF1, Globales.SPREF2, Globales.SPREF3);
            m.services(contexto);
            cliente = new ApiClient();
            String url = m.encontrarvalor(Globales.getPrefijoURLGexAgente());
            // The URL is set on cliente before apiService is created from ApiClient.getClient().
            cliente.url(url);
            apiService = ApiClient.getClient().create(ApiInterface.class);


            fuente = new Fonts(contexto);


        } catch (Exception ex) {
        }

        cargarFragments();

        // On the first visit the flag is false and is set to true here; only limpiarDatosDeOrden
        // sets it back to false.
        if (!isMotoristaActivo()) {
            cambiarEstadoOrden();

        }


        // loc must be assigned before verificarRequisitosDeUbicacion registers this activity on it
        // and before onDestroy removes those updates.
        loc = (LocationManager) getSystemService(LOCATION_SERVICE);
        verificarRequisitosDeUbicacion();

        // verificar si google services esta okay
        if (isGoogleServiceOk()) {
            // Reached only when Play services report SUCCESS; otherwise no map is loaded during
            // this onCreate.
            getLocationPermission();
        }

        //pedir datos de ticket por preferencias
        String jsonTicket = Globales.obtenerValorDesdePreferencia(getString(R.string.pref_datos_ticket), getString(R.string.pref_datos_ticket_json), contexto);
        // Gson returns null for a null or empty string, so datosTicket stays null when no ticket
        // is stored.
        Gson gson = new Gson();
        datosTicket = gson.fromJson(jsonTicket, Ticket.class);


    }

    /**
     * @return si puede o no ubicar al cliente por medio de coordenadas recibidas en ticket
     */
    public boolean sePuedeUbicarCliente() {
        Log.d(TAG, "sePuedeUbicarCliente: latitud: " + datosTicket.getLatitud() + ", long:" + datosTicket.getLongitud());

        // True only when both strings are non-null and non-empty; for example, a set latitude with
        // longitude "" gives false. The contents are not checked further, and callers parse both
        // with Double.parseDouble.
        return datosTicket.getLatitud() != null && datosTicket.getLongitud() != null && !datosTicket.getLatitud().equals("")
                && !datosTicket.getLongitud().equals("");
    }

    public void limpiarDatosDeOrden() {

        Log.d(TAG, "limpiarDatosDeOrden: Desactivando al motorista de las preferencias");
        // Setting estado to false undoes cambiarEstadoOrden, so isMotoristaActivo reports false
        // again, and the emptied orden value is what obtenerNumeroOrden then returns.
        SharedPreferences prefs = getSharedPreferences("DatosMotorista", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("estado", false);
        editor.putString("orden", "");
        editor.putString("ordenApp", "");

        // apply writes to disk in the background, but the in-memory values change at once, so
        // later reads in this process already see them.
        editor.apply();
        //se limpian cheques de preferencias
        Log.d(TAG, "limpiarDatosDeOrden: Eliminando preferencia de cheques en platos");
        // EstadoPlatos and DatosIniciales are emptied completely with clear(), unlike
        // DatosMotorista, where only three keys change and others such as motorista remain.
        editor = getSharedPreferences("EstadoPlatos", Context.MODE_PRIVATE).edit();
        editor.clear();
        editor.apply();
        //se limpian datos iniciales de preferencias
        Log.d(TAG, "limpiarDatosDeOrden: Eliminando preferencia de datos iniciales");
        SharedPreferences prefsIniciales = getSharedPreferences("DatosIniciales", MODE_PRIVATE);
        SharedPreferences.Editor editorIniciales = prefsIniciales.edit();
        editorIniciales.clear();
        editorIniciales.apply();

    }

    public void btnVerDetalleClicked(View view) {

        idRestaurante = "100";
        if (!idRestaurante.equals("100000000")) {
            // Opens DetallePedido and keeps this screen on the back stack, since isFinishable is
            // false.
            startActivity(DetallePedido.class, false);

        } else {
            FragmentManager fragmentManager = getFragmentManager();
            VerificarTiempoMacFragment confirm = new VerificarTiempoMacFragment();
            confirm.show(fragmentManager, "DialogFragment");
        }
    }

    /**
     * Expects a Motorista JSON stored under "motorista". With nothing stored the default is "",
     * Gson returns null for empty input, and "" is returned.
     */
    public String getCodigoMotorista() {
        Gson gson = new Gson();
        String json = (prefs = getPrefs(contexto, "DatosMotorista")).getString("motorista", "");
        Motorista mot = gson.fromJson(json, Motorista.class);
        if (mot == null) {
            return "";
        }
        String codigoMotorista = mot.getCodigoMotorista();
        return codigoMotorista;
    }

    /**
     * es la bandera que permite saber si el motorista ya esta en una orden
     */
    private boolean isMotoristaActivo() {
        // The default of false means a device with no stored flag counts as not being in an order.
        boolean status = (prefs = getPrefs(contexto, "DatosMotorista")).getBoolean("estado", false);
        return status;
    }

    /**
     * se usa para indicar que el motorista ya esta en una orden, especificamente cambia la bandera de estado de este para que ya no pueda acceder a otras ordenes
     */
    public void cambiarEstadoOrden() {
        editor = (prefs = getPrefs(contexto, "DatosMotorista")).edit();
        // The flag is read back by isMotoristaActivo and reset by limpiarDatosDeOrden.
        editor.putBoolean("estado", true);
        editor.apply();
    }

    public int obtDatosJSON(String response) {
        // arreglo de la respuesta del JSON
        int res = 0;
        // Returns 1 only for text that parses as a JSON array with at least one element: "[{}]"
        // gives 1, while "[]" gives 0, and "{}" or unparsable text also give 0 because the parse
        // exception is caught.
        try {
            JSONArray json = new JSONArray(response);
            if (json.length() > 0) {
                res = 1;
            }
        } catch (Exception ex) {
        }
        return res;
    }

    public void cargarFragments() {
        // Each fragment gets its own transaction on the framework fragment manager. replace swaps
        // out whatever the container held, so a second call does not stack copies. commit
        // schedules the change instead of running it at once.
        FragmentTransaction transactionDatos = getFragmentManager().beginTransaction();
        DatosFragment fragmentDatos = new DatosFragment();
        transactionDatos.replace(R.id.datos_header, fragmentDatos);
        transactionDatos.commit();

        FragmentTransaction transactionEstado = getFragmentManager().beginTransaction();
        EstadoFragment fragmentEstado = new EstadoFragment();
        transactionEstado.replace(R.id.progreso_bar, fragmentEstado);
        transactionEstado.commit();

    }

    @Override
    public void onFragmentInteraction(Uri uri) {

    }

    /**
     * Opens the named file in private mode; callers pass names such as DatosMotorista, Estado or
     * Orden.
     */
    static SharedPreferences getPrefs(Context context, String nombrePreferencia) {
        return context.getSharedPreferences(nombrePreferencia, MODE_PRIVATE);
    }

    public void estado(String estado) {
        SharedPreferences prefs = getPrefs(contexto, "Estado");
        SharedPreferences.Editor editor = prefs.edit();
        // Stored in the Estado file under the key estado; Clear later resets the same key to an
        // empty string.
        editor.putString("estado", estado);
        editor.apply();
        if (Globales.isTest) {
            Toast.makeText(contexto, "SeleccionActivity: Estado cambiado a: " + estado, Toast.LENGTH_SHORT).show();
        }

    }

    public void geoUpdate() {
        // se reinicia el servicio de ubicacion
        contexto.stopService(new Intent(contexto, LocationUpdateService.class));
        contexto.startService(new Intent(contexto, LocationUpdateService.class));
        if (Globales.isTest) {
            Toast.makeText(contexto, "SeleccionActivity: en geoUpdate", Toast.LENGTH_SHORT).show();
        }
    }

    public void dialog() {
        FragmentManager fragmentManager = getFragmentManager();
        DialogConfirm confirm = new DialogConfirm();
        confirm.show(fragmentManager, "DialogFragment");
    }

    public void stopService() {
        Log.d(TAG, "stopService: JUST STOPPING");


        // The Intent argument selects the Context overload, not this method, and only
        // LocationUpdateService is stopped.
        stopService(new Intent(contexto, LocationUpdateService.class));
    }

    /**
     * Overloads startActivity with a Class. With isFinishable true, this screen finishes right
     * after the launch, so Back does not return to it.
     */
    public void startActivity(Class Actividad, boolean isFinishable) {
        Intent intent = new Intent(contexto, Actividad);
        startActivity(intent);
        if (isFinishable) {
            this.finish();
        }

    }

    public void finalizarOrden() {


        Map<String, String> data = new HashMap<String, String>();
        // The order id comes from the ticket loaded in onCreate, not from the orden value stored
        // in DatosMotorista.
        data.put("orden", obtenerIdOrden());
        // se obtiene la configuración de API url
        String sufijo = m.encontrarvalor(Globales.SUFIJO_ORDEN);
        // The call is only built here. enqueue sends it asynchronously, and Retrofit on Android
        // runs the callback on the main thread, where it can show Toasts and start activities.
        Call<Boolean> llamada = apiService.putDatos(sufijo, data);
        Log.d(TAG, "finalizarOrden: URL FIN: " + llamada.request().url());
        llamada.enqueue(new Callback<Boolean>() {

            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {

                Log.d(TAG, "onResponse: Respuesta: " + response.body());
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        // Only a successful HTTP status with a non-null true body ends the order;
                        // every other outcome shows its own Toast and leaves the order open.
                        if (response.body()) {
                            // si el ticket tiene coordenadas se termina la orden
                            if (sePuedeUbicarCliente()) {

                                //borrar las 3 preferencias de la orden
                                Globales.limpiarPreferencia(getString(R.string.pref_datos_ticket), contexto);
                                // The estado flag in DatosMotorista is not changed on this path.
                                Globales.limpiarPreferencia(getString(R.string.pref_estado), contexto);
                                Globales.limpiarPreferencia(getString(R.string.pref_check_detalle), contexto);

                                finish();
                            } else {
                                //navegar a una actividad nueva
                                startActivity(GeoReferenciarActivity.class, true);
                            }
                        } else {
                            Toast.makeText(contexto, "Servicio responde false", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(contexto, "Servicio responde null", Toast.LENGTH_SHORT).show();

                    }
                } else {
                    Toast.makeText(contexto, "Respuesta de servicio no fue exitosa", Toast.LENGTH_SHORT).show();
                }


            }


            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {


                // Reached on network or conversion errors; HTTP error statuses arrive in
                // onResponse instead.
                Toast.makeText(contexto, "Retrofit Falló", Toast.LENGTH_SHORT).show();
            }
        });

    }

    public void Clear() {
        // borra los shared preferences si no se completo la orden.
        editor = (prefs = contexto.getSharedPreferences("Orden", MODE_PRIVATE)).edit();
        editor.putString("orden", "");
        editor.commit();

        editor = (prefs = getSharedPreferences("Estado", MODE_PRIVATE)).edit();
        editor.putString("estado", "");
        editor.commit();

        editor = (prefs = getSharedPreferences("Update", MODE_PRIVATE)).edit();
        editor.putString("fecha", "");
        editor.putString("hora", "");

        editor.commit();

    }

    public String obtenerIdOrden() {
        // Reads the ticket loaded in onCreate, so datosTicket must be non-null here.
        return String.valueOf(datosTicket.getId_orden());
    }

    public String obtenerNumeroOrden() {
        SharedPreferences prefs = getSharedPreferences("DatosMotorista", MODE_PRIVATE);
        // Returns "" when no order number is stored or after limpiarDatosDeOrden has emptied it.
        String noOrden = prefs.getString("orden", "");
        return noOrden;

    }


    public void btnReciboClienteClicked(View view) {

        Intent ticketIntent = new Intent(contexto, TicketViewActivity.class);
        // Both receipt buttons open the same activity and differ only in the tipo extra: 1 here
        // and 0 for the restaurant button.
        ticketIntent.putExtra("tipo", 1);
        startActivity(ticketIntent);
    }

    public void btnReciboRestauranteClicked(View view) {

        Intent ticketIntent = new Intent(contexto, TicketViewActivity.class);
        ticketIntent.putExtra("tipo", 0);
        startActivity(ticketIntent);
    }

    public boolean isGoogleServiceOk() {
        Log.d(TAG, "isGoogleServiceOk: checkin google servicies version");
        int available = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(SeleccionActivity.this);
        // Returns true only for SUCCESS; both other branches fall through to return false, so
        // onCreate skips permission and map setup.
        if (available == ConnectionResult.SUCCESS) {
            // todo es normal y funciona como se espera
            Log.d(TAG, "isGoogleServiceOk: Google Play Services is working");
            return true;

        } else if (GoogleApiAvailability.getInstance().isUserResolvableError(available)) {
            // el error ocurre pero podemos arreglarlo
            Log.d(TAG, "isGoogleServiceOk: an error occured but we can fix it");
            // The Play services dialog lets the user resolve the problem, but this method still
            // returns false for this run.
            Dialog dialog = GoogleApiAvailability.getInstance().getErrorDialog(SeleccionActivity.this, available, ERROR_DIALOG_REQUEST);
            dialog.show();
        } else {
            Toast.makeText(contexto, "You can't make map requests", Toast.LENGTH_SHORT).show();
        }
        return false;

    }

    private void getLocationPermission() {

        String[] permission = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

        // Both permissions must already be granted to go straight to initMap. If either is
        // missing, both are requested together and onRequestPermissionsResult continues under
        // LOCATION_PERMISSION_REQUEST_CODE.
        if (ContextCompat.checkSelfPermission(this.getApplicationContext(), FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            if (ContextCompat.checkSelfPermission(this.getApplicationContext(), COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                mLocationPermissionsGranted = true;
                initMap();

            } else {
                ActivityCompat.requestPermissions(this, permission, LOCATION_PERMISSION_REQUEST_CODE);

            }

        } else {
            ActivityCompat.requestPermissions(this, permission, LOCATION_PERMISSION_REQUEST_CODE);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Reset first so that any denied entry, or a cancelled request with no results, leaves the
        // flag false. Results for other request codes, such as 1000 from
        // verificarRequisitosDeUbicacion, also leave it false and do not start the map.
        mLocationPermissionsGranted = false;

        switch (requestCode) {
            case LOCATION_PERMISSION_REQUEST_CODE: {
                if (grantResults.length > 0) {
                    for (int i = 0; i < grantResults.length; i++) {
                        if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                            mLocationPermissionsGranted = false;
                            return;
                        }
                    }
                } else {
                    return;
                }
                // Reached only when every result is granted, which matches the direct path in
                // getLocationPermission.
                mLocationPermissionsGranted = true;
                //iniciamos el mapa
                initMap();
            }
        }
    }

    private void initMap() {
        Log.d(TAG, "initMap: Inicializando el mapa");

        // The map fragment lives in the support fragment manager, unlike the header and status
        // fragments; getMapAsync calls onMapReady once the map is ready.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        Log.d(TAG, "onMapReady: El mapa esta listo");
        // mMap is stored first because getDeviceLocation's callback and moveMapCamera draw on it.
        mMap = googleMap;
        if (Globales.isTest) {
            Toast.makeText(this, "Map is Ready", Toast.LENGTH_SHORT).show();
        }
        if (mLocationPermissionsGranted) {
            getDeviceLocation();

            // setMyLocationEnabled needs a location permission, so this returns when both are
            // missing.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            mMap.setMyLocationEnabled(true);
            mMap.getUiSettings().setZoomControlsEnabled(true);
            // Without usable ticket coordinates no marker or click listeners are added, so
            // onMarkerClick never runs.
            if (sePuedeUbicarCliente()) {

                //poner un marker en las coordenadas que nos pasaron
                LatLng clientLocation = new LatLng(Double.parseDouble(datosTicket.getLatitud()), Double.parseDouble(datosTicket.getLongitud()));
                mMap.setOnMarkerClickListener(this);

                myMarker = mMap.addMarker(new MarkerOptions()
                        .position(clientLocation).title("El cliente está aquí")
                        .snippet("Toca para navegar")
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.icono_chef_sm)));

                // Opens the marker's bubble right away, so its navigation prompt shows without a
                // tap.
                myMarker.showInfoWindow();


                //al dar click en el mensaje del marker
                mMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                    public void onInfoWindowClick(Marker marker) {
                        // Create a Uri from an intent string. Use the result to create an Intent.
                        Uri gmmIntentUri = Uri.parse("google.navigation:q=" + datosTicket.getLatitud() + "," + datosTicket.getLongitud());

// Create an Intent from gmmIntentUri. Set the action to ACTION_VIEW
                        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
// Make the Intent explicit by setting the Google Maps package
                        mapIntent.setPackage("com.google.android.apps.maps");

// Attempt to start an activity that can handle the Intent
                        if (mapIntent.resolveActivity(getPackageManager()) != null) {
                            startActivity(mapIntent);
                        } else {
                            Toast.makeText(contexto, "Ocurrio un error al intentar cargar google maps", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }

        }
    }

    private void getDeviceLocation() {
        Log.d(TAG, "getDeviceLocation: Getting devices current location");
        mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);
        try {
            if (mLocationPermissionsGranted) {
                //find location if possible
                Task location = mFusedLocationProviderClient.getLastLocation();
                location.addOnCompleteListener(new OnCompleteListener() {

                    @Override
                    public void onComplete(@NonNull Task task) {
                        if (task.isSuccessful()) {
                            Location currentLocation = (Location) task.getResult();
                            if (currentLocation != null) {
                                Log.d(TAG, "onComplete: Found Location lat: " + currentLocation.getLatitude() + " long: " + currentLocation.getLongitude());
                                moveMapCamera(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()), DEFAULT_ZOOM);

                                // Kept as the device position last found here.
                                latitudD = currentLocation.getLatitude();
                                longitudD = currentLocation.getLongitude();
                            } else {
                                alertaGps("GPS", "NO ESTA ACTIVADO GPS, ACTIVARLO POR FAVOR");
                            }
                        } else {
                            Log.d(TAG, "onComplete: Current location is null");
                            Toast.makeText(contexto, "no fue posible encontrar la locación actual", Toast.LENGTH_SHORT).show();

                        }
                    }
                });
            }
        } catch (SecurityException e) {
            // getLastLocation throws SecurityException if the permission was revoked after
            // mLocationPermissionsGranted was set.
            Log.e(TAG, "getDeviceLocation: Security Exception" + e.getMessage());
        } catch (NullPointerException n) {
            Log.e(TAG, "getDeviceLocation: NullPointerException: ", n);
        }
    }

    private void moveMapCamera(LatLng latitudLongitud, float zoom) {
        Log.d(TAG, "moveMapCamera: Moving the camera to following lat: " + latitudLongitud.latitude + ", lng: " + latitudLongitud.longitude);
        // The camera goes to the device first and then, when the ticket has coordinates, straight
        // to the customer at the same zoom. For example, with zoom 16 and valid ticket
        // coordinates, the view ends centred on the customer at 16.
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latitudLongitud, zoom));

        if (sePuedeUbicarCliente()) {
            LatLng clientLocation = new LatLng(Double.parseDouble(datosTicket.getLatitud()), Double.parseDouble(datosTicket.getLongitud()));
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(clientLocation, zoom));
        }
    }


    public void verificarRequisitosDeUbicacion() {


        // Updates are registered only when fine or coarse is already granted. With neither, only
        // fine is requested under code 1000, and the grant does not register updates until this
        // method runs again.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            Log.d("permisos", "faltan permisos");
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1000);

            return;
        } else {

            if (loc.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                // Updates from the network provider go to onLocationChanged, with a minimum
                // interval of 1000 ms and a minimum distance of 1 metre.
                loc.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000, 1, this);
                if (loc == null) {
                    loc.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 1, this);
                }


            } else {
                alertaGps("GPS", "NO ESTA ACTIVADO GPS, ACTIVARLO POR FAVOR");
            }
        }

    }

    public void alertaGps(String title, String message) {
        // Built on contexto, the activity, so the dialog belongs to this screen. Its one button
        // opens the system location settings; there is no cancel button, though Back still
        // dismisses it.
        AlertDialog alertDialog = new AlertDialog.Builder(this.contexto).create();
        alertDialog.setTitle(title);
        alertDialog.setMessage(message);
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "ACTIVAR GPS", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // aqui dar opcion de abrir la configuracion gps del equipo
                startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            }
        });

        alertDialog.show();

    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Network location updates requested in verificarRequisitosDeUbicacion end with the screen.
        loc.removeUpdates(this);
    }

    @Override
    public void onLocationChanged(Location location) {
        if (Globales.isTest) {
            Toast.makeText(contexto, "Cambio de locacion: lat: " + location.getLatitude() + " long: " + location.getLongitude(), Toast.LENGTH_SHORT).show();
        }
        Log.d(TAG, "onLocationChanged: Cambio de locacion: lat: " + location.getLatitude() + "long: " + location.getLongitude());
        // Only stores the fix; these updates do not move the map camera.
        setLocation(location);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Only the customer marker reacts, and it is the only marker this class adds.
        if (myMarker.equals(marker)) {
            // navegar con google maps . Create a Uri from an intent string. Use the result to create an Intent.
            Uri gmmIntentUri = Uri.parse("google.navigation:q=" + datosTicket.getLatitud() + "," + datosTicket.getLongitud());

// Create an Intent from gmmIntentUri. Set the action to ACTION_VIEW
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
// Make the Intent explicit by setting the Google Maps package
            mapIntent.setPackage("com.google.android.apps.maps");

// Attempt to start an activity that can handle the Intent
            if (mapIntent.resolveActivity(getPackageManager()) != null) {
                startActivity(mapIntent);
            } else {
                Toast.makeText(contexto, "Ocurrio un error al intentar cargar google maps", Toast.LENGTH_SHORT).show();
            }

            //  muestra el texto sobre el marker espontaneamente
            marker.showInfoWindow();
        }
        // Returning true consumes the click, so the map skips its default centring and info
        // window, which is why showInfoWindow is called explicitly above.
        return true;
    }
}
