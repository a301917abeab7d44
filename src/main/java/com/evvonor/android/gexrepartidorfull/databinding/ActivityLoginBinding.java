/*
 * Abstract binding for activity_login. It exposes the welcome text, the code field, the prompt
 * text, the logo and the progress bar as public final fields. Static factories inflate the layout
 * or bind an existing view; the shorter overloads fill in DataBindingUtil's default component. A
 * concrete subclass from the mapper supplies the views through the protected constructor.
 */
package com.evvonor.android.gexrepartidorfull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvonor.android.gexrepartidorfull.R;

/**
 * Binding for activity_login.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityLoginBinding extends ViewDataBinding {

  // views
  @NonNull
  public final TextView bienvenida;

  @NonNull
  public final EditText codigoMotorista;

  @NonNull
  public final TextView ingresa;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ProgressBar pbLogin;

  /**
   * Views must come in this parameter order, which the subclass follows when it picks slots out of
   * its bindings array.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bienvenida, EditText codigoMotorista, TextView ingresa, ImageView logo,
      ProgressBar pbLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bienvenida = bienvenida;
    this.codigoMotorista = codigoMotorista;
    this.ingresa = ingresa;
    this.logo = logo;
    this.pbLogin = pbLogin;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @UiThread
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @UiThread
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, nothing is attached and the root's XML layout params are ignored.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated activity_login, so the mapper returns
    // this type.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }

}
