/*
 * Holds three shared service strings and runs a licence check against a remote service. The
 * constructor seeds the static PRE fields, and services() can then replace them with saved
 * preference values. getAppLicenceStatus builds a request URL from two Base64 constants, the app
 * id and the installed version name. It fetches the body through recuperajson on a shared OkHttp
 * client and maps the JSON onto StatusResponse with Gson. FinishUnlicensedApp and DialogoMarket
 * are UI helpers: one shows a toast and closes the activity, the other shows a dialog that opens
 * the app's store page.
 */
package com.evvonor.android.mobilesvlib;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.util.Base64;
import android.widget.Toast;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class Mobile {

    /**
     * These fields are static, so every Mobile instance shares them, and the latest constructor or
     * services() call decides their values.
     */
    public static String PRE1 = "";
    public static String PRE2 = "";
    public static String PRE3 = "";
    /**
     * PRELIC and OPCION are stored Base64-encoded and are decoded only inside getAppLicenceStatus.
     */
    public static String PRELIC = "aHR0cDovL2NvbnRyb2wtZGUtbGljZW5jaWFzLmF6dXJld2Vic2l0ZXMubmV0L2RlZmF1bHQuYXNweD9pZD0=";
    public static String OPCION = "JnNlY3Rpb249MiZvcz0y";

    public Mobile(String SPREF1, String SPREF2, String SPREF3) {
        PRE1 = SPREF1;
        PRE2 = SPREF2;
        PRE3 = SPREF3;

    }

    /**
     * Each key is read in its own try block, so a failure on one key still lets the other two
     * apply.
     */
    public void services(Context contexto) {
        String servicioguardado = "";

        try {
            servicioguardado = contexto.getSharedPreferences("PRINCIPAL", Context.MODE_PRIVATE).getString("SPREF1", "");
            // An empty result means the key is absent or blank, and in that case the current value
            // is kept.
            if (!servicioguardado.equals("")) {
                PRE1 = servicioguardado;
            }
        }catch(Exception e){}

        try {
            servicioguardado = contexto.getSharedPreferences("PRINCIPAL", Context.MODE_PRIVATE).getString("SPREF2", "");
            if (!servicioguardado.equals("")) {
                PRE2 = servicioguardado;
            }
        }catch(Exception e){}

        try {
            servicioguardado = contexto.getSharedPreferences("PRINCIPAL", Context.MODE_PRIVATE).getString("SPREF3", "");
            if (!servicioguardado.equals("")) {
                PRE3 = servicioguardado;
            }
        }catch(Exception e){}
    }

    /**
     * Prints the Base64 form of PARAM's UTF-8 bytes and returns PARAM unchanged; for "abc" it
     * prints "YWJj" with a trailing line break from the DEFAULT flag.
     */
    public String devolvervalor(String PARAM) {

        //IMPRIMO EL VALOR CODIFICADO EN BASE64
        byte[] byteArray = new byte[0];
        try {
            byteArray = PARAM.getBytes("UTF-8");
            System.out.println(new String(Base64.encode(byteArray, Base64.DEFAULT)));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }


        return PARAM;

    }

    /**
     * Decodes Base64 with the platform default charset, so "YWJj" gives "abc"; on invalid input
     * the exception is caught and the original PARAM is returned.
     */
    public String encontrarvalor(String PARAM) {

        try {
            PARAM = new String(Base64.decode(PARAM, Base64.DEFAULT));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return PARAM;

    }

    /**
     * Returns null when anything in the outer try fails, including the package lookup, decoding or
     * parsing, so callers must check for null.
     */
    public static StatusResponse getAppLicenceStatus(String idApp, Context contexto) {

        StatusResponse retorno = null;


        try {
            PackageInfo pInfo = contexto.getPackageManager().getPackageInfo(contexto.getPackageName(), 0);
            String version = pInfo.versionName;
            String retornoWS = "";

            String opcion = new String(Base64.decode(OPCION, Base64.DEFAULT));
            String prelic = new String(Base64.decode(PRELIC, Base64.DEFAULT));


            // The URL is the decoded PRELIC, then idApp, then "&appversion=" with the version
            // name, then the decoded OPCION.
            String peticion = prelic + idApp + "&appversion=" + version + opcion;


            try {
                // A failed fetch is only printed, which leaves retornoWS as "" before parsing.
                retornoWS = recuperajson(peticion);

            } catch (Exception s) {
                System.out.println(s);
            }

            // Stripping "\n" undoes the line breaks convertStreamToString adds; stripping spaces
            // also removes spaces inside JSON string values.
            retornoWS = retornoWS.replace("\n", "");
            retornoWS = retornoWS.replace(" ", "");


            Gson gson = new Gson();

            retorno = gson.fromJson(retornoWS, StatusResponse.class);

        } catch (Exception f) {

        }


        return retorno;

    }

//Pregunto a la api de la empresa

    private static OkHttpClient client = new OkHttpClient();

    /**
     * Blocks until the whole body has been read, reusing the single static client for every call.
     */
    public static String recuperajson(String url) throws IOException {


        Response response = null;


        try {
            Request request = new Request.Builder().url(url).build();

            response = client.newCall(request).execute();
            InputStream is = response.body().byteStream();
            String convert = convertStreamToString(is);

            return convert;

        } catch (Exception r) {

            return response.body().string();
        }
    }

    /**
     * Rebuilds the text line by line with "\n", so "a\r\nb" becomes "a\nb\n"; a read error returns
     * what was read so far, and the stream is closed in every case.
     */
    private static String convertStreamToString(InputStream is) {
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();
        String line = null;
        try {
            while ((line = reader.readLine()) != null) {
                sb.append(line + "\n");
            }
        } catch (IOException e) {
        } finally {
            try {
                is.close();
            } catch (IOException e) {
            }
        }
        return sb.toString();
    }

    /**
     * The toast is shown before the cast, so with a non-Activity context the toast still appears
     * and the cast failure is swallowed.
     */
    public static void FinishUnlicensedApp(String idApp, final Context contexto) {

        try {

            Toast.makeText(contexto, "No hay conexión con el servidor", Toast.LENGTH_LONG).show();
            ((Activity) contexto).finish();
        } catch (Exception e) {

        }

    }

    public static void DialogoMarket(String Mensaje, final Context contexto) {

        AlertDialog alertDialog = new AlertDialog.Builder(contexto).create();
        alertDialog.setTitle("");
        alertDialog.setMessage(Mensaje);

        alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                try {

                    final String appPackageName = contexto.getPackageName();

                    // The market: scheme is tried first, and the https store page is used when no
                    // installed app handles that scheme.
                    try {

                        contexto.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                    } catch (ActivityNotFoundException anfe) {

                        contexto.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
                    }
                } catch (Exception e) {

                }

            }
        });

        alertDialog.show();

    }
}
