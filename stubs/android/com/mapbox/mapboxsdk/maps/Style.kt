// Plain stand-in for the Mapbox Maps SDK for Android v9 (com.mapbox.mapboxsdk:mapbox-android-sdk), which is
// not served here: only the classes and members the app calls; nothing is drawn or fetched.
package com.mapbox.mapboxsdk.maps

import com.mapbox.mapboxsdk.style.layers.Layer
import com.mapbox.mapboxsdk.style.sources.Source

/**
 * A style that keeps the sources and layers added to it.
 */
class Style(val uri: String) {
    private val sources = LinkedHashMap<String, Source>()
    private val layers = LinkedHashMap<String, Layer>()

    fun addSource(source: Source) {
        sources[source.id] = source
    }

    fun addLayer(layer: Layer) {
        layers[layer.id] = layer
    }

    fun getSource(id: String): Source? = sources[id]

    fun getLayer(id: String): Layer? = layers[id]

    fun interface OnStyleLoaded {
        fun onStyleLoaded(style: Style)
    }
}
