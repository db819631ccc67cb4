/*
 * Holds four navigation arguments (an edit flag, an optional DataPeopleList, an optional
 * AddPeopleBody and an ID-card flag) and converts them to and from a Bundle or a SavedStateHandle.
 * toBundle pairs with fromBundle, and toSavedStateHandle pairs with fromSavedStateHandle. Each
 * pair uses the same four string keys, so renaming a key on one side only makes that value come
 * back as its default. Object values are stored as Parcelable when their class implements it, and
 * as Serializable otherwise. On reading, an absent key gets the same default the constructor
 * declares.
 */
package com.jaldadex.egarasi.view.people

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.jaldadex.egarasi.model.authentication.DataPeopleList
import com.jaldadex.egarasi.model.people.AddPeopleBody
import java.io.Serializable

/**
 * Because of the false/null/null/false defaults, AddPeopleStep7FragmentArgs() equals what
 * fromBundle returns for an empty Bundle.
 */
data class AddPeopleStep7FragmentArgs(
    val isEdit: Boolean = false,
    val dataPeopleList: DataPeopleList? = null,
    val addPeopleBody: AddPeopleBody? = null,
    val registeredIdCard: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isEdit", this.isEdit)
        // Parcelable is checked first, so a class implementing both interfaces is stored as
        // Parcelable. If the class implements neither, no entry is written, and fromBundle then
        // treats the key as absent and yields null.
        if (Parcelable::class.java.isAssignableFrom(DataPeopleList::class.java)) {
            // A null dataPeopleList is still written, so the key exists with a null value and
            // fromBundle returns null through its nullable cast.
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
        return result
    }

    /**
     * Uses the same keys and the same Parcelable-before-Serializable choice as toBundle, and is
     * meant to be read back with fromSavedStateHandle.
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
        return result
    }

    companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): AddPeopleStep7FragmentArgs {
            // The Bundle gets this class's loader so that app classes such as DataPeopleList and
            // AddPeopleBody can be unmarshalled when their entries are read.
            bundle.classLoader = AddPeopleStep7FragmentArgs::class.java.classLoader
            val isEdit: Boolean
            // An absent key gives false, matching the constructor default.
            if (bundle.containsKey("isEdit")) {
                isEdit = bundle.getBoolean("isEdit")
            } else {
                isEdit = false
            }

            val dataPeopleList: DataPeopleList?
            if (bundle.containsKey("dataPeopleList")) {
                // A present key is read only when the class is Parcelable or Serializable.
                // Otherwise UnsupportedOperationException is thrown instead of a value being
                // returned.
                if (Parcelable::class.java.isAssignableFrom(DataPeopleList::class.java) ||
                    Serializable::class.java.isAssignableFrom(DataPeopleList::class.java)
                ) {
                    // bundle.get returns the stored object as is, and the nullable cast accepts a
                    // stored null. A value of any other type fails the cast with
                    // ClassCastException.
                    dataPeopleList = bundle.get("dataPeopleList") as DataPeopleList?
                } else {
                    throw UnsupportedOperationException(
                        DataPeopleList::class.java
                            .name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                dataPeopleList = null
            }

            val addPeopleBody: AddPeopleBody?
            if (bundle.containsKey("addPeopleBody")) {
                if (Parcelable::class.java.isAssignableFrom(AddPeopleBody::class.java) ||
                    Serializable::class.java.isAssignableFrom(AddPeopleBody::class.java)
                ) {
                    addPeopleBody = bundle.get("addPeopleBody") as AddPeopleBody?
                } else {
                    throw UnsupportedOperationException(
                        AddPeopleBody::class.java
                            .name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                addPeopleBody = null
            }

            val registeredIdCard: Boolean
            if (bundle.containsKey("registeredIdCard")) {
                registeredIdCard = bundle.getBoolean("registeredIdCard")
            } else {
                registeredIdCard = false
            }

            // Example: a Bundle holding only isEdit=true gives (true, null, null, false).
            return AddPeopleStep7FragmentArgs(
                isEdit,
                dataPeopleList,
                addPeopleBody,
                registeredIdCard
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddPeopleStep7FragmentArgs {
            val isEdit: Boolean
            if (savedStateHandle.contains("isEdit")) {
                // The indexed get yields Boolean?, and the elvis throws IllegalArgumentException
                // because a stored null cannot go into the non-null isEdit.
                isEdit = savedStateHandle["isEdit"] ?: throw IllegalArgumentException("Argument \"isEdit\" of type boolean does not support null values")
            } else {
                isEdit = false
            }

            val dataPeopleList: DataPeopleList?
            if (savedStateHandle.contains("dataPeopleList")) {
                if (Parcelable::class.java.isAssignableFrom(DataPeopleList::class.java) ||
                    Serializable::class.java.isAssignableFrom(DataPeopleList::class.java)
                ) {
                    // The value type is inferred from the declared DataPeopleList?, so a stored
                    // null simply gives null, unlike the boolean keys.
                    dataPeopleList = savedStateHandle["dataPeopleList"]
                } else {
                    throw UnsupportedOperationException(
                        DataPeopleList::class.java
                            .name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                dataPeopleList = null
            }

            val addPeopleBody: AddPeopleBody?
            if (savedStateHandle.contains("addPeopleBody")) {
                if (Parcelable::class.java.isAssignableFrom(AddPeopleBody::class.java) ||
                    Serializable::class.java.isAssignableFrom(AddPeopleBody::class.java)
                ) {
                    addPeopleBody = savedStateHandle["addPeopleBody"]
                } else {
                    throw UnsupportedOperationException(
                        AddPeopleBody::class.java
                            .name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                addPeopleBody = null
            }

            val registeredIdCard: Boolean
            if (savedStateHandle.contains("registeredIdCard")) {
                registeredIdCard = savedStateHandle["registeredIdCard"] ?: throw IllegalArgumentException(
                    "Argument \"registeredIdCard\" of type boolean does not support null values"
                )
            } else {
                registeredIdCard = false
            }

            return AddPeopleStep7FragmentArgs(
                isEdit,
                dataPeopleList,
                addPeopleBody,
                registeredIdCard
            )
        }
    }
}
