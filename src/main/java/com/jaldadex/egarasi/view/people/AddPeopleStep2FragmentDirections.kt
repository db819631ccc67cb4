/*
 * Defines the navigation action that leads from the step-2 people screen to step 3. The only way
 * to get it is the companion factory, which returns it as a NavDirections. Its Bundle uses the
 * same keys and the same Parcelable-before-Serializable rule as
 * AddPeopleStep2FragmentArgs.toBundle.
 */
package com.jaldadex.egarasi.view.people

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.jaldadex.egarasi.R
import com.jaldadex.egarasi.model.authentication.DataPeopleList
import com.jaldadex.egarasi.model.people.AddPeopleBody
import java.io.Serializable

class AddPeopleStep2FragmentDirections private constructor() {
  /**
   * Private, so callers get it only through the factory below. As a data class, two actions with
   * equal arguments compare as equal.
   */
  private data class ActionNavigationAddPeopleStep2ToNavigationAddPeopleStep3(
    val isHamil: Boolean = false,
    val isEdit: Boolean = false,
    val dataPeopleList: DataPeopleList? = null,
    val addPeopleBody: AddPeopleBody? = null,
    val registeredIdCard: Boolean = false
  ) : NavDirections {
    /**
     * The destination of the action comes from this resource id in the navigation graph.
     */
    override val actionId: Int = R.id.action_navigation_add_people_step2_to_navigation_add_people_step3

    @Suppress("CAST_NEVER_SUCCEEDS")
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
     * Each parameter defaults the same way as in the Args class. For example, calling this with
     * only isEdit=true gives isHamil=false, both objects null and registeredIdCard=false.
     */
    fun actionNavigationAddPeopleStep2ToNavigationAddPeopleStep3(
      isHamil: Boolean = false,
      isEdit: Boolean = false,
      dataPeopleList: DataPeopleList? = null,
      addPeopleBody: AddPeopleBody? = null,
      registeredIdCard: Boolean = false
    ): NavDirections =
        ActionNavigationAddPeopleStep2ToNavigationAddPeopleStep3(isHamil, isEdit, dataPeopleList,
        addPeopleBody, registeredIdCard)
  }
}
