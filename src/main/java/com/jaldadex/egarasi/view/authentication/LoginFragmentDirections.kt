/*
 * Supplies the navigation actions out of the login screen. Each factory wraps a single action ID
 * in an ActionOnlyNavDirections with no arguments, for findNavController().navigate. The private
 * constructor leaves the companion functions as the only entry point.
 */
package com.jaldadex.egarasi.view.authentication

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jaldadex.egarasi.R

class LoginFragmentDirections private constructor() {
  companion object {
    fun actionNavigationLoginToRegisterStep1Fragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_login_to_registerStep1Fragment)

    fun actionNavigationLoginToForgotPassFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_login_to_forgotPassFragment)

    fun actionNavigationLoginToMainActivity(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_login_to_mainActivity)
  }
}
