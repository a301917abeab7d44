/*
 * Checks that Mobile.services replaces the encoded addresses given to the constructor with those
 * stored under "PRINCIPAL", except where the stored value is empty or missing. PRE1 to PRE3 are
 * static, so the results are read from the class after the call.
 */
package com.evvonor.android.gexrepartidorfull;

import static org.junit.Assert.assertEquals;

import com.evvonor.android.mobilesvlib.Mobile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Mobile.services: the saved "PRINCIPAL" addresses replace the built-in ones, empty ones do not. */
@RunWith(RobolectricTestRunner.class)
public class MobileTest extends ConBackend {

    @Test
    public void direccionesGuardadasSustituyenLasDeFabricaSalvoVacias() {
        // An empty SPREF2 and a removed SPREF3 cover the two cases with no value. In both, the
        // constructor's value must remain.
        app.getSharedPreferences("PRINCIPAL", 0).edit().putString("SPREF2", "").remove("SPREF3").commit();
        Mobile m = new Mobile("dW5v", "ZG9z", "dHJlcw==");
        m.services(app);
        assertEquals(codificar("http://localhost:" + servidor.port() + "/"), Mobile.PRE1);
        assertEquals("ZG9z", Mobile.PRE2);
        assertEquals("dHJlcw==", Mobile.PRE3);
    }
}
