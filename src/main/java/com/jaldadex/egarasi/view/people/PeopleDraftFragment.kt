/*
 * Shows locally stored people drafts in a list and offers to continue or delete one. The view
 * binding is created in onCreateView and cleared in onDestroyView, so all view access goes through
 * the nullable binding. initView builds the adapter and then observes the paged allData of the
 * activity-scoped DatabaseViewModel. Each emission switches between the list and the empty
 * message. A tapped entry reaches onClickDetail through PeopleView, which opens a dialog that
 * either navigates to the add-people flow with the draft's nik or deletes that draft.
 */
package com.jaldadex.egarasi.view.people

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.jaldadex.egarasi.database.DatabaseRepository
import com.jaldadex.egarasi.databinding.FragmentContentListBinding
import com.jaldadex.egarasi.model.authentication.DataPeopleList
import com.jaldadex.egarasi.model.people.AddPeopleBody
import com.jaldadex.egarasi.view.home.HomeFragmentDirections
import com.jaldadex.egarasi.view.home.PeopleDraftAdapter
import com.jaldadex.egarasi.viewmodel.DataViewModelFactory
import com.jaldadex.egarasi.viewmodel.DatabaseViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import androidx.paging.PagedList
import kotlin.properties.Delegates

class PeopleDraftFragment: Fragment(), PeopleView {

    private var _binding: FragmentContentListBinding? = null
    private val binding get() = _binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentContentListBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
    }

    private fun initView() {
        binding?.apply {

            // Assigned before the observer is registered, because showDataFromDatabase reads
            // mAdapterPeople and the notNull delegate throws if it is still unset.
            mAdapterPeople = PeopleDraftAdapter(this@PeopleDraftFragment)
            rvDataList.apply {
                setHasFixedSize(false)
                layoutManager = LinearLayoutManager(requireContext())
                adapter = mAdapterPeople
            }

            swipeRefresh.isEnabled = false

            // Scoped to the activity, so fragments of that activity share this DatabaseViewModel
            // instance.
            viewModelDatabase = ViewModelProvider(
                requireActivity(),
                DataViewModelFactory.getInstance(requireActivity())
            )[DatabaseViewModel::class.java]
            // Observing with viewLifecycleOwner stops updates once the view, and with it the
            // binding, is destroyed.
            viewModelDatabase.allData.observe(viewLifecycleOwner) {
                showDataFromDatabase(it)
            }

            textShowAllData.isVisible = false

        }
    }

    private fun showDataFromDatabase(data: PagedList<AddPeopleBody>) {
        binding?.apply {
            // An empty list only swaps visibility and submits nothing, so the hidden adapter keeps
            // whatever it held last.
            if (data.size > 0) {
                rvDataList.isVisible = true
                textMessageIfEmpty.isVisible = false
                mAdapterPeople.submitList(data)
            } else {
                rvDataList.isVisible = false
                textMessageIfEmpty.isVisible = true
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Set in initView; reading it before then throws IllegalStateException.
     */
    private var mAdapterPeople by Delegates.notNull<PeopleDraftAdapter>()

    private lateinit var viewModelDatabase: DatabaseViewModel


    override fun onClickDetail(peopleId: String) {
        val dialogMaterial = MaterialAlertDialogBuilder(requireContext())
        dialogMaterial.setTitle("Konfirmasi")
        dialogMaterial.setPositiveButton("Lanjutkan") { dialog, which ->
            val data = DataPeopleList()
            data.nik = peopleId
            // Only nik is filled in the passed DataPeopleList, alongside the navigation arguments
            // isEdit = false and isDraft = true.
            val action = HomeFragmentDirections.actionNavigationHomeToNavigationAddPeopleStep1(isEdit = false, isDraft = true, dataPeopleList = data)
            findNavController().navigate(action)
            dialog.dismiss()
        }
        dialogMaterial.setNegativeButton("Hapus") { dialog, which ->
            DatabaseRepository.getInstance(requireContext()).deleteDataByNik(peopleId)
            dialog.dismiss()
        }
        dialogMaterial.create()
        dialogMaterial.show()
    }


}
