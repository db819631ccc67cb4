/*
 * Shows a bottom sheet with a title, a search field and a list, and the isKecamatan flag picks
 * which of two adapters held in Constant fills the list. onCreateView inflates the binding and
 * returns its root, then onViewCreated sets the title and hint, attaches the adapter, and hooks
 * the search field so each edit is passed to the filter of the adapter chosen by the same flag.
 * The binding field is the only state kept here.
 */
package com.jaldadex.egarasi.view.home

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.jaldadex.egarasi.databinding.BottomSheetSearchingBinding
import com.jaldadex.egarasi.utils.Constant
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

@Suppress("UNNECESSARY_SAFE_CALL", "UNCHECKED_CAST")
class DestinationBottomSheet(
    private val isKecamatan: Boolean,
    private val label: String,
    private val hint: String
) : BottomSheetDialogFragment() {

    private var _binding: BottomSheetSearchingBinding? = null
    /**
     * Every read goes through a safe call, so while _binding is null the UI steps below do nothing
     * instead of throwing.
     */
    private val binding get() = _binding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): LinearLayout? {
        _binding =
            BottomSheetSearchingBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.textSelectBank?.text = label
        binding?.inputSearch?.hint = hint
        binding?.rvPaymentList?.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            // The same flag decides which adapter's filter the text listener uses, so the list
            // shown and the list filtered come from the same Constant member.
            adapter = if (isKecamatan) Constant.mAdapterKecamatanItem
            else Constant.mAdapterKelurahanItem
        }
        binding?.inputSearch?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Every change runs the filter; cleared text gives the whole list again.
                if (s != null) {
                    // Filter.filter works off the main thread and posts results back later, so the
                    // list updates shortly after the keystroke rather than inside this call.
                    if (isKecamatan) Constant.mAdapterKecamatanItem.filter.filter(
                        s.toString()
                    ) else Constant.mAdapterKelurahanItem.filter.filter(s.toString())
                }

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
    }
}
