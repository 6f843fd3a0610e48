package com.eltevio.api;

import com.eltevio.dgc.MainApplication;

import ibuger.dgwrjy.R;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's server, at the base address of R.string.api_base_url. Calls run asynchronously, so
 * subscribing to one never holds up another (a cached copy zipped with it shows at once).
 */
public class ApiClient {
    /**
     * Built on the first call and shared after that. Only getApi writes it.
     */
    private static ApiService api;

    /**
     * synchronized, so two first calls can't build two clients. It must run after
     * MainApplication.onCreate, because the base address is read through that context.
     */
    public static synchronized ApiService getApi() {
        if (api == null) {
            api = new Retrofit.Builder()
                    .baseUrl(MainApplication.getContext().getString(R.string.api_base_url))
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.createAsync())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return api;
    }
}
