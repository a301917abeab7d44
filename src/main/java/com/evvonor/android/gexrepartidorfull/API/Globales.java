/*
 * Holds settings and small helpers that the activities share. It keeps the encoded service
 * addresses and endpoint suffixes that are given to Mobile, reads screen size and scales to a
 * 1080-pixel design width, checks the network and app version, loads images with Glide, and reads,
 * writes and clears strings in named private SharedPreferences files. The preference, display and
 * device-id helpers are static; an instance carries the real screen width so getNewPixels can
 * scale. GeoReferenciarActivity shows the usual order: sizes from Display, then Globales, then
 * Mobile built from SPREF1–3, then a URL prefix resolved through encontrarvalor and given to
 * ApiClient.
 */
package com.evvonor.android.gexrepartidorfull.API;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.evvonor.android.gexrepartidorfull.BuildConfig;
import com.evvonor.android.mobilesvlib.Mobile;

/**
 * Service addresses and endpoint suffixes are kept encoded, in the form Mobile.encontrarvalor reads.
 */
public class Globales {

    /**
     * Copied once from BuildConfig when the class loads, so changing it at run time does not
     * change BuildConfig.
     */
    public static boolean isTest = BuildConfig.IS_TEST;

    public static String SPREF1 = "aHR0cDovL2xvY2FsaG9zdDo4MDg5Lw==";
    public static String SPREF2 = "aHR0cDovL2xvY2FsaG9zdDo4MDg5Lw==";
    public static String SPREF3 = "aHR0cDovL2xvY2FsaG9zdDo4MDg5Lw==";
    public static String SPREF_GEX_CLIENTE = "aHR0cDovL2xvY2FsaG9zdDo4MDg5Lw==";

    /**
     * Plain text, unlike the encoded constants around it.
     */
    public static String ID_APP = "gexrepartidorfull";

    public static String SUFIJO_MOTORISTA = "bW90b3Jpc3Rh";
    public static String SUFIJO_TICKET = "dGlja2V0";
    public static String SUFIJO_ORDEN = "b3JkZW4=";
    public static String SUFIJO_INICIAL = "aW5pY2lhbA==";

    /**
     * Ancho de pantalla de diseño con el que se escalan los tamaños en getNewPixels.
     */
    private static final int ANCHO_DISENO = 1080;

    /**
     * Real screen width in pixels from the constructor; getNewPixels scales against it.
     */
    private int w = 0;
    private int h = 0;

    public Globales(int w, int h) {
        this.w = w;
        this.h = h;
    }

    /**
     * Returns heightPixels only for exactly "h"; any other value, such as "w", gives widthPixels,
     * and a null medida throws.
     */
    public static int Display(String medida, Context contexto) {
        DisplayMetrics metrics = contexto.getResources().getDisplayMetrics();
        if (medida.equals("h")) {
            return metrics.heightPixels;
        }
        return metrics.widthPixels;
    }

    /**
     * Prefijo de la URL principal después de Mobile.services.
     */
    public static String getPrefijoURLGexAgente() {
        return Mobile.PRE1;
    }

    public static String getPrefijoURL() {
        return Mobile.PRE2;
    }

    public String encrypt(String valor) {
        // Base64 of the bytes in the platform default charset, with NO_WRAP so no line breaks are
        // added; "abc" becomes "YWJj".
        return Base64.encodeToString(valor.getBytes(), Base64.NO_WRAP);
    }

    public String getVersionApp(Context contexto) {
        try {
            PackageInfo pInfo = contexto.getPackageManager().getPackageInfo(contexto.getPackageName(), 0);
            return pInfo.versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public boolean isNetDisponible(Context contexto) {
        ConnectivityManager cm = (ConnectivityManager) contexto.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // A null active network counts as offline.
        return info != null && info.isConnected();
    }

    public boolean estaConectado(Context contexto) {
        return isNetDisponible(contexto);
    }

    public void BackgroundGlide(Context contexto, int drawable, int w, int h, ImageView imagen) {
        Glide.with(contexto).load(drawable).override(w, h).into(imagen);
    }

    public int getNewPixels(int pixeles) {
        // Integer math that multiplies first: with w 720, 100 design pixels give 72000 / 1080 =
        // 66, and the fraction is dropped.
        return pixeles * w / ANCHO_DISENO;
    }

    public static String obtenerValorDesdePreferencia(String preferencia, String llave, Context contexto) {
        // A missing key gives an empty string, not null.
        return contexto.getSharedPreferences(preferencia, Context.MODE_PRIVATE).getString(llave, "");
    }

    public static void guardarValorEnPreferencia(String preferencia, String llave, String valor, Context contexto) {
        SharedPreferences.Editor editor = contexto.getSharedPreferences(preferencia, Context.MODE_PRIVATE).edit();
        editor.putString(llave, valor);
        // apply updates memory at once and writes to disk in the background, so a read right after
        // sees the new value.
        editor.apply();
    }

    public static void limpiarPreferencia(String preferencia, Context contexto) {
        SharedPreferences.Editor editor = contexto.getSharedPreferences(preferencia, Context.MODE_PRIVATE).edit();
        // Removes every key in that preference file, not just one.
        editor.clear();
        editor.apply();
    }

    public static String getDeviceId(Context contexto) {
        return Settings.Secure.getString(contexto.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
