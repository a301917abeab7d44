/*
 * Exposes fourteen views of the activity_ticket_view layout as public final fields: an
 * ExpandableListView, a LinearLayout and twelve TextViews. It also provides inflate and bind
 * factories for that layout. The factories without a component look up
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take one, which reach
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_ticket_view.
 * ActivityTicketViewBindingImpl fills the fields by reading a slot array in the order of this
 * constructor's parameters.
 */
package com.evvonor.android.gexrepartidorfull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvonor.android.gexrepartidorfull.R;

@SuppressWarnings("unchecked")
public abstract class ActivityTicketViewBinding extends ViewDataBinding {

  // views
  @NonNull
  public final ExpandableListView expandableOrdenTicket;

  @NonNull
  public final LinearLayout layoutTicketTotales;

  @NonNull
  public final TextView txvClienteTicket;

  @NonNull
  public final TextView txvDireccionTicket;

  @NonNull
  public final TextView txvFechaTicket;

  @NonNull
  public final TextView txvFormaPago;

  @NonNull
  public final TextView txvHoraTicket;

  @NonNull
  public final TextView txvNoOrden;

  @NonNull
  public final TextView txvTelefonoTicket;

  @NonNull
  public final TextView txvTicketDeliveryFee;

  @NonNull
  public final TextView txvTicketDiscount;

  @NonNull
  public final TextView txvTicketPaymentFee;

  @NonNull
  public final TextView txvTicketSubtotal;

  @NonNull
  public final TextView txvTicketTotal;

  /**
   * Parameters follow alphabetical field order rather than layout order, and twelve of them share
   * the TextView type. A caller that passes two TextViews in swapped positions still compiles but
   * fills the wrong fields, so ActivityTicketViewBindingImpl has to keep its slot reads aligned
   * with this list.
   */
  protected ActivityTicketViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableListView expandableOrdenTicket, LinearLayout layoutTicketTotales,
      TextView txvClienteTicket, TextView txvDireccionTicket, TextView txvFechaTicket,
      TextView txvFormaPago, TextView txvHoraTicket, TextView txvNoOrden,
      TextView txvTelefonoTicket, TextView txvTicketDeliveryFee, TextView txvTicketDiscount,
      TextView txvTicketPaymentFee, TextView txvTicketSubtotal, TextView txvTicketTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandableOrdenTicket = expandableOrdenTicket;
    this.layoutTicketTotales = layoutTicketTotales;
    this.txvClienteTicket = txvClienteTicket;
    this.txvDireccionTicket = txvDireccionTicket;
    this.txvFechaTicket = txvFechaTicket;
    this.txvFormaPago = txvFormaPago;
    this.txvHoraTicket = txvHoraTicket;
    this.txvNoOrden = txvNoOrden;
    this.txvTelefonoTicket = txvTelefonoTicket;
    this.txvTicketDeliveryFee = txvTicketDeliveryFee;
    this.txvTicketDiscount = txvTicketDiscount;
    this.txvTicketPaymentFee = txvTicketPaymentFee;
    this.txvTicketSubtotal = txvTicketSubtotal;
    this.txvTicketTotal = txvTicketTotal;
  }

  @NonNull
  public static ActivityTicketViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Callers that have a parent view use this; the default component is filled in rather than
    // passing null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, resId, root, attachToRoot,
   *  component)
   */
  @Deprecated
  @NonNull
  @UiThread
  public static ActivityTicketViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_ticket_view and returns its binding cast to this
    // type.
    return ViewDataBinding.<ActivityTicketViewBinding>inflateInternal(inflater, R.layout.activity_ticket_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTicketViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, resId, null, false, component)
   */
  @Deprecated
  @NonNull
  @UiThread
  public static ActivityTicketViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the tree unattached, since root is null and attachToRoot is false.
    return ViewDataBinding.<ActivityTicketViewBinding>inflateInternal(inflater, R.layout.activity_ticket_view, null, false, component);
  }

  public static ActivityTicketViewBinding bind(@NonNull View view) {
    // Binds a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityTicketViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here tells the library which binding class to build for the view.
    return (ActivityTicketViewBinding)bind(component, view, R.layout.activity_ticket_view);
  }

}
