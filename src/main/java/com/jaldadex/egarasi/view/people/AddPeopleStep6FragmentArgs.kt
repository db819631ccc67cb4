/*
 * Holds the five navigation arguments for the step-6 people screen and moves them to and from a
 * Bundle or a SavedStateHandle under fixed string keys. toBundle and toSavedStateHandle write
 * every field, and fromBundle and fromSavedStateHandle read each field back, using false or null
 * when its key is absent. The key strings on the write and read sides must stay identical, because
 * a mismatch does not fail: the read side just falls back to the defaults.
 */
package com.jaldadex.egarasi.view.people

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.jaldadex.egarasi.model.authentication.DataPeopleList
import com.jaldadex.egarasi.model.people.AddPeopleBody
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * Every parameter has a default of false or null, so an instance built with no arguments equals
 * one read from an empty Bundle.
 */
data class AddPeopleStep6FragmentArgs(
    val isEdit: Boolean = false,
    val dataPeopleList: DataPeopleList? = null,
    val addPeopleBody: AddPeopleBody? = null,
    val registeredIdCard: Boolean = false,
    val isHamil: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isEdit", this.isEdit)
        // The object field is stored as Parcelable when DataPeopleList implements it, otherwise as
        // Serializable; if it implements neither, the key is never written and fromBundle later
        // returns null for it.
        if (Parcelable::class.java.isAssignableFrom(DataPeopleList::class.java)) {
            // A null field is still written under its key as a null value, so fromBundle finds the
            // key and the cast yields null.
            result.putParcelable("dataPeopleList", this.dataPeopleList as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DataPeopleList::class.java)) {
            result.putSerializable("dataPeopleList", this.dataPeopleList as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(AddPeopleBody::class.java)) {
            result.putParcelable("addPeopleBody", this.addPeopleBody as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AddPeopleBody::class.java)) {
            result.putSerializable("addPeopleBody", this.addPeopleBody as Serializable?)
        }
        result.putBoolean("registeredIdCard", this.registeredIdCard)
        result.putBoolean("isHamil", this.isHamil)
        return result
    }

    /**
     * This uses the same keys and the same Parcelable-before-Serializable order as toBundle, so
     * both forms can be read back by the matching factory.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isEdit", this.isEdit)
        if (Parcelable::class.java.isAssignableFrom(DataPeopleList::class.java)) {
            result.set("dataPeopleList", this.dataPeopleList as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DataPeopleList::class.java)) {
            result.set("dataPeopleList", this.dataPeopleList as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(AddPeopleBody::class.java)) {
            result.set("addPeopleBody", this.addPeopleBody as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AddPeopleBody::class.java)) {
            result.set("addPeopleBody", this.addPeopleBody as Serializable?)
        }
        result.set("registeredIdCard", this.registeredIdCard)
        result.set("isHamil", this.isHamil)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddPeopleStep6FragmentArgs {
            // The Bundle needs this class loader to resolve the app's own classes when it
            // unparcels the stored object values.
            bundle.classLoader = AddPeopleStep6FragmentArgs::class.java.classLoader

            // The values are passed by position in constructor order (isEdit, dataPeopleList,
            // addPeopleBody, registeredIdCard, isHamil), so reordering the constructor parameters
            // would silently swap them.
            return AddPeopleStep6FragmentArgs(
                if (bundle.containsKey("isEdit")) bundle.getBoolean("isEdit") else false,
                if (!bundle.containsKey("dataPeopleList")) null
                else if (Parcelable::class.java.isAssignableFrom(DataPeopleList::class.java) || Serializable::class.java.isAssignableFrom(DataPeopleList::class.java)) {
                    // This is an unchecked cast: a value of another type under this key throws
                    // ClassCastException. For example, a Bundle holding only isHamil=true yields
                    // (false, null, null, false, true).
                    bundle.get("dataPeopleList") as DataPeopleList?
                } else throw UnsupportedOperationException(DataPeopleList::class.java.name + " must implement Parcelable or Serializable or must be an Enum."),
                if (!bundle.containsKey("addPeopleBody")) null
                else if (Parcelable::class.java.isAssignableFrom(AddPeopleBody::class.java) || Serializable::class.java.isAssignableFrom(AddPeopleBody::class.java)) {
                    bundle.get("addPeopleBody") as AddPeopleBody?
                } else throw UnsupportedOperationException(AddPeopleBody::class.java.name + " must implement Parcelable or Serializable or must be an Enum."),
                if (bundle.containsKey("registeredIdCard")) bundle.getBoolean("registeredIdCard") else false,
                if (bundle.containsKey("isHamil")) bundle.getBoolean("isHamil") else false
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddPeopleStep6FragmentArgs {
            // A missing boolean key gives false, but a key that is present and holds null throws
            // IllegalArgumentException. The object keys accept a stored null.
            return AddPeopleStep6FragmentArgs(
                if (!savedStateHandle.contains("isEdit")) false
                else savedStateHandle["isEdit"]
                    ?: throw IllegalArgumentException("Argument \"isEdit\" of type boolean does not support null values"),
                if (!savedStateHandle.contains("dataPeopleList")) null
                else if (Parcelable::class.java.isAssignableFrom(DataPeopleList::class.java) || Serializable::class.java.isAssignableFrom(DataPeopleList::class.java)) {
                    // The generic get infers its type, DataPeopleList?, from the constructor
                    // parameter, so no explicit cast appears here.
                    savedStateHandle["dataPeopleList"]
                } else throw UnsupportedOperationException(DataPeopleList::class.java.name + " must implement Parcelable or Serializable or must be an Enum."),
                if (!savedStateHandle.contains("addPeopleBody")) null
                else if (Parcelable::class.java.isAssignableFrom(AddPeopleBody::class.java) || Serializable::class.java.isAssignableFrom(AddPeopleBody::class.java)) {
                    savedStateHandle["addPeopleBody"]
                } else throw UnsupportedOperationException(AddPeopleBody::class.java.name + " must implement Parcelable or Serializable or must be an Enum."),
                if (!savedStateHandle.contains("registeredIdCard")) false
                else savedStateHandle["registeredIdCard"]
                    ?: throw IllegalArgumentException("Argument \"registeredIdCard\" of type boolean does not support null values"),
                if (!savedStateHandle.contains("isHamil")) false
                else savedStateHandle["isHamil"]
                    ?: throw IllegalArgumentException("Argument \"isHamil\" of type boolean does not support null values")
            )
        }
    }
}
