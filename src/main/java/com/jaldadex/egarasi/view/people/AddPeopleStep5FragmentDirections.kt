/*
 * Builds the navigation action from the fifth add-people step to the sixth. The companion factory
 * wraps the five values in a private NavDirections. Its actionId names that action, and its
 * arguments property packs the values into a Bundle, using the same keys and storage rules as
 * AddPeopleStep5FragmentArgs.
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
 * The private constructor leaves the companion factory as the only way in.
 */
class AddPeopleStep5FragmentDirections private constructor() {
  private data class ActionNavigationAddPeopleStep5ToNavigationAddPeopleStep6(
    val isEdit: Boolean = false,
    val dataPeopleList: DataPeopleList? = null,
    val addPeopleBody: AddPeopleBody? = null,
    val registeredIdCard: Boolean = false,
    val isHamil: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_navigation_add_people_step5_to_navigation_add_people_step6

    /**
     * The getter builds a new Bundle on each read, so changes made to a returned Bundle do not
     * carry over to the next read.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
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
        result.putBoolean("isHamil", this.isHamil)
        return result
      }
  }

  companion object {
    /**
     * The parameters run isEdit first and isHamil last, unlike the args class, so positional calls
     * must follow this order. Named arguments avoid swapping the two flags.
     */
    fun actionNavigationAddPeopleStep5ToNavigationAddPeopleStep6(
      isEdit: Boolean = false,
      dataPeopleList: DataPeopleList? = null,
      addPeopleBody: AddPeopleBody? = null,
      registeredIdCard: Boolean = false,
      isHamil: Boolean = false
    ): NavDirections =
        ActionNavigationAddPeopleStep5ToNavigationAddPeopleStep6(
      isEdit,
      dataPeopleList,
      addPeopleBody,
      registeredIdCard,
      isHamil
    )
  }
}
