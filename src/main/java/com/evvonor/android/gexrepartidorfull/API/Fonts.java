/*
 * Loads a fixed set of typefaces from the app's assets and holds them in public fields that
 * screens read when styling text views.
 */
package com.evvonor.android.gexrepartidorfull.API;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

import static android.content.ContentValues.TAG;

public class Fonts {
    public Typeface Helvetica;
    public Typeface HelveticaBold;
    public  Typeface HelveticaUltraLight;
    public Typeface HelveticaMedium;
    public Typeface HelveticaLight;
    public Typeface HelveticaBoldOblicue;
    public Typeface LifeMilesFont;
    public Typeface ProximaNovaBold;
    public Typeface ProximaNovaRegular;
    /**
     * Reads asset files through the given context, so each construction does file I/O;
     * DetalleActivity builds one in every onCreate.
     */
    public Fonts(Context c)
    {
        // The loads run in order inside one try, so if an asset fails the error is only logged,
        // and that field and every field after it stay null.
        try {
            Log.d(TAG, "Fonts: Loading fonts");


            Helvetica = Typeface.createFromAsset(c.getAssets(),"fonts/helvetica.ttf");
            HelveticaBold = Typeface.createFromAsset(c.getAssets(),"fonts/helveticabold.ttf");
            HelveticaUltraLight = Typeface.createFromAsset(c.getAssets(),"fonts/helveticaneueultralight.otf");
            HelveticaMedium = Typeface.createFromAsset(c.getAssets(),"fonts/helveticaneuemedium.ttf");
            HelveticaLight = Typeface.createFromAsset(c.getAssets(),"fonts/helveticaneuelight.ttf");
            HelveticaBoldOblicue = Typeface.createFromAsset(c.getAssets(),"fonts/helveticaboldoblicue.otf");
            ProximaNovaBold = Typeface.createFromAsset(c.getAssets(),"fonts/ProximaNovaBold.ttf");
            ProximaNovaRegular = Typeface.createFromAsset(c.getAssets(),"fonts/ProximaNovaRegular.ttf");

        }catch (Exception ex)
        {
            Log.d(TAG, "Fonts: There was an error loading de fonts - "+ex.getMessage());
        }

    }
}
