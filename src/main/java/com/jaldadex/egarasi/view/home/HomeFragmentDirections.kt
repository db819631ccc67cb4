/*
 * Builds NavDirections for each navigation action that leaves the home destination, giving a
 * NavController an action id and an argument Bundle. Actions without arguments use
 * ActionOnlyNavDirections, while the two private data classes keep their values and write them
 * into a new Bundle each time arguments is read. Callers reach these only through the companion
 * factory functions, because the outer constructor and both data classes are private.
 */
package com.jaldadex.egarasi.view.home

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.jaldadex.egarasi.R
import com.jaldadex.egarasi.model.authentication.DataPeopleList

import java.io.Serializable

class HomeFragmentDirections private constructor() {
  /**
   * Defaults match the factory's, so a call with no arguments sends isEdit false, isDraft false
   * and a null dataPeopleList.
   */
  private data class ActionNavigationHomeToNavigationAddPeopleStep1(
    val isEdit: Boolean = false,
    val isDraft: Boolean = false,
    val dataPeopleList: DataPeopleList? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_navigation_home_to_navigation_add_people_step1

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isEdit", this.isEdit)
        result.putBoolean("isDraft", this.isDraft)
        // Chooses the Bundle method at run time from the interface DataPeopleList implements,
        // checking Parcelable first; if it implements neither, no dataPeopleList key is written.
        if (Parcelable::class.java.isAssignableFrom(DataPeopleList::class.java)) {
          // A null dataPeopleList is still stored under the key, as a null value.
          result.putParcelable("dataPeopleList", this.dataPeopleList as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DataPeopleList::class.java)) {
          result.putSerializable("dataPeopleList", this.dataPeopleList as Serializable?)
        }
        return result
      }
  }

  /**
   * Has one required peopleId and no default, so the detail action can't be built without an id.
   */
  private data class ActionNavigationHomeToNavigationDetailPeople(
    val peopleId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_navigation_home_to_navigation_detail_people

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("peopleId", this.peopleId)
        return result
      }
  }

  companion object {
    fun actionNavigationHomeToPeopleListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_home_to_peopleListFragment)

    fun actionNavigationHomeToProfileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_home_to_profileFragment)

    fun actionNavigationHomeToNotificationListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_home_to_notificationListFragment)

    fun actionNavigationHomeToEducationDataFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_home_to_educationDataFragment)

    fun actionNavigationHomeToNavigationDetailPeople(peopleId: String): NavDirections =
        ActionNavigationHomeToNavigationDetailPeople(peopleId)

    fun actionNavigationHomeToNavigationAddPeopleStep1(
      isEdit: Boolean = false,
      isDraft: Boolean = false,
      dataPeopleList: DataPeopleList? = null
    ): NavDirections =
        ActionNavigationHomeToNavigationAddPeopleStep1(isEdit, isDraft, dataPeopleList)
  }
}
