package com.jaldadex.egarasi.gps

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import androidx.core.content.ContextCompat

/**
 * Device position through LocationManager: the last known location of the network and GPS
 * providers, then the updates those providers send. latitude and longitude stay 0.0 until a
 * location is known.
 */
class GpsTracker(context: Context) : LocationListener {

    private val appContext = context.applicationContext
    private val locationManager =
        appContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    private var location: Location? = null
    private var isGetLocation = false
    private var isNetworkRequested = false
    private var isGpsRequested = false

    val latitude: Double
        get() = location?.latitude ?: 0.0

    val longitude: Double
        get() = location?.longitude ?: 0.0

    init {
        getLocation()
    }

    /**
     * Checks again, so a permission granted or a provider switched on after construction is
     * picked up. True when location permission is held and the GPS or network provider is on.
     */
    fun canGetLocation(): Boolean {
        getLocation()
        return isGetLocation
    }

    @SuppressLint("MissingPermission")
    private fun getLocation() {
        val isFineGranted = ContextCompat.checkSelfPermission(
            appContext, Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        val isCoarseGranted = ContextCompat.checkSelfPermission(
            appContext, Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        if (!isFineGranted && !isCoarseGranted) {
            isGetLocation = false
            return
        }

        val isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        // GPS needs fine location; with coarse only, the network provider is used.
        val isGpsEnabled = isFineGranted &&
                locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        isGetLocation = isNetworkEnabled || isGpsEnabled
        if (!isGetLocation) return

        // Updates are requested once per provider; later calls only read the last known location.
        if (isNetworkEnabled) {
            if (!isNetworkRequested) {
                locationManager.requestLocationUpdates(
                    LocationManager.NETWORK_PROVIDER, MIN_TIME_BW_UPDATES, MIN_DISTANCE_CHANGE, this
                )
                isNetworkRequested = true
            }
            locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)?.let {
                location = it
            }
        }
        // The GPS fix, when there is one, wins over the network one.
        if (isGpsEnabled) {
            if (!isGpsRequested) {
                locationManager.requestLocationUpdates(
                    LocationManager.GPS_PROVIDER, MIN_TIME_BW_UPDATES, MIN_DISTANCE_CHANGE, this
                )
                isGpsRequested = true
            }
            locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)?.let {
                location = it
            }
        }
    }

    override fun onLocationChanged(location: Location) {
        this.location = location
    }

    companion object {
        private const val MIN_TIME_BW_UPDATES = 1000L * 60
        private const val MIN_DISTANCE_CHANGE = 10f
    }
}
