package com.jaldadex.egarasi.view.people

import android.view.View
import com.jaldadex.egarasi.databinding.FragmentDetailPeopleBinding

class ShadowAndProgressVisibility(private val binding: FragmentDetailPeopleBinding?) :
    (Boolean?) -> Unit {
    override fun invoke(p1: Boolean?) {
        // Both views are shown on true and removed from layout on false; a null value throws.
        binding?.shadow?.visibility = if (p1!!) View.VISIBLE else View.GONE
        binding?.progressBar?.visibility = if (p1!!) View.VISIBLE else View.GONE
    }

}
