/*
 * Binds the fragment_datos layout, exposing its two TextViews as final fields, and offers static
 * factories to inflate that layout or attach to a view already inflated from it. Overloads without
 * a component use DataBindingUtil.getDefaultComponent() and forward to the component-taking ones.
 * Those call ViewDataBinding.inflateInternal or bind with R.layout.fragment_datos.
 */
package com.evvonor.android.gexrepartidorfull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvonor.android.gexrepartidorfull.R;

@SuppressWarnings("unchecked")
public abstract class FragmentDatosBinding extends ViewDataBinding {

  // views
  @NonNull
  public final TextView headerDir;

  @NonNull
  public final TextView headerNombre;

  /**
   * headerDir and headerNombre are both TextView, so the subclass has to pass them in exactly this
   * order or the fields swap without a compile error.
   */
  protected FragmentDatosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerDir, TextView headerNombre) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerDir = headerDir;
    this.headerNombre = headerNombre;
  }

  @NonNull
  public static FragmentDatosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // In a fragment's onCreateView the usual call passes the container with attachToRoot false,
    // because the fragment manager adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, resId, root, attachToRoot,
   *  component)
   */
  @Deprecated
  @NonNull
  @UiThread
  public static FragmentDatosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDatosBinding>inflateInternal(inflater, R.layout.fragment_datos, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDatosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, resId, null, false, component)
   */
  @Deprecated
  @NonNull
  @UiThread
  public static FragmentDatosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout parameters from the XML are not applied until it is
    // added somewhere.
    return ViewDataBinding.<FragmentDatosBinding>inflateInternal(inflater, R.layout.fragment_datos, null, false, component);
  }

  public static FragmentDatosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentDatosBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose the binding class, and the cast assumes the view came
    // from fragment_datos.
    return (FragmentDatosBinding)bind(component, view, R.layout.fragment_datos);
  }

}
