// Plain stand-in for the Mapbox Maps SDK for Android v9 (com.mapbox.mapboxsdk:mapbox-android-sdk), which is
// not served here: only the classes and members the app calls; nothing is drawn or fetched.
package com.mapbox.mapboxsdk.maps

import com.mapbox.android.gestures.MoveGestureDetector
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdate
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.location.LocationComponent

/**
 * Keeps the style it is given (loaded at once), the camera position it is moved to and the
 * listeners added to it.
 */
class MapboxMap internal constructor() {
    private var style: Style? = null
    private var cameraPosition = CameraPosition(LatLng(0.0, 0.0), 0.0)

    val locationComponent = LocationComponent()
    val onMapClickListeners = mutableListOf<OnMapClickListener>()
    val onMoveListeners = mutableListOf<OnMoveListener>()

    fun setStyle(uri: String, callback: Style.OnStyleLoaded) {
        val loaded = Style(uri)
        style = loaded
        callback.onStyleLoaded(loaded)
    }

    fun getStyle(): Style? = style

    fun getStyle(callback: Style.OnStyleLoaded) {
        style?.let { callback.onStyleLoaded(it) }
    }

    fun getCameraPosition(): CameraPosition = cameraPosition

    fun animateCamera(update: CameraUpdate) {
        cameraPosition = update.cameraPosition
    }

    fun addOnMapClickListener(listener: OnMapClickListener) {
        onMapClickListeners.add(listener)
    }

    fun addOnMoveListener(listener: OnMoveListener) {
        onMoveListeners.add(listener)
    }

    fun interface OnMapClickListener {
        fun onMapClick(point: LatLng): Boolean
    }

    interface OnMoveListener {
        fun onMoveBegin(detector: MoveGestureDetector)
        fun onMove(detector: MoveGestureDetector)
        fun onMoveEnd(detector: MoveGestureDetector)
    }
}
