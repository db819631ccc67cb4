// Plain stand-in for the Mapbox Maps SDK for Android v9 (com.mapbox.mapboxsdk:mapbox-android-sdk), which is
// not served here: only the classes and members the app calls; nothing is drawn or fetched.
package com.mapbox.mapboxsdk.camera

import com.mapbox.mapboxsdk.geometry.LatLng

object CameraUpdateFactory {
    @JvmStatic
    fun newLatLngZoom(latLng: LatLng, zoom: Double): CameraUpdate =
        CameraUpdate(CameraPosition(latLng, zoom))
}
