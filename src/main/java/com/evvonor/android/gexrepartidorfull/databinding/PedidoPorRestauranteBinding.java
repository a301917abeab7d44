/*
 * Binds the pedido_por_restaurante layout, exposing its list view and text view as final typed
 * fields. Factories without a component use DataBindingUtil's default and hand off to the versions
 * that take a component, which inflate through ViewDataBinding.inflateInternal or bind an existing
 * view with the layout id.
 */
package com.evvonor.android.gexrepartidorfull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvonor.android.gexrepartidorfull.R;

public abstract class PedidoPorRestauranteBinding extends ViewDataBinding {
  @NonNull
  public final ListView listviewPlatos;

  @NonNull
  public final TextView txvRestaurante;

  protected PedidoPorRestauranteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView listviewPlatos, TextView txvRestaurante) {
    // The base binding takes the component, root and local field count; only the list view and
    // text view are kept here.
    super(_bindingComponent, _root, _localFieldCount);
    this.listviewPlatos = listviewPlatos;
    this.txvRestaurante = txvRestaurante;
  }

  @NonNull
  public static PedidoPorRestauranteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so both inflate paths share one implementation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.pedido_por_restaurante, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static PedidoPorRestauranteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PedidoPorRestauranteBinding>inflateInternal(inflater, R.layout.pedido_por_restaurante, root, attachToRoot, component);
  }

  @NonNull
  public static PedidoPorRestauranteBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload below, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.pedido_por_restaurante, null, false, component)
   */
  @NonNull
  @Deprecated
  public static PedidoPorRestauranteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attachToRoot mean the returned root view has no parent yet.
    return ViewDataBinding.<PedidoPorRestauranteBinding>inflateInternal(inflater, R.layout.pedido_por_restaurante, null, false, component);
  }

  public static PedidoPorRestauranteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static PedidoPorRestauranteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast turns the base ViewDataBinding found for this view and layout into this type.
    return (PedidoPorRestauranteBinding)bind(component, view, R.layout.pedido_por_restaurante);
  }
}
