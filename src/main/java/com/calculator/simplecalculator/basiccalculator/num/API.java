package com.calculator.simplecalculator.basiccalculator.num;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface API {
    /**
     * Declared above apiService because interface fields initialize in textual order and
     * apiService reads gson while being built.
     */
    Gson gson = createGson();

    static Gson createGson() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Date fields in responses are parsed only when they match this pattern, e.g. "2024-01-31
        // 13:05:00".
        gsonBuilder.setDateFormat("yyyy-MM-dd HH:mm:ss");
        return gsonBuilder.create();
    }

    /**
     * Built once, when API is first used. BODY logging writes full request and response bodies to
     * the log.
     * The system property currency.api points it at another server (the stand-in in stubs/rateservice).
     */
    API apiService = new Retrofit.Builder()
            .baseUrl(System.getProperty("currency.api", "http://currency-api.example/"))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(new OkHttpClient().newBuilder()
                    .addInterceptor(new HttpLoggingInterceptor()
                            .setLevel(HttpLoggingInterceptor.Level.BODY))
                    .build())
            .build()
            .create(API.class);

    /**
     * All three values go out as query-string text, so amount is passed as a String, not a number.
     */
    @GET("curency.php")
    Call<RateResponse> convertCurrency(@Query("from") String from, @Query("to") String to, @Query("amount") String amount);
}
