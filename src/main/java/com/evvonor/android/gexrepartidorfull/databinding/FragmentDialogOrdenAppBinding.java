/*
 * Exposes eleven views of the fragment_dialog_orden_app layout as typed fields: three Buttons, an
 * EditText, an ImageView, five RelativeLayouts and a TextView. It also offers inflate and bind
 * factories for that layout. The default-component overloads forward to the ones that take a
 * component, which call ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_dialog_orden_app. FragmentDialogOrdenAppBindingImpl supplies the views by
 * reading its slot array in the order of this constructor.
 */
package com.evvonor.android.gexrepartidorfull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvonor.android.gexrepartidorfull.R;

@SuppressWarnings("unchecked")
public abstract class FragmentDialogOrdenAppBinding extends ViewDataBinding {

  // views
  @NonNull
  public final Button btnAceptarOrden;

  @NonNull
  public final Button btnno;

  @NonNull
  public final Button btnsi;

  @NonNull
  public final RelativeLayout carta;

  @NonNull
  public final EditText edtNumeroOrden;

  @NonNull
  public final ImageView fondo;

  @NonNull
  public final RelativeLayout layoutIngresarOrden;

  @NonNull
  public final RelativeLayout line;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final RelativeLayout textLayout;

  @NonNull
  public final TextView texto;

  /**
   * Parameters are in alphabetical order, with three Buttons and five RelativeLayouts sharing
   * types, so the Impl's slot casts must line up exactly. For instance, slot 11
   * (btn_aceptar_orden) comes first, then slot 8 (btnno) and slot 7 (btnsi).
   */
  protected FragmentDialogOrdenAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAceptarOrden, Button btnno, Button btnsi, RelativeLayout carta,
      EditText edtNumeroOrden, ImageView fondo, RelativeLayout layoutIngresarOrden,
      RelativeLayout line, RelativeLayout relativeLayout2, RelativeLayout textLayout,
      TextView texto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAceptarOrden = btnAceptarOrden;
    this.btnno = btnno;
    this.btnsi = btnsi;
    this.carta = carta;
    this.edtNumeroOrden = edtNumeroOrden;
    this.fondo = fondo;
    this.layoutIngresarOrden = layoutIngresarOrden;
    this.line = line;
    this.relativeLayout2 = relativeLayout2;
    this.textLayout = textLayout;
    this.texto = texto;
  }

  @NonNull
  public static FragmentDialogOrdenAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so callers need only the inflater, the parent and the attach
    // flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, resId, root, attachToRoot,
   *  component)
   */
  @Deprecated
  @NonNull
  @UiThread
  public static FragmentDialogOrdenAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_dialog_orden_app under root and returns it as
    // this binding type.
    return ViewDataBinding.<FragmentDialogOrdenAppBinding>inflateInternal(inflater, R.layout.fragment_dialog_orden_app, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogOrdenAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, resId, null, false, component)
   */
  @Deprecated
  @NonNull
  @UiThread
  public static FragmentDialogOrdenAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root and attachToRoot are fixed to null and false, so no parent layout parameters apply.
    return ViewDataBinding.<FragmentDialogOrdenAppBinding>inflateInternal(inflater, R.layout.fragment_dialog_orden_app, null, false, component);
  }

  public static FragmentDialogOrdenAppBinding bind(@NonNull View view) {
    // Binds an existing fragment_dialog_orden_app tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentDialogOrdenAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, and the cast assumes the view came from this layout.
    return (FragmentDialogOrdenAppBinding)bind(component, view, R.layout.fragment_dialog_orden_app);
  }

}
