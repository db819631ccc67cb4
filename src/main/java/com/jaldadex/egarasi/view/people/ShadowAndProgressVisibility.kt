/*
 * Shows or hides the detail screen's shadow and progress bar together, and can be used directly as
 * a Boolean observer function.
 */
package com.jaldadex.egarasi.view.people

import android.view.View
import com.jaldadex.egarasi.databinding.FragmentDetailPeopleBinding

class ShadowAndProgressVisibility(private val binding: FragmentDetailPeopleBinding?) :
    (Boolean?) -> Unit {
    override fun invoke(show: Boolean?) {
        // A null binding skips silently; a null show throws.
        binding?.shadow?.visibility = if (show!!) View.VISIBLE else View.GONE
        binding?.progressBar?.visibility = if (show!!) View.VISIBLE else View.GONE
    }

}
