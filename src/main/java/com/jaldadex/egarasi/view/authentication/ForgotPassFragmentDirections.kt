/*
 * Provides the argument-free navigation action to the create-new-password screen; the private
 * constructor leaves the companion function as the only way to get it.
 */
package com.jaldadex.egarasi.view.authentication

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jaldadex.egarasi.R

class ForgotPassFragmentDirections private constructor() {
  companion object {
    fun actionForgotPassFragmentToCreateNewPassFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_forgotPassFragment_to_createNewPassFragment)
  }
}
