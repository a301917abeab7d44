/*
 * Retrofit service with six calls against one base URL, one for each HTTP verb and result shape.
 * Each call puts the caller's path into the {sufijourl} segment and sends every map entry as a
 * query parameter.
 */
package com.evvonor.android.gexrepartidorfull.Retrofit;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.evvonor.android.gexrepartidorfull.Models.Respuesta;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface ApiInterface {

    @GET("{sufijourl}")
    Call<JsonObject> getDatos(@Path("sufijourl") String url, @QueryMap Map<String, String> proyeccion);

    @GET("{sufijourl}")
    Call<JsonArray> getArrayDatos(@Path("sufijourl") String url, @QueryMap Map<String, String> proyeccion);

    @GET("{sufijourl}")
    Call<Respuesta> getGPS(@Path("sufijourl") String url, @QueryMap Map<String, String> proyeccion);

    @PUT("{sufijourl}")
    Call<Boolean> putDatos(@Path("sufijourl") String url, @QueryMap Map<String, String> parametros);

    @PATCH("{sufijourl}")
    Call<Boolean> patchDatos(@Path("sufijourl") String url, @QueryMap Map<String, String> parametros);

    @DELETE("{sufijourl}")
    Call<JsonObject> deleteDatos(@Path("sufijourl") String url, @QueryMap Map<String, String> parametros);
}
