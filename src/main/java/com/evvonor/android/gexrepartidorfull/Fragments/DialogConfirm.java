/*
 * Confirmation dialog for finishing the current order. The "yes" button stores state "4" in
 * preferences, then calls the host SeleccionActivity's geoUpdate, stopService and finalizarOrden
 * in that order. The "no" button only closes the dialog. onCreateView sets up the helpers and an
 * API client whose base URL is looked up through Mobile. The host must be a SeleccionActivity,
 * since contexto is cast to it.
 */
package com.evvonor.android.gexrepartidorfull.Fragments;

import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;
import com.evvonor.android.gexrepartidorfull.API.ApiClient;
import com.evvonor.android.gexrepartidorfull.API.Fonts;
import com.evvonor.android.gexrepartidorfull.API.Globales;
import com.evvonor.android.gexrepartidorfull.Activity.SeleccionActivity;
import com.evvonor.android.gexrepartidorfull.R;
import com.evvonor.android.gexrepartidorfull.Retrofit.ApiInterface;
import com.evvonor.android.gexrepartidorfull.databinding.FragmentDialogConfirmBinding;
import com.evvonor.android.mobilesvlib.Mobile;

import io.fabric.sdk.android.Fabric;

public class DialogConfirm extends DialogFragment {
    ApiInterface apiService;
    Mobile m;
    /**
     * Static, so all instances share it, and each onCreateView replaces it with a new
     * EstadoFragment.
     */
    static EstadoFragment objetoEstado;
    public int w=0,h=0;
    public Globales funciones;
    Context contexto;
    ApiClient cliente;
    Fonts fuente;
    FragmentDialogConfirmBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDialogConfirmBinding.inflate(inflater, container, false);


        contexto=getActivity();
        objetoEstado = new EstadoFragment();
        Fabric.with(contexto, new Crashlytics());

        // Failures are swallowed, so a step that throws leaves the later fields null. The "no"
        // handler reads funciones, so it relies on this block getting past the Globales
        // construction.
        try{
            h = Globales.Display("h",getActivity());
            w = Globales.Display("w",getActivity());
            funciones = new Globales(w,h);
            m = new Mobile(Globales.SPREF1,Globales.SPREF2,Globales.SPREF3);
            m.services(contexto);
            fuente = new Fonts(contexto);
            cliente = new ApiClient();
            // The URL is given to cliente before ApiClient.getClient() creates apiService.
            String url = m.encontrarvalor(Globales.getPrefijoURLGexAgente());
            cliente.url(url);
            apiService = ApiClient.getClient().create(ApiInterface.class);
        }catch (Exception e){
        }

        // getDialog() returns a dialog only when the fragment is shown as a dialog; here its
        // window background is set to the bordered shape.
        getDialog().getWindow().setBackgroundDrawableResource(R.drawable.bordered_shape);


        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        binding.btnsi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state is saved before the activity is called, so the steps that follow can
                // read "4".
                Globales.guardarValorEnPreferencia(getString(R.string.pref_estado),getString(R.string.pref_estado_key_estado),"4",contexto);
                ((SeleccionActivity)contexto).geoUpdate();
                ((SeleccionActivity)contexto).stopService();
                ((SeleccionActivity)contexto).finalizarOrden();
            }
        });

        binding.btnno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The toast appears only in test mode; the dialog is dismissed either way.
                if (funciones.isTest) {
                    Toast.makeText(contexto,"no",Toast.LENGTH_SHORT).show();
                }
                getDialog().dismiss();
            }
        });
    }
}
