/*
 * Creates the navigation actions that leave the people-list screen, each one a NavDirections
 * holding an action id and the destination's arguments. Because the constructor is private, the
 * companion factories are the only entry point. Each factory returns a private data class whose
 * arguments getter packs its fields into a new Bundle under the destination's argument names.
 * Being data classes, two directions with equal fields compare equal.
 */
package com.jaldadex.egarasi.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.jaldadex.egarasi.R
import com.jaldadex.egarasi.model.authentication.DataPeopleList
import java.io.Serializable

class PeopleListFragmentDirections private constructor() {
    private data class ActionNavigationPeopleListToAddPeopleStep1Fragment(
        val isEdit: Boolean = false,
        val isDraft: Boolean = false,
        val dataPeopleList: DataPeopleList? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_navigation_people_list_to_addPeopleStep1Fragment

        /**
         * A new Bundle is built on each read, so changing a returned Bundle does not change the
         * directions object.
         */
        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                result.putBoolean("isEdit", this.isEdit)
                result.putBoolean("isDraft", this.isDraft)
                // dataPeopleList is stored as a Parcelable if DataPeopleList implements that
                // interface, and as a Serializable if not. If it implements neither, no
                // "dataPeopleList" entry is written at all. A null value is still put under
                // whichever branch matches, so calling the factory with no arguments gives
                // isEdit=false, isDraft=false and a null dataPeopleList.
                if (Parcelable::class.java.isAssignableFrom(DataPeopleList::class.java)) {
                    result.putParcelable("dataPeopleList", this.dataPeopleList as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(DataPeopleList::class.java)) {
                    result.putSerializable("dataPeopleList", this.dataPeopleList as Serializable?)
                }
                return result
            }
    }

    private data class ActionNavigationPeopleListToDetailPeopleFragment(
        val peopleId: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_navigation_people_list_to_detailPeopleFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // peopleId is non-null, so the detail destination always receives a string under
                // this key.
                result.putString("peopleId", this.peopleId)
                return result
            }
    }

    companion object {
        fun actionNavigationPeopleListToAddPeopleStep1Fragment(
            isEdit: Boolean = false,
            isDraft: Boolean = false,
            dataPeopleList: DataPeopleList? = null
        ): NavDirections =
            ActionNavigationPeopleListToAddPeopleStep1Fragment(
                isEdit,
                isDraft,
                dataPeopleList
            )

        fun actionNavigationPeopleListToDetailPeopleFragment(peopleId: String): NavDirections =
            ActionNavigationPeopleListToDetailPeopleFragment(peopleId)
    }
}
