/*
 * Builds a single Retrofit implementation of the API, created lazily and shared across the
 * process. It runs on an OkHttp client with three-minute timeouts and logging of headers only. The
 * egarasi.api.url system property supplies the base URL, with a fallback if it is not set.
 * Retrofit requires the base URL to end in a slash.
 */
package com.jaldadex.egarasi.network

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {

    private val BASE_URL = System.getProperty("egarasi.api.url", "https://backend.example/api/")
    const val URL = "https://backend.example/"

    /**
     * By default, lazy is synchronized, so threads that reach this at the same time on first use
     * still build the client once.
     */
    val instance: BaseApiService by lazy {
        val loggingInterceptor = HttpLoggingInterceptor()
        // Bodies (passwords, one-time codes) stay out of the request log, as do auth tokens.
        loggingInterceptor.level = HttpLoggingInterceptor.Level.HEADERS
        loggingInterceptor.redactHeader("Authorization")

        val okHttpClient = OkHttpClient.Builder().apply {
            connectTimeout(3, TimeUnit.MINUTES)
            readTimeout(3, TimeUnit.MINUTES)
            writeTimeout(3, TimeUnit.MINUTES)
            addInterceptor(loggingInterceptor)
        }.build()

        val retrofit = Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
            .build()
        retrofit.create(BaseApiService::class.java)
    }
}
