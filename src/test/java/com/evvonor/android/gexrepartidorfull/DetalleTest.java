/*
 * Checks with Robolectric that the order-detail screen splits the dishes stored in "DetalleOrden"
 * into one block per run of consecutive dishes from the same restaurant, and that tapping a dish
 * marks it and keeps the mark. plato builds each dish as JSON text, abrirDetalle opens the
 * activity and drains the main looper, and check reads which drawable resource a row's check image
 * came from. The test writes every preference before opening the screen. It then opens a second
 * instance to show that the mark is read back from storage.
 */
package com.evvonor.android.gexrepartidorfull;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.evvonor.android.gexrepartidorfull.Activity.DetalleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


/** The stored order detail, one block per run of the same restaurant, dishes checked by tap. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class DetalleTest extends ConBackend {

    /**
     * Builds one dish by string concatenation with no escaping, so the arguments must not contain
     * quotes. Quantity and total are fixed; codigo becomes idListaOrden, which is the key later
     * looked up in "EstadoPlatos".
     */
    private static String plato(String restaurante, String producto, String codigo) {
        return "{\"restaurante\":\"" + restaurante + "\",\"producto\":\"" + producto + "\",\"cantidad\":\"1\",\"total\":\"2.50\","
                + "\"indica\":\"\",\"idListaOrden\":\"" + codigo + "\"}";
    }

    private DetalleActivity abrirDetalle() {
        DetalleActivity detalle = Robolectric.buildActivity(DetalleActivity.class, new Intent(app, DetalleActivity.class)).setup().get();
        // Runs the work queued on the main thread during setup, so the list rows exist before the
        // test reads them with getChildAt.
        shadowOf(Looper.getMainLooper()).idle();
        return detalle;
    }

    private static int check(ListView platos, int fila) {
        // fila is a visible child index. It matches the adapter position here because each list
        // starts at its first row. The value is the resource id Robolectric recorded when the
        // drawable was created, compared against R.drawable.check_detalle.
        return shadowOf(((ImageView) platos.getChildAt(fila).findViewById(R.id.imv_check)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void bloquesPorRestauranteConsecutivoYPlatoMarcadoGuardado() throws Exception {
        guardarTicket("101");
        app.getSharedPreferences("DetalleOrden", 0).edit().putString("json", "[" + plato("Cafe Central", "Cafe americano", "11") + ","
                + plato("Cafe Central", "Pastel de chocolate", "12") + "," + plato("Pizza Roma", "Pizza mediana", "13") + ","
                + plato("Cafe Central", "Galleta", "14") + "]").commit();
        app.getSharedPreferences("DatosMotorista", 0).edit().putString("pagoTotal", "10.00").commit();

        DetalleActivity detalle = abrirDetalle();
        ViewGroup bloques = detalle.findViewById(R.id.check_detalle_pedido_layout);
        // The dishes come in the order Cafe, Cafe, Pizza, Cafe, which gives three blocks of 2, 1
        // and 1 dishes. The last Cafe Central dish starts its own block instead of joining the
        // first one, so grouping follows consecutive runs, not the restaurant name.
        assertEquals(3, bloques.getChildCount());
        String[] nombres = {"Cafe Central", "Pizza Roma", "Cafe Central"};
        int[] cantidades = {2, 1, 1};
        for (int i = 0; i < 3; i++) {
            View bloque = bloques.getChildAt(i);
            assertEquals(nombres[i], ((TextView) bloque.findViewById(R.id.txv_restaurante)).getText().toString());
            assertEquals(cantidades[i], ((ListView) bloque.findViewById(R.id.listview_platos)).getAdapter().getCount());
        }
        ListView platos = bloques.getChildAt(0).findViewById(R.id.listview_platos);
        // Row 1 of the first block is the dish with idListaOrden "12". It must start unchecked for
        // the tap to show a change.
        assertEquals("Pastel de chocolate", ((TextView) platos.getChildAt(1).findViewById(R.id.txv_nombre_plato_check)).getText().toString());
        assertNotEquals(R.drawable.check_detalle, check(platos, 1));
        platos.performItemClick(platos.getChildAt(1), 1, 0);
        assertEquals(R.drawable.check_detalle, check(platos, 1));
        // Only the tapped dish gets a key, stored as true. The untouched dish "11" has no entry at
        // all, not a false one.
        assertTrue(app.getSharedPreferences("EstadoPlatos", 0).getBoolean("12", false));
        assertFalse(app.getSharedPreferences("EstadoPlatos", 0).contains("11"));

        // A fresh activity must rebuild the check from "EstadoPlatos": row 1 stays checked and row
        // 0 stays unchecked.
        ListView otraVez = ((ViewGroup) abrirDetalle().findViewById(R.id.check_detalle_pedido_layout)).getChildAt(0).findViewById(R.id.listview_platos);
        assertEquals(R.drawable.check_detalle, check(otraVez, 1));
        assertNotEquals(R.drawable.check_detalle, check(otraVez, 0));
    }
}
