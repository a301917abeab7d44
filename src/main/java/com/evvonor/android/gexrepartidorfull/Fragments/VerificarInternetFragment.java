/*
 * Dialog that reports whether the device is currently online. onCreateView inflates the layout,
 * sets up the Globales helper from the screen size, configures the ApiClient URL and gives the
 * window a bordered background. onViewCreated then asks funciones.estaConectado and shows "SI" or
 * "NO" with a matching icon, and the OK button dismisses the dialog. EstadoFragment shows it when
 * a status button is pressed offline, creating it with the plain constructor. checkInternet is a
 * separate ConnectivityManager check.
 */
package com.evvonor.android.gexrepartidorfull.Fragments;

import static android.content.ContentValues.TAG;

import android.app.DialogFragment;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.evvonor.android.gexrepartidorfull.API.ApiClient;
import com.evvonor.android.gexrepartidorfull.API.Globales;
import com.evvonor.android.gexrepartidorfull.R;
import com.evvonor.android.gexrepartidorfull.databinding.FragmentVerificarInternetBinding;
import com.evvonor.android.mobilesvlib.Mobile;

public class VerificarInternetFragment extends DialogFragment {
    // TODO: Rename parameter arguments, choose names that match
    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    public int w=0,h=0;

    // TODO: Rename and change types of parameters
    private String mParam1;
    private String mParam2;

    FragmentVerificarInternetBinding binding;

    Context contexto;
    Globales funciones;
    Mobile m;
    public ApiClient cliente;

    public VerificarInternetFragment() {
        // Required empty public constructor
    }

    // TODO: Rename and change types and number of parameters
    public static VerificarInternetFragment newInstance(String param1, String param2) {
        // Packs both strings into the arguments bundle that onCreate reads back. Callers using the
        // plain constructor leave mParam1 and mParam2 null.
        VerificarInternetFragment fragment = new VerificarInternetFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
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
        binding = FragmentVerificarInternetBinding.inflate(inflater, container, false);
        contexto=getActivity();

        // Initialization errors are logged rather than thrown, so the dialog is still created.
        try{
            //obtenemos las medidad de pantalla del dispositivo, para crear los layues dinamicos
            h= Globales.Display("h", getActivity());
            w= Globales.Display("w",getActivity());
            funciones = new Globales(w, h);
            m= new Mobile(Globales.SPREF1,Globales.SPREF2,Globales.SPREF3);
            m.services(contexto);
            cliente = new ApiClient();
            String url= m.encontrarvalor(Globales.getPrefijoURL());

            System.out.println(url+"url encryp");
            cliente.url(url);
        }catch (Exception e){
            Log.e(TAG, "onCreateView: There was an error initializing global libraries variables", e);
        }
        // getDialog() exists here because the fragment is displayed through show() as a dialog.
        getDialog().getWindow().setBackgroundDrawableResource(R.drawable.bordered_shape);



        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Views are found through getView(), which returns the root from onCreateView, so this
        // lookup has to run in onViewCreated and not earlier.
        ImageView imvInternetStatus = (ImageView)getView().findViewById(R.id.imv_internet_status);
        Button btnOk = (Button)getView().findViewById(R.id.btn_ok);

        if (funciones.estaConectado(getActivity())) {
            binding.txvEstadoRed.setText("SI");
            imvInternetStatus.setImageResource(R.drawable.ic_si_internet);

        } else {
            binding.txvEstadoRed.setText("NO");
            imvInternetStatus.setImageResource(R.drawable.ic_no_internet);

        }

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
            }
        });
    }

    public void btnOkClicked(View view){

    }

    /**
     * Returns true when either Wi-Fi or mobile reports CONNECTED. For example, Wi-Fi DISCONNECTED
     * and mobile CONNECTED gives true. Every other outcome leaves the initial false, including the
     * explicit DISCONNECTED branch.
     */
    public boolean checkInternet(){
        boolean connected = false;

        ConnectivityManager connec = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connec != null && (
                connec.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED ||
                        connec.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED ) ) {
            connected = true;
        } else if (connec != null && (
                connec.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.DISCONNECTED ||
                        connec.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.DISCONNECTED  )) {
            connected = false;
        }
        return connected;
    }
}
