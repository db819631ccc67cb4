package com.jaldadex.egarasi.gps

import android.location.Location
import android.widget.Toast
import com.jaldadex.egarasi.view.school.EditSchoolFragment
import com.mapbox.android.core.location.LocationEngineCallback
import com.mapbox.android.core.location.LocationEngineResult
import java.lang.ref.WeakReference

/**
 * Receives the locations of EditSchoolFragment's Mapbox LocationEngine. The location component is
 * activated without its default engine, so each location is forced into it here to move the
 * user's puck. The fragment is held weakly, so a pending callback does not keep it alive.
 */
class LocationChangeCallback(fragment: EditSchoolFragment) :
    LocationEngineCallback<LocationEngineResult> {

    private val fragmentWeakReference = WeakReference(fragment)

    override fun onSuccess(result: LocationEngineResult?) {
        val fragment = fragmentWeakReference.get() ?: return
        val location: Location = result?.lastLocation ?: return
        // The engine is started from the loaded style, so mapboxMap is already set.
        fragment.mapboxMap.locationComponent.forceLocationUpdate(location)
    }

    override fun onFailure(exception: Exception) {
        val context = fragmentWeakReference.get()?.context ?: return
        Toast.makeText(context, exception.localizedMessage, Toast.LENGTH_SHORT).show()
    }
}
