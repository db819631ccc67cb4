/*
 * Builds the navigation action from the step-6 people screen to step 7, carrying isEdit,
 * dataPeopleList, addPeopleBody and registeredIdCard but not isHamil. Callers use only the
 * companion factory, which wraps the values in a private data class. NavController reads that
 * class's actionId and its arguments Bundle. The key strings written here must match whatever the
 * destination reads.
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
 * The private constructor means no instance of this holder exists; only its companion function is
 * used.
 */
class AddPeopleStep6FragmentDirections private constructor() {
    private data class ActionNavigationAddPeopleStep6ToNavigationAddPeopleStep7(
        val isEdit: Boolean = false,
        val dataPeopleList: DataPeopleList? = null,
        val addPeopleBody: AddPeopleBody? = null,
        val registeredIdCard: Boolean = false
    ) : NavDirections {
        /**
         * This resource id has to name an action defined in the navigation graph for the current
         * destination, or navigation fails at runtime.
         */
        override val actionId: Int = R.id.action_navigation_add_people_step6_to_navigation_add_people_step7

        override val arguments: Bundle
            get() {
                // The getter builds a new Bundle on every read of arguments instead of caching
                // one.
                val result = Bundle()
                result.putBoolean("isEdit", this.isEdit)
                // The same Parcelable-first choice as the step-6 arguments applies here; if
                // DataPeopleList is neither Parcelable nor Serializable, its key is left out.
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
         * Returning NavDirections hides the private class. Because it is a data class, two calls
         * with equal values produce equal directions.
         */
        fun actionNavigationAddPeopleStep6ToNavigationAddPeopleStep7(
            isEdit: Boolean = false,
            dataPeopleList: DataPeopleList? = null,
            addPeopleBody: AddPeopleBody? = null,
            registeredIdCard: Boolean = false
        ): NavDirections =
            ActionNavigationAddPeopleStep6ToNavigationAddPeopleStep7(
                isEdit,
                dataPeopleList,
                addPeopleBody,
                registeredIdCard
            )
    }
}
