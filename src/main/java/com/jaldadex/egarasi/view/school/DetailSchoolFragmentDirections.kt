/*
 * Builds the navigation request that moves from the school detail screen to the edit screen. The
 * companion factory wraps its four values in a private NavDirections object. That object's
 * actionId names the navigation action, and its arguments bundle is rebuilt on each read.
 * EditSchoolFragmentArgs.fromBundle reads the same keys on the receiving side.
 */
package com.jaldadex.egarasi.view.school

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.jaldadex.egarasi.R
import com.jaldadex.egarasi.model.school.DetailSchoolData
import java.io.Serializable

/**
 * The private constructor leaves the companion factory as the only entry point.
 */
class DetailSchoolFragmentDirections private constructor() {
    private data class ActionNavigationDetailSchoolToEditSchoolFragment(
            val educationLevelId: String?,
            val educationLevelName: String?,
            val isEdit: Boolean = false,
            val detailSchoolData: DetailSchoolData? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_navigation_detail_school_to_editSchoolFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("educationLevelId", this.educationLevelId)
                result.putString("educationLevelName", this.educationLevelName)
                result.putBoolean("isEdit", this.isEdit)
                // The check runs on the class, not the value, so a null detailSchoolData is still
                // written as a null entry; if DetailSchoolData is neither Parcelable nor
                // Serializable the key is left out and the receiver falls back to null.
                if (Parcelable::class.java.isAssignableFrom(DetailSchoolData::class.java)) {
                    result.putParcelable("detailSchoolData", this.detailSchoolData as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(DetailSchoolData::class.java)) {
                    result.putSerializable("detailSchoolData", this.detailSchoolData as Serializable?)
                }
                return result
            }
    }

    companion object {
        fun actionNavigationDetailSchoolToEditSchoolFragment(
                educationLevelId: String?,
                educationLevelName: String?,
                isEdit: Boolean = false,
                detailSchoolData: DetailSchoolData? = null
        ): NavDirections = ActionNavigationDetailSchoolToEditSchoolFragment(
                educationLevelId, educationLevelName, isEdit, detailSchoolData
        )
    }
}
