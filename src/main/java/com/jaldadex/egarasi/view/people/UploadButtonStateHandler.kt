/*
 * Switches the upload button between a busy state and an idle state. Passing true blocks clicks
 * and shows a white progress spinner. Passing false re-enables clicks and replaces the spinner
 * with a text label.
 */
package com.jaldadex.egarasi.view.people

import android.graphics.Color
import com.jaldadex.egarasi.R
import com.jaldadex.egarasi.databinding.FragmentAddPeopleStep8Binding
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress

internal class UploadButtonStateHandler(
    private val binding: FragmentAddPeopleStep8Binding?,
    private val fragment: AddPeopleStep8Fragment
) : (Boolean) -> Unit {
    override fun invoke(show: Boolean) {
        if (show) {
            binding?.btnUpload?.isClickable = false
            binding?.btnUpload?.showProgress {
                progressColor = Color.parseColor("#FFFFFF")
            }
        } else {
            binding?.btnUpload?.isClickable = true
            // The label comes from the fragment's isEditData flag at the time of the call, so it
            // shows edit or upload to match. A null binding turns every step here into a no-op.
            if (fragment.isEditData) binding?.btnUpload?.hideProgress(R.string.action_edit)
            else binding?.btnUpload?.hideProgress(R.string.action_upload)
        }
    }
}
