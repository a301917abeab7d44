/*
 * Typed view holder for the activity_detalle_pedido layout, exposing a RelativeLayout and an
 * ExpandableListView from the inflated tree as final fields. Every static inflate or bind overload
 * ends in ViewDataBinding, which builds or walks the view tree and returns the concrete subclass.
 * Callers therefore get one object in place of repeated findViewById lookups.
 */
package com.evvonor.android.gexrepartidorfull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvonor.android.gexrepartidorfull.R;

public abstract class ActivityDetallePedidoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btnRegresar;

  @NonNull
  public final ExpandableListView expandableOrdenCheck;

  /**
   * Subclasses pass the two views already found in the tree; _localFieldCount is the number of
   * observable fields the binding tracks.
   */
  protected ActivityDetallePedidoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btnRegresar, ExpandableListView expandableOrdenCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegresar = btnRegresar;
    this.expandableOrdenCheck = expandableOrdenCheck;
  }

  /**
   * Uses the default component with a null parent and attachToRoot false, so the caller must add
   * the returned root view itself.
   */
  @NonNull
  public static ActivityDetallePedidoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetallePedidoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDetallePedidoBinding>inflateInternal(inflater, R.layout.activity_detalle_pedido, null, false, component);
  }

  @NonNull
  public static ActivityDetallePedidoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetallePedidoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDetallePedidoBinding>inflateInternal(inflater, R.layout.activity_detalle_pedido, root, attachToRoot, component);
  }

  /**
   * Binds to a view already inflated from activity_detalle_pedido, using the default component;
   * the cast in the overload below assumes that layout.
   */
  public static ActivityDetallePedidoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetallePedidoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDetallePedidoBinding)bind(component, view, R.layout.activity_detalle_pedido);
  }
}
