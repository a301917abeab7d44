/*
 * Runs the login screen for a driver identified by a typed code. It sends that code to the server
 * with a device identifier, the latest known location and the OneSignal user id. A "100" response
 * code stores the returned driver data as JSON in preferences and opens HomeActivity, and the
 * other known codes only show a message. Location arrives from two sources, the fused provider's
 * last fix and GPS updates, and both write the shared field locationGPS that the request reads. If
 * any listed permission is still denied after the permission prompt, the screen closes.
 */
package com.evvonor.android.gexrepartidorfull.Activity;

import android.Manifest;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.evvonor.android.gexrepartidorfull.API.ApiClient;
import com.evvonor.android.gexrepartidorfull.API.Fonts;
import com.evvonor.android.gexrepartidorfull.API.Globales;
import com.evvonor.android.gexrepartidorfull.BuildConfig;
import com.evvonor.android.gexrepartidorfull.Fragments.VerificarInternetFragment;
import com.evvonor.android.gexrepartidorfull.Models.MotoristaLogin;
import com.evvonor.android.gexrepartidorfull.R;
import com.evvonor.android.gexrepartidorfull.Retrofit.ApiInterface;
import com.evvonor.android.gexrepartidorfull.databinding.ActivityLoginBinding;
import com.evvonor.android.mobilesvlib.Mobile;
import com.onesignal.OSPermissionSubscriptionState;
import com.onesignal.OneSignal;

import io.fabric.sdk.android.Fabric;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registers itself as the GPS LocationListener, so updates requested in inicializarLocación arrive
 * in onLocationChanged until onDestroy removes them.
 */
public class LoginActivity extends AppCompatActivity implements LocationListener {
    private static final String TAG = "LoginActivity";
    ActivityLoginBinding binding;
    Context contexto;
    public Globales funciones;
    public int w = 0, h = 0;
    Fonts fuente;
    Mobile m;
    private String IMEIPhone;
    ApiClient cliente;
    ApiInterface apiService;
    /**
     * Latest known fix, written by the fused last-location callback and by onLocationChanged, and
     * read when the login request is built; it stays null until one of them delivers.
     */
    Location locationGPS;
    LocationManager locationManager;
    FusedLocationProviderClient mFusedLocationClient;
    /**
     * OneSignal user id read in getToken and sent as the "token" field of the login request.
     */
    String tokenOneSignal;

    /**
     * Every entry must be granted for hasPermissions to return true. INTERNET,
     * ACCESS_NETWORK_STATE and WAKE_LOCK are normal permissions granted at install, so the runtime
     * prompt concerns the location and phone-state ones.
     */
    String[] PERMISSIONS = {Manifest.permission.INTERNET, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.WAKE_LOCK, Manifest.permission.READ_PHONE_STATE
    };
    /**
     * Request code passed to requestPermissions; onRequestPermissionsResult does not compare it
     * and rechecks the whole list instead.
     */
    int PERMISSION_ALL = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fabric.with(this, new Crashlytics());
        binding = DataBindingUtil.setContentView(LoginActivity.this, R.layout.activity_login);
        contexto = this;
        // If any step in this block throws, the error is logged and onCreate goes on with only the
        // fields assigned before the failure.
        try {
            h = Globales.Display("h", this);
            w = Globales.Display("w", this);

            funciones = new Globales(w, h);
            m = new Mobile(Globales.SPREF1, Globales.SPREF2, Globales.SPREF3);
            m.services(contexto);
            cliente = new ApiClient();

            // The base URL is looked up through m with a key from Globales and handed to cliente
            // before the static ApiClient.getClient() is asked for the service at the next step.
            String url = m.encontrarvalor(Globales.getPrefijoURLGexAgente());

            cliente.url(url);
            Log.d(TAG, "onCreate: URL CLIENTE RECIBIDO: " + url);

            apiService = ApiClient.getClient().create(ApiInterface.class);
            fuente = new Fonts(contexto);

        } catch (Exception e) {
            Log.e(TAG, "onCreate: Error en instancia de funciones globlaes", e);
        }

