/*
 * A yes/no dialog with a bordered background that cannot be dismissed by touching outside it.
 * onCreateView inflates the binding and sets the fonts and text color. onActivityCreated then
 * attaches the listeners, after the binding exists. Both buttons only dismiss the dialog.
 */
package com.evvonor.android.gexrepartidorfull.Fragments;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.evvonor.android.gexrepartidorfull.API.Fonts;
import com.evvonor.android.gexrepartidorfull.R;
import com.evvonor.android.gexrepartidorfull.databinding.FragmentVerificarTiempoMacBinding;

public class VerificarTiempoMacFragment extends DialogFragment {

    FragmentVerificarTiempoMacBinding binding;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentVerificarTiempoMacBinding.inflate(inflater,container,false);
        //background
        getDialog().getWindow().setBackgroundDrawableResource(R.drawable.bordered_shape);
        // Only the two buttons can close the dialog, not a tap outside it.
        getDialog().setCanceledOnTouchOutside(false);
        Fonts fuentes = new Fonts(getActivity());

        binding.texto.setTypeface(fuentes.ProximaNovaBold);
        binding.texto.setTextColor(ContextCompat.getColor(getActivity(),R.color.negro));
        binding.btnno.setTypeface(fuentes.ProximaNovaRegular);
        binding.btnsi.setTypeface(fuentes.ProximaNovaRegular);

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        // The "si" and "no" buttons behave identically: each just dismisses the dialog, and
        // neither reports a choice to the host.
        binding.btnsi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getDialog().dismiss();
            }
        });

        binding.btnno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getDialog().dismiss();
            }
        });
    }
}
