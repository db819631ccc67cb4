/*
 * Describes the one navigation action from step 3 to step 4 of the add-people flow and bundles the
 * same five arguments under the same keys as AddPeopleStep3FragmentArgs. The outer class has a
 * private constructor and the action class is private, so callers can reach the action only
 * through the companion factory. A NavController reads actionId and arguments from the
 * NavDirections it returns.
 */
package com.jaldadex.egarasi.view.people

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.jaldadex.egarasi.R
import com.jaldadex.egarasi.model.authentication.DataPeopleList
import com.jaldadex.egarasi.model.people.AddPeopleBody
import java.io.Serializable

class AddPeopleStep3FragmentDirections private constructor() {
  /**
   * Being a data class, two actions with equal arguments compare equal.
   */
  private data class ActionNavigationAddPeopleStep3ToNavigationAddPeopleStep4(
    val isHamil: Boolean = false,
    val isEdit: Boolean = false,
    val dataPeopleList: DataPeopleList? = null,
    val addPeopleBody: AddPeopleBody? = null,
    val registeredIdCard: Boolean = false
  ) : NavDirections {
    /**
     * The destination and any navigation options come from the graph entry with this id, not from
     * this class.
     */
    override val actionId: Int = R.id.action_navigation_add_people_step3_to_navigation_add_people_step4

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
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
     * Every parameter has a default, so a call with no arguments sends false, false, null, null
     * and false.
     */
    fun actionNavigationAddPeopleStep3ToNavigationAddPeopleStep4(
      isHamil: Boolean = false,
      isEdit: Boolean = false,
      dataPeopleList: DataPeopleList? = null,
      addPeopleBody: AddPeopleBody? = null,
      registeredIdCard: Boolean = false
    ): NavDirections =
        ActionNavigationAddPeopleStep3ToNavigationAddPeopleStep4(isHamil, isEdit, dataPeopleList,
        addPeopleBody, registeredIdCard)
  }
}