        // The prompt is asynchronous, so getToken and inicializarLocación below run with whatever
        // is granted right now. They run again from onRequestPermissionsResult once every
        // permission is granted.
        checkPermissions();
        funciones = new Globales(w, h);
        funciones.BackgroundGlide(contexto, R.drawable.logo_home, funciones.getNewPixels(650), funciones.getNewPixels(290), binding.logo);
        binding.bienvenida.setTypeface(fuente.ProximaNovaBold);
        binding.ingresa.setTypeface(fuente.ProximaNovaRegular);
        binding.codigoMotorista.setTypeface(fuente.ProximaNovaBold);
        getToken();
        inicializarLocación();
    }

    public void getToken() {
        OSPermissionSubscriptionState status = OneSignal.getPermissionSubscriptionState();
        // The enabled flag is read and its value discarded; only the subscription user id is kept.
        status.getPermissionStatus().getEnabled();
        tokenOneSignal = status.getSubscriptionStatus().getUserId();
        Log.d(TAG, "onCreate: TOKEN ONE SIGNAL: " + tokenOneSignal);
    }

    public void checkPermissions() {
        if (!hasPermissions(this, PERMISSIONS)) {
            ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSION_ALL);
        }
    }

    /**
     * Stops at the first permission that is not granted. For example, fine location granted but
     * READ_PHONE_STATE denied returns false. A null context or null array skips the loop and
     * returns true.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any permission left denied shows a toast and closes the screen. Otherwise token and
        // location setup are repeated now that the grants exist; the else-if test is always true
        // when reached.
        if (!hasPermissions(contexto, PERMISSIONS)) {
            Toast.makeText(contexto, "Hay algun permiso sin habilitar, por favor entre denuevo y habilitelo", Toast.LENGTH_LONG).show();
            finish();
        } else if (hasPermissions(contexto, PERMISSIONS)) {
            getToken();
            inicializarLocación();
        }
    }


    /**
     * Returns without doing anything if neither fine nor coarse location is granted. Otherwise it
     * asks GPS for updates every 10000 ms with a 0 m minimum distance, delivered to this activity.
     */
    private void inicializarLocación() {
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 10000, 0, this);
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);

        // The last fix is stored as delivered, even when null. It can therefore overwrite a fix
        // that onLocationChanged set earlier, and the coordinates are printed only when it is not
        // null.
        mFusedLocationClient.getLastLocation()
                .addOnSuccessListener(this, location -> {

                    locationGPS = location;
                    if (location != null) {
                        System.out.println(location.getLatitude());
                        System.out.println(location.getLongitude());
                    }
                });
    }


    /**
     * A code that is empty after trimming only shows a toast. A non-empty code is validated only
     * when Globales reports a connection; otherwise VerificarInternetFragment is shown as a
     * dialog.
     */
    public void btnEntrarClicked(View v) {
        String codigoMotorista = binding.codigoMotorista.getText().toString().trim();
        if (!codigoMotorista.equals("")) {
            if (funciones.estaConectado(contexto)) {
                ValidarMotorista(codigoMotorista);
            } else {
                FragmentManager fragmentManager = getFragmentManager();
                VerificarInternetFragment dialogo = new VerificarInternetFragment();
                dialogo.show(fragmentManager, "DialogFragment");
            }
        } else {
            Toast.makeText(contexto, "Ingrese el codigo del motorista", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds the form map for the login call. latitud and longitud are added only when a fix
     * exists; without one a toast appears, but the request is still sent without coordinates.
     */
    private void ValidarMotorista(String idmotorista) {

        Map<String, String> data = new HashMap<>();
        data.put("idmotorista", idmotorista);
        data.put("imei", getImei());

        if (locationGPS != null) {
            data.put("latitud", String.valueOf(locationGPS.getLatitude()));
            data.put("longitud", String.valueOf(locationGPS.getLongitude()));
        } else {
            Toast.makeText(contexto, "Ocurrio un error con la localización", Toast.LENGTH_SHORT).show();
        }
        data.put("token", tokenOneSignal);

        // The path suffix is looked up through m with the Globales.SUFIJO_MOTORISTA key and passed
        // to getDatos together with the map.
        String sufijo = m.encontrarvalor(Globales.SUFIJO_MOTORISTA);

        Call<JsonObject> llamada = apiService.getDatos(sufijo, data);
        System.out.println(llamada.request().url());

        // The progress bar shown here is hidden again in every branch of both callbacks.
        binding.pbLogin.setVisibility(View.VISIBLE);
        llamada.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful()) {
                    binding.pbLogin.setVisibility(View.GONE);
                    if (BuildConfig.IS_TEST) {
                        Toast.makeText(contexto, "exito", Toast.LENGTH_SHORT).show();
                    }
                    Log.d(TAG, "onResponse: RESPUESTA LOGIN: " + response.body());
                    Gson gson = new Gson();
                    // The JSON body is mapped onto MotoristaLogin, and its codigo_respuesta string
                    // decides the outcome.
                    MotoristaLogin datosLogin = gson.fromJson(response.body(), MotoristaLogin.class);

                    // Only "100" logs the driver in. For example, "503" shows the far-from-base
                    // message, and a code not listed here only leaves the progress bar hidden with
                    // no message.
                    switch (datosLogin.getCodigo_respuesta()) {
                        case "100":
                            applyLogin(datosLogin, gson);
                            break;

                        case "404":// no existe
                            Toast.makeText(contexto, "Repartidor no existe, verifique el código digitado", Toast.LENGTH_SHORT).show();
                            break;
                        case "401":

                            Toast.makeText(contexto, "Repartidor inactivo", Toast.LENGTH_SHORT).show();
                            break;
                        case "500":

                            Toast.makeText(contexto, "Ya ha iniciado sesión en otro dispositivo", Toast.LENGTH_SHORT).show();
                            break;
                        case "501":

                            Toast.makeText(contexto, "Esta fuera de su horario de trabajo", Toast.LENGTH_SHORT).show();
                            break;
                        case "502":

                            Toast.makeText(contexto, "Repartidor Fijo sin Horario asignado", Toast.LENGTH_SHORT).show();
                            break;
                        case "503":

                            Toast.makeText(contexto, "Esta lejos de la base", Toast.LENGTH_SHORT).show();
                            break;
                        case "504":

                            Toast.makeText(contexto, "Error en base de datos", Toast.LENGTH_SHORT).show();
                            break;
                    }


                } else {
                    binding.pbLogin.setVisibility(View.GONE);

                    Toast.makeText(contexto, "Error en Respuesta", Toast.LENGTH_SHORT).show();
                    Log.d(TAG, "onResponse: ERRROR MENSAJE LOGIN: " + response.message());
                    Log.d(TAG, "onResponse: ERRROR BODY LOGIN: " + response.errorBody());
                    Log.d(TAG, "onResponse: ERROR CODE LOGIN: " + response.code());
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {

                binding.pbLogin.setVisibility(View.GONE);
                Toast.makeText(contexto, "Error con la Petición", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Serializes the parsed model back to JSON with the same Gson and saves it under the
     * driver-data preference keys before opening HomeActivity. finish() takes the login screen off
     * the back stack.
     */
    private void applyLogin(MotoristaLogin datosLogin, Gson gson) {
        Toast.makeText(contexto, String.format("Bienvenido %s %s", datosLogin.getNombres(), datosLogin.getApellidos()), Toast.LENGTH_SHORT).show();
        Globales.guardarValorEnPreferencia(getString(R.string.pref_datos_motorista), getString(R.string.pref_datos_motorista_json), gson.toJson(datosLogin), contexto);
        Intent intent = new Intent(contexto, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }


    /**
     * On Android 10 and later the hardware device id is not available to ordinary apps, so
     * ANDROID_ID is used. Below that, a missing READ_PHONE_STATE grant returns "", and a null
     * device id falls back to ANDROID_ID.
     */
    private String getImei() {
        String imei;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            imei = Settings.Secure.getString(contexto.getContentResolver(), Settings.Secure.ANDROID_ID);
        } else {
            TelephonyManager mTelephony = (TelephonyManager) contexto.getSystemService(Context.TELEPHONY_SERVICE);
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                return "";
            }
            if (mTelephony.getDeviceId() != null) {
                imei = mTelephony.getDeviceId();
            } else {
                imei = Settings.Secure.getString(contexto.getContentResolver(), Settings.Secure.ANDROID_ID);
            }
        }
        return imei;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // GPS updates requested in inicializarLocación end with the screen.
        locationManager.removeUpdates(this);
    }

    @Override
    public void onLocationChanged(Location location) {
        if (BuildConfig.IS_TEST) {
            Toast.makeText(contexto, "Location Changed", Toast.LENGTH_SHORT).show();

        }
        locationGPS = location;
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {
        if (BuildConfig.IS_TEST) {
            Toast.makeText(contexto, "Proveedor GPS desactivado", Toast.LENGTH_SHORT).show();

        }

    }


}
