/*
 * Carries the arguments for the first add-people step, which are two flags and an optional
 * DataPeopleList, and converts them to and from a Bundle or a SavedStateHandle. The writers and
 * readers share the keys isEdit, isDraft and dataPeopleList, so renaming one side breaks the round
 * trip. A missing key falls back to the constructor default, so an empty Bundle reads back as
 * (false, false, null).
 */
package com.jaldadex.egarasi.view.people

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.jaldadex.egarasi.model.authentication.DataPeopleList
import java.io.Serializable

data class AddPeopleStep1FragmentArgs(
  val isEdit: Boolean = false,
  val isDraft: Boolean = false,
  val dataPeopleList: DataPeopleList? = null
) : NavArgs {
  /**
   * Both flags are always written. dataPeopleList is written only when its class implements one of
   * the two storable interfaces.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isEdit", this.isEdit)
    result.putBoolean("isDraft", this.isDraft)
    // The branch depends on whether DataPeopleList implements Parcelable or Serializable, checked
    // at run time. If it implements neither, no entry is stored, and fromBundle later reads the
    // argument as null.
    if (Parcelable::class.java.isAssignableFrom(DataPeopleList::class.java)) {
      result.putParcelable("dataPeopleList", this.dataPeopleList as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(DataPeopleList::class.java)) {
      result.putSerializable("dataPeopleList", this.dataPeopleList as Serializable?)
    }
    return result
  }

  /**
   * Uses the same keys and type checks as toBundle, so fromSavedStateHandle can read back whatever
   * this method stores.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isEdit", this.isEdit)
    result.set("isDraft", this.isDraft)
    if (Parcelable::class.java.isAssignableFrom(DataPeopleList::class.java)) {
      result.set("dataPeopleList", this.dataPeopleList as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(DataPeopleList::class.java)) {
      result.set("dataPeopleList", this.dataPeopleList as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AddPeopleStep1FragmentArgs {
      // Sets the loader that the Bundle uses to unparcel app classes such as DataPeopleList before
      // any value is read.
      bundle.setClassLoader(AddPeopleStep1FragmentArgs::class.java.classLoader)
      val __isEdit : Boolean
      // containsKey tells an absent key apart from a stored false. Both cases end as false, but
      // only an absent key relies on the default.
      if (bundle.containsKey("isEdit")) {
        __isEdit = bundle.getBoolean("isEdit")
      } else {
        __isEdit = false
      }
      val __isDraft : Boolean
      if (bundle.containsKey("isDraft")) {
        __isDraft = bundle.getBoolean("isDraft")
      } else {
        __isDraft = false
      }
      val __dataPeopleList : DataPeopleList?
      if (bundle.containsKey("dataPeopleList")) {
        if (Parcelable::class.java.isAssignableFrom(DataPeopleList::class.java) ||
            Serializable::class.java.isAssignableFrom(DataPeopleList::class.java)) {
          // The value is cast unchecked from Any?, so a stored object of another type under this
          // key throws ClassCastException here.
          __dataPeopleList =
              bundle.get("dataPeopleList") as DataPeopleList?
        } else {
          // Reached only when the key is present but DataPeopleList implements neither interface.
          throw UnsupportedOperationException(DataPeopleList::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __dataPeopleList = null
      }
      return AddPeopleStep1FragmentArgs(__isEdit, __isDraft, __dataPeopleList)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddPeopleStep1FragmentArgs {
      val __isEdit : Boolean?
      if (savedStateHandle.contains("isEdit")) {
        __isEdit = savedStateHandle["isEdit"]
        // Unlike fromBundle, a key that is present but holds null is rejected here instead of
        // being read as false.
        if (__isEdit == null) {
          throw IllegalArgumentException("Argument \"isEdit\" of type boolean does not support null values")
        }
      } else {
        __isEdit = false
      }
      val __isDraft : Boolean?
      if (savedStateHandle.contains("isDraft")) {
        __isDraft = savedStateHandle["isDraft"]
        if (__isDraft == null) {
          throw IllegalArgumentException("Argument \"isDraft\" of type boolean does not support null values")
        }
      } else {
        __isDraft = false
      }
      val __dataPeopleList : DataPeopleList?
      if (savedStateHandle.contains("dataPeopleList")) {
        __dataPeopleList = if (Parcelable::class.java.isAssignableFrom(DataPeopleList::class.java) ||
            Serializable::class.java.isAssignableFrom(DataPeopleList::class.java)) {
          savedStateHandle["dataPeopleList"]
        } else {
          throw UnsupportedOperationException(DataPeopleList::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // An absent key gives null, matching the constructor default.
        __dataPeopleList = null
      }
      return AddPeopleStep1FragmentArgs(__isEdit, __isDraft, __dataPeopleList)
    }
  }
}
