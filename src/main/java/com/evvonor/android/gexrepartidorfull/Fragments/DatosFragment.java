/*
 * Fragment that shows the customer's name and shipping address in a header, read from a ticket
 * stored as JSON in shared preferences. onCreateView inflates the binding, sets up the
 * display-based helpers, the Mobile services and the fonts, and parses the ticket.
 * onActivityCreated then loads the stored geolocation data and fills the header with the ticket's
 * fields in the loaded fonts. The hosting activity must implement OnFragmentInteractionListener,
 * or attaching throws.
 */
package com.evvonor.android.gexrepartidorfull.Fragments;

import static android.content.ContentValues.TAG;

import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.crashlytics.android.Crashlytics;
import com.google.gson.Gson;
import com.evvonor.android.gexrepartidorfull.API.Fonts;
import com.evvonor.android.gexrepartidorfull.API.Globales;
import com.evvonor.android.gexrepartidorfull.Models.DatosOrden;
import com.evvonor.android.gexrepartidorfull.Models.DetalleGeolocalizacion;
import com.evvonor.android.gexrepartidorfull.Models.Ticket;
import com.evvonor.android.gexrepartidorfull.R;
import com.evvonor.android.gexrepartidorfull.databinding.FragmentDatosBinding;
import com.evvonor.android.mobilesvlib.Mobile;

import io.fabric.sdk.android.Fabric;

/**
 * A simple {@link Fragment} subclass.
 * Activities that contain this fragment must implement the
 * {@link DatosFragment.OnFragmentInteractionListener} interface
 * to handle interaction events.
 * Use the {@link DatosFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class DatosFragment extends Fragment {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    Gson gson;
    public Globales funciones;
    CountDownTimer timer,timer1;
    DatosOrden datos;
    Fonts fonts;
    LocationManager manager;
    Mobile m;
    Context contexto;
    DetalleGeolocalizacion datosCliente;
    Ticket datosTicket;
    /**
     * Filled from Globales.Display in onCreateView; they stay 0 if that step throws.
     */
    public int w=0,h=0;
    FragmentDatosBinding binding;

    private String mParam1;
    private String mParam2;

    private OnFragmentInteractionListener mListener;

    public DatosFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment DatosFragment.
     */
    public static DatosFragment newInstance(String param1, String param2) {
        // Arguments put in the bundle are kept by the framework when the fragment is recreated,
        // and onCreate reads them back.
        DatosFragment fragment = new DatosFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment built with the empty constructor has no arguments, so both params stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d(TAG, "onCreateView: Initializing Values");
        binding = FragmentDatosBinding.inflate(inflater,container,false);

        contexto = getActivity();
        Fabric.with(contexto, new Crashlytics());
        // Any exception here is logged and skips the rest of the block. fonts, which
        // onActivityCreated uses, is set only if every earlier step succeeds.
        try {
            h = Globales.Display("h", getActivity());
            w = Globales.Display("w", getActivity());
            funciones = new Globales(w, h);
            m = new Mobile(Globales.SPREF1, Globales.SPREF2, Globales.SPREF3);
            m.services(contexto);
            fonts = new Fonts(contexto);
        }catch (Exception e){
            Log.e(TAG, "onCreateView: There was an error initializing global libraries variables",e );
        }

        // Gson returns null for an empty string, and onActivityCreated dereferences datosTicket. A
        // ticket must therefore be stored under this key before the fragment is shown.
        String jsonTicket = Globales.obtenerValorDesdePreferencia(getString(R.string.pref_datos_ticket), getString(R.string.pref_datos_ticket_json), contexto);
        gson = new Gson();
        datosTicket = gson.fromJson(jsonTicket, Ticket.class);

        return binding.getRoot();
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails fast at attach time rather than when onButtonPressed is first used.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.d(TAG, "onActivityCreated: getting data");
        // Runs before the header is filled and stores its result in datosCliente, which is null
        // when nothing was stored.
        cargarDatosClientes();
        binding.headerNombre.setText(datosTicket.getNombre_cliente());
        binding.headerDir.setText(datosTicket.getDireccion_envio());

        binding.headerNombre.setTypeface(fonts.ProximaNovaBold);
        binding.headerDir.setTypeface(fonts.ProximaNovaRegular);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Uses contexto, so it must run after onCreateView. A blank or whitespace-only stored value
     * leaves datos unchanged.
     */
    public void datos() {
        SharedPreferences shared = contexto.getSharedPreferences("DatosIniciales", Context.MODE_PRIVATE);
        String v = (shared.getString("datosiniciales", ""));
        if (!v.trim().equals("")) {
            gson = new Gson();
            datos = gson.fromJson(v, DatosOrden.class);
        }
    }

    /**
     * Any parse failure is printed and leaves the local result null. An empty stored string also
     * yields null from Gson, so datosCliente ends up null in both cases. The local datos shadows
     * the field of the same name.
     */
    public void cargarDatosClientes(){
        DetalleGeolocalizacion datos = null;
        try{
            SharedPreferences shared = getActivity().getSharedPreferences("DatosGeolocalizacion", Context.MODE_PRIVATE);
            String v = (shared.getString("json",""));
            Gson gson = new Gson();
            datos = gson.fromJson(v,DetalleGeolocalizacion.class);

        } catch (Exception ex){
            ex.printStackTrace();
        }
        datosCliente = datos;
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
