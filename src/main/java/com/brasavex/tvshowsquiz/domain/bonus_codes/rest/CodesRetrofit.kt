/*
 * Builds one shared Retrofit client with Gson conversion and exposes its code API, taking the base
 * URL from a system property or a default.
 */
package com.brasavex.tvshowsquiz.domain.bonus_codes.rest

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit rejects a base URL that does not end with a slash.
 */
private val SERVER_URL = System.getProperty("quiz.server.url", "https://www.quizmaker.example/")

object CodesRetrofit {
    private val retrofit = Retrofit.Builder()
        .client(OkHttpClient.Builder().build())
        .addConverterFactory(GsonConverterFactory.create())
        .baseUrl(SERVER_URL)
        .build()

    val api: CodesApi = retrofit.create(CodesApi::class.java)
}
