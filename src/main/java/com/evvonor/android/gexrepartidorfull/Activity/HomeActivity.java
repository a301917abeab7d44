/*
 * Home screen for a delivery driver. On creation it builds the API service, reads the saved driver
 * from preferences and asks the server for that driver's ticket, and it asks again on every
 * resume. The response callback fills the shared datosTicket field, which drives the order header,
 * the restaurant and dish list, the status banner, and the checks in the buttons. A broadcast
 * receiver re-runs the location check whenever providers change. Logout sends a delete request
 * and, on success, clears stored preferences and returns to the login screen. onCreate must set m
 * and apiService before any request, because getDatosTicket and btnLogOutClicked use both.
 */
package com.evvonor.android.gexrepartidorfull.Activity;

import android.Manifest;
import android.app.FragmentManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.crashlytics.android.Crashlytics;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.evvonor.android.gexrepartidorfull.API.ApiClient;
import com.evvonor.android.gexrepartidorfull.API.Fonts;
import com.evvonor.android.gexrepartidorfull.API.Globales;
import com.evvonor.android.gexrepartidorfull.Adapter.ExpandableOrdenAdapter;
import com.evvonor.android.gexrepartidorfull.BuildConfig;
import com.evvonor.android.gexrepartidorfull.Fragments.VerificarInternetFragment;
import com.evvonor.android.gexrepartidorfull.Models.DeleteResponse;
import com.evvonor.android.gexrepartidorfull.Models.Motorista;
import com.evvonor.android.gexrepartidorfull.Models.MotoristaLogin;
import com.evvonor.android.gexrepartidorfull.Models.Ticket;
import com.evvonor.android.gexrepartidorfull.R;
import com.evvonor.android.gexrepartidorfull.Retrofit.ApiInterface;
import com.evvonor.android.gexrepartidorfull.databinding.ActivityHomeBinding;
import com.evvonor.android.mobilesvlib.Mobile;

import io.fabric.sdk.android.Fabric;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Also registers itself as a LocationListener, so the network location updates requested in
 * verificarRequisitosDeUbicacion arrive in the empty callbacks below.
 */
public class HomeActivity extends AppCompatActivity implements LocationListener {
    private static final String TAG = "HomeActivity";
    ActivityHomeBinding binding;
    Fonts fuente;
    Globales funciones;
    Gson gson;
    public Motorista mot;
    Context contexto;
    Intent intent;
    public MotoristaLogin motorista;
    LocationManager manager;
    public int w = 0, h = 0;
    ApiInterface apiService;
    ViewGroup insertPoint;
    private ExpandableListAdapter expandableListAdapter;
    /**
     * Last deserialized ticket response. getDatosTicket replaces it on each successful HTTP reply,
     * and btnIniciarClicked and cambiarUIEstado read it.
     */
    public Ticket datosTicket;
    private ExpandableListView listView;
    /**
     * Restaurant name to its dish list, rebuilt by fillExpandableView for each accepted ticket.
     */
    private HashMap<String, List<Ticket.Plato>> listHash;

    private LocationManager loc;
    Mobile m;
    public ApiClient cliente;

    @Override
    protected void onCreate ( Bundle savedInstanceState ) {
        super.onCreate ( savedInstanceState );
        // Crash reporting is started before the layout is inflated, so failures during setup are
        // also reported.
        Fabric.with(this,new Crashlytics());
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home );
        contexto = this;
        fuente = new Fonts ( this );
        // Any exception in this block is logged. Fields set after the failing line stay null.
        try {
            // If anything in this block throws, apiService or m may stay null, and the later
            // getDatosTicket call depends on both.
            h = Globales.Display ( "h", HomeActivity.this );
            w = Globales.Display ( "w", HomeActivity.this );
            funciones = new Globales ( w, h );
            m = new Mobile(Globales.SPREF1, Globales.SPREF2, Globales.SPREF3);
            m.services(contexto);

            cliente = new ApiClient();

            // The base URL comes from m.encontrarvalor for the prefix key and is set on the client
            // before getClient builds the service interface.
            String url = m.encontrarvalor(Globales.getPrefijoURLGexAgente());

            System.out.println(url + "url encryp");
            cliente.url(url);

            apiService = ApiClient.getClient().create(ApiInterface.class);

            manager = ( LocationManager ) getSystemService( Context.LOCATION_SERVICE );

        } catch (Exception e) {
            Log.e(TAG, "onCreate: Error en instancia de funciones globales", e);
        }

