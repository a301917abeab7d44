package com.evvonor.android.gexrepartidorfull;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvonor.android.gexrepartidorfull.Activity.Splash;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The app's start in its host: launches Splash, the manifest's launcher, under Robolectric against
 * the backend stand-in, lets the clock run and prints each screen that shows. Not part of the test
 * suite: run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart extends ConBackend {

    @Test
    public void iniciar() throws Exception {
        System.out.println("Backend stand-in: http://localhost:" + servidor.port() + "/");
        Activity pantalla = Robolectric.buildActivity(Splash.class).setup().get();
        mostrar(pantalla);
        esperar(pantalla::isFinishing);
        System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent siguiente = shadowOf(app).getNextStartedActivity();
        pantalla = Robolectric.buildActivity(Class.forName(siguiente.getComponent().getClassName()).asSubclass(Activity.class), siguiente).setup().get();
        mostrar(pantalla);
    }

    private static void mostrar(Activity pantalla) {
        System.out.println("Pantalla: " + pantalla.getClass().getSimpleName());
        textos(pantalla.getWindow().getDecorView());
    }

    private static void textos(View vista) {
        if (vista instanceof TextView && vista.isShown() && ((TextView) vista).getText().length() > 0) {
            System.out.println("  " + ((TextView) vista).getText());
        }
        if (vista instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) vista).getChildCount(); i++) textos(((ViewGroup) vista).getChildAt(i));
        }
    }
}
