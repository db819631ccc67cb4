/*
 * Builds the NavDirections that leave the education screen for four destinations: adding a person
 * at step 1, the people list, the education facility screen and a person's detail. The two actions
 * without arguments use ActionOnlyNavDirections, which carries only an action id. The other two
 * wrap their arguments in private data classes. Each time their arguments getter is read, it
 * builds a new Bundle. The bundle keys are the names that the receiving screen reads back.
 */
package com.jaldadex.egarasi.view.education

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jaldadex.egarasi.R
import com.jaldadex.egarasi.model.authentication.DataPeopleList
import java.io.Serializable

/**
 * With a private constructor, the class is used only through its companion factory functions.
 */
class EducationDataFragmentDirections private constructor() {
  private data class ActionEducationDataFragmentToNavigationAddPeopleStep1(
    val isEdit: Boolean = false,
    val isDraft: Boolean = false,
    val dataPeopleList: DataPeopleList? = null
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_educationDataFragment_to_navigation_add_people_step1

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isEdit", this.isEdit)
        result.putBoolean("isDraft", this.isDraft)
        // dataPeopleList goes in as Parcelable if DataPeopleList implements it, otherwise as
        // Serializable. If it implements neither, the key is left out.
        if (Parcelable::class.java.isAssignableFrom(DataPeopleList::class.java)) {
          result.putParcelable("dataPeopleList", this.dataPeopleList as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DataPeopleList::class.java)) {
          result.putSerializable("dataPeopleList", this.dataPeopleList as Serializable?)
        }
        return result
      }
  }

  private data class ActionNavigationEducationToDetailPeopleFragment(
    val peopleId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_navigation_education_to_detailPeopleFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("peopleId", this.peopleId)
        return result
      }
  }

  companion object {
    /**
     * The defaults are false, false and null, so a call with no arguments asks for a non-edit,
     * non-draft add with no DataPeopleList.
     */
    fun actionEducationDataFragmentToNavigationAddPeopleStep1(
      isEdit: Boolean = false,
      isDraft: Boolean = false,
      dataPeopleList: DataPeopleList? = null
    ): NavDirections =
        ActionEducationDataFragmentToNavigationAddPeopleStep1(isEdit, isDraft, dataPeopleList)

    fun actionNavigationEducationToNavigationPeopleList(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_education_to_navigation_people_list)

    fun actionNavigationEducationToEducationFacilityFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_education_to_educationFacilityFragment)

    fun actionNavigationEducationToDetailPeopleFragment(peopleId: String): NavDirections =
        ActionNavigationEducationToDetailPeopleFragment(peopleId)
  }
}
