/*
 * Screen from which a driver accepts the current delivery order. onCreate builds a Mobile helper
 * and a Retrofit service whose base URL is looked up through that helper, then restores the
 * logged-in driver and the ticket from JSON kept in shared preferences. The accept button sends
 * the driver code and the order id with an asynchronous call; the activity closes when the server
 * answers true and shows a toast otherwise. The button handler uses motorista, datosTicket, m and
 * apiService, so it depends on onCreate having filled them.
 */
package com.evvonor.android.gexrepartidorfull.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.crashlytics.android.Crashlytics;
import com.google.gson.Gson;
import com.evvonor.android.gexrepartidorfull.API.ApiClient;
import com.evvonor.android.gexrepartidorfull.API.Fonts;
import com.evvonor.android.gexrepartidorfull.API.Globales;
import com.evvonor.android.gexrepartidorfull.Models.MotoristaLogin;
import com.evvonor.android.gexrepartidorfull.Models.Ticket;
import com.evvonor.android.gexrepartidorfull.R;
import com.evvonor.android.gexrepartidorfull.Retrofit.ApiInterface;
import com.evvonor.android.gexrepartidorfull.databinding.ActivityHomeBinding;
import com.evvonor.android.mobilesvlib.Mobile;

import io.fabric.sdk.android.Fabric;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AceptarOrdenActivity extends AppCompatActivity {
    private static final String TAG = "AceptarOrdenActivity";
    public Ticket datosTicket;
    Context contexto;
    Intent intent;
    Globales funciones;
    Fonts fuente;
    public int w=0,h=0;
    ApiInterface apiService;
    public ApiClient cliente;
    public MotoristaLogin motorista;
    Gson gson;
    Mobile m;
    ActivityHomeBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aceptar_orden);
        contexto = this;
        Fabric.with(this, new Crashlytics());

        // Exceptions in this block are logged. Any field assigned after the step that threw
        // (funciones, m, apiService) stays null.
        try
        {
            h=Globales.Display("h",this);
            w=Globales.Display("w",this);
            funciones = new Globales(w,h);
            m = new Mobile(Globales.SPREF1, Globales.SPREF2, Globales.SPREF3);
            m.services(contexto);

            cliente =new ApiClient();
            // The base URL is resolved through m from the prefix key in Globales and handed to
            // ApiClient before getClient is called to create the service interface.
            String url=m.encontrarvalor(Globales.getPrefijoURLGexAgente());
            System.out.println(url+"url encryp");
            cliente.url(url);
            apiService = ApiClient.getClient().create(ApiInterface.class);
        } catch (Exception ex)
        {
            Log.e(TAG, "onCreate: Error en instancia de funciones globales", ex);
        }


        // Both the preference file and the key come from string resources; the stored JSON becomes
        // the MotoristaLogin used for the driver code in the request.
        String jsonDatosMotorista = Globales.obtenerValorDesdePreferencia(
                getString(R.string.pref_datos_motorista),
                getString(R.string.pref_datos_motorista_json),
                contexto
        );
        gson = new Gson();
        motorista = gson.fromJson(jsonDatosMotorista, MotoristaLogin.class);

        String json_ticket = Globales.obtenerValorDesdePreferencia(
                getString(R.string.pref_datos_ticket),
                getString(R.string.pref_datos_ticket_json),
                contexto
        );
        gson = new Gson();
        datosTicket = gson.fromJson(json_ticket, Ticket.class);

    }

    public void btnAceptarOrdenClicked(View v) {
        aceptarOrdenServicio();

    }

    private void aceptarOrdenServicio() {
        // Clears the static Retrofit field on ApiClient; apiService was already created in
        // onCreate, so this request still goes through that earlier service.
        ApiClient.retrofit=null;
        Map<String, String> data = new HashMap<String, String>();
        // The request body is a two-entry string map, the driver's code and the order id as text,
        // so an order id of 152 is sent as "152".
        data.put("id_motorista", motorista.getCodigo_motorista());
        String ordenNumero=String.valueOf (datosTicket.getId_orden());
        data.put("orden",ordenNumero);


        // The endpoint suffix is resolved through m from the SUFIJO_MOTORISTA key and passed as
        // the first argument of putDatos.
        String sufijo=m.encontrarvalor(Globales.SUFIJO_MOTORISTA);
       Call<Boolean> llamada=apiService.putDatos(sufijo,data);
        // request() builds the HTTP request without running it, so the full URL can be logged
        // before enqueue.
        Log.d(TAG, "getDatosTicket: URL datosTicket "+ llamada.request().url());
        // enqueue runs the call in the background, and Retrofit on Android delivers the callbacks
        // on the main thread, so the toasts and finish are called directly.
        llamada.enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {


                        // The body is unboxed only after the null check above; true closes the
                        // screen and false shows a server error toast.
                        boolean aceptoOrden= response.body();

                        if (aceptoOrden)
                        {
                            finish();
                        } else {
                            Toast.makeText(contexto,"Ocurrio un error al aceptar la orden en el servidor",Toast.LENGTH_SHORT).show();
                        }


                    } else {

                        Toast.makeText(contexto,"Error, objeto nulo",Toast.LENGTH_SHORT).show();
                    }
                }else {
                    // Reached for a non-2xx HTTP status.
                    Toast.makeText(contexto,"Ha fallado la respuesta",Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                // Reached when no response arrives, such as on a network error or when the body
                // cannot be converted to Boolean.
                Toast.makeText(contexto,"Error con la Petición",Toast.LENGTH_SHORT).show();
            }
        });

    }
}
