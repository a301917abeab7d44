/*
 * Shows the splash screen, starts a background licence check and sends the user on to login or
 * home. onCreate reads the screen size, builds the Globales helper and a Mobile instance, and
 * shows the app version. It then launches tarealicenciadescarga and routes at once, without
 * waiting for that task. The task checks the network and fetches the licence status off the UI
 * thread, storing any service URLs it gets in the "PRINCIPALURL" preferences. Back on the UI
 * thread, it either ends an unlicensed app or asks for an upgrade.
 */
package com.evvonor.android.gexrepartidorfull.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.crashlytics.android.Crashlytics;
import com.evvonor.android.gexrepartidorfull.API.Fonts;
import com.evvonor.android.gexrepartidorfull.API.Globales;
import com.evvonor.android.gexrepartidorfull.R;
import com.evvonor.android.gexrepartidorfull.databinding.ActivitySplashBinding;
import com.evvonor.android.mobilesvlib.Mobile;
import com.evvonor.android.mobilesvlib.StatusResponse;

import io.fabric.sdk.android.Fabric;

import java.io.InputStream;

public class Splash extends AppCompatActivity {

    ActivitySplashBinding binding;
    Mobile m;
    Context contexto;
    Intent intent;
    SharedPreferences.Editor editor;
    public Globales funciones;
    public SharedPreferences prefs;
    public StatusResponse EstadoLicenciaAplicacion;
    Fonts fuente;
    public int w = 0; // ancho de momento en 0 mientras se carga
    public int h = 0; // alto de momento en 0 mientras se carga

    InputStream json;
    /**
     * Set by the background task from the network check; it stays false when no check has run.
     */
    Boolean conexiones =  false;
    int count= 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        Fabric.with(this, new Crashlytics());
        contexto =this;
        binding= DataBindingUtil.setContentView(this,R.layout.activity_splash);


        //datos de la pantalla
        try {
            h= Globales.Display("h",this);
            w= Globales.Display("w",this);

            funciones= new Globales( w , h  );

            // SPREF1 may later be replaced by the licence task with an encrypted URL, but that new
            // value only reaches Mobile instances built afterwards.
            m = new Mobile( Globales.SPREF1 , Globales.SPREF2 , Globales.SPREF3 );
            m.services(contexto);

            //escribimos el nombre de version
            binding.version.setText( "V. " + funciones.getVersionApp(contexto) );

            //observamos si hay actualizaciones y si se encuentra activa la app
            tarealicenciadescarga objNewJob = new tarealicenciadescarga();
            // doInBackground runs on a worker thread, then onPostExecute runs on the UI thread
            // with the status that doInBackground stored in the field.
            objNewJob.execute();

            fuente = new Fonts(contexto);
        }catch (Exception ex){}

        //con sesión activa se va al inicio, si no al login
        boolean isSessionActive = checkSession();
        // The two checks are complementary, so exactly one route runs for each launch.
        if (!isSessionActive)
            call_login();
        if (isSessionActive)
            call_home();

    }

    private void call_login(){
        // muestra el splash screen unos segundos antes de ir al login
        new CountDownTimer(3000, 1000) {
            public void onTick(long millisUntilFinished) {
            }
            public void onFinish() {
                irActividad(contexto,LoginActivity.class);
            }
        }.start();
    }

    /**
     * A session counts as active only when the stored driver JSON is a non-empty string.
     */
    private boolean checkSession(){

        boolean valor = false;

        String datos_motorista_json = Globales.obtenerValorDesdePreferencia(getString(R.string.pref_datos_motorista), getString(R.string.pref_datos_motorista_json), contexto);

        if (!datos_motorista_json.equals("")){
            valor = true;
        }

        return valor;
    }

    private void call_home(){
        irActividad(contexto, HomeActivity.class);
    }

    /**
     * finish() removes the splash from the back stack, so pressing back from the next screen does
     * not return here.
     */
    public void irActividad(Context contexto, Class act) {
        intent = new Intent(contexto, act);
        startActivity(intent);
        finish();
    }

    private void llamar_peticion_licencia(){
        try {
            EstadoLicenciaAplicacion = Mobile.getAppLicenceStatus(Globales.ID_APP,contexto);
        }catch (Exception ex){}

        // SI EXISTEN LAS LLAVES DE LAS URL
        try {
            // Without a URL list the method returns and the saved preferences are left as they
            // were.
            if(EstadoLicenciaAplicacion.url_servicios == null)
                return;

            //SERVICIO ACTIVO? A ELEGIR EL SERVICIO A USAR
            if(EstadoLicenciaAplicacion.url_servicios.length>0){
            for (int i = 0; i < EstadoLicenciaAplicacion.url_servicios.length; i++) {
                editor = getSharedPreferences("PRINCIPALURL", Context.MODE_PRIVATE).edit();

                // seccion_url is parsed as an integer. A non-numeric value throws, and the outer
                // catch then skips all remaining entries.
                switch (Integer.valueOf(EstadoLicenciaAplicacion.url_servicios[i].seccion_url.toString()) ) {
                    // Section 1 stores the main services URL and also replaces Globales.SPREF1
                    // with its encrypted form. An empty URL is skipped, so any earlier saved value
                    // is kept.
                    case 1:
                        if (!EstadoLicenciaAplicacion.url_servicios[i].url_servicios.equals(""))
                        {
                            editor.putString("SERVICIOSPRINCIPAL", EstadoLicenciaAplicacion.url_servicios[i].url_servicios);
                            editor.commit();

                            //url con la que se alimenta el programa
                            Globales.SPREF1 = funciones.encrypt( EstadoLicenciaAplicacion.url_servicios[i].url_servicios );

                        }
                        break;
                    // Section 2 is only saved under SERVICIOSNOTIFICACION and is not applied to
                    // Globales. Any other section number is ignored.
                    case 2:
                        if (!EstadoLicenciaAplicacion.url_servicios[i].url_servicios.equals(""))
                        {
                            editor.putString("SERVICIOSNOTIFICACION", EstadoLicenciaAplicacion.url_servicios[i].url_servicios);
                            editor.commit();
                        }
                        break;
                }


            }
        }
        }catch (Exception e){}
    }

    class tarealicenciadescarga extends AsyncTask<String, Void, String>{
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
        @Override
        protected String doInBackground(String... strings) {
            try{
                // With no network the request is skipped, so the status field keeps whatever value
                // it already held.
                conexiones = funciones.isNetDisponible(contexto);
                if (conexiones) {
                    // llamar peticion de licencia
                    llamar_peticion_licencia();
                }
            }catch (Exception e){}
            return null;
        }

        @Override
        protected void onPostExecute (String result) {
            try {
                // The licence check comes first, so an app with _licence 0 is closed and never
                // reaches the upgrade dialog shown when _must_upgrade is 1.
                if(EstadoLicenciaAplicacion._licence==0){
                    Mobile.FinishUnlicensedApp(Globales.ID_APP, contexto);
                    return;
                }

                if(EstadoLicenciaAplicacion._must_upgrade ==1){
                    Mobile.DialogoMarket("Debe de actualizar la versi\u00f3n de la aplicaci\u00f3n",contexto);
                    return;
                }
            }catch (Exception e){}
        }
    }
}
