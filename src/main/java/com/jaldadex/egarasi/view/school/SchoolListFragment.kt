/*
 * Shows the schools of one education level in a list. The level id and name come from the
 * navigation arguments. The view model fetches the list on every resume and on pull-to-refresh,
 * and observers push the result, errors and loading state into the views. Views are reached
 * through a nullable binding that exists only between onCreateView and onDestroyView. initView
 * must run before getLiveData, because the observer hands mAdapter to Constant.handleData.
 */
package com.jaldadex.egarasi.view.school

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.jaldadex.egarasi.MyApp
import com.jaldadex.egarasi.databinding.FragmentSchoolListBinding
import com.jaldadex.egarasi.utils.Constant
import com.jaldadex.egarasi.viewmodel.EducationViewModel
import kotlin.properties.Delegates
import kotlinx.coroutines.launch

class SchoolListFragment : Fragment() {

    private var _binding: FragmentSchoolListBinding? = null
    private val binding get() = _binding

    private val viewModel by viewModels<EducationViewModel>()

    private var educationLevelId: String? = null
    private var educationLevelName: String? = null

    /**
     * Delegates.notNull throws if this is read before initView assigns it.
     */
    private var mAdapter: SchoolListAdapter by Delegates.notNull()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSchoolListBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        getLiveData()
    }

    private fun initView() = with(binding) {
        // Both arguments are parsed from this one copy of the fragment arguments.
        val args = Bundle(arguments)
        educationLevelId = SchoolListFragmentArgs.fromBundle(args).educationLevelId
        educationLevelName = SchoolListFragmentArgs.fromBundle(args).educationLevelName

        mAdapter = SchoolListAdapter(requireView())

        this?.labelTotalSchool?.text = "Jumlah $educationLevelName"

        // The two stored strings are read with suspend calls, so the label is filled in later,
        // after the reads finish, and is shown as "first, second".
        lifecycleScope.launch {
            val  kec = MyApp.instance.readStringDataStore(requireContext(), "kecamatan")
            val  vil = MyApp.instance.readStringDataStore(requireContext(), "kelurahan")

            this@with?.textVillageName?.text = "$kec, $vil"
        }

        this?.rvSchoolList?.apply {
            setHasFixedSize(false)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mAdapter
        }

        this?.swipeRefresh?.setOnRefreshListener {
            viewModel.getSchoolList(requireContext(),
                educationLevelId.toString()
            )
        }
    }

    /**
     * Fetching here reloads the list each time the fragment comes back to the foreground, not only
     * when it is first created.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getSchoolList(requireContext(),
            educationLevelId.toString()
        )
    }

    private fun getLiveData() = with(binding) {
        viewModel.apply {
            getSchoolList.observe(viewLifecycleOwner) {
                // A null total is shown as 0.
                this@with?.textTotalSchool?.text = "${it.total ?: 0}"
                Constant.handleData(
                    null,
                    false,
                    it?.data,
                    mAdapter,
                    this@with?.rvSchoolList,
                    this@with?.textMessageNoData
                )
            }

            error.observe(viewLifecycleOwner) {
                Constant.handleErrorApi(requireActivity(), it)
            }

            loading.observe(viewLifecycleOwner) {
                // The loading flag drives the refresh spinner, so the spinner shows for resume
                // fetches as well as pull-to-refresh.
                this@with?.swipeRefresh?.isRefreshing = it
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view hierarchy be freed; the safe calls above
        // then do nothing.
        _binding = null
    }
}
