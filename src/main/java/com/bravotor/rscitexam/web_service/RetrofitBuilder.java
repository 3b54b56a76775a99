/*
 * Supplies the Retrofit instance used to build the API calls. The singleton's getRetrofitInstance
 * builds a new OkHttp client, with 100-second connect and read timeouts and a Gson converter, on
 * every call, against a base URL taken from the exam.service.url system property or, failing that,
 * IP.
 */
package com.bravotor.rscitexam.web_service;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitBuilder {
    public static final String IP = "http://exam-service.example/";
    public static final String Method_Url = "AndroidWebService.aspx";

     /**
      * Read once, when the class loads; the fallback ends with a slash, which Retrofit's baseUrl
      * requires.
      */
     public static final String BASE_API_URL = System.getProperty("exam.service.url", IP);

    private Retrofit retrofit;

    private static final RetrofitBuilder ourInstance = new RetrofitBuilder();

    public static RetrofitBuilder getInstance() {
        return ourInstance;
    }

    private RetrofitBuilder() {
    }
    public Retrofit getRetrofitInstance(){
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(100, TimeUnit.SECONDS)
                .readTimeout(100,TimeUnit.SECONDS).build();
        retrofit = new Retrofit.Builder().baseUrl(BASE_API_URL)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit;

    }

}
