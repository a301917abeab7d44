/*
 * Shows a four-step order status bar whose button images and enabled state follow a status code
 * kept in shared preferences. onCreateView builds the helpers, parses the ticket JSON from
 * preferences and picks a starting status: the saved preference first, then the ticket's non-zero
 * status, otherwise it runs the first step itself when the device is online. It then draws that
 * status with updateUI. Each button checks connectivity before acting; buttonAction stores the new
 * status, redraws and calls the host activity's geoUpdate. The enableBtn flags set by updateUI
 * decide which later buttons respond, so the steps advance in order, and the host must be a
 * SeleccionActivity because it is cast to that type.
 */
package com.evvonor.android.gexrepartidorfull.Fragments;

import static android.content.ContentValues.TAG;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;
import com.google.gson.Gson;
import com.evvonor.android.gexrepartidorfull.API.ApiClient;
import com.evvonor.android.gexrepartidorfull.API.Fonts;
import com.evvonor.android.gexrepartidorfull.API.Globales;
import com.evvonor.android.gexrepartidorfull.Activity.SeleccionActivity;
import com.evvonor.android.gexrepartidorfull.Models.DatosOrden;
import com.evvonor.android.gexrepartidorfull.Models.Ticket;
import com.evvonor.android.gexrepartidorfull.R;
import com.evvonor.android.gexrepartidorfull.Retrofit.ApiInterface;
import com.evvonor.android.gexrepartidorfull.databinding.FragmentEstadoBinding;
import com.evvonor.android.mobilesvlib.Mobile;

import io.fabric.sdk.android.Fabric;

import java.io.InputStream;

public class EstadoFragment extends Fragment {
    // TODO: Rename parameter arguments, choose names that match
    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    // TODO: Rename and change types of parameters
    private String mParam1;
    private String mParam2;
    /**
     * Inflated in onCreateView; updateUI writes to its buttons, so updateUI can only run after the
     * view is created.
     */
    FragmentEstadoBinding binding;
    /**
     * Screen height and width read through Globales.Display, then passed to the Globales
     * constructor.
     */
    public int w=0,h=0;
    DatosOrden datos;
    //instanciar objetos
    Fonts fonts;
    Intent intent;
    public Globales funciones;
    Mobile m;
    Gson gson;
    Ticket datosTicket;
    SharedPreferences.Editor editor;
    ApiInterface apiService;
    public ApiClient cliente;
    public SharedPreferences prefs;
    Context contexto;
    InputStream json;
    Boolean conexiones=false;
    String numeroOrden;
    String numPedido;
    /**
     * Gates for the second, third and fourth buttons; only updateUI sets them to true, and
     * onCreateView resets them before its first redraw.
     */
    boolean enableBtn2;
    boolean enableBtn3;
    boolean enableBtn4;
    boolean click;


    public EstadoFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentEstadoBinding.inflate(inflater,container,false);
        // The host activity, cast to SeleccionActivity for obtenerNumeroOrden, geoUpdate and
        // dialog.
        contexto= getActivity();
        Fabric.with(contexto, new Crashlytics());

        //inicializar todos los objetos y atributos
        try {
            //obtenemos las medidad de pantalla del dispositivo, para crear los layues dinamicos
            h = Globales.Display("h", getActivity());
            w = Globales.Display("w", getActivity());
            funciones = new Globales(w, h);
            m= new Mobile(Globales.SPREF1,Globales.SPREF2,Globales.SPREF3);
            m.services(contexto);
            cliente = new ApiClient();
            // The URL is set on cliente before ApiClient.getClient() is called to build
            // apiService.
            String url= m.encontrarvalor(Globales.getPrefijoURL());
            cliente.url(url);
            apiService =  ApiClient.getClient().create(ApiInterface.class);
            fonts = new Fonts(contexto);

        }catch (Exception e){}

