/*
 * Builds the home screen from view binding. It sets up a horizontal menu list, a banner slider fed
 * by DataViewModel, a tabbed people pager and a greeting that shows the stored username. LiveData
 * observers route the banner list, errors and the loading state into the views. A Handler runnable
 * auto-scrolls the banners between onResume and onPause. Every view access goes through the
 * nullable binding, so late callbacks after onDestroyView do nothing.
 */
package com.jaldadex.egarasi.view.home

import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.jaldadex.egarasi.MyApp
import com.jaldadex.egarasi.R
import com.jaldadex.egarasi.databinding.FragmentHomeBinding
import com.jaldadex.egarasi.model.home.MenuHomeModel
import com.jaldadex.egarasi.utils.Constant
import com.jaldadex.egarasi.view.people.PeopleView
import com.jaldadex.egarasi.view.people.TabPeopleAdapter
import com.jaldadex.egarasi.viewmodel.DataViewModel
import kotlinx.coroutines.launch
import kotlin.properties.Delegates

class HomeFragment : Fragment(), PeopleView {

    private var _binding: FragmentHomeBinding? = null
    /**
     * Returns null once onDestroyView clears _binding, which is why every call site uses safe
     * calls.
     */
    private val binding get() = _binding

    /**
     * Reading any of these before initView assigns them throws IllegalStateException, so initView
     * must run before initHomeMenu.
     */
    private var mAdapterMenu: MenuListAdapter by Delegates.notNull()
    private var mAdapterPeople: PeopleListAdapter by Delegates.notNull()
    private var mAdapterBanner: BannerListAdapter by Delegates.notNull()

    private val viewModel: DataViewModel by viewModels()

    private val mHandler = Handler(Looper.getMainLooper())

    // Advances the banner slider every 2 seconds, wrapping back to the first page
    private val update = object : Runnable {
        // This runs as a wrap-around counter. With 3 banners, ticks show pages 0, 1 and 2. After
        // page 2 the counter reaches 3, which is at least itemCount, so it resets to 0. The value
        // survives pause and resume.
        var currentPage = 0
        override fun run() {
            binding?.imageSlider?.setCurrentItem(currentPage++, true)
            binding?.imageSlider?.adapter?.let { adapter ->
                if (currentPage >= adapter.itemCount) {
                    currentPage = 0
                }
            }
            // Reschedules itself, so the loop stops only when onPause removes the callback.
            mHandler.postDelayed(this, 2000)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        initHomeMenu()
        onClickListener()
        getLiveData()
    }

    private fun initView() {
        // requireView is valid here because initView is called from onViewCreated.
        mAdapterMenu = MenuListAdapter(requireView())
        mAdapterPeople = PeopleListAdapter(this)
        mAdapterBanner = BannerListAdapter()

        binding?.imageSlider?.adapter = mAdapterBanner
        binding?.rvMainMenu?.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = mAdapterMenu
        }

        // Tied to the fragment lifecycle, not the view lifecycle, so the datastore read may finish
        // after the view is gone. The safe call on binding then skips the update.
        lifecycleScope.launch {
            val mUsername = MyApp.instance.readStringDataStore(requireContext(), "username")
            val greeting = "Halo, "
            val spannableStringUsername = SpannableStringBuilder()
            val blackColor = ContextCompat.getColor(requireContext(), R.color.black)
            val greetColor = ForegroundColorSpan(blackColor)

            // Each span covers just the text appended before it. "Halo, " spans 0 to 6, and the
            // username spans from 6 to 6 plus its length, bold and black.
            var startIndex = spannableStringUsername.length
            spannableStringUsername.append(greeting)
            spannableStringUsername.setSpan(greetColor, startIndex, spannableStringUsername.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            startIndex = spannableStringUsername.length
            val usernameStyle = StyleSpan(Typeface.BOLD)
            spannableStringUsername.append(mUsername)
            spannableStringUsername.setSpan(ForegroundColorSpan(blackColor), startIndex, spannableStringUsername.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableStringUsername.setSpan(usernameStyle, startIndex, spannableStringUsername.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            binding?.tvUsername?.text = spannableStringUsername
        }

        // Only starts the request. The result arrives through the getBannerList observer in
        // getLiveData.
        viewModel.getBannerList(requireContext())

        // Disables the pull gesture, so the widget serves only as a spinner driven by the loading
        // LiveData.
        binding?.swipeRefresh?.isEnabled = false

        val tabPeopleAdapter = TabPeopleAdapter(requireContext(), childFragmentManager)
        binding?.viewPager?.adapter = tabPeopleAdapter
    }

    private fun onClickListener() {
        binding?.tvUsername?.setOnClickListener {
            val directions = HomeFragmentDirections.actionNavigationHomeToProfileFragment()
            findNavController().navigate(directions)
        }
        binding?.btnNotification?.setOnClickListener {
            val directions = HomeFragmentDirections.actionNavigationHomeToNotificationListFragment()
            findNavController().navigate(directions)
        }
    }

    /**
     * Observers are bound to viewLifecycleOwner, so they detach when the view is destroyed.
     */
    private fun getLiveData() = viewModel.apply {
        getBannerList.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                mAdapterBanner.submitList(it)
            } else {
                // An empty result hides the slider instead of showing a blank pager.
                binding?.imageSlider?.visibility = View.GONE
            }
        }

        error.observe(viewLifecycleOwner) {
            Constant.handleErrorApi(requireActivity(), it)
        }

        loading.observe(viewLifecycleOwner) {
            binding?.swipeRefresh?.isRefreshing = it
        }
    }

    /**
     * The menu is a fixed local list rather than loaded data. The embedded newline splits the
     * third label over two lines.
     */
    private fun initHomeMenu() {
        val menuList = arrayListOf<MenuHomeModel>()
        menuList.add(MenuHomeModel(1, R.drawable.menu_pendidikan_home, "Pendidikan"))
        menuList.add(MenuHomeModel(2, R.drawable.menu_kesehatan_home, "Kesehatan"))
        menuList.add(MenuHomeModel(3, R.drawable.menu_kebutuhan, "Kebutuhan\nHidup"))
        mAdapterMenu.submitList(menuList)
    }

    override fun onPause() {
        super.onPause()
        mHandler.removeCallbacks(update)
    }

    override fun onResume() {
        super.onResume()
        // The first auto-scroll happens 2 seconds after resuming, and it continues from the saved
        // currentPage.
        mHandler.postDelayed(update, 2000)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not retained while the fragment
        // lives on.
        _binding = null
    }

    /**
     * Called by PeopleListAdapter items through the PeopleView interface, and passes the id as the
     * navigation argument.
     */
    override fun onClickDetail(peopleId: String) {
        val direction = HomeFragmentDirections.actionNavigationHomeToNavigationDetailPeople(peopleId)
        findNavController().navigate(direction)
    }

}
