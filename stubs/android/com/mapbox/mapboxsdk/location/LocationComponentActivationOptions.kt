// Plain stand-in for the Mapbox Maps SDK for Android v9 (com.mapbox.mapboxsdk:mapbox-android-sdk), which is
// not served here: only the classes and members the app calls; nothing is drawn or fetched.
package com.mapbox.mapboxsdk.location

import android.content.Context
import com.mapbox.mapboxsdk.maps.Style

class LocationComponentActivationOptions private constructor(
    val context: Context,
    val style: Style,
    val useDefaultLocationEngine: Boolean
) {
    class Builder(private val context: Context, private val style: Style) {
        private var useDefaultLocationEngine = true

        fun useDefaultLocationEngine(use: Boolean): Builder {
            useDefaultLocationEngine = use
            return this
        }

        fun build() = LocationComponentActivationOptions(context, style, useDefaultLocationEngine)
    }

    companion object {
        @JvmStatic
        fun builder(context: Context, style: Style) = Builder(context, style)
    }
}
