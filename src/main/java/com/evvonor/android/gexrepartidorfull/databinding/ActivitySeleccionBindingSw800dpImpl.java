package com.evvonor.android.gexrepartidorfull.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for the layout-sw800dp variant, which holds the same views as the plain layout.
 */
public class ActivitySeleccionBindingSw800dpImpl extends ActivitySeleccionBindingImpl {

    public ActivitySeleccionBindingSw800dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
