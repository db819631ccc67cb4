/*
 * Shows a refreshable list of people in a RecyclerView backed by DataViewModel. onCreateView
 * inflates the binding, then onViewCreated sets up the list and requests data before observing the
 * view model's list, error and loading LiveData, which drive the adapter, the error handler and
 * the swipe indicator. Row taps come back through PeopleView.onClickDetail and open the detail
 * screen with that person's id. The binding is cleared in onDestroyView, so every access to it
 * uses null-safe calls.
 */
package com.jaldadex.egarasi.view.people

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.jaldadex.egarasi.databinding.FragmentContentListBinding
import com.jaldadex.egarasi.utils.Constant
import com.jaldadex.egarasi.view.home.HomeFragmentDirections
import com.jaldadex.egarasi.view.home.PeopleListAdapter
import com.jaldadex.egarasi.viewmodel.DataViewModel
import kotlin.properties.Delegates

class PeopleListFragment : Fragment(), PeopleView {

    private var _binding: FragmentContentListBinding? = null
    private val binding get() = _binding

    /**
     * Reading this before initView assigns it throws IllegalStateException.
     */
    private var mAdapterPeople: PeopleListAdapter by Delegates.notNull()
    private val viewModel: DataViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentContentListBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        // getLiveData must run after initView because its list observer passes mAdapterPeople on.
        getLiveData()
    }

    private fun initView() {
        mAdapterPeople = PeopleListAdapter(this)

        binding?.rvDataList?.apply {
            setHasFixedSize(false)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mAdapterPeople
        }

        binding?.textShowAllData?.isVisible = true
        binding?.textShowAllData?.setOnClickListener {
            val action = HomeFragmentDirections.actionNavigationHomeToPeopleListFragment()
            findNavController().navigate(action)
        }

        // The request starts before the observers exist; LiveData hands its latest value to a new
        // observer, so a result is not lost.
        viewModel.getNewPeopleList(requireContext())
        // Pull-to-refresh repeats the same request; the loading observer below turns the spinner
        // off.
        binding?.swipeRefresh?.setOnRefreshListener{ viewModel.getNewPeopleList(requireContext()) }
    }

    private fun getLiveData() : DataViewModel {
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed, not
        // the fragment.
        viewModel.getPeopleList.observe(viewLifecycleOwner) {
            Constant.handleData(null, false, it, mAdapterPeople, binding?.rvDataList, binding?.textMessageIfEmpty)
        }

        viewModel.error.observe(viewLifecycleOwner) {
            Constant.handleErrorApi(requireActivity(), it)
        }

        viewModel.loading.observe(viewLifecycleOwner) {
            binding?.swipeRefresh?.isRefreshing = it
        }

        return viewModel
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here and rebuilt in
        // onCreateView.
        _binding = null
    }

    override fun onClickDetail(peopleId: String) {
        val action = HomeFragmentDirections.actionNavigationHomeToNavigationDetailPeople(peopleId)
        findNavController().navigate(action)
    }
}
