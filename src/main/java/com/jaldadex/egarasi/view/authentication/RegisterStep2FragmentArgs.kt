/*
 * Carries an optional RegisterUserBody between navigation destinations by converting it to and
 * from a Bundle or SavedStateHandle under the key "registerBody". Writing checks the class at
 * runtime and stores the value as Parcelable first, or else as Serializable. Reading accepts
 * either form and casts it back. A missing key yields null rather than an error, so reading from
 * an empty bundle returns args with a null body.
 */
package com.jaldadex.egarasi.view.authentication

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.jaldadex.egarasi.model.authentication.RegisterUserBody
import java.io.Serializable

data class RegisterStep2FragmentArgs(
  val registerBody: RegisterUserBody? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // If RegisterUserBody implements neither interface, nothing is stored, so a later read finds
    // no key and returns null.
    if (Parcelable::class.java.isAssignableFrom(RegisterUserBody::class.java)) {
      result.putParcelable("registerBody", this.registerBody as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(RegisterUserBody::class.java)) {
      result.putSerializable("registerBody", this.registerBody as Serializable?)
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(RegisterUserBody::class.java)) {
      result.set("registerBody", this.registerBody as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(RegisterUserBody::class.java)) {
      result.set("registerBody", this.registerBody as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RegisterStep2FragmentArgs {
      // Setting the class loader lets the bundle rebuild the app's own RegisterUserBody class when
      // it unparcels the value.
      bundle.setClassLoader(RegisterStep2FragmentArgs::class.java.classLoader)
      val __registerBody : RegisterUserBody?
      if (bundle.containsKey("registerBody")) {
        if (Parcelable::class.java.isAssignableFrom(RegisterUserBody::class.java) ||
            Serializable::class.java.isAssignableFrom(RegisterUserBody::class.java)) {
          // The nullable cast also accepts a stored null, but a value of another type under this
          // key throws ClassCastException.
          __registerBody = bundle.get("registerBody") as RegisterUserBody?
        } else {
          throw UnsupportedOperationException(RegisterUserBody::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __registerBody = null
      }
      return RegisterStep2FragmentArgs(__registerBody)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        RegisterStep2FragmentArgs {
      val __registerBody : RegisterUserBody?
      if (savedStateHandle.contains("registerBody")) {
        if (Parcelable::class.java.isAssignableFrom(RegisterUserBody::class.java) ||
            Serializable::class.java.isAssignableFrom(RegisterUserBody::class.java)) {
          __registerBody = savedStateHandle.get<RegisterUserBody?>("registerBody")
        } else {
          throw UnsupportedOperationException(RegisterUserBody::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __registerBody = null
      }
      return RegisterStep2FragmentArgs(__registerBody)
    }
  }
}
