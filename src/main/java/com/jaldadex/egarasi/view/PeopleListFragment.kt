/*
 * Shows a paged, searchable list of people that DataViewModel loads, and opens a person's detail
 * or the add flow. initView wires the list, the swipe refresh, the search field and the scroll
 * listener and asks for page 1; getLiveData then observes the view model's results, errors and
 * loading state for the life of the view. The shared fields page, nextPage, isLoading and
 * isOnRefreshPage link the two halves. Scrolling to the end raises page and asks for more, and the
 * loading observer picks the spinner from isOnRefreshPage.
 */
package com.jaldadex.egarasi.view

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.TranslateAnimation
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jaldadex.egarasi.databinding.FragmentPeopleListBinding
import com.jaldadex.egarasi.utils.Constant
import com.jaldadex.egarasi.view.home.PeopleListAdapter
import com.jaldadex.egarasi.view.people.PeopleView
import com.jaldadex.egarasi.viewmodel.DataViewModel
import kotlin.properties.Delegates

class PeopleListFragment : Fragment(), PeopleView {

    private var _binding: FragmentPeopleListBinding? = null

    /**
     * Is null before onCreateView and after onDestroyView, so every view access goes through a
     * safe call.
     */
    private val binding get() = _binding

    /**
     * Reading this before initView assigns it throws, so getLiveData must run after initView.
     */
    private var mAdapterPeople: PeopleListAdapter by Delegates.notNull()

    private val viewModel: DataViewModel by viewModels()

    /**
     * True only for a next-page request, which shows the bottom progress bar instead of the swipe
     * spinner.
     */
    private var isOnRefreshPage: Boolean = false

    private var page: Int = 1

    private lateinit var translateAnimation: TranslateAnimation
    private var isLoading: Boolean = false
    /**
     * Read by the debounced runnable when it runs, not when it is posted, so the search uses the
     * text as it was after the last keystroke.
     */
    private var mKeyword: String? = null
    private val mHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Null means no further page to load. Search results also set it to null, which stops scroll
     * paging while a search is shown.
     */
    private var nextPage: String? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPeopleListBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        getLiveData()
    }

    private fun initView(){

        // All offsets are zero, so the bar does not move; fillAfter keeps the end state for the
        // 200 ms run.
        translateAnimation = TranslateAnimation(0f, 0f, 0f, 0f).apply {
            duration = 200
            fillAfter = true
            isFillEnabled = true
        }

        mAdapterPeople = PeopleListAdapter(this)
        binding?.rvMemberList.let {
            it?.setHasFixedSize(true)
            it?.layoutManager = LinearLayoutManager(requireContext())
            it?.adapter = mAdapterPeople
        }

        binding?.btnAddPeople?.setOnClickListener {
           findNavController().navigate(PeopleListFragmentDirections.actionNavigationPeopleListToAddPeopleStep1Fragment(false))
        }

        //set Data, from page 1 again when the view is made anew (back from a detail)
        page = 1
        viewModel.getAllPeopleList(requireContext(), page)

        //refresh Layout
        binding?.swipeRefresh?.setOnRefreshListener {
            isOnRefreshPage = false
            page = 1
            viewModel.getAllPeopleList(requireContext(), page)
        }

        val runnable = Runnable { viewModel.searchPeople(requireContext(), mKeyword) }

        binding?.inputSearch?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                mKeyword = p0.toString()
                // Each keystroke cancels the search still pending, so only the last change within
                // 500 ms runs. After typing "anna", only the runnable posted on the final "a"
                // fires.
                mHandler.removeCallbacks(runnable)

                // 1 to 3 characters change nothing, not even the page.
                if ((mKeyword?.length ?: 0) in 1..3) return

                //reset data
                isOnRefreshPage = false
                page = 1

                if ((mKeyword?.length ?: 0) >= 4) {
                    mHandler.postDelayed(runnable, 500)

                } else if ((mKeyword?.length ?: 0) == 0){
                    viewModel.getAllPeopleList(requireContext(), page)
                }

            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

        })

        initListener()
    }

    private fun initListener() {
        binding?.rvMemberList?.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val lastPositionVisible =
                    layoutManager.findLastCompletelyVisibleItemPosition()
                // Fires only when the last item is fully visible, no request is in flight and the
                // last page result gave a next page URL. With 20 items, the last position must be
                // 19.
                if (layoutManager.itemCount - 1 == lastPositionVisible && !isLoading && nextPage != null) {
                    // load next page
                    isOnRefreshPage = true
                    page += 1
                    viewModel.getAllPeopleList(requireContext(), page)
                }
            }
        })
    }

    private fun getLiveData(): DataViewModel {
        // Search results bypass the page counter and pass null as the page to handleData.
        viewModel.getPeopleList.observe(viewLifecycleOwner) {
            // A search result has no further pages; clearing the field reloads page 1.
            nextPage = null
            Constant.handleData(null, false, it, mAdapterPeople, binding?.rvMemberList, binding?.textMessageNoData)
        }

        // A view made anew is handed the last page again; it waits for the answer to its own reload.
        val shownBefore = viewModel.getAllPeopleList.value
        viewModel.getAllPeopleList.observe(viewLifecycleOwner){
            // Compares by reference, so only the exact object held before observing is skipped; an
            // equal but new result is still shown.
            if (it === shownBefore) return@observe
            nextPage = it?.nextPageUrl
            Constant.handleData(page, false, it?.data, mAdapterPeople, binding?.rvMemberList, binding?.textMessageNoData)
        }

        // Clears the flags so a failed page request does not block later scroll loads, and steps
        // back from a failed next page so the next scroll asks for it again.
        viewModel.error.observe(viewLifecycleOwner) {
            isLoading = false
            isOnRefreshPage = false
            // If page 3 fails, page goes back to 2, and the next scroll asks for 3 again. Page 1
            // is never lowered.
            if (page > 1) page -= 1
            Constant.handleErrorApi(requireActivity(), it)
        }

        viewModel.loading.observe(viewLifecycleOwner) {
            if (it){
                // Blocks further scroll loads until loading turns false or an error arrives.
                isLoading = true
                if (isOnRefreshPage){
                    binding?.progressBar?.startAnimation(translateAnimation)
                    binding?.progressBar?.visibility = View.VISIBLE
                } else {
                    binding?.swipeRefresh?.isRefreshing = true
                }
            } else {
                // Both spinners are cleared whichever one was shown.
                isLoading = false
                isOnRefreshPage = false
                binding?.swipeRefresh?.isRefreshing = false
                binding?.progressBar?.visibility = View.GONE
            }

        }
        // Callers in this class ignore the returned view model.
        return viewModel
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A search still waiting for its 500 ms goes with the view.
        mHandler.removeCallbacksAndMessages(null)
        _binding = null
    }

    /**
     * Called by PeopleListAdapter, which gets this fragment as its PeopleView.
     */
    override fun onClickDetail(peopleId: String) {
        val action = PeopleListFragmentDirections.actionNavigationPeopleListToDetailPeopleFragment(peopleId)
        findNavController().navigate(action)
    }

}
