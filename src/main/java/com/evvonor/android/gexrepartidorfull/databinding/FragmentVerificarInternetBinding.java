/*
 * Holds typed references to a button, an image, a linear layout and a text view of the
 * fragment_verificar_internet layout, plus static factories that create a binding for it. Each
 * factory without a component argument supplies DataBindingUtil's default component and delegates
 * to its counterpart, which either inflates the layout through ViewDataBinding.inflateInternal or
 * binds an existing view. Callers reach the views only through these final fields, set once in the
 * constructor.
 */
package com.evvonor.android.gexrepartidorfull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvonor.android.gexrepartidorfull.R;

public abstract class FragmentVerificarInternetBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView imvInternetStatus;

  @NonNull
  public final LinearLayout layoutResult;

  @NonNull
  public final TextView txvEstadoRed;

  protected FragmentVerificarInternetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnOk, ImageView imvInternetStatus, LinearLayout layoutResult,
      TextView txvEstadoRed) {
    // ViewDataBinding keeps the component, root and local field count; the four view references
    // are assigned right after.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.imvInternetStatus = imvInternetStatus;
    this.layoutResult = layoutResult;
    this.txvEstadoRed = txvEstadoRed;
  }

  @NonNull
  public static FragmentVerificarInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Gives the same result as the four-argument overload called with the default component, so
    // both paths inflate the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_verificar_internet, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentVerificarInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVerificarInternetBinding>inflateInternal(inflater, R.layout.fragment_verificar_internet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVerificarInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_verificar_internet, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentVerificarInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the returned binding's root view stands alone until the
    // caller places it.
    return ViewDataBinding.<FragmentVerificarInternetBinding>inflateInternal(inflater, R.layout.fragment_verificar_internet, null, false, component);
  }

  public static FragmentVerificarInternetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentVerificarInternetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this view against the fragment_verificar_internet
    // layout; the cast gives the caller this class rather than the base type.
    return (FragmentVerificarInternetBinding)bind(component, view, R.layout.fragment_verificar_internet);
  }
}
