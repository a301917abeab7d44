package com.evvonor.android.gexrepartidorfull.API;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * getClient builds Retrofit on the URL last given to url() only while retrofit is null; callers
 * set retrofit to null to have the next getClient build it again.
 */
public class ApiClient {

    private static String BASE_URL = "";
    public static Retrofit retrofit = null;

    public void url(String url) {
        BASE_URL = url;
    }

    public static Retrofit getClient() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
