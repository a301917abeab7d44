/*
 * Typed view holder for the activity_home_backup layout, exposing eighteen views of its tree as
 * public final fields. A subclass finds those views and hands them to the protected constructor,
 * which stores each one once. The static inflate and bind overloads delegate to ViewDataBinding
 * with R.layout.activity_home_backup and return that subclass. The overloads that take no
 * component argument fill in DataBindingUtil's default.
 */
package com.evvonor.android.gexrepartidorfull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvonor.android.gexrepartidorfull.R;

public abstract class ActivityHomeBackupBinding extends ViewDataBinding {
  @NonNull
  public final Button btnIr;

  @NonNull
  public final RelativeLayout controlPanelLayout;

  @NonNull
  public final LinearLayout detallePedidoLayout;

  @NonNull
  public final ImageView imgGpsState;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout orderNumberLayout;

  /**
   * Typed only as View, so callers get the base View API unless they cast it.
   */
  @NonNull
  public final View orderNumberLayoutShadow;

  @NonNull
  public final RelativeLayout orderTimeLayout;

  @NonNull
  public final RelativeLayout statusLayout;

  /**
   * Seven TextView fields follow; callers set their text directly, since this class holds no data
   * of its own to show in them.
   */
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
   * The parameter order must match the order the subclass passes its views. Several parameters
   * share a type, such as the seven TextViews, so swapping two still compiles yet wires the wrong
   * widget to a field.
   */
  protected ActivityHomeBackupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnIr, RelativeLayout controlPanelLayout, LinearLayout detallePedidoLayout,
      ImageView imgGpsState, LinearLayout layoutBottom, RelativeLayout orderNumberLayout,
      View orderNumberLayoutShadow, RelativeLayout orderTimeLayout, RelativeLayout statusLayout,
      TextView txvCliente, TextView txvEstadoMotorista, TextView txvFecha, TextView txvGpsState,
      TextView txvHora, TextView txvNombreMotorista, TextView txvOrden, RelativeLayout welcomeLayout,
      View welcomeLayoutShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnIr = btnIr;
    this.controlPanelLayout = controlPanelLayout;
    this.detallePedidoLayout = detallePedidoLayout;
    this.imgGpsState = imgGpsState;
    this.layoutBottom = layoutBottom;
    this.orderNumberLayout = orderNumberLayout;
    this.orderNumberLayoutShadow = orderNumberLayoutShadow;
    this.orderTimeLayout = orderTimeLayout;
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

  /**
   * Inflates with no parent and attachToRoot false, so the caller attaches the returned root
   * itself.
   */
  @NonNull
  public static ActivityHomeBackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBackupBinding>inflateInternal(inflater, R.layout.activity_home_backup, null, false, component);
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityHomeBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBackupBinding>inflateInternal(inflater, R.layout.activity_home_backup, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from activity_home_backup; the cast assumes that layout.
   */
  public static ActivityHomeBackupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBackupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHomeBackupBinding)bind(component, view, R.layout.activity_home_backup);
  }
}
