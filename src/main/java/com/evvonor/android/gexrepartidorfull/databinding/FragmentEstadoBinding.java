/*
 * Exposes the four image buttons of the fragment_estado layout as typed fields and offers static
 * factories that produce them. Overloads without a component fetch the default one from
 * DataBindingUtil and delegate to the overloads that take it, which do the actual inflating or
 * binding through ViewDataBinding. The fields are final, so each one holds the view handed to the
 * constructor for the binding's whole life.
 */
package com.evvonor.android.gexrepartidorfull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvonor.android.gexrepartidorfull.R;

public abstract class FragmentEstadoBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibtnDomicilio;

  @NonNull
  public final ImageButton ibtnEnRestaurante;

  @NonNull
  public final ImageButton ibtnEnRuta;

  @NonNull
  public final ImageButton ibtnEntregado;

  protected FragmentEstadoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibtnDomicilio, ImageButton ibtnEnRestaurante, ImageButton ibtnEnRuta,
      ImageButton ibtnEntregado) {
    // Component, root and local field count go to ViewDataBinding; this class only keeps the four
    // button references.
    super(_bindingComponent, _root, _localFieldCount);
    this.ibtnDomicilio = ibtnDomicilio;
    this.ibtnEnRestaurante = ibtnEnRestaurante;
    this.ibtnEnRuta = ibtnEnRuta;
    this.ibtnEntregado = ibtnEntregado;
  }

  @NonNull
  public static FragmentEstadoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_estado, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentEstadoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As the class is abstract, the returned object is a concrete subclass; root and attachToRoot
    // are passed through unchanged.
    return ViewDataBinding.<FragmentEstadoBinding>inflateInternal(inflater, R.layout.fragment_estado, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEstadoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_estado, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentEstadoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated views without a parent, so the
    // caller must add them.
    return ViewDataBinding.<FragmentEstadoBinding>inflateInternal(inflater, R.layout.fragment_estado, null, false, component);
  }

  public static FragmentEstadoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentEstadoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding returned for the fragment_estado layout to this
    // type.
    return (FragmentEstadoBinding)bind(component, view, R.layout.fragment_estado);
  }
}
