/*
 * Builds the navigation action from the people detail screen to the first add-people step. It
 * packs the edit and draft flags and an optional DataPeopleList into the argument Bundle. Callers
 * can get this action only through the companion factory, because the outer constructor and the
 * action class are private.
 */
package com.jaldadex.egarasi.view.people

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.jaldadex.egarasi.R
import com.jaldadex.egarasi.model.authentication.DataPeopleList
import java.io.Serializable

class DetailPeopleFragmentDirections private constructor() {
    private data class ActionNavigationDetailPeopleToNavigationAddPeopleStep1(
        val isEdit: Boolean = false,
        val isDraft: Boolean = false,
        val dataPeopleList: DataPeopleList? = null
    ) : NavDirections {
        /**
         * Resource id of the action that the NavController resolves.
         */
        override val actionId: Int =
                R.id.action_navigation_detail_people_to_navigation_add_people_step1

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                result.putBoolean("isEdit", this.isEdit)
                result.putBoolean("isDraft", this.isDraft)
                // Chooses the Bundle writer by checking at runtime whether DataPeopleList is
                // Parcelable or Serializable. If it is neither, the entry is left out; a null
                // value is stored as null.
                if (Parcelable::class.java.isAssignableFrom(DataPeopleList::class.java)) {
                    result.putParcelable("dataPeopleList", this.dataPeopleList as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(DataPeopleList::class.java)) {
                    result.putSerializable("dataPeopleList", this.dataPeopleList as Serializable?)
                }
                return result
            }
    }

    companion object {
        fun actionNavigationDetailPeopleToNavigationAddPeopleStep1(
            isEdit: Boolean = false,
            isDraft: Boolean = false,
            dataPeopleList: DataPeopleList? = null
        ): NavDirections =
                ActionNavigationDetailPeopleToNavigationAddPeopleStep1(isEdit, isDraft,
                dataPeopleList)
    }
}
