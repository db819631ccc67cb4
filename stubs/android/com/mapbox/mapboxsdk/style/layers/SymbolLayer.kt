// Plain stand-in for the Mapbox Maps SDK for Android v9 (com.mapbox.mapboxsdk:mapbox-android-sdk), which is
// not served here: only the classes and members the app calls; nothing is drawn or fetched.
package com.mapbox.mapboxsdk.style.layers

/**
 * Keeps its source id and the properties it is given.
 */
class SymbolLayer(id: String, val sourceId: String) : Layer(id) {
    val properties = mutableListOf<PropertyValue<*>>()

    fun withProperties(vararg properties: PropertyValue<*>): SymbolLayer {
        this.properties.addAll(properties)
        return this
    }
}
