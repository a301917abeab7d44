/*
 * Shows a printable ticket PDF for the current order inside a WebView. The ticket type comes from
 * the "tipo" intent extra and the order number from the "DatosMotorista" preferences. If no order
 * is stored, the screen shows a toast and closes. Otherwise the type picks the kitchen or delivery
 * file name, and that PDF URL is loaded through an online document viewer page.
 */
package com.evvonor.android.gexrepartidorfull.Activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.crashlytics.android.Crashlytics;
import com.google.gson.Gson;
import com.evvonor.android.gexrepartidorfull.API.Globales;
import com.evvonor.android.gexrepartidorfull.R;
import com.evvonor.android.gexrepartidorfull.databinding.ActivityTicketBinding;

import io.fabric.sdk.android.Fabric;

public class TicketActivity extends AppCompatActivity {
    private static final String TAG = "TicketActivity";
    int ticketNumber;
    int ticketType;
    ActivityTicketBinding binding;
    int h,w;
    WebView webview;
    Globales funciones;
    String url;
    com.evvonor.android.gexrepartidorfull.Models.DetallePedido detallePedido ;
    Gson gson;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fabric.with(this, new Crashlytics());
        binding= DataBindingUtil.setContentView(this,R.layout.activity_ticket);

        // getExtras() is read directly, so this screen expects to be started with extras that
        // include "tipo".
        ticketType = getIntent().getExtras().getInt("tipo");

        // propiedades del dispositivo
        h= Globales.Display("h", this);
        w= Globales.Display("w", this);
        funciones = new Globales(w , h);

        webview = (WebView)findViewById(R.id.ticketWebView);
        WebSettings webSettings = binding.ticketWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        // Setting a WebViewClient keeps page navigation inside this WebView; both overrides only
        // call super.
        binding.ticketWebView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });

        // An order number saved by another screen; it defaults to an empty string when no order is
        // stored.
        String noOrden = getSharedPreferences("DatosMotorista", Context.MODE_PRIVATE).getString("orden", "");

        if (!noOrden.trim().equals(""))
            Log.d(TAG, "onCreate: obtuvo de preferencias: "+noOrden );

        // A blank or whitespace-only value ends the screen, and the return stops the rest of
        // onCreate.
        if (noOrden.trim().equals("")) {
            Toast.makeText(this, "No hay orden activa", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        // The stored order must be a plain integer string; for example, "42" gives 42.
        ticketNumber = Integer.parseInt(noOrden);

        // Only types 0 and 1 set url. With order 42, type 0 gives the file cpedido-42.PDF and type
        // 1 gives rpedido-42.PDF.
        if (ticketType==0){ // es cocina
            url = "http://203.0.113.10:2211/pedidos/gex/cpedido-"+ticketNumber+".PDF";
        }else if (ticketType==1){ //es repartidor
            url = "http://203.0.113.10:2211/pedidos/gex/rpedido-"+ticketNumber+".PDF";
        }

        Toast.makeText(this, "URL TICKET: "+url, Toast.LENGTH_SHORT).show();

        // The PDF address is passed as a query parameter to the viewer page instead of being
        // loaded directly.
        webview.loadUrl("https://drive.google.com/viewerng/viewer?embedded=true&url="+url);

    }
}
