/*
 * Builds the navigation action from registration step one to step two, carrying an optional
 * registration body; the companion factory wraps it in a private NavDirections whose arguments
 * getter packs it into a new Bundle on each read.
 */
package com.jaldadex.egarasi.view.authentication

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.jaldadex.egarasi.R
import com.jaldadex.egarasi.model.authentication.RegisterUserBody
import java.io.Serializable

class RegisterStep1FragmentDirections private constructor() {
  private data class ActionRegisterStep1FragmentToRegisterStep2Fragment(
    val registerBody: RegisterUserBody? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_registerStep1Fragment_to_registerStep2Fragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable; if the body type is neither, the bundle is
        // returned empty and the body is dropped.
        if (Parcelable::class.java.isAssignableFrom(RegisterUserBody::class.java)) {
          // A null body is still stored, as a null value under the key.
          result.putParcelable("registerBody", this.registerBody as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(RegisterUserBody::class.java)) {
          result.putSerializable("registerBody", this.registerBody as Serializable?)
        }
        return result
      }
  }

  companion object {
    fun actionRegisterStep1FragmentToRegisterStep2Fragment(registerBody: RegisterUserBody? = null):
        NavDirections = ActionRegisterStep1FragmentToRegisterStep2Fragment(registerBody)
  }
}
