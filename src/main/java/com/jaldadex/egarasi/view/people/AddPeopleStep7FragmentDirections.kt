/*
 * Builds the navigation action from the step 7 screen to AddPeopleStep8Fragment, carrying the same
 * four arguments under the same keys as AddPeopleStep7FragmentArgs. Callers obtain a NavDirections
 * from the companion factory. Navigation then reads actionId to choose the route and arguments for
 * the Bundle handed to the destination.
 */
package com.jaldadex.egarasi.view.people

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.jaldadex.egarasi.R
import com.jaldadex.egarasi.model.authentication.DataPeopleList
import com.jaldadex.egarasi.model.people.AddPeopleBody
import java.io.Serializable

/**
 * The private constructor leaves the companion factory as the only way to get an action. The class
 * itself holds no state.
 */
class AddPeopleStep7FragmentDirections private constructor() {
    private data class ActionNavigationAddPeopleStep7ToAddPeopleStep8Fragment(
        val isEdit: Boolean = false,
        val dataPeopleList: DataPeopleList? = null,
        val addPeopleBody: AddPeopleBody? = null,
        val registeredIdCard: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_navigation_add_people_step7_to_addPeopleStep8Fragment

        /**
         * A new Bundle is built on every read, encoding objects with the same
         * Parcelable-before-Serializable rule as AddPeopleStep7FragmentArgs.toBundle.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isEdit", this.isEdit)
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
    }

    companion object {
        /**
         * Returns the private data class as NavDirections, so two actions built with equal
         * arguments compare equal.
         */
        fun actionNavigationAddPeopleStep7ToAddPeopleStep8Fragment(
            isEdit: Boolean = false,
            dataPeopleList: DataPeopleList? = null,
            addPeopleBody: AddPeopleBody? = null,
            registeredIdCard: Boolean = false
        ): NavDirections = ActionNavigationAddPeopleStep7ToAddPeopleStep8Fragment(
            isEdit,
            dataPeopleList,
            addPeopleBody,
            registeredIdCard
        )
    }
}
