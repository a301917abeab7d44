/*
 * Offers the same list view and text view fields as the pedido_por_restaurante binding, but for
 * the pedido_por_restaurante_check layout, together with static inflate and bind factories.
 * Overloads lacking a component substitute DataBindingUtil's default and call the ones that take
 * it, which inflate via ViewDataBinding.inflateInternal or bind an existing view. Both fields are
 * final and assigned once in the constructor.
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

public abstract class PedidoPorRestauranteCheckBinding extends ViewDataBinding {
  @NonNull
  public final ListView listviewPlatos;

  @NonNull
  public final TextView txvRestaurante;

  protected PedidoPorRestauranteCheckBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListView listviewPlatos, TextView txvRestaurante) {
    // The superclass receives the shared binding state; this class then keeps its two view
    // references.
    super(_bindingComponent, _root, _localFieldCount);
    this.listviewPlatos = listviewPlatos;
    this.txvRestaurante = txvRestaurante;
  }

  @NonNull
  public static PedidoPorRestauranteCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so it behaves like the four-argument overload called with it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.pedido_por_restaurante_check, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static PedidoPorRestauranteCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whatever root and attachToRoot the caller gives are passed straight to inflation of the
    // _check layout.
    return ViewDataBinding.<PedidoPorRestauranteCheckBinding>inflateInternal(inflater, R.layout.pedido_por_restaurante_check, root, attachToRoot, component);
  }

  @NonNull
  public static PedidoPorRestauranteCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.pedido_por_restaurante_check, null, false, component)
   */
  @NonNull
  @Deprecated
  public static PedidoPorRestauranteCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false keeps the inflated tree detached.
    return ViewDataBinding.<PedidoPorRestauranteCheckBinding>inflateInternal(inflater, R.layout.pedido_por_restaurante_check, null, false, component);
  }

  public static PedidoPorRestauranteCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static PedidoPorRestauranteCheckBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds against pedido_por_restaurante_check, not the similar pedido_por_restaurante layout,
    // then narrows the result to this type.
    return (PedidoPorRestauranteCheckBinding)bind(component, view, R.layout.pedido_por_restaurante_check);
  }
}
