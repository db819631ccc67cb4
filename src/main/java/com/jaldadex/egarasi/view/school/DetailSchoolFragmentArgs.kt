/*
 * Carries the single required educationId string into a navigation destination and back out again.
 * toBundle and toSavedStateHandle write it under the key "educationId", and fromBundle and
 * fromSavedStateHandle read that same key, so a value written by one side can be read back by the
 * matching reader.
 */
package com.jaldadex.egarasi.view.school

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DetailSchoolFragmentArgs(
        val educationId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("educationId", this.educationId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("educationId", this.educationId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DetailSchoolFragmentArgs {
            // Gives the bundle this class's loader before any value is read from it.
            bundle.setClassLoader(DetailSchoolFragmentArgs::class.java.getClassLoader())
            val __educationId : String?
            if (bundle.containsKey("educationId")) {
                __educationId = bundle.getString("educationId")
                if (__educationId == null) {
                    throw IllegalArgumentException("Argument \"educationId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"educationId\" is missing and does not have an android:defaultValue")
            }
            return DetailSchoolFragmentArgs(__educationId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DetailSchoolFragmentArgs {
            // Applies the same checks as fromBundle to saved state; for example, a handle holding
            // educationId "7" returns DetailSchoolFragmentArgs("7").
            val __educationId : String?
            if (savedStateHandle.contains("educationId")) {
                __educationId = savedStateHandle["educationId"]
                if (__educationId == null) {
                    throw IllegalArgumentException("Argument \"educationId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"educationId\" is missing and does not have an android:defaultValue")
            }
            return DetailSchoolFragmentArgs(__educationId)
        }
    }
}