        // Se obtiene el motorista guardado en Preferencia
        String jsonMotorista = Globales.obtenerValorDesdePreferencia ( getString(R.string.pref_datos_motorista), getString(R.string.pref_datos_motorista_json), contexto );
        gson = new Gson();
        // A missing or empty preference gives a null motorista, and then no ticket request is made
        // and the name label keeps its layout text.
        motorista = gson.fromJson(jsonMotorista, MotoristaLogin.class );

        if(motorista != null) {
            getDatosTicket( motorista.getCodigo_motorista() );

            String nombreMotorista = motorista.getNombres() + " " + motorista.getApellidos() + " " + motorista.getCodigo_motorista();
            binding.txvNombreMotorista.setText( nombreMotorista );
        }
        binding.txvNombreMotorista.setTypeface(fuente.ProximaNovaBold );
        binding.txvGpsState.setTypeface(fuente.ProximaNovaBold );
        loc = ( LocationManager ) getSystemService( Context.LOCATION_SERVICE );

        // se verifica el estado del GPS
        verificarRequisitosDeUbicacion();

        try {
            // Registered here and unregistered in onDestroy, so the receiver lives as long as the
            // activity.
            registerReceiver( mGpsSwitchStateReceiver, new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));
        } catch ( Exception e) {
            e.printStackTrace();
        }

    }

    private void fillExpandableView(){
        listHash = new HashMap <> (  );
        // Restaurants with the same name share one key, so the later restaurant's dishes replace
        // the earlier ones in the map.
        for ( int i = 0; i<datosTicket.getLista_restaurantes().size (); i++) {
            listHash.put ( datosTicket.getLista_restaurantes().get(i).getNombre_restaurante (), datosTicket.getLista_restaurantes().get(i).getLista_detalle_orden () );
        }
        expandableListAdapter = new ExpandableOrdenAdapter( this,datosTicket.getLista_restaurantes (), listHash, 0 );
        binding.expandableOrden.setAdapter (expandableListAdapter);
        int numeroDeGrupos = expandableListAdapter.getGroupCount ();
        // Every group is opened with animation, so all dishes show without user taps.
        for (int i = 0; i < numeroDeGrupos; i++) {
            binding.expandableOrden.expandGroup(i, true);
        }
    }

    /**
     * Runs asynchronously. The callback runs on the main thread and updates the views directly.
     * The progress bar is shown here and hidden in every callback path.
     */
    private void getDatosTicket ( String codigo_motorista) {
        // Resets the shared static field before the call. apiService was created in onCreate, so
        // this request still uses that existing service.
        ApiClient.retrofit = null;
        Map<String, String> data = new HashMap<>();
        data.put ( "motorista", codigo_motorista );

        String sufijo = m.encontrarvalor(Globales.SUFIJO_TICKET);

        Call<JsonObject> llamada = apiService.getDatos(sufijo, data);
        Log.d( TAG, "getDatosTicket: URL datosTicket " + llamada.request ().url () );

        binding.pbHome.setVisibility(View.VISIBLE);
        llamada.enqueue ( new Callback<JsonObject> () {

            @Override
            public void onResponse ( Call<JsonObject> call, Response<JsonObject> response ) {
                // The progress bar is hidden before parsing, so it also disappears when
                // deserialization fails.
                if (response.isSuccessful ()) {
                    binding.pbHome.setVisibility(View.GONE);
                    if (BuildConfig.IS_TEST)
                        Toast.makeText ( contexto, "Respuesta exitosa", Toast.LENGTH_SHORT ).show ();
                    Log.d( TAG, "onResponse: RESPUESTA LOGIN: " + response.body () );
                    Gson gson = new Gson ();
                    // Deserializo la respuesta del Servidor
                    datosTicket = gson.fromJson ( response.body (), Ticket.class );
                    // Verifico que el objeto deserializado no sea nulo

                    if ( datosTicket != null ) {
                        // Codes not listed here change nothing beyond hiding the progress bar.
                        // Only "404" clears the dish list, so after "500" or "501" the previous
                        // list stays visible under a blank header.
                        switch ( datosTicket.getCodigo () ) {
                            case "100":
                                // Se guardan datosTicket de Usuario en Preferencia
                                Globales.guardarValorEnPreferencia ( getString(R.string.pref_datos_ticket), getString(R.string.pref_datos_ticket_json), gson.toJson ( datosTicket ), contexto );

                                // Con el estado obtenido, verifico si la orden es Aceptada o No Aceptada
                                if ( datosTicket.getAceptada_motorista () == 0 )
                                // Muestro "AceptarOrdenActivity.class"
                                {irActividad ( getBaseContext(),AceptarOrdenActivity.class ); }
                                else
                                // Al estar Aceptada la orden, llamo al metodo que me llena los datos del orden
                                {fillOrderHeader();
                                    // The header is filled before the list, and the Ir button is
                                    // shown only on this accepted-order path.
                                    fillExpandableView ();
                                    binding.btnIr.setVisibility(View.VISIBLE);
                                    cambiarUIEstado ();}
                                break;
                            case "501":
                                Toast.makeText ( contexto, "501: Objeto Nulo", Toast.LENGTH_SHORT).show();
                                headerEnBlanco();
                                cambiarUIEstado ();
                                binding.btnIr.setVisibility(View.GONE);
                                break;
                            case "500":
                                Toast.makeText ( contexto, "500: Error en BD", Toast.LENGTH_SHORT).show();
                                headerEnBlanco();
                                cambiarUIEstado ();
                                binding.btnIr.setVisibility(View.GONE);
                                break;
                            case "404":
                                Toast.makeText ( contexto, "No hay orden activa", Toast.LENGTH_SHORT).show();
                                clearExpandableList();
                                headerEnBlanco();
                                cambiarUIEstado ();
                                binding.btnIr.setVisibility(View.GONE);
                                break;
                        }
                    } else
                        Toast.makeText ( contexto, "Error deserialización", Toast.LENGTH_SHORT ).show ();
                } else {
                    // Non-2xx HTTP replies keep the previous datosTicket, so button checks still
                    // see the last good response.
                    binding.pbHome.setVisibility(View.GONE);
                        Toast.makeText ( contexto, "Error en Respuesta", Toast.LENGTH_SHORT ).show ();
                    Log.d( TAG, "onResponse: ERRROR MENSAJE LOGIN: " + response.message () );
                    Log.d( TAG, "onResponse: ERRROR BODY LOGIN: " + response.errorBody () );
                    Log.d( TAG, "onResponse: ERROR CODE LOGIN: " + response.code () );
                }
            }

            @Override
            public void onFailure ( Call<JsonObject> call, Throwable t ) {
                // Network failures also keep the previous datosTicket and screen.
                binding.pbHome.setVisibility(View.GONE);
                    Toast.makeText ( contexto, "Error con la Petición", Toast.LENGTH_SHORT ).show ();
            }
        } );
    }


    private void fillOrderHeader(){
        // The displayed order number is id_orden_mostrar, not the internal id_orden.
        String numeroFormateado = String.format("%d", datosTicket.getId_orden_mostrar());
        binding.txvFecha.setText( datosTicket.getFecha_registro());
        binding.txvHora.setText (datosTicket.getHora_registro () );
        binding.txvOrden.setText ( numeroFormateado );
        binding.txvCliente.setText ( datosTicket.getNombre_cliente ());
    }
    
    /**
     * Maps estado_repartidor to the banner: 1 LIBRE, 2 OCUPADO, 3 EN TRANSITO, 4 BLOQUEADO. Values
     * 1 to 3 are applied again by the if chain with the same result. Any other value leaves the
     * previous colour and text.
     */
    private void cambiarUIEstado(){
        if(datosTicket != null) {
            switch (datosTicket.getEstado_repartidor()) {
                case 4:
                    ponerUIBloqueado();
                    break;
                case 1:
                    ponerUIEnEspera();
                    break;
                case 3:
                    ponerUIEnTransito();
                    break;
                case 2:
                    ponerUIEnProceso();
                    break;
            }
            if ( datosTicket.getEstado_repartidor () == 1 ) {
                ponerUIEnEspera ();
            } else if ( datosTicket.getEstado_repartidor () == 2 ){
                ponerUIEnProceso ();
            } else if ( datosTicket.getEstado_repartidor () == 3 ) {
                ponerUIEnTransito ();
            }
        }
    }

    /**
     * Placeholders used when the server reports no usable order, for example code "404".
     */
    private void headerEnBlanco(){
        binding.txvCliente.setText ( "--" );
        binding.txvOrden.setText (  "--"  );
        binding.txvFecha.setText ( "-/-/" );
        binding.txvHora.setText ( "--:--");
    }

    private void ponerUIEnEspera(){
        binding.statusLayout.setBackgroundColor(getResources().getColor(R.color.verde));
        binding.txvEstadoMotorista.setText("LIBRE");
    }

    private void ponerUIEnProceso() {
        binding.statusLayout.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        binding.txvEstadoMotorista.setText("OCUPADO");
    }

    private void ponerUIEnTransito() {
        binding.statusLayout.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
        binding.txvEstadoMotorista.setText("EN TRANSITO");
    }

    private void ponerUIBloqueado() {
        binding.statusLayout.setBackgroundColor(getResources().getColor(R.color.danger));
        binding.txvEstadoMotorista.setText("BLOQUEADO");
    }

    /**
     * Opens a named preferences file private to the app.
     */
    static SharedPreferences getPrefs ( Context context, String nombrePreferencia ) {
        return context.getSharedPreferences(nombrePreferencia, Context.MODE_PRIVATE );
    }


    // ===================== Mostrar alerta según estado de GPS ====================================
    public void verificarRequisitosDeUbicacion() {
        // The permission request is made only when neither fine nor coarse location is granted. If
        // either one is granted, the provider checks run instead.
        if ( ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION ) != PackageManager.PERMISSION_GRANTED ) {
            Log.d("permisos","faltan permisos");
            ActivityCompat.requestPermissions(this, new String[] { Manifest.permission.ACCESS_FINE_LOCATION}, 1000 );
        } else if ( loc.isProviderEnabled( LocationManager.NETWORK_PROVIDER ) ) {
            // Si la ubicación por red está activada se suscribe a sus actualizaciones
            loc.requestLocationUpdates( LocationManager.NETWORK_PROVIDER, 1000L, 1.0F, this );
            // The indicator is set to active from the network provider's state only. The GPS
            // provider itself is not checked before the icon changes.
            if(loc == null) {
                loc.requestLocationUpdates( LocationManager.GPS_PROVIDER, 1000L, 1.0F, this );
            }
            binding.imgGpsState.setImageResource ( R.drawable.ic_gps_activo );
            binding.txvGpsState.setText ( "(activado)" );
        } else {
            // Reached when the permission is present but the network provider is off. Because the
            // receiver calls this method on every provider change, the dialog can appear again
            // each time providers toggle while still off.
            alertaGps ( "GPS", "NO ESTA ACTIVADO GPS, ACTIVARLO POR FAVOR" );
            binding.imgGpsState.setImageResource ( R.drawable.ic_gps_inactivo );
            binding.txvGpsState.setText ( "(desactivado)" );
        }
    }

    /**
     * Offers one action only, opening the system location settings. There is no cancel button on
     * this dialog.
     */
    public void alertaGps ( String title, String message) {
        AlertDialog alertDialog = new AlertDialog.Builder(contexto).create();
        alertDialog.setTitle( title );
        alertDialog.setMessage( message );

        alertDialog.setButton( AlertDialog.BUTTON_POSITIVE, "ACTIVAR GPS",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    }
                });
        alertDialog.show();
    }
    //================================== Fin de lectura de estado de GPS ===========================

    //=================================== Inicio metodos para el LocationLister ====================
    @Override
    public void onLocationChanged ( Location location ) {

    }

    /**
     * Location updates are requested but their values are not used here. Only the subscription and
     * the indicator matter on this screen.
     */
    @Override
    public void onStatusChanged ( String provider, int status, Bundle extras ) {

    }

    @Override
    public void onProviderEnabled ( String provider ) {

    }

    @Override
    public void onProviderDisabled ( String provider ) {

    }

    /**
     * ===================== Metodos de los botones de la Actividad =========================*/

    public void btnIniciarClicked ( View v ) {

        // When estaConectado is false the tap does nothing and shows no message.
        if(funciones.estaConectado(contexto)) {
            // Proceeds only when the latest ticket reply had code "100". A later "404" reply
            // replaces datosTicket, so a finished order no longer passes this check.
            if ( datosTicket != null && datosTicket.getCodigo().equals ( "100" ) )
                irActividad ( contexto, SeleccionActivity.class );
            else
                Toast.makeText ( contexto, "No hay orden asignada", Toast.LENGTH_SHORT ).show ();
        }
    }

    /**
     * Uses isNetDisponible, a different check from btnIniciarClicked, and shows a toast when
     * offline. The extra "tipo" is 0 for this entry point.
     */
    public void btnVerTicketCliente ( View v ) {
        if(funciones.isNetDisponible( contexto ) ) {
            Intent ticketIntent = new Intent( contexto, TicketViewActivity.class );
            ticketIntent.putExtra( "tipo", 0 );
            startActivity(ticketIntent);
        }
        else
            Toast.makeText ( contexto, "No hay conexión a internet", Toast.LENGTH_SHORT ).show ();
    }

    /**
     * Keeps the created intent in the intent field as well as starting it.
     */
    public void irActividad ( Context contexto, Class act ) {
        intent = new Intent(contexto, act );
        startActivity(intent);
    }

    /**
     * No progress indicator is shown, and the local session is cleared only from the callback,
     * never before the server answers.
     */
    public void btnLogOutClicked ( View v ) {
        Map<String, String> data = new HashMap<>();
        data.put("IdMotorista", motorista.getCodigo_motorista());

        String sufijo = m.encontrarvalor(Globales.SUFIJO_MOTORISTA);

        Call<JsonObject> llamada = apiService.deleteDatos(sufijo, data);
        Log.d(TAG, "btnLogOutClicked: URL datosDelete " + llamada.request().url());

        llamada.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful()) {
                    if (BuildConfig.IS_TEST)
                        Toast.makeText(contexto, "Respuesta exitosa", Toast.LENGTH_SHORT).show();
                    Log.d(TAG, "onResponse: RESPUESTA LOGOUT: " + response.body());
                    Gson gson = new Gson();
                    // Deserializo la respuesta del Servidor
                    DeleteResponse logOutResponse = gson.fromJson(response.body(), DeleteResponse.class);
                        // Both "100" and "404" end the local session, since either way the server
                        // has no open session for this driver. "500" and any other code keep the
                        // user logged in.
                        switch (logOutResponse.getCodigo_respuesta()) {
                            case "100":
                                if (BuildConfig.IS_TEST)
                                    Toast.makeText(contexto, "Adios", Toast.LENGTH_SHORT).show();
                                applyLogout();
                                break;
                            case "404":
                                if (BuildConfig.IS_TEST)
                                    Toast.makeText(contexto, "Motorista ya tenia sesion cerrada", Toast.LENGTH_SHORT).show();
                                applyLogout();
                                break;
                            case "500":
                                Toast.makeText(contexto, "500: Error en BD, no se pudo cerrar la sesion", Toast.LENGTH_SHORT).show();
                                break;
                            default:
                                Toast.makeText(contexto, "Ocurrió un problema no identificado, no se pudo cerrar sesion", Toast.LENGTH_SHORT).show();
                                break;
                        }

                } else {
                    // HTTP errors keep the user logged in with only a toast.
                    Toast.makeText(contexto, "Error en Respuesta", Toast.LENGTH_SHORT).show();
                    Log.d(TAG, "onResponse: ERRROR MENSAJE LOGIN: " + response.message());
                    Log.d(TAG, "onResponse: ERRROR BODY LOGIN: " + response.errorBody());
                    Log.d(TAG, "onResponse: ERROR CODE LOGIN: " + response.code());
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Toast.makeText(contexto, "Error con la Petición", Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * Clears the driver, ticket, detail-check and state preference groups, so the next login
     * starts with no leftover order data. CLEAR_TOP together with finish keeps this screen from
     * staying behind the login screen.
     */
    private void applyLogout(){
        Globales.limpiarPreferencia ( getString(R.string.pref_datos_motorista), contexto );
        Globales.limpiarPreferencia ( getString(R.string.pref_datos_ticket), contexto );
        Globales.limpiarPreferencia ( getString(R.string.pref_check_detalle), contexto );
        Globales.limpiarPreferencia ( getString(R.string.pref_estado), contexto );
        Intent intent = new Intent(contexto, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity ( intent );
        finish();
    }


    /**
     * Uses the framework android.app FragmentManager, so VerificarInternetFragment is shown as a
     * platform dialog fragment under the tag "DialogFragment".
     */
    public void showDialogInternet(){
        FragmentManager fragmentManager = getFragmentManager();
        VerificarInternetFragment dialogo = new VerificarInternetFragment();
        dialogo.show( fragmentManager, "DialogFragment" );
    }

    public void btnCheckInternetClicked ( View v ){
        showDialogInternet();
    }

    private BroadcastReceiver mGpsSwitchStateReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive ( Context context, Intent intent ) {

            // matches() takes a regular expression, so the dots in the action name match any
            // character. The exact action string still matches.
            if ( intent.getAction().matches( LocationManager.PROVIDERS_CHANGED_ACTION) ) {
                // Re-checks permission and providers so the GPS icon and text follow the user's
                // toggles while the screen is open.
                verificarRequisitosDeUbicacion();
            }
        }
    };

    /**
     * Installs a new adapter over empty data rather than changing the existing one, so the list
     * view shows no groups.
     */
    public void clearExpandableList(){
        // A partir de aquí si se quiere limpiar el expadble list
        HashMap < String, List<Ticket.Plato> > emptyHash = new HashMap <> (  );
        List <Ticket.Restaurante> emptyList = new ArrayList <> (  );
        final ExpandableListAdapter adapter = new ExpandableOrdenAdapter(contexto, emptyList, emptyHash, 0);
        binding.expandableOrden.setAdapter (adapter);
    }

    /**
     * The no-argument overload calls Context.stopService with an intent for LocationUpdateService,
     * so it does not recurse into itself.
     */
    public void stopService(){
        if (BuildConfig.IS_TEST)
            Toast.makeText(contexto, "on stopService, just stopping", Toast.LENGTH_SHORT).show();
        Intent myService = new Intent(contexto, LocationUpdateService.class);
        stopService(myService);
    }

    @Override
    protected void onResume () {
        super.onResume ();
        // Each resume fetches the ticket again, so returning from the accept or selection screens
        // shows the current order. On first start this request follows the one made in onCreate.
        if( motorista != null)
        getDatosTicket ( motorista.getCodigo_motorista() );

        // Only the dialog is shown when offline. The ticket request above has already been queued
        // and will report its own failure.
        if ( ! funciones.isNetDisponible(contexto) ) {
            showDialogInternet();
        }
    }

    @Override
    protected void onDestroy () {
        super.onDestroy ();
        // The provider receiver and the network location updates end with the screen.
        unregisterReceiver( mGpsSwitchStateReceiver );
        loc.removeUpdates( this );
    }
}
