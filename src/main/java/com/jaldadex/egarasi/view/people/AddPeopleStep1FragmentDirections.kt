/*
 * Builds the navigation action from the first add-people step to the second. The outer constructor
 * and the action class are both private, so the companion factory is the only way to obtain the
 * action, and it is returned as NavDirections. Its actionId selects the graph action, and its
 * arguments Bundle is built anew on every read from the stored fields.
 */
package com.jaldadex.egarasi.view.people

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.jaldadex.egarasi.R
import com.jaldadex.egarasi.model.authentication.DataPeopleList
import com.jaldadex.egarasi.model.people.AddPeopleBody
import java.io.Serializable

class AddPeopleStep1FragmentDirections private constructor() {
  private data class ActionNavigationAddPeopleStep1ToNavigationAddPeopleStep2(
    val isHamil: Boolean = false,
    val isEdit: Boolean = false,
    val dataPeopleList: DataPeopleList? = null,
    val addPeopleBody: AddPeopleBody? = null,
    val registeredIdCard: Boolean = false
  ) : NavDirections {
    /**
     * Resource id of the graph action that leads from step 1 to step 2.
     */
    override val actionId: Int = R.id.action_navigation_add_people_step1_to_navigation_add_people_step2

    /**
     * These keys must match the argument names that the second step reads. DataPeopleList and
     * AddPeopleBody are each stored as Parcelable or as Serializable, depending on which interface
     * their class implements, and are left out if they implement neither.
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
     * Every parameter has a default, so calling this with no arguments yields isHamil, isEdit and
     * registeredIdCard as false and both objects as null.
     */
    fun actionNavigationAddPeopleStep1ToNavigationAddPeopleStep2(
      isHamil: Boolean = false,
      isEdit: Boolean = false,
      dataPeopleList: DataPeopleList? = null,
      addPeopleBody: AddPeopleBody? = null,
      registeredIdCard: Boolean = false
    ): NavDirections =
        ActionNavigationAddPeopleStep1ToNavigationAddPeopleStep2(isHamil, isEdit, dataPeopleList, addPeopleBody, registeredIdCard)
  }
}
