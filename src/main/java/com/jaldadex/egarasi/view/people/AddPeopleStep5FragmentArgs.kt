/*
 * Carries the five values handed to the fifth add-people step, and converts them to and from the
 * two containers the Navigation library passes arguments in: a Bundle and a SavedStateHandle. Each
 * writer stores every flag under its property name. It stores the two model objects as Parcelable
 * when their class implements it, else as Serializable, else not at all. The readers use the same
 * key strings, so toBundle pairs with fromBundle and toSavedStateHandle pairs with
 * fromSavedStateHandle. A missing key falls back to the constructor default: false for flags, null
 * for objects.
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
 * Every default is false or null, so a no-argument instance equals what fromBundle returns for an
 * empty Bundle.
 */
data class AddPeopleStep5FragmentArgs(
  val isHamil: Boolean = false,
  val isEdit: Boolean = false,
  val dataPeopleList: DataPeopleList? = null,
  val addPeopleBody: AddPeopleBody? = null,
  val registeredIdCard: Boolean = false
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isHamil", this.isHamil)
    result.putBoolean("isEdit", this.isEdit)
    // The check tests the model class, not the value. So a null dataPeopleList still gets its key,
    // holding null, and the reader sees the key and returns null, matching the default. Parcelable
    // wins when a type implements both.
    if (Parcelable::class.java.isAssignableFrom(DataPeopleList::class.java)) {
      result.putParcelable("dataPeopleList", this.dataPeopleList as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(DataPeopleList::class.java)) {
      // If DataPeopleList implements neither interface, no key is written here, and fromBundle
      // later falls back to null without throwing.
      result.putSerializable("dataPeopleList", this.dataPeopleList as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(AddPeopleBody::class.java)) {
      result.putParcelable("addPeopleBody", this.addPeopleBody as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(AddPeopleBody::class.java)) {
      result.putSerializable("addPeopleBody", this.addPeopleBody as Serializable?)
    }
    // These key strings must stay identical to the ones read in fromBundle, since a rename on one
    // side turns that value into its default.
    result.putBoolean("registeredIdCard", this.registeredIdCard)
    return result
  }

  /**
   * Mirrors toBundle key for key, so fromSavedStateHandle can read the result back.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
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
    fun fromBundle(bundle: Bundle): AddPeopleStep5FragmentArgs {
      // Setting the class loader before any read lets the Bundle rebuild DataPeopleList and
      // AddPeopleBody instances, which the default loader may not find.
      bundle.classLoader = AddPeopleStep5FragmentArgs::class.java.classLoader
      // For example, a Bundle holding only isEdit=true yields isHamil=false, isEdit=true, both
      // objects null and registeredIdCard=false.
      val __isHamil : Boolean
      if (bundle.containsKey("isHamil")) {
        __isHamil = bundle.getBoolean("isHamil")
      } else {
        __isHamil = false
      }
      val __isEdit : Boolean
      if (bundle.containsKey("isEdit")) {
        __isEdit = bundle.getBoolean("isEdit")
      } else {
        __isEdit = false
      }
      val __dataPeopleList : DataPeopleList?
      if (bundle.containsKey("dataPeopleList")) {
        // If the key is present but the type is neither Parcelable nor Serializable, this throws
        // UnsupportedOperationException rather than returning null.
        if (Parcelable::class.java.isAssignableFrom(DataPeopleList::class.java) ||
            Serializable::class.java.isAssignableFrom(DataPeopleList::class.java)) {
          // The cast throws ClassCastException if something other than a DataPeopleList or null
          // was stored under this key.
          __dataPeopleList = bundle.get("dataPeopleList") as DataPeopleList?
        } else {
          throw UnsupportedOperationException(DataPeopleList::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __dataPeopleList = null
      }
      val __addPeopleBody : AddPeopleBody?
      if (bundle.containsKey("addPeopleBody")) {
        if (Parcelable::class.java.isAssignableFrom(AddPeopleBody::class.java) ||
            Serializable::class.java.isAssignableFrom(AddPeopleBody::class.java)) {
          __addPeopleBody = bundle.get("addPeopleBody") as AddPeopleBody?
        } else {
          throw UnsupportedOperationException(AddPeopleBody::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __addPeopleBody = null
      }
      val __registeredIdCard : Boolean
      if (bundle.containsKey("registeredIdCard")) {
        __registeredIdCard = bundle.getBoolean("registeredIdCard")
      } else {
        __registeredIdCard = false
      }
      return AddPeopleStep5FragmentArgs(__isHamil, __isEdit, __dataPeopleList, __addPeopleBody,
          __registeredIdCard)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddPeopleStep5FragmentArgs {
      val __isHamil : Boolean?
      if (savedStateHandle.contains("isHamil")) {
        // Unlike fromBundle, a flag key that is present but holds null is rejected with
        // IllegalArgumentException, because the flag cannot be null. Only an absent key gives
        // false.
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
      val __dataPeopleList : DataPeopleList?
      if (savedStateHandle.contains("dataPeopleList")) {
        if (Parcelable::class.java.isAssignableFrom(DataPeopleList::class.java) ||
            Serializable::class.java.isAssignableFrom(DataPeopleList::class.java)) {
          // Object values may be null: a present key holding null, as toSavedStateHandle writes
          // for a null field, yields null without error.
          __dataPeopleList = savedStateHandle["dataPeopleList"]
        } else {
          throw UnsupportedOperationException(DataPeopleList::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __dataPeopleList = null
      }
      val __addPeopleBody : AddPeopleBody?
      if (savedStateHandle.contains("addPeopleBody")) {
        if (Parcelable::class.java.isAssignableFrom(AddPeopleBody::class.java) ||
            Serializable::class.java.isAssignableFrom(AddPeopleBody::class.java)) {
          __addPeopleBody = savedStateHandle["addPeopleBody"]
        } else {
          throw UnsupportedOperationException(AddPeopleBody::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __addPeopleBody = null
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
      return AddPeopleStep5FragmentArgs(__isHamil, __isEdit, __dataPeopleList, __addPeopleBody,
          __registeredIdCard)
    }
  }
}
