/*
 * Lazily builds one Retrofit client for ApiEndpointInterface with a fixed base URL and Gson
 * conversion, and caches it in a static field that later calls return.
 */
package com.server;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiManager {
    private static ApiEndpointInterface service;

    public static ApiEndpointInterface getService() {
        if (service == null) {
            // Retrofit's builder rejects a base URL without a trailing slash; the endpoint paths
            // resolve under it.
            service = new Retrofit.Builder()
                    .baseUrl("https://wedding-api.example/dev/index.php/webservice/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(ApiEndpointInterface.class);
        }
        return service;
    }
}
