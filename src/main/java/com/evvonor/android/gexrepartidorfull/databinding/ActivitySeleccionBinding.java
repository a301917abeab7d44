/*
 * Gives typed access to two buttons and two frame layouts of the activity_seleccion layout, and
 * supplies static factories that either inflate that layout or wrap a view already inflated from
 * it. Each factory without a component argument fills in DataBindingUtil.getDefaultComponent() and
 * delegates to its overload that takes one. Every path therefore ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_seleccion. A concrete subclass
 * hands the located views to the protected constructor.
 */
package com.evvonor.android.gexrepartidorfull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvonor.android.gexrepartidorfull.R;

@SuppressWarnings("unchecked")
public abstract class ActivitySeleccionBinding extends ViewDataBinding {

  // views
  @NonNull
  public final Button btnReciboCliente;

  @NonNull
  public final Button btnReciboRestaurante;

  @NonNull
  public final FrameLayout datosHeader;

  @NonNull
  public final FrameLayout progresoBar;

  /**
   * The views arrive already located in the inflated tree; _localFieldCount tells ViewDataBinding
   * how many observable fields the subclass tracks.
   */
  protected ActivitySeleccionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnReciboCliente, Button btnReciboRestaurante, FrameLayout datosHeader,
      FrameLayout progresoBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReciboCliente = btnReciboCliente;
    this.btnReciboRestaurante = btnReciboRestaurante;
    this.datosHeader = datosHeader;
    this.progresoBar = progresoBar;
  }

  @NonNull
  public static ActivitySeleccionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, resId, root, attachToRoot,
   *  component)
   */
  @Deprecated
  @NonNull
  @UiThread
  public static ActivitySeleccionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySeleccionBinding>inflateInternal(inflater, R.layout.activity_seleccion, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySeleccionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, resId, null, false, component)
   */
  @Deprecated
  @NonNull
  @UiThread
  public static ActivitySeleccionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false returns a detached view that has no parent layout parameters applied.
    return ViewDataBinding.<ActivitySeleccionBinding>inflateInternal(inflater, R.layout.activity_seleccion, null, false, component);
  }

  public static ActivitySeleccionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySeleccionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the matching binding class, so the cast holds only when the view was
    // inflated from activity_seleccion.
    return (ActivitySeleccionBinding)bind(component, view, R.layout.activity_seleccion);
  }

}
