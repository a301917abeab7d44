/*
 * Provides typed fields for nine views of the fragment_verificar_tiempo_mac layout, among them the
 * btnsi and btnno buttons, two thumb image views, the texto text view and several containers, plus
 * static factories to obtain a binding. Overloads without a component pass DataBindingUtil's
 * default component to the overloads that accept one, and those do the inflating or binding via
 * ViewDataBinding. Every field is final and assigned once in the constructor from its matching
 * argument.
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

public abstract class FragmentVerificarTiempoMacBinding extends ViewDataBinding {
  @NonNull
  public final Button btnno;

  @NonNull
  public final Button btnsi;

  @NonNull
  public final RelativeLayout carta;

  @NonNull
  public final ImageView fondo;

  @NonNull
  public final ImageView imvThumbDown;

  @NonNull
  public final ImageView imvThumbUp;

  /**
   * Despite its name, this field is typed as a LinearLayout, so code using it must treat it as
   * one.
   */
  @NonNull
  public final LinearLayout relativeLayout2;

  @NonNull
  public final RelativeLayout textLayout;

  @NonNull
  public final TextView texto;

  protected FragmentVerificarTiempoMacBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnno, Button btnsi, RelativeLayout carta, ImageView fondo,
      ImageView imvThumbDown, ImageView imvThumbUp, LinearLayout relativeLayout2,
      RelativeLayout textLayout, TextView texto) {
    // Base class state is set up first; the nine view references follow in declaration order.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnno = btnno;
    this.btnsi = btnsi;
    this.carta = carta;
    this.fondo = fondo;
    this.imvThumbDown = imvThumbDown;
    this.imvThumbUp = imvThumbUp;
    this.relativeLayout2 = relativeLayout2;
    this.textLayout = textLayout;
    this.texto = texto;
  }

  @NonNull
  public static FragmentVerificarTiempoMacBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_verificar_tiempo_mac, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentVerificarTiempoMacBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout fixed here is fragment_verificar_tiempo_mac; because the class is abstract, a
    // concrete subclass comes back from inflation.
    return ViewDataBinding.<FragmentVerificarTiempoMacBinding>inflateInternal(inflater, R.layout.fragment_verificar_tiempo_mac, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVerificarTiempoMacBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_verificar_tiempo_mac, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentVerificarTiempoMacBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, leaving the view tree detached for the
    // caller to add.
    return ViewDataBinding.<FragmentVerificarTiempoMacBinding>inflateInternal(inflater, R.layout.fragment_verificar_tiempo_mac, null, false, component);
  }

  public static FragmentVerificarTiempoMacBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentVerificarTiempoMacBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the view and this layout; the cast exposes this
    // class's fields.
    return (FragmentVerificarTiempoMacBinding)bind(component, view, R.layout.fragment_verificar_tiempo_mac);
  }
}
