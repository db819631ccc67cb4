/*
 * Builds the navigation requests that leave the education facility screen, one for the school list
 * and one for the school edit screen. Each request is a private data class that pairs a fixed
 * action id with a Bundle of arguments. Callers can only create these through the companion
 * factory functions, then pass the result to a NavController's navigate call.
 */
package com.jaldadex.egarasi.view.education

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.jaldadex.egarasi.R
import com.jaldadex.egarasi.model.school.DetailSchoolData
import java.io.Serializable

public class EducationFacilityFragmentDirections private constructor() {
  private data class ActionNavigationEducationFacilityToNavigationSchoolList(
    public val educationLevelId: String,
    public val educationLevelName: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_navigation_education_facility_to_navigation_school_list

    /**
     * A new Bundle is built on every read, so changes to a returned Bundle do not carry over to
     * the next read.
     */
    public override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("educationLevelId", this.educationLevelId)
      result.putString("educationLevelName", this.educationLevelName)
      return result
    }
  }

  private data class ActionNavigationEducationFacilityToNavigationEditSchool(
    public val educationLevelId: String?,
    public val educationLevelName: String?,
    public val isEdit: Boolean = false,
    public val detailSchoolData: DetailSchoolData? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_navigation_education_facility_to_navigation_edit_school

    public override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("educationLevelId", this.educationLevelId)
      result.putString("educationLevelName", this.educationLevelName)
      result.putBoolean("isEdit", this.isEdit)
      // The type check runs at runtime and decides how the school data is stored: as a Parcelable
      // if the class implements it, otherwise as a Serializable. If DetailSchoolData implements
      // neither, the "detailSchoolData" key is left out entirely. A null value is still stored as
      // null under whichever key applies.
      if (Parcelable::class.java.isAssignableFrom(DetailSchoolData::class.java)) {
        result.putParcelable("detailSchoolData", this.detailSchoolData as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(DetailSchoolData::class.java)) {
        result.putSerializable("detailSchoolData", this.detailSchoolData as Serializable?)
      }
      return result
    }
  }

  public companion object {
    public fun actionNavigationEducationFacilityToNavigationSchoolList(educationLevelId: String,
        educationLevelName: String): NavDirections =
        ActionNavigationEducationFacilityToNavigationSchoolList(educationLevelId,
        educationLevelName)

    /**
     * isEdit defaults to false and detailSchoolData to null, so a call with only the two level
     * fields builds a non-edit request with no school attached.
     */
    public fun actionNavigationEducationFacilityToNavigationEditSchool(educationLevelId: String?,
        educationLevelName: String?, isEdit: Boolean = false, detailSchoolData: DetailSchoolData? =
        null): NavDirections = ActionNavigationEducationFacilityToNavigationEditSchool(educationLevelId,
        educationLevelName, isEdit, detailSchoolData)
  }
}
