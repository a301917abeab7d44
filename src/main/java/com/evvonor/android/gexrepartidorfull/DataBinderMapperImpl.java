/*
 * Maps Android layout resource IDs and root-view tags to the concrete data-binding classes for
 * sixteen layouts in this app. getDataBinder translates a resource ID through
 * INTERNAL_LAYOUT_ID_LOOKUP into a small local code. It then reads the root view's tag and builds
 * the binding class whose tag string matches, so a layout with an sw800dp variant can yield either
 * of two classes. getLayoutId goes the other way, from tag string back to resource ID, through
 * InnerLayoutIdLookup. convertBrIdToString and collectDependencies expose the binding-variable
 * name table and the library's base adapters mapper.
 */
package com.evvonor.android.gexrepartidorfull;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvonor.android.gexrepartidorfull.databinding.ActivityDetallePedidoBindingImpl;
import com.evvonor.android.gexrepartidorfull.databinding.ActivityHomeBackupBindingImpl;
import com.evvonor.android.gexrepartidorfull.databinding.ActivityHomeBindingImpl;
import com.evvonor.android.gexrepartidorfull.databinding.ActivityLoginBindingImpl;
import com.evvonor.android.gexrepartidorfull.databinding.ActivitySeleccionBindingImpl;
import com.evvonor.android.gexrepartidorfull.databinding.ActivitySeleccionBindingSw800dpImpl;
import com.evvonor.android.gexrepartidorfull.databinding.ActivitySplashBindingImpl;
import com.evvonor.android.gexrepartidorfull.databinding.ActivityTicketBindingImpl;
import com.evvonor.android.gexrepartidorfull.databinding.ActivityTicketViewBindingImpl;
import com.evvonor.android.gexrepartidorfull.databinding.FragmentDatosBindingImpl;
import com.evvonor.android.gexrepartidorfull.databinding.FragmentDialogConfirmBindingImpl;
import com.evvonor.android.gexrepartidorfull.databinding.FragmentDialogOrdenAppBindingImpl;
import com.evvonor.android.gexrepartidorfull.databinding.FragmentEstadoBindingImpl;
import com.evvonor.android.gexrepartidorfull.databinding.FragmentEstadoBindingSw800dpImpl;
import com.evvonor.android.gexrepartidorfull.databinding.FragmentVerificarInternetBindingImpl;
import com.evvonor.android.gexrepartidorfull.databinding.FragmentVerificarTiempoMacBindingImpl;
import com.evvonor.android.gexrepartidorfull.databinding.PedidoPorRestauranteBindingImpl;
import com.evvonor.android.gexrepartidorfull.databinding.PedidoPorRestauranteCheckBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances hold no state of their own; every table is static and filled once, so any number of
 * instances behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run from 1 to 16 with no gaps and 0 left unused, because SparseIntArray.get
   * returns 0 for an absent key and getDataBinder reads 0 as "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYDETALLEPEDIDO = 1;

  private static final int LAYOUT_ACTIVITYHOME = 2;

  private static final int LAYOUT_ACTIVITYHOMEBACKUP = 3;

  private static final int LAYOUT_ACTIVITYLOGIN = 4;

  private static final int LAYOUT_ACTIVITYSELECCION = 5;

  private static final int LAYOUT_ACTIVITYSPLASH = 6;

  private static final int LAYOUT_ACTIVITYTICKET = 7;

  private static final int LAYOUT_ACTIVITYTICKETVIEW = 8;

  private static final int LAYOUT_FRAGMENTDATOS = 9;

  private static final int LAYOUT_FRAGMENTDIALOGCONFIRM = 10;

  private static final int LAYOUT_FRAGMENTDIALOGORDENAPP = 11;

  private static final int LAYOUT_FRAGMENTESTADO = 12;

  private static final int LAYOUT_FRAGMENTVERIFICARINTERNET = 13;

  private static final int LAYOUT_FRAGMENTVERIFICARTIEMPOMAC = 14;

  private static final int LAYOUT_PEDIDOPORRESTAURANTE = 15;

  private static final int LAYOUT_PEDIDOPORRESTAURANTECHECK = 16;

  /**
   * The capacity of 16 matches the put calls below; keys are R.layout values and values are the
   * local codes.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Each resource ID appears once, because an sw800dp variant shares its R.layout ID with the
    // default layout and is told apart later by its tag, not here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detalle_pedido, LAYOUT_ACTIVITYDETALLEPEDIDO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_backup, LAYOUT_ACTIVITYHOMEBACKUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seleccion, LAYOUT_ACTIVITYSELECCION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ticket, LAYOUT_ACTIVITYTICKET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ticket_view, LAYOUT_ACTIVITYTICKETVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_datos, LAYOUT_FRAGMENTDATOS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_confirm, LAYOUT_FRAGMENTDIALOGCONFIRM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_orden_app, LAYOUT_FRAGMENTDIALOGORDENAPP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_estado, LAYOUT_FRAGMENTESTADO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verificar_internet, LAYOUT_FRAGMENTVERIFICARINTERNET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verificar_tiempo_mac, LAYOUT_FRAGMENTVERIFICARTIEMPOMAC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pedido_por_restaurante, LAYOUT_PEDIDOPORRESTAURANTE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pedido_por_restaurante_check, LAYOUT_PEDIDOPORRESTAURANTECHECK);
  }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      // An unknown layoutId gives 0 here, which skips the whole block and returns null.
      int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
      if(localizedLayoutId > 0) {
          // The tag names the folder and file the root view was inflated from, and it is the only
          // way to pick a variant. A missing tag therefore throws rather than returning null.
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          switch(localizedLayoutId) {
            case  LAYOUT_ACTIVITYDETALLEPEDIDO: {
              if ("layout/activity_detalle_pedido_0".equals(tag)) {
                return new ActivityDetallePedidoBindingImpl(component, view);
              }
              // A known layout ID paired with a foreign tag means the view did not come from that
              // layout, so this throws instead of building a binding over the wrong view tree.
              throw new IllegalArgumentException("The tag for activity_detalle_pedido is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYHOME: {
              if ("layout/activity_home_0".equals(tag)) {
                return new ActivityHomeBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYHOMEBACKUP: {
              if ("layout/activity_home_backup_0".equals(tag)) {
                return new ActivityHomeBackupBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_home_backup is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYLOGIN: {
              if ("layout/activity_login_0".equals(tag)) {
                return new ActivityLoginBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSELECCION: {
              // The sw800dp tag is tested before the default tag, and both arrive under the same
              // resource ID. Example: a view inflated from the layout-sw800dp folder carries
              // layout-sw800dp/activity_seleccion_0, which builds
              // ActivitySeleccionBindingSw800dpImpl, while a view from the plain layout folder
              // carries layout/activity_seleccion_0 and gets ActivitySeleccionBindingImpl.
              if ("layout-sw800dp/activity_seleccion_0".equals(tag)) {
                return new ActivitySeleccionBindingSw800dpImpl(component, view);
              }
              if ("layout/activity_seleccion_0".equals(tag)) {
                return new ActivitySeleccionBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_seleccion is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSPLASH: {
              if ("layout/activity_splash_0".equals(tag)) {
                return new ActivitySplashBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYTICKET: {
              if ("layout/activity_ticket_0".equals(tag)) {
                return new ActivityTicketBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_ticket is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYTICKETVIEW: {
              if ("layout/activity_ticket_view_0".equals(tag)) {
                return new ActivityTicketViewBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_ticket_view is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTDATOS: {
              if ("layout/fragment_datos_0".equals(tag)) {
                return new FragmentDatosBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_datos is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTDIALOGCONFIRM: {
              if ("layout/fragment_dialog_confirm_0".equals(tag)) {
                return new FragmentDialogConfirmBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_dialog_confirm is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTDIALOGORDENAPP: {
              if ("layout/fragment_dialog_orden_app_0".equals(tag)) {
                return new FragmentDialogOrdenAppBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_dialog_orden_app is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTESTADO: {
              // Same two-variant choice as activity_seleccion. A tag from either folder passes,
              // and any other tag throws below.
              if ("layout-sw800dp/fragment_estado_0".equals(tag)) {
                return new FragmentEstadoBindingSw800dpImpl(component, view);
              }
              if ("layout/fragment_estado_0".equals(tag)) {
                return new FragmentEstadoBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_estado is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTVERIFICARINTERNET: {
              if ("layout/fragment_verificar_internet_0".equals(tag)) {
                return new FragmentVerificarInternetBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_verificar_internet is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTVERIFICARTIEMPOMAC: {
              if ("layout/fragment_verificar_tiempo_mac_0".equals(tag)) {
                return new FragmentVerificarTiempoMacBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_verificar_tiempo_mac is invalid. Received: " + tag);
            }
            case  LAYOUT_PEDIDOPORRESTAURANTE: {
              if ("layout/pedido_por_restaurante_0".equals(tag)) {
                return new PedidoPorRestauranteBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for pedido_por_restaurante is invalid. Received: " + tag);
            }
            case  LAYOUT_PEDIDOPORRESTAURANTECHECK: {
              if ("layout/pedido_por_restaurante_check_0".equals(tag)) {
                return new PedidoPorRestauranteCheckBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for pedido_por_restaurante_check is invalid. Received: " + tag);
            }
          }
        }
        // Reached only when the layout ID is absent from the table, because each of the sixteen
        // cases above either returns a binding or throws.
        return null;
  }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
      // This overload takes several root views. Null or empty input returns null before any lookup
      // is done.
      if(views == null || views.length == 0) {
        return null;
      }
      int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
      if(localizedLayoutId > 0) {
          // Only the first view's tag is read, and only for the null check.
          final Object tag = views[0].getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          // The switch has no cases. So a known ID with a tagged first view also falls through to
          // null, and only a missing tag ends in an exception.
          switch(localizedLayoutId) {
          }
        }
        return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    // Example: layout-sw800dp/fragment_estado_0 and layout/fragment_estado_0 both return
    // R.layout.fragment_estado. The variant the tag carried is not kept in the result.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns the name for a binding-variable ID, or null from SparseArray.get when the ID is
    // absent. Only ID 0 is present, and it maps to "_all".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new one-element list holding a fresh instance of the data-binding
    // library's base adapters mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reverse table from tag string to R.layout ID. It has 18 entries, two more than the forward
   * table, because activity_seleccion and fragment_estado each have a default tag and an sw800dp
   * tag that point to the same ID.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      sKeys.put("layout/activity_detalle_pedido_0", com.evvonor.android.gexrepartidorfull.R.layout.activity_detalle_pedido);
      sKeys.put("layout/activity_home_0", com.evvonor.android.gexrepartidorfull.R.layout.activity_home);
      sKeys.put("layout/activity_home_backup_0", com.evvonor.android.gexrepartidorfull.R.layout.activity_home_backup);
      sKeys.put("layout/activity_login_0", com.evvonor.android.gexrepartidorfull.R.layout.activity_login);
      // Both seleccion tags map to one resource ID, so getLayoutId cannot report which variant a
      // tag named.
      sKeys.put("layout-sw800dp/activity_seleccion_0", com.evvonor.android.gexrepartidorfull.R.layout.activity_seleccion);
      sKeys.put("layout/activity_seleccion_0", com.evvonor.android.gexrepartidorfull.R.layout.activity_seleccion);
      sKeys.put("layout/activity_splash_0", com.evvonor.android.gexrepartidorfull.R.layout.activity_splash);
      sKeys.put("layout/activity_ticket_0", com.evvonor.android.gexrepartidorfull.R.layout.activity_ticket);
      sKeys.put("layout/activity_ticket_view_0", com.evvonor.android.gexrepartidorfull.R.layout.activity_ticket_view);
      sKeys.put("layout/fragment_datos_0", com.evvonor.android.gexrepartidorfull.R.layout.fragment_datos);
      sKeys.put("layout/fragment_dialog_confirm_0", com.evvonor.android.gexrepartidorfull.R.layout.fragment_dialog_confirm);
      sKeys.put("layout/fragment_dialog_orden_app_0", com.evvonor.android.gexrepartidorfull.R.layout.fragment_dialog_orden_app);
      sKeys.put("layout-sw800dp/fragment_estado_0", com.evvonor.android.gexrepartidorfull.R.layout.fragment_estado);
      sKeys.put("layout/fragment_estado_0", com.evvonor.android.gexrepartidorfull.R.layout.fragment_estado);
      sKeys.put("layout/fragment_verificar_internet_0", com.evvonor.android.gexrepartidorfull.R.layout.fragment_verificar_internet);
      sKeys.put("layout/fragment_verificar_tiempo_mac_0", com.evvonor.android.gexrepartidorfull.R.layout.fragment_verificar_tiempo_mac);
      sKeys.put("layout/pedido_por_restaurante_0", com.evvonor.android.gexrepartidorfull.R.layout.pedido_por_restaurante);
      sKeys.put("layout/pedido_por_restaurante_check_0", com.evvonor.android.gexrepartidorfull.R.layout.pedido_por_restaurante_check);
    }
  }
  /**
   * As a nested static class, it fills its table on first access to sKeys rather than when
   * DataBinderMapperImpl loads, and InnerLayoutIdLookup behaves the same way.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }
}
