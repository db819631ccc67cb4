/*
 * Holds the four arguments of the school edit screen and converts them to and from a Bundle or a
 * SavedStateHandle under fixed keys. educationLevelId and educationLevelName must be present as
 * keys but may hold null. isEdit and detailSchoolData may be absent, and then default to false and
 * null. The readers check keys in declaration order and throw on the first missing required one,
 * so a caller must write both names even when their values are null.
 */
package com.jaldadex.egarasi.view.school

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.jaldadex.egarasi.model.school.DetailSchoolData
import java.io.Serializable

data class EditSchoolFragmentArgs(
        val educationLevelId: String?,
        val educationLevelName: String?,
        val isEdit: Boolean = false,
        val detailSchoolData: DetailSchoolData? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("educationLevelId", this.educationLevelId)
        result.putString("educationLevelName", this.educationLevelName)
        result.putBoolean("isEdit", this.isEdit)
        // Picks the Bundle writer by the declared type of DetailSchoolData; when it is neither
        // Parcelable nor Serializable, no detailSchoolData entry is written and fromBundle later
        // yields null.
        if (Parcelable::class.java.isAssignableFrom(DetailSchoolData::class.java)) {
            result.putParcelable("detailSchoolData", this.detailSchoolData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DetailSchoolData::class.java)) {
            result.putSerializable("detailSchoolData", this.detailSchoolData as Serializable?)
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("educationLevelId", this.educationLevelId)
        result.set("educationLevelName", this.educationLevelName)
        result.set("isEdit", this.isEdit)
        // Uses the same type test as toBundle, so both forms store detailSchoolData the same way.
        if (Parcelable::class.java.isAssignableFrom(DetailSchoolData::class.java)) {
            result.set("detailSchoolData", this.detailSchoolData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DetailSchoolData::class.java)) {
            result.set("detailSchoolData", this.detailSchoolData as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditSchoolFragmentArgs {
            // Gives the bundle this class's loader so a Parcelable detailSchoolData can be
            // rebuilt.
            bundle.setClassLoader(EditSchoolFragmentArgs::class.java.getClassLoader())
            val __educationLevelId : String?
            if (bundle.containsKey("educationLevelId")) {
                __educationLevelId = bundle.getString("educationLevelId")
            } else {
                throw IllegalArgumentException("Required argument \"educationLevelId\" is missing and does not have an android:defaultValue")
            }
            val __educationLevelName : String?
            if (bundle.containsKey("educationLevelName")) {
                __educationLevelName = bundle.getString("educationLevelName")
            } else {
                throw IllegalArgumentException("Required argument \"educationLevelName\" is missing and does not have an android:defaultValue")
            }
            val __isEdit : Boolean
            // getBoolean cannot return null, so an absent key is the only case that falls back to
            // false.
            if (bundle.containsKey("isEdit")) {
                __isEdit = bundle.getBoolean("isEdit")
            } else {
                __isEdit = false
            }
            val __detailSchoolData : DetailSchoolData?
            if (bundle.containsKey("detailSchoolData")) {
                // UnsupportedOperationException is thrown only when the key exists and
                // DetailSchoolData can't be stored; the cast throws ClassCastException if the
                // entry holds some other type.
                if (Parcelable::class.java.isAssignableFrom(DetailSchoolData::class.java) ||
                        Serializable::class.java.isAssignableFrom(DetailSchoolData::class.java)) {
                    __detailSchoolData = bundle.get("detailSchoolData") as DetailSchoolData?
                } else {
                    throw UnsupportedOperationException(DetailSchoolData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __detailSchoolData = null
            }
            // The two name fields are passed through even when null; only the last two ever take
            // their defaults here.
            return EditSchoolFragmentArgs(__educationLevelId, __educationLevelName, __isEdit,
                    __detailSchoolData)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EditSchoolFragmentArgs {
            val __educationLevelId : String?
            if (savedStateHandle.contains("educationLevelId")) {
                __educationLevelId = savedStateHandle["educationLevelId"]
            } else {
                throw IllegalArgumentException("Required argument \"educationLevelId\" is missing and does not have an android:defaultValue")
            }
            val __educationLevelName : String?
            if (savedStateHandle.contains("educationLevelName")) {
                __educationLevelName = savedStateHandle["educationLevelName"]
            } else {
                throw IllegalArgumentException("Required argument \"educationLevelName\" is missing and does not have an android:defaultValue")
            }
            val __isEdit : Boolean?
            if (savedStateHandle.contains("isEdit")) {
                __isEdit = savedStateHandle["isEdit"]
                // Unlike a Bundle boolean, a saved state handle can hold an explicit null for
                // isEdit, and that null is rejected rather than turned into false.
                if (__isEdit == null) {
                    throw IllegalArgumentException("Argument \"isEdit\" of type boolean does not support null values")
                }
            } else {
                __isEdit = false
            }
            val __detailSchoolData : DetailSchoolData?
            if (savedStateHandle.contains("detailSchoolData")) {
                if (Parcelable::class.java.isAssignableFrom(DetailSchoolData::class.java) ||
                        Serializable::class.java.isAssignableFrom(DetailSchoolData::class.java)) {
                    __detailSchoolData = savedStateHandle["detailSchoolData"]
                } else {
                    throw UnsupportedOperationException(DetailSchoolData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __detailSchoolData = null
            }
            return EditSchoolFragmentArgs(__educationLevelId, __educationLevelName, __isEdit,
                    __detailSchoolData)
        }
    }
}
