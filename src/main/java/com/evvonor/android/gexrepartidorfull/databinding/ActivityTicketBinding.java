/*
 * Wraps the activity_ticket layout, whose only referenced view is a WebView, and offers inflate
 * and bind factories for it. The default-component overloads forward to the ones that take a
 * component. Those call ViewDataBinding.inflateInternal or bind with R.layout.activity_ticket, so
 * the returned object matches that layout.
 */
package com.evvonor.android.gexrepartidorfull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvonor.android.gexrepartidorfull.R;

@SuppressWarnings("unchecked")
public abstract class ActivityTicketBinding extends ViewDataBinding {

  // views
  @NonNull
  public final WebView ticketWebView;

  /**
   * Only one view field is stored here; the root view and the field count go up to
   * ViewDataBinding.
   */
  protected ActivityTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView ticketWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ticketWebView = ticketWebView;
  }

  @NonNull
  public static ActivityTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read from DataBindingUtil on each call, so a component set later
    // affects later inflations.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, resId, root, attachToRoot,
   *  component)
   */
  @Deprecated
  @NonNull
  @UiThread
  public static ActivityTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTicketBinding>inflateInternal(inflater, R.layout.activity_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, resId, null, false, component)
   */
  @Deprecated
  @NonNull
  @UiThread
  public static ActivityTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent, and the caller is the one to add it, for example through
    // setContentView.
    return ViewDataBinding.<ActivityTicketBinding>inflateInternal(inflater, R.layout.activity_ticket, null, false, component);
  }

  public static ActivityTicketBinding bind(@NonNull View view) {
    // Use this when the activity_ticket tree already exists; it creates or returns the binding for
    // that view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityTicketBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTicketBinding)bind(component, view, R.layout.activity_ticket);
  }

}
