// Plain stand-in for the Mapbox Maps SDK for Android v9 (com.mapbox.mapboxsdk:mapbox-android-sdk), which is
// not served here: only the classes and members the app calls; nothing is drawn or fetched.
package com.mapbox.mapboxsdk.maps

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A FrameLayout holding one MapboxMap; getMapAsync hands it back at once. The lifecycle calls do
 * nothing.
 */
class MapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val mapboxMap = MapboxMap()

    fun getMapAsync(callback: OnMapReadyCallback) {
        callback.onMapReady(mapboxMap)
    }

    fun onCreate(savedInstanceState: Bundle?) {}
    fun onStart() {}
    fun onResume() {}
    fun onPause() {}
    fun onStop() {}
    fun onDestroy() {}
    fun onLowMemory() {}
    fun onSaveInstanceState(outState: Bundle) {}
}
