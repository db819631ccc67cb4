/*
 * Builds the navigation action from the school list to the school detail screen, passing the
 * chosen educationId in a Bundle. The outer class cannot be instantiated, so callers use only the
 * companion factory.
 */
package com.jaldadex.egarasi.view.school

import android.os.Bundle
import androidx.navigation.NavDirections
import com.jaldadex.egarasi.R

class SchoolListFragmentDirections private constructor() {
    private data class ActionNavigationSchoolListToDetailSchoolFragment(
        val educationId: String
    ) : NavDirections {
        override val actionId: Int =
                R.id.action_navigation_school_list_to_detailSchoolFragment

        /**
         * A getter, so each read of arguments builds a new Bundle.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("educationId", this.educationId)
                return result
            }
    }

    companion object {
        fun actionNavigationSchoolListToDetailSchoolFragment(educationId: String): NavDirections =
                ActionNavigationSchoolListToDetailSchoolFragment(educationId)
    }
}
