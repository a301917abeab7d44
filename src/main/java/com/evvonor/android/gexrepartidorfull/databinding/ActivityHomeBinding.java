/*
 * Abstract binding for activity_home. It exposes each view that has an id as a public final field
 * and offers static factories that either inflate the layout or bind a view that was already
 * inflated. A concrete subclass chosen by the data binding mapper passes the views into the
 * protected constructor. The overloads without a component use DataBindingUtil's default
 * component; the overloads that take one are deprecated and do the real work through
 * ViewDataBinding.
 */
package com.evvonor.android.gexrepartidorfull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvonor.android.gexrepartidorfull.R;

/**
 * Binding for activity_home.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityHomeBinding extends ViewDataBinding {

  // views
  @NonNull
  public final Button btnIr;

  @NonNull
  public final RelativeLayout controlPanelLayout;

  @NonNull
  public final ExpandableListView expandableOrden;

  @NonNull
  public final ImageView imgGpsState;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout orderNumberLayout;

  /**
   * Typed as a plain View, so only View methods are available without a cast; welcomeLayoutShadow
   * is the same.
   */
  @NonNull
  public final View orderNumberLayoutShadow;

  @NonNull
  public final RelativeLayout orderTimeLayout;

  @NonNull
  public final ProgressBar pbHome;

  @NonNull
  public final RelativeLayout statusLayout;

  @NonNull
  public final TextView txvCliente;

  @NonNull
  public final TextView txvEstadoMotorista;

  @NonNull
  public final TextView txvFecha;

  @NonNull
  public final TextView txvGpsState;

  @NonNull
  public final TextView txvHora;

  @NonNull
  public final TextView txvNombreMotorista;

  @NonNull
  public final TextView txvOrden;

  @NonNull
  public final RelativeLayout welcomeLayout;

  @NonNull
  public final View welcomeLayoutShadow;

  /**
   * Each argument goes into the final field of the same name, so a subclass must pass the views in
   * exactly this order.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnIr, RelativeLayout controlPanelLayout, ExpandableListView expandableOrden,
      ImageView imgGpsState, LinearLayout layoutBottom, RelativeLayout orderNumberLayout,
      View orderNumberLayoutShadow, RelativeLayout orderTimeLayout, ProgressBar pbHome,
      RelativeLayout statusLayout, TextView txvCliente, TextView txvEstadoMotorista,
      TextView txvFecha, TextView txvGpsState, TextView txvHora, TextView txvNombreMotorista,
      TextView txvOrden, RelativeLayout welcomeLayout, View welcomeLayoutShadow) {
    // _localFieldCount tells ViewDataBinding how many observable slots to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnIr = btnIr;
    this.controlPanelLayout = controlPanelLayout;
    this.expandableOrden = expandableOrden;
    this.imgGpsState = imgGpsState;
    this.layoutBottom = layoutBottom;
    this.orderNumberLayout = orderNumberLayout;
    this.orderNumberLayoutShadow = orderNumberLayoutShadow;
    this.orderTimeLayout = orderTimeLayout;
    this.pbHome = pbHome;
    this.statusLayout = statusLayout;
    this.txvCliente = txvCliente;
    this.txvEstadoMotorista = txvEstadoMotorista;
    this.txvFecha = txvFecha;
    this.txvGpsState = txvGpsState;
    this.txvHora = txvHora;
    this.txvNombreMotorista = txvNombreMotorista;
    this.txvOrden = txvOrden;
    this.welcomeLayout = welcomeLayout;
    this.welcomeLayoutShadow = welcomeLayoutShadow;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which is null unless one was
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @UiThread
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_home under root and attaches it only when attachToRoot is true; the mapper
    // supplies the concrete binding.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @UiThread
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is not attached and the root's XML layout params are not applied.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  public static ActivityHomeBinding bind(@NonNull View view) {
    // view must be the root of an inflated activity_home.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning this binding type for R.layout.activity_home.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }

}
