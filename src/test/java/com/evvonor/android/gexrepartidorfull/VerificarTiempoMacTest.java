package com.evvonor.android.gexrepartidorfull;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.evvonor.android.gexrepartidorfull.Fragments.VerificarTiempoMacFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The time check dialog. */
@RunWith(RobolectricTestRunner.class)
public class VerificarTiempoMacTest {

    @Test
    public void textoConSiYNoQueLoCierran() {
        Activity actividad = Robolectric.buildActivity(Activity.class).setup().get();
        for (int boton : new int[] {R.id.btnsi, R.id.btnno}) {
            VerificarTiempoMacFragment dialogo = new VerificarTiempoMacFragment();
            dialogo.show(actividad.getFragmentManager(), "DialogFragment");
            actividad.getFragmentManager().executePendingTransactions();
            Dialog d = dialogo.getDialog();
            assertTrue(d.isShowing());
            assertEquals("¿Verificaste el tiempo de la orden?", ((TextView) d.findViewById(R.id.texto)).getText().toString());
            assertEquals("Sí", ((TextView) d.findViewById(R.id.btnsi)).getText().toString());
            assertEquals("No", ((TextView) d.findViewById(R.id.btnno)).getText().toString());
            d.findViewById(boton).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(d.isShowing());
        }
    }
}
