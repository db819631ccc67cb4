/*
 * Builds navigation actions from the profile screen to the change-password and edit-profile
 * destinations, each without arguments, through companion factory functions because the
 * constructor is private.
 */
package com.jaldadex.egarasi.view.profile

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jaldadex.egarasi.R

class ProfileFragmentDirections private constructor() {
  companion object {
    fun actionNavigationProfileToChangePassFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_profile_to_changePassFragment)

    fun actionNavigationProfileToEditProfileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_profile_to_editProfileFragment)
  }
}
