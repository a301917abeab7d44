/*
 * Gives typed access to eight views of the fragment_dialog_confirm layout: two Buttons, an
 * ImageView, four RelativeLayouts and a TextView. It also supplies inflate and bind factories for
 * that layout. Overloads without a component read DataBindingUtil.getDefaultComponent() and
 * delegate to the overloads that take one, which end in ViewDataBinding.inflateInternal or bind
 * with R.layout.fragment_dialog_confirm. Its field names overlap those of
 * FragmentDialogOrdenAppBinding, but the two are separate types and cannot stand in for each
 * other.
 */
package com.evvonor.android.gexrepartidorfull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
public abstract class FragmentDialogConfirmBinding extends ViewDataBinding {

  // views
  @NonNull
  public final Button btnno;

  @NonNull
  public final Button btnsi;

  @NonNull
  public final RelativeLayout carta;

  @NonNull
  public final ImageView fondo;

  @NonNull
  public final RelativeLayout line;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final RelativeLayout textLayout;

  @NonNull
  public final TextView texto;

  /**
   * Parameters are in alphabetical order of field name, and four are RelativeLayout and two are
   * Button. A subclass passing them out of order would still compile but swap the fields.
   */
  protected FragmentDialogConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnno, Button btnsi, RelativeLayout carta, ImageView fondo, RelativeLayout line,
      RelativeLayout relativeLayout2, RelativeLayout textLayout, TextView texto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnno = btnno;
    this.btnsi = btnsi;
    this.carta = carta;
    this.fondo = fondo;
    this.line = line;
    this.relativeLayout2 = relativeLayout2;
    this.textLayout = textLayout;
    this.texto = texto;
  }

  @NonNull
  public static FragmentDialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched anew on each call rather than cached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, resId, root, attachToRoot,
   *  component)
   */
  @Deprecated
  @NonNull
  @UiThread
  public static FragmentDialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked @UiThread because inflating creates views, which belongs on the main thread.
    return ViewDataBinding.<FragmentDialogConfirmBinding>inflateInternal(inflater, R.layout.fragment_dialog_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, resId, null, false, component)
   */
  @Deprecated
  @NonNull
  @UiThread
  public static FragmentDialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The resulting root has no parent until the caller adds it.
    return ViewDataBinding.<FragmentDialogConfirmBinding>inflateInternal(inflater, R.layout.fragment_dialog_confirm, null, false, component);
  }

  public static FragmentDialogConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentDialogConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the cast holds only for views inflated from
    // fragment_dialog_confirm.
    return (FragmentDialogConfirmBinding)bind(component, view, R.layout.fragment_dialog_confirm);
  }

}
