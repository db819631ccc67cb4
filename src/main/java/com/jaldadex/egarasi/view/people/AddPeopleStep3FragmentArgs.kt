/*
 * Carries the five arguments of the third add-people screen and converts them to and from a Bundle
 * or a SavedStateHandle under the same string keys, so a key rename must be made in all four
 * methods together. toBundle pairs with fromBundle, and toSavedStateHandle pairs with
 * fromSavedStateHandle. In either reader a missing key falls back to the constructor default,
 * which is false or null. Each of the two object fields is written as Parcelable if its class
 * implements that interface, otherwise as Serializable. A reader throws
 * UnsupportedOperationException when a key is present but the class implements neither.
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
 * The defaults match the fallbacks in both readers, so an args object built with no values equals
 * one read from an empty Bundle.
 */
data class AddPeopleStep3FragmentArgs(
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
    // The check runs on the declared class, not on the value, and Parcelable is tried first, so a
    // class implementing both is stored with putParcelable. If the class implements neither, the
    // field is left out of the Bundle and fromBundle then yields null for it.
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
    result.putBoolean("registeredIdCard", this.registeredIdCard)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isHamil", this.isHamil)
    result.set("isEdit", this.isEdit)
    // The same Parcelable-first choice as toBundle picks the cast, but set receives the same
    // object either way.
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
    fun fromBundle(bundle: Bundle): AddPeopleStep3FragmentArgs {
      // The class loader is set before any get so the Bundle can unparcel DataPeopleList and
      // AddPeopleBody, which a default loader may not find.
      bundle.classLoader = AddPeopleStep3FragmentArgs::class.java.classLoader
      val __isHamil : Boolean
      // For example, an empty Bundle gives isHamil=false, isEdit=false, both objects null and
      // registeredIdCard=false, the same as the constructor defaults.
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
        if (Parcelable::class.java.isAssignableFrom(DataPeopleList::class.java) ||
            Serializable::class.java.isAssignableFrom(DataPeopleList::class.java)) {
          // A null stored under the key gives null, and a value of another type makes this cast
          // throw ClassCastException.
          __dataPeopleList = bundle.get("dataPeopleList") as DataPeopleList?
        } else {
          throw UnsupportedOperationException(DataPeopleList::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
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
          throw UnsupportedOperationException(AddPeopleBody::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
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
      return AddPeopleStep3FragmentArgs(__isHamil, __isEdit, __dataPeopleList, __addPeopleBody,
          __registeredIdCard)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddPeopleStep3FragmentArgs {
      val __isHamil : Boolean?
      if (savedStateHandle.contains("isHamil")) {
        // Unlike fromBundle, a key that is present but holds null is rejected for the booleans,
        // because the handle can store null where getBoolean would quietly return false.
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
          // A null stored under this key is accepted and gives null, unlike the boolean keys
          // above.
          __dataPeopleList = savedStateHandle["dataPeopleList"]
        } else {
          throw UnsupportedOperationException(DataPeopleList::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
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
          throw UnsupportedOperationException(AddPeopleBody::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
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
      return AddPeopleStep3FragmentArgs(__isHamil, __isEdit, __dataPeopleList, __addPeopleBody,
          __registeredIdCard)
    }
  }
}
