package com.evvonor.android.gexrepartidorfull.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for the layout-sw800dp variant, which holds the same views as the plain layout.
 */
public class FragmentEstadoBindingSw800dpImpl extends FragmentEstadoBindingImpl {

    public FragmentEstadoBindingSw800dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
