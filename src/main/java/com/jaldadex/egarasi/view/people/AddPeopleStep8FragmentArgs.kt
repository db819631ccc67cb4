/*
 * Carries the four navigation arguments of the step-8 add-people screen and converts them to and
 * from a Bundle or a SavedStateHandle. toBundle and toSavedStateHandle write each property under a
 * key equal to its name, and fromBundle and fromSavedStateHandle read the same keys back. When a
 * key is absent, the read falls back to the constructor default, which is false or null. The two
 * object arguments are stored as Parcelable or as Serializable, depending on which interface their
 * class implements; this is checked at runtime by reflection. The key strings and the defaults
 * must match across all four methods for a round trip to give back an equal object.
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
 * Every property has a default, so an instance built with no arguments equals what the
 * from-methods return when none of the keys is present: isEdit and registeredIdCard are false and
 * both objects are null.
 */
data class AddPeopleStep8FragmentArgs(
  val isEdit: Boolean = false,
  val dataPeopleList: DataPeopleList? = null,
  val addPeopleBody: AddPeopleBody? = null,
  val registeredIdCard: Boolean = false
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isEdit", this.isEdit)
    // Parcelable is tested before Serializable, so a class that implements both is stored as
    // Parcelable. If the class implements neither, no dataPeopleList entry is written, and
    // fromBundle then yields null for it.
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
   * Mirrors toBundle key for key, so either form can be read back by its matching from-method.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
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
    fun fromBundle(bundle: Bundle): AddPeopleStep8FragmentArgs {
      // Set before any read so that the model objects are unparceled with this app's class loader
      // rather than the framework's default one.
      bundle.classLoader = AddPeopleStep8FragmentArgs::class.java.classLoader
      val __isEdit : Boolean
      // A missing key falls back to the same default as the constructor, so a caller may leave out
      // any argument.
      if (bundle.containsKey("isEdit")) {
        __isEdit = bundle.getBoolean("isEdit")
      } else {
        __isEdit = false
      }
      val __dataPeopleList : DataPeopleList?
      if (bundle.containsKey("dataPeopleList")) {
        // The type check depends only on the class and not on the bundle contents. If the class
        // implements neither interface, any present key makes this throw, even one that holds
        // null.
        if (Parcelable::class.java.isAssignableFrom(DataPeopleList::class.java) ||
            Serializable::class.java.isAssignableFrom(DataPeopleList::class.java)) {
          // The cast accepts a stored null, while a value of another type throws
          // ClassCastException here.
          __dataPeopleList = bundle.get("dataPeopleList") as DataPeopleList?
        } else {
          throw UnsupportedOperationException(DataPeopleList::class.java.name +" must implement Parcelable or Serializable or must be an Enum.")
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
          throw UnsupportedOperationException(AddPeopleBody::class.java.name
              +" must implement Parcelable or Serializable or must be an Enum.")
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
      return AddPeopleStep8FragmentArgs(__isEdit, __dataPeopleList, __addPeopleBody,
          __registeredIdCard)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddPeopleStep8FragmentArgs {
      // A SavedStateHandle can hold an explicit null under a key, and contains still reports that
      // key as present. That case is rejected below, whereas an absent key defaults to false.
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
          // A stored null is accepted and becomes a null argument, unlike the boolean keys.
          __dataPeopleList = savedStateHandle["dataPeopleList"]
        } else {
          throw UnsupportedOperationException(DataPeopleList::class.java.name +" must implement Parcelable or Serializable or must be an Enum.")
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
          throw UnsupportedOperationException(AddPeopleBody::class.java.name
              +" must implement Parcelable or Serializable or must be an Enum.")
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
      return AddPeopleStep8FragmentArgs(__isEdit, __dataPeopleList, __addPeopleBody,
          __registeredIdCard)
    }
  }
}
