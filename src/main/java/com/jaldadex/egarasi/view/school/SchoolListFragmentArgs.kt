/*
 * Carries the two string arguments of the school list screen, the education level id and name, and
 * converts them to and from a Bundle or a SavedStateHandle. Writing and reading use the same
 * literal keys, so a key renamed in one place breaks the round trip. Both readers return a value
 * only when both keys are present with non-null strings and otherwise throw
 * IllegalArgumentException, so callers get either a complete object or an exception.
 */
package com.jaldadex.egarasi.view.school

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SchoolListFragmentArgs(
    val educationLevelId: String,
    val educationLevelName: String,
) : NavArgs {
    /**
     * Keys written here must match the ones fromBundle checks, or the screen receiving this Bundle
     * fails with a missing-argument exception.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("educationLevelId", this.educationLevelId)
        result.putString("educationLevelName", this.educationLevelName)
        return result
    }

    /**
     * Uses the same keys as toBundle so fromSavedStateHandle can read the result back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("educationLevelId", this.educationLevelId)
        result.set("educationLevelName", this.educationLevelName)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SchoolListFragmentArgs {
            // The class loader is set on the bundle before any key is read from it.
            bundle.classLoader = SchoolListFragmentArgs::class.java.classLoader
            // Each key is checked in two steps with different messages: a Bundle without
            // "educationLevelId" gets the missing-argument error, while one holding the key mapped
            // to null gets the non-null error.
            val __educationLevelId : String?
            if (bundle.containsKey("educationLevelId")) {
                __educationLevelId = bundle.getString("educationLevelId")
                if (__educationLevelId == null) {
                    throw IllegalArgumentException("Argument \"educationLevelId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"educationLevelId\" is missing and does not have an android:defaultValue")
            }
            val __educationLevelName : String?
            if (bundle.containsKey("educationLevelName")) {
                __educationLevelName = bundle.getString("educationLevelName")
                if (__educationLevelName == null) {
                    throw IllegalArgumentException("Argument \"educationLevelName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"educationLevelName\" is missing and does not have an android:defaultValue")
            }
            // Both branches that could leave a value null have thrown, so the two locals are
            // smart-cast to non-null String here.
            return SchoolListFragmentArgs(__educationLevelId, __educationLevelName)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                SchoolListFragmentArgs {
            // Applies the same presence and null rules as fromBundle, but reads from the
            // SavedStateHandle with no class loader step.
            val __educationLevelId : String?
            if (savedStateHandle.contains("educationLevelId")) {
                __educationLevelId = savedStateHandle["educationLevelId"]
                if (__educationLevelId == null) {
                    throw IllegalArgumentException("Argument \"educationLevelId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"educationLevelId\" is missing and does not have an android:defaultValue")
            }
            val __educationLevelName : String?
            if (savedStateHandle.contains("educationLevelName")) {
                __educationLevelName = savedStateHandle["educationLevelName"]
                if (__educationLevelName == null) {
                    throw IllegalArgumentException("Argument \"educationLevelName\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"educationLevelName\" is missing and does not have an android:defaultValue")
            }
            return SchoolListFragmentArgs(__educationLevelId, __educationLevelName)
        }
    }
}
