// Plain stand-in for the Mapbox Maps SDK for Android v9 (com.mapbox.mapboxsdk:mapbox-android-sdk), which is
// not served here: only the classes and members the app calls; nothing is drawn or fetched.
package com.mapbox.mapboxsdk.location

import android.location.Location

/**
 * Keeps the options it is activated with, its modes and the last location forced on it.
 */
class LocationComponent {
    var activationOptions: LocationComponentActivationOptions? = null
        private set
    var isLocationComponentEnabled = false
    var cameraMode = 0
    var renderMode = 0
    var lastKnownLocation: Location? = null
        private set

    fun activateLocationComponent(options: LocationComponentActivationOptions) {
        activationOptions = options
    }

    fun forceLocationUpdate(location: Location?) {
        lastKnownLocation = location
    }
}
