// Plain stand-in for the Mapbox Maps SDK for Android v9 (com.mapbox.mapboxsdk:mapbox-android-sdk), which is
// not served here: only the classes and members the app calls; nothing is drawn or fetched.
package com.mapbox.mapboxsdk

import android.content.Context

/**
 * Keeps the context and access token of the last getInstance call.
 */
class Mapbox private constructor(private val appContext: Context, private val token: String?) {
    companion object {
        private var INSTANCE: Mapbox? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context, accessToken: String?): Mapbox {
            val mapbox = Mapbox(context.applicationContext, accessToken)
            INSTANCE = mapbox
            return mapbox
        }

        @JvmStatic
        fun getAccessToken(): String? = INSTANCE?.token

        @JvmStatic
        fun getApplicationContext(): Context? = INSTANCE?.appContext
    }
}