        numeroOrden=((SeleccionActivity)contexto).obtenerNumeroOrden();
        // json string para realizar el "Parse"
        String jsonTicket=Globales.obtenerValorDesdePreferencia(getString(R.string.pref_datos_ticket),getString(R.string.pref_datos_ticket_json),contexto);
        // Nueva instancia de Gson para el "Parse" del ticket
        gson = new Gson();
        datosTicket = gson.fromJson(jsonTicket,Ticket.class);

        // A saved status takes precedence. When it is empty, a non-zero ticket status is copied
        // into the preference. Otherwise the first step runs as if its button had been pressed.
        // For example, an empty preference and a ticket status of 2 store "2", and updateUI("2")
        // then lights the first two buttons and enables buttons 2 and 3.
        String estado_temp = Globales.obtenerValorDesdePreferencia(getString(R.string.pref_estado),getString(R.string.pref_estado_key_estado),contexto);
        if(estado_temp.equals("")){

            if(datosTicket.getEstado_ubicacion() != 0){
                Globales.guardarValorEnPreferencia(getString(R.string.pref_estado),getString(R.string.pref_estado_key_estado),
                        String.valueOf(datosTicket.getEstado_ubicacion()),contexto);
            }else{
                if(funciones.estaConectado(contexto)){
                    Log.d(TAG, "onClick: boton 1 presionado");
                    buttonAction(getString(R.string.Caminorestaurante));
                    // Keeps the ticket in step with what buttonAction stored, so the updateUI call
                    // below redraws the same status. Offline, the ticket keeps 0, and
                    // updateUI("0") falls to the default case with everything off.
                    datosTicket.setEstado_ubicacion(Integer.parseInt(getString(R.string.Caminorestaurante)));
                }else{
                    dialogoInternet();
                }
            }
        }else{
            datosTicket.setEstado_ubicacion(Integer.parseInt(estado_temp));
        }
        // Clears all gates before the first redraw. Status "4" does not touch the flags, so on
        // that start the later buttons stay disabled.
        enableBtn2 = false;
        enableBtn3 = false;
        enableBtn4 = false;
        updateUI(String.valueOf(datosTicket.getEstado_ubicacion()));

