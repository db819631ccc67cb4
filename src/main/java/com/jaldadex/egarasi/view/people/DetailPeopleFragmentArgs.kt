/*
 * Carries the single required peopleId navigation argument for the people detail screen and
 * converts it to and from a Bundle or a SavedStateHandle under the key "peopleId". Both readers
 * reject a missing key and a stored null with IllegalArgumentException, so a constructed instance
 * always holds a non-null id.
 */
package com.jaldadex.egarasi.view.people

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DetailPeopleFragmentArgs(
    val peopleId :  String

) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("peopleId", this.peopleId)
        return result
    }

    /**
     * Stores the id under the same key that fromSavedStateHandle reads, so the two round-trip.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["peopleId"] = this.peopleId
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DetailPeopleFragmentArgs {
            // The class loader is set before any read so the bundle unpacks with this app's
            // classes.
            bundle.classLoader = DetailPeopleFragmentArgs::class.java.classLoader
            val __peopleId : String?
            if (bundle.containsKey("peopleId")) {
                __peopleId = bundle.getString("peopleId")
                if (__peopleId == null) {
                    throw IllegalArgumentException("Argument \"peopleId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"peopleId\" is missing and does not have an android:defaultValue")
            }
            return DetailPeopleFragmentArgs(__peopleId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DetailPeopleFragmentArgs {
            val __peopleId : String?
            if (savedStateHandle.contains("peopleId")) {
                __peopleId = savedStateHandle["peopleId"]
                if (__peopleId == null) {
                    throw IllegalArgumentException("Argument \"peopleId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"peopleId\" is missing and does not have an android:defaultValue")
            }
            return DetailPeopleFragmentArgs(__peopleId)
        }
    }
}
