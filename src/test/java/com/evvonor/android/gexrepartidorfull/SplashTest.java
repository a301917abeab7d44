package com.evvonor.android.gexrepartidorfull;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.evvonor.android.gexrepartidorfull.Activity.HomeActivity;
import com.evvonor.android.gexrepartidorfull.Activity.LoginActivity;
import com.evvonor.android.gexrepartidorfull.Activity.Splash;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The launcher. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest extends ConBackend {

    @Test
    public void sinMotoristaLicenciaRechazadaYLoginTrasTresSegundos() throws Exception {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        assertEquals("V. 1.0", ((TextView) splash.findViewById(R.id.version)).getText().toString());
        esperar(splash::isFinishing);
        assertEquals("No hay conexión con el servidor", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent siguiente = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), siguiente.getComponent().getClassName());
    }

    @Test
    public void conMotoristaGuardadoAbreHome() {
        guardar(R.string.pref_datos_motorista, R.string.pref_datos_motorista_json, "{\"codigo_motorista\":\"101\"}");
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        Intent siguiente = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), siguiente.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