        // This button has no enable flag, so pressing it at any stage stores its status again and
        // redraws the bar from that step.
        binding.ibtnEnRuta.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if(funciones.estaConectado(contexto)){
                    Log.d(TAG, "onClick: boton 1 presionado");
                    buttonAction(getString(R.string.Caminorestaurante));
                }else{
                    dialogoInternet();
                }
            }
        });

        // Responds only after updateUI has reached a status that sets enableBtn2.
        binding.ibtnEnRestaurante.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if (enableBtn2){
                    if(funciones.estaConectado(contexto)){
                        buttonAction(getString(R.string.Enrestaurante));
                    }else{
                        dialogoInternet();
                    }
                }
            }
        });

        binding.ibtnDomicilio.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if (enableBtn3){
                    if(funciones.estaConectado(contexto)){
                        buttonAction(getString(R.string.Caminocliente));
                    }else{
                        dialogoInternet();
                    }
                }
            }
        });

        // The last step does not go through buttonAction; it hands control to the host activity's
        // dialog(), so that step's status is stored outside this class.
        binding.ibtnEntregado.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if (enableBtn4) {
                    if(funciones.estaConectado(contexto)){
                        ((SeleccionActivity)contexto).dialog();
                    }else{
                        dialogoInternet();
                    }
                }
            }
        });

        return binding.getRoot();
    }

    /**
     * Persists first so a recreated fragment reads the new status in onCreateView, then redraws
     * and asks the host activity for a location update.
     */
    public void buttonAction(String estadoActual){
        Globales.guardarValorEnPreferencia(getString(R.string.pref_estado),
                getString(R.string.pref_estado_key_estado),estadoActual,contexto);
        updateUI(estadoActual);
        ((SeleccionActivity)contexto).geoUpdate();
    }

    public void dialogoInternet(){
        // Shows the connectivity dialog under the tag "DialogFragment" whenever a button is
        // pressed while offline.
        FragmentManager fragmentManager = getFragmentManager();
        VerificarInternetFragment dialogFragment = new VerificarInternetFragment();
        dialogFragment.show(fragmentManager, "DialogFragment");
    }

    static SharedPreferences getPrefs(Context context) {
        // Uses a private preference file named "Estado", which is separate from the store read and
        // written through Globales.
        return context.getSharedPreferences("Estado",Context.MODE_PRIVATE);
    }

    /**
     * Switches on the status string. Each known case lights the buttons up to that step and
     * enables the next one: "1" enables button 2 only, "2" enables 2 and 3, and "3" enables 2, 3
     * and 4. Case "4" lights all four and leaves the flags unchanged. Any other value, such as "0"
     * or "", lights none and disables all.
     */
    public void updateUI(String estado){

        switch(estado){
            case "1":
                binding.ibtnEnRuta.setImageResource(R.drawable.ruta_on);
                binding.ibtnEnRestaurante.setImageResource(R.drawable.restaurante_off);
                binding.ibtnDomicilio.setImageResource(R.drawable.a_su_domicilio_off);
                binding.ibtnEntregado.setImageResource(R.drawable.entregado_off);
                enableBtn2 = true;
                enableBtn3 = false;
                enableBtn4 = false;
                break;
            case "2":
                binding.ibtnEnRuta.setImageResource(R.drawable.ruta_on);
                binding.ibtnEnRestaurante.setImageResource(R.drawable.restaurante_on);
                binding.ibtnDomicilio.setImageResource(R.drawable.a_su_domicilio_off);
                binding.ibtnEntregado.setImageResource(R.drawable.entregado_off);
                enableBtn2 = true;
                enableBtn3 = true;
                enableBtn4 = false;
                break;
            case "3":
                binding.ibtnEnRuta.setImageResource(R.drawable.ruta_on);
                binding.ibtnEnRestaurante.setImageResource(R.drawable.restaurante_on);
                binding.ibtnDomicilio.setImageResource(R.drawable.a_su_domicilio_on);
                binding.ibtnEntregado.setImageResource(R.drawable.entregado_off);
                enableBtn2 = true;
                enableBtn3 = true;
                enableBtn4 = true;
                break;
            case "4":
                binding.ibtnEnRuta.setImageResource(R.drawable.ruta_on);
                binding.ibtnEnRestaurante.setImageResource(R.drawable.restaurante_on);
                binding.ibtnDomicilio.setImageResource(R.drawable.a_su_domicilio_on);
                binding.ibtnEntregado.setImageResource(R.drawable.entregado_on);
                break;
            default:
                binding.ibtnEnRuta.setImageResource(R.drawable.ruta_off);
                binding.ibtnEnRestaurante.setImageResource(R.drawable.restaurante_off);
                binding.ibtnDomicilio.setImageResource(R.drawable.a_su_domicilio_off);
                binding.ibtnEntregado.setImageResource(R.drawable.entregado_off);
                enableBtn2 = false;
                enableBtn3 = false;
                enableBtn4 = false;
                break;
        }
    }

    //obtener los datos de la orden
    public void datos(){
        // Reads the "datosiniciales" entry from the "DatosIniciales" preferences. A blank or
        // whitespace-only value is skipped. Otherwise the entry is parsed into the datos field,
        // and its estado_orden is shown in a toast only when Globales.isTest is set.
        SharedPreferences values = contexto.getSharedPreferences("DatosIniciales", Context.MODE_PRIVATE);
        String v = values.getString("datosiniciales","");

        //si existe informacion guardada
        if (!v.trim().equals("")){
            gson = new Gson();
            datos = gson.fromJson(v,DatosOrden.class);
            int est=datos.getEstado_orden();

            if(Globales.isTest){
                Toast.makeText(contexto, "Estado recopilado: "+est, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
