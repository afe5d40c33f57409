/*
 * Builds the HTTP stack for the quiz server: a Gson with a fixed date pattern, a default
 * OkHttpClient and an RxJava2 call adapter feed one Retrofit instance, which then creates the
 * QuizApi implementation. Every binding is marked PerApp, so within a component of that scope each
 * object is built once and shared.
 */
package com.brasavex.tvshowsquiz.di.modules;

import com.brasavex.tvshowsquiz.di.scopes.PerApp;
import com.brasavex.tvshowsquiz.domain.rest.QuizApi;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import dagger.Provides;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public class NetworkModule {

    /**
     * Pattern for reading and writing java.util.Date values in JSON: a four-digit year, then
     * month, day, hour, minute and second at two digits each, with no separators.
     */
    private static final String DATE_FORMAT = "yyyyMMddHHmmss";

    @PerApp
    @Provides
    Gson provideGson() {
        return new GsonBuilder().setDateFormat(DATE_FORMAT).create();
    }

    @PerApp
    @Provides
    OkHttpClient provideHttpClient() {
        return new OkHttpClient.Builder().build();
    }

    @PerApp
    @Provides
    RxJava2CallAdapterFactory provideRxJava2CallAdapter() {
        return RxJava2CallAdapterFactory.create();
    }

    @PerApp
    @Provides
    Retrofit provideRetrofit(OkHttpClient client, Gson gson, RxJava2CallAdapterFactory factory) {
        // The base URL comes from the quiz.server.url system property when set, otherwise from the
        // default; Retrofit rejects a base URL whose path does not end in a slash.
        return new Retrofit.Builder()
                .client(client)
                .addCallAdapterFactory(factory)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .baseUrl(System.getProperty("quiz.server.url", "https://www.quizserver.example/"))
                .build();
    }

    @PerApp
    @Provides
    QuizApi provideQuizApi(Retrofit retrofit) {
        return retrofit.create(QuizApi.class);
    }
}
