/*
 * Builds the navigation action from this screen to the next step as a NavDirections value. Its
 * argument Bundle uses the same five keys and defaults as AddPeopleStep4FragmentArgs. The private
 * constructor and the private data class leave the companion factory as the only way to obtain the
 * action.
 */
package com.jaldadex.egarasi.view.people

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.jaldadex.egarasi.R
import com.jaldadex.egarasi.model.authentication.DataPeopleList
import com.jaldadex.egarasi.model.people.AddPeopleBody
import java.io.Serializable

class AddPeopleStep4FragmentDirections private constructor() {
  private data class ActionNavigationAddPeopleStep4ToNavigationAddPeopleStep5(
    val isHamil: Boolean = false,
    val isEdit: Boolean = false,
    val dataPeopleList: DataPeopleList? = null,
    val addPeopleBody: AddPeopleBody? = null,
    val registeredIdCard: Boolean = false
  ) : NavDirections {
    /**
     * This resource id names the navigation graph action that the NavController runs with these
     * arguments.
     */
    override val actionId: Int = R.id.action_navigation_add_people_step4_to_navigation_add_people_step5

    /**
     * The Bundle is rebuilt on each access, using the same key names and Parcelable-first checks
     * as AddPeopleStep4FragmentArgs.toBundle. This lets the destination read it back with a
     * matching fromBundle.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isHamil", this.isHamil)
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
     * Every parameter has a default, so a call with no arguments navigates with all three flags
     * false and both model objects null.
     */
    fun actionNavigationAddPeopleStep4ToNavigationAddPeopleStep5(
      isHamil: Boolean = false,
      isEdit: Boolean = false,
      dataPeopleList: DataPeopleList? = null,
      addPeopleBody: AddPeopleBody? = null,
      registeredIdCard: Boolean = false
    ): NavDirections =
        ActionNavigationAddPeopleStep4ToNavigationAddPeopleStep5(isHamil, isEdit, dataPeopleList,
        addPeopleBody, registeredIdCard)
  }
}
