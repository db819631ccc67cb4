/*
 * Carries five navigation arguments for a screen and converts them to and from a Bundle or a
 * SavedStateHandle, using the field names as keys. toBundle and toSavedStateHandle write every
 * field, and fromBundle and fromSavedStateHandle read them back, using false or null for any key
 * that is missing. Each object field is written as Parcelable if its class implements Parcelable,
 * otherwise as Serializable, and is not written at all if its class is neither. When a key for an
 * object field is present, both readers throw if the class is neither type. fromSavedStateHandle
 * also rejects a stored null for any of the three Boolean keys.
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
 * The default values here are the same ones the readers use for missing keys, so an empty Bundle
 * gives the same result as calling the constructor with no arguments.
 */
data class AddPeopleStep2FragmentArgs(
    val isHamil: Boolean = false,
    val isEdit: Boolean = false,
    val dataPeopleList: DataPeopleList? = null,
    val addPeopleBody: AddPeopleBody? = null,
    val registeredIdCard: Boolean = false
) : NavArgs {
    /**
     * The isAssignableFrom check in each branch makes sure the suppressed cast only runs when the
     * class really implements that interface.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isHamil", this.isHamil)
        result.putBoolean("isEdit", this.isEdit)
        // Parcelable is checked first, so a class that implements both interfaces is stored as
        // Parcelable. A null field is still written under its key, so fromBundle finds the key and
        // reads back null.
        if (Parcelable::class.java.isAssignableFrom(DataPeopleList::class.java)) {
            result.putParcelable("dataPeopleList", this.dataPeopleList as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DataPeopleList::class.java)) {
            result.putSerializable("dataPeopleList", this.dataPeopleList as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(AddPeopleBody::class.java)) {
            result.putParcelable("addPeopleBody", this.addPeopleBody as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AddPeopleBody::class.java)) {
            result.putSerializable("addPeopleBody", this.addPeopleBody as Serializable?)
        }
        // Written last, but key lookups do not depend on order, so the readers can read the keys
        // in any sequence.
        result.putBoolean("registeredIdCard", this.registeredIdCard)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // The keys and type checks match toBundle, so either form holds the same set of entries.
        val result = SavedStateHandle()
        result.set("isHamil", this.isHamil)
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
        fun fromBundle(bundle: Bundle): AddPeopleStep2FragmentArgs {
            // Bundle needs a class loader that can see the app's classes before it can read back
            // custom Parcelable or Serializable values such as DataPeopleList.
            bundle.setClassLoader(AddPeopleStep2FragmentArgs::class.java.classLoader)
            val _isHamil: Boolean
            // For example, if a Bundle has only "isEdit"=true, the result is isHamil=false,
            // isEdit=true, both objects null and registeredIdCard=false.
            if (bundle.containsKey("isHamil")) {
                _isHamil = bundle.getBoolean("isHamil")
            } else {
                _isHamil = false
            }
            val _isEdit: Boolean
            if (bundle.containsKey("isEdit")) {
                _isEdit = bundle.getBoolean("isEdit")
            } else {
                _isEdit = false
            }
            val _dataPeopleList : DataPeopleList?
            if (bundle.containsKey("dataPeopleList")) {
                // The check depends only on the class, not on the stored value, so for a given
                // build this branch either always passes or always throws.
                if (Parcelable::class.java.isAssignableFrom(DataPeopleList::class.java) ||
                    Serializable::class.java.isAssignableFrom(DataPeopleList::class.java)) {
                    // A null that toBundle stored under this key comes back as null here, which is
                    // allowed because the field is nullable.
                    _dataPeopleList = bundle.get("dataPeopleList") as DataPeopleList?
                } else {
                    throw UnsupportedOperationException(DataPeopleList::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                _dataPeopleList = null
            }
            val _addPeopleBody : AddPeopleBody?
            if (bundle.containsKey("addPeopleBody")) {
                if (Parcelable::class.java.isAssignableFrom(AddPeopleBody::class.java) ||
                    Serializable::class.java.isAssignableFrom(AddPeopleBody::class.java)) {
                    _addPeopleBody = bundle.get("addPeopleBody") as AddPeopleBody?
                } else {
                    throw UnsupportedOperationException(AddPeopleBody::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                _addPeopleBody = null
            }
            val _registeredIdCard: Boolean
            if (bundle.containsKey("registeredIdCard")) {
                _registeredIdCard = bundle.getBoolean("registeredIdCard")
            } else {
                _registeredIdCard = false
            }
            return AddPeopleStep2FragmentArgs(_isHamil, _isEdit, _dataPeopleList, _addPeopleBody, _registeredIdCard)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddPeopleStep2FragmentArgs {
            val __isHamil : Boolean?
            if (savedStateHandle.contains("isHamil")) {
                // The handle returns a nullable value, so a key that is present but holds null is
                // accepted by the lookup and then rejected by the check below.
                __isHamil = savedStateHandle["isHamil"]
                if (__isHamil == null) {
                    throw IllegalArgumentException("Argument \"isHamil\" of type boolean does not support null values")
                }
            } else {
                __isHamil = false
            }
            val __isEdit : Boolean?
            if (savedStateHandle.contains("isEdit")) {
                __isEdit = savedStateHandle["isEdit"]
                if (__isEdit == null) {
                    throw IllegalArgumentException("Argument \"isEdit\" of type boolean does not support null values")
                }
            } else {
                __isEdit = false
            }
            val _dataPeopleList : DataPeopleList?
            if (savedStateHandle.contains("dataPeopleList")) {
                if (Parcelable::class.java.isAssignableFrom(DataPeopleList::class.java) ||
                    Serializable::class.java.isAssignableFrom(DataPeopleList::class.java)) {
                    // No null check is done here, because this field is nullable and a stored null
                    // is a valid value.
                    _dataPeopleList = savedStateHandle["dataPeopleList"]
                } else {
                    throw UnsupportedOperationException(DataPeopleList::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                _dataPeopleList = null
            }
            val _addPeopleBody : AddPeopleBody?
            if (savedStateHandle.contains("addPeopleBody")) {
                if (Parcelable::class.java.isAssignableFrom(AddPeopleBody::class.java) ||
                    Serializable::class.java.isAssignableFrom(AddPeopleBody::class.java)) {
                    _addPeopleBody = savedStateHandle["addPeopleBody"]
                } else {
                    throw UnsupportedOperationException(AddPeopleBody::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                _addPeopleBody = null
            }
            val __registeredIdCard : Boolean?
            if (savedStateHandle.contains("registeredIdCard")) {
                __registeredIdCard = savedStateHandle["registeredIdCard"]
                if (__registeredIdCard == null) {
                    throw IllegalArgumentException("Argument \"registeredIdCard\" of type boolean does not support null values")
                }
            } else {
                __registeredIdCard = false
            }
            // The null checks above allow the Boolean? values to be passed where non-null Booleans
            // are expected.
            return AddPeopleStep2FragmentArgs(__isHamil, __isEdit, _dataPeopleList, _addPeopleBody, __registeredIdCard)
        }
    }
}
