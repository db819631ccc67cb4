/*
 * Shows education levels in a RecyclerView, with a facility total and village name text.
 * onViewCreated runs initView, which builds the adapter, wires swipe-to-refresh and the button,
 * and requests the list from EducationViewModel, then getLiveData, which observes the result,
 * error and loading streams. Results fill the text views and go with the adapter to
 * Constant.handleData. The binding exists only between onCreateView and onDestroyView.
 */
package com.jaldadex.egarasi.view.education

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.jaldadex.egarasi.databinding.FragmentEducationListBinding
import com.jaldadex.egarasi.utils.Constant
import com.jaldadex.egarasi.viewmodel.EducationViewModel
import kotlin.properties.Delegates

class EducationFacilityFragment : Fragment() {

    private var _binding : FragmentEducationListBinding?= null
    /**
     * Stays nullable, so every use goes through ?. and does nothing once onDestroyView has cleared
     * it.
     */
    private val binding get() = _binding
    /**
     * Delegates.notNull throws if this is read before initView assigns it, so initView must run
     * before getLiveData.
     */
    private var mAdapterEducation: EducationLevelAdapter by Delegates.notNull()
    private val viewModel by viewModels<EducationViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentEducationListBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        getLiveData()
    }

    private fun initView(){
        mAdapterEducation = EducationLevelAdapter(requireView())

        binding?.rvEducationLevel?.apply {
            setHasFixedSize(false)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mAdapterEducation
        }

        // Requests the list each time the view is created; the swipe refresh listener repeats this
        // call.
        viewModel.getEducationLevelList(requireContext())

        binding?.apply {
            swipeRefresh.setOnRefreshListener {
                viewModel.getEducationLevelList(requireContext())
            }

            btnEducation.setOnClickListener {
                findNavController().navigate(EducationFacilityFragmentDirections.actionNavigationEducationFacilityToNavigationEditSchool(null, null, false))
            }
        }

    }

    private fun getLiveData() = viewModel.apply {
        with(binding) {
            getEducationLevel.observe(viewLifecycleOwner) {
                // A null total shows as "0"; a total of 12 shows as "12".
                this?.textTotalFacility?.text = (it.total ?: "0").toString()
                this?.textVillageName?.text = it?.lokasi.toString()
                Constant.handleData(
                    null, false,
                    data = it?.data,
                    adapter = mAdapterEducation, recyclerView = this?.rvEducationLevel, textView = this?.textMessageNoData
                )
            }

            error.observe(viewLifecycleOwner) {
                Constant.handleErrorApi(requireActivity(), it)
            }

            loading.observe(viewLifecycleOwner) {
                // The loading flag drives the refresh spinner, so it stops once loading turns
                // false.
                this?.swipeRefresh?.isRefreshing = it
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding keeps the destroyed view from being held while the fragment lives
        // on.
        _binding = null
    }
}
