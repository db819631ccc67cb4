/*
 * Packs five navigation arguments into one value and converts them to and from a Bundle or a
 * SavedStateHandle under fixed string keys. The two write methods store each field under its own
 * property name. For the two model objects they pick the Parcelable or the Serializable path by
 * checking at runtime which interface the class implements. The two read methods look up the same
 * keys, so a key renamed on one side must be renamed on the other. A missing key on read falls
 * back to the constructor default: false for each flag and null for each model object.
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
 * The defaults match the fallbacks in both read methods, so an instance built with no arguments
 * equals one read from an empty Bundle.
 */
data class AddPeopleStep4FragmentArgs(
  val isHamil: Boolean = false,
  val isEdit: Boolean = false,
  val dataPeopleList: DataPeopleList? = null,
  val addPeopleBody: AddPeopleBody? = null,
  val registeredIdCard: Boolean = false
) : NavArgs {
  /**
   * Every key is always written, so fromBundle never takes its fallback branch on a Bundle
   * produced here.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isHamil", this.isHamil)
    result.putBoolean("isEdit", this.isEdit)
    // The test is on the class, not the value, so a null dataPeopleList is still stored under its
    // key. Parcelable is checked first, so a class implementing both interfaces is stored as a
    // Parcelable.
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

  /**
   * Uses the same keys and type checks as toBundle, for state held in a SavedStateHandle instead
   * of a Bundle.
   */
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
    fun fromBundle(bundle: Bundle): AddPeopleStep4FragmentArgs {
      // The class loader is set before any read so that Parcelable model values such as
      // DataPeopleList can be unmarshalled.
      bundle.classLoader = AddPeopleStep4FragmentArgs::class.java.classLoader
      val __isHamil : Boolean
      // With the key absent, the flag takes the constructor default of false.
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
        // If the key is present but the class is neither Parcelable nor Serializable, the read
        // throws. A key that holds a null value reads back as null.
        if (Parcelable::class.java.isAssignableFrom(DataPeopleList::class.java) ||
            Serializable::class.java.isAssignableFrom(DataPeopleList::class.java)) {
          // The cast throws ClassCastException if a value of another type was stored under this
          // key.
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
      return AddPeopleStep4FragmentArgs(__isHamil, __isEdit, __dataPeopleList, __addPeopleBody,
          __registeredIdCard)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddPeopleStep4FragmentArgs {
      val __isHamil : Boolean?
      if (savedStateHandle.contains("isHamil")) {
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
      // The model objects accept null when their key is present, so only the three flags can make
      // this method throw on a null value.
      val __dataPeopleList : DataPeopleList?
      if (savedStateHandle.contains("dataPeopleList")) {
        if (Parcelable::class.java.isAssignableFrom(DataPeopleList::class.java) ||
            Serializable::class.java.isAssignableFrom(DataPeopleList::class.java)) {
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
      // The constructor order is isHamil, isEdit, dataPeopleList, addPeopleBody, registeredIdCard,
      // the same order the write methods use.
      return AddPeopleStep4FragmentArgs(__isHamil, __isEdit, __dataPeopleList, __addPeopleBody,
          __registeredIdCard)
    }
  }
}
