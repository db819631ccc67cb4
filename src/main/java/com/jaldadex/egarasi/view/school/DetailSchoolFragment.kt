/*
 * Shows one school's record and keeps it current. onResume asks the view model for the detail, and
 * the getSchoolDetail observer fills the texts, stores the coordinates, asks the MapView for its
 * map and hands the photo list to the adapter. The delete dialog only sends the request; the
 * isSuccessRequest observer leaves the screen once it succeeds. The fragment's lifecycle callbacks
 * are each passed on to the MapView, from onCreate in initView to onDestroy in onDestroyView.
 */
package com.jaldadex.egarasi.view.school

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jaldadex.egarasi.R
import com.jaldadex.egarasi.databinding.FragmentDetailSchoolBinding
import com.jaldadex.egarasi.model.school.ImageSchoolModel
import com.jaldadex.egarasi.utils.Constant
import com.jaldadex.egarasi.viewmodel.EducationViewModel
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textview.MaterialTextView
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import kotlin.properties.Delegates

/**
 * Detail screen for one school facility: its name, level and area, a horizontal strip of its
 * photos and its position on the map (the school sits under the centre pin imageMaker).
 */
class DetailSchoolFragment : Fragment(), OnMapReadyCallback {

    private var _binding: FragmentDetailSchoolBinding? = null
    private val binding get() = _binding

    /**
     * The school id. The navigation argument is named educationId.
     */
    private var mEducationId: String? = null

    private var mLatitude: Double = 0.0
    private var mLongitude: Double = 0.0

    /**
     * Delegates.notNull throws IllegalStateException if read before initView assigns it, so the
     * observer's submitList depends on initView running first.
     */
    private var mAdapter: ImageSchoolAdapter by Delegates.notNull()

    /**
     * viewModels() scopes the view model to this fragment, so its detail, loading and request
     * state belong to this screen alone.
     */
    private val viewModel: EducationViewModel by viewModels()

    /**
     * Mapbox.getInstance must run before the MapView is inflated in onCreateView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Mapbox.getInstance(requireContext(), getString(R.string.mapbox_access_token))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = FragmentDetailSchoolBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters: initView creates mAdapter and the MapView state, which the observers
        // set up in getLiveData use.
        initView(savedInstanceState)
        onClickInit()
        getLiveData()
    }

    private fun initView(savedInstanceState: Bundle?) {
        val args = DetailSchoolFragmentArgs.fromBundle(Bundle(arguments))
        mEducationId = args.educationId
        // MapView needs onCreate with the saved state before the lifecycle forwarding below.
        binding?.mapView?.onCreate(savedInstanceState)

        // No add tile here, so no AddImageView listener. Tapping a photo opens ViewImageActivity.
        mAdapter = ImageSchoolAdapter(false, null)
        binding?.rvImageList?.apply {
            setHasFixedSize(false)
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = mAdapter
        }
    }

    private fun onClickInit() = binding?.apply {
        btnDelete.setOnClickListener {
            // No dialog is built while the host activity is finishing.
            if (!requireActivity().isFinishing) {
                val alertBuilder = MaterialAlertDialogBuilder(requireContext())
                alertBuilder.create().apply {
                    // Inside apply, this is the AlertDialog, so the label reaches the fragment's
                    // inflater. The layout is inflated without a parent because the dialog takes
                    // it through setView.
                    val alertView: View = this@DetailSchoolFragment.layoutInflater.inflate(R.layout.alert_popup, null)
                    setView(alertView)

                    val tvTitle: MaterialTextView = alertView.findViewById(R.id.tvTitle)
                    val tvMessage: MaterialTextView = alertView.findViewById(R.id.tvMessage)
                    val btnConfirm: MaterialButton = alertView.findViewById(R.id.btnConfirm)
                    val btnCancel: MaterialButton = alertView.findViewById(R.id.btnCancel)

                    tvTitle.isVisible = true
                    tvTitle.text = getString(R.string.message_confirm)
                    tvMessage.text = getString(R.string.message_confirm_delete)
                    btnConfirm.text = getString(R.string.action_ya)
                    btnCancel.text = getString(R.string.action_no)

                    btnConfirm.setOnClickListener {
                        // Only sends the request. Leaving the screen happens when
                        // isSuccessRequest emits true.
                        viewModel.deleteSchoolData(requireContext(), mEducationId)
                        dismiss()
                    }

                    btnCancel.setOnClickListener {
                        dismiss()
                    }
                    // Back presses and taps outside do not close the dialog, so only the two
                    // buttons dismiss it.
                    setCancelable(false)
                    show()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The detail is fetched on every resume, so returning from the edit screen reloads the
        // record. Each response runs the observer again, which also calls getMapAsync again.
        viewModel.getSchoolDetail(requireContext(), mEducationId)
        binding?.mapView?.onResume()
    }

    override fun onStart() {
        super.onStart()
        binding?.mapView?.onStart()
    }

    override fun onPause() {
        super.onPause()
        binding?.mapView?.onPause()
    }

    override fun onStop() {
        super.onStop()
        binding?.mapView?.onStop()
    }

    /**
     * This can run after onDestroyView has cleared the binding; the safe call then skips the
     * MapView.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding?.mapView?.onSaveInstanceState(outState)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding?.mapView?.onLowMemory()
    }

    private fun getLiveData() {
        // The binding is captured once. The observers are tied to viewLifecycleOwner, so they stop
        // before onDestroyView sets _binding to null.
        val viewBinding = binding
        viewModel.getSchoolDetail.observe(viewLifecycleOwner) { data ->
            viewBinding?.textSchoolName?.text = data?.nama ?: "-"
            viewBinding?.textEduLevel?.text = data?.jenjang ?: "-"
            viewBinding?.textKecamatan?.text = data?.kecamatan ?: "-"
            viewBinding?.textKelurahan?.text = data?.kelurahan ?: "-"
            viewBinding?.textRT?.text = data?.rt ?: "-"
            viewBinding?.textRW?.text = data?.rw ?: "-"

            // A missing lat or long leaves 0.0. For example, lat null and long "107.6" centres the
            // map at LatLng(0.0, 107.6).
            mLatitude = data?.lat?.toDouble() ?: 0.0
            mLongitude = data?.long?.toDouble() ?: 0.0
            // Must come after the coordinates are stored, because onMapReady moves the camera
            // using them.
            viewBinding?.mapView?.getMapAsync(this@DetailSchoolFragment)

            val listPhotos: MutableList<ImageSchoolModel> = arrayListOf()
            // Each photo string is parsed into a Uri for the strip. A null fotoSekolah submits an
            // empty list, which clears photos shown before.
            data?.fotoSekolah?.forEach {
                listPhotos.add(ImageSchoolModel("", Uri.parse(it), null, true))
            }
            mAdapter.submitList(listPhotos)

            // Set inside the observer so the edit screen gets the latest record.
            viewBinding?.btnEdit?.setOnClickListener {
                // The directions take the level id and name, true and the whole record from this
                // observer run.
                val directions =
                    DetailSchoolFragmentDirections.actionNavigationDetailSchoolToEditSchoolFragment(
                        data?.jenjangId,
                        data?.jenjang,
                        true,
                        data
                    )
                findNavController().navigate(directions)
            }
        }

        // Only true leaves the screen, after a successful delete.
        viewModel.isSuccessRequest.observe(viewLifecycleOwner) { isSuccess ->
            if (isSuccess == true) {
                // Going back pops this detail screen, since the record it shows no longer exists.
                requireActivity().onBackPressed()
            }
        }

        viewModel.error.observe(viewLifecycleOwner) { error ->
            Constant.handleErrorApi(requireActivity(), error)
        }

        // A null value counts as not loading. While a request runs, the shadow and progress bar
        // show and both buttons are disabled, so no second delete or edit can start.
        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            viewBinding?.shadow?.isVisible = isLoading == true
            viewBinding?.progressBar?.isVisible = isLoading == true
            viewBinding?.btnDelete?.isEnabled = isLoading != true
            viewBinding?.btnEdit?.isEnabled = isLoading != true
        }
    }

    /**
     * Centres the map on the school at zoom 13 once the style is set.
     */
    override fun onMapReady(mapboxMap: MapboxMap) {
        // The camera moves only in the style-loaded callback, so it runs after the style is
        // applied.
        mapboxMap.setStyle("mapbox://styles/mapbox/traffic-day-v2") {
            mapboxMap.animateCamera(
                CameraUpdateFactory.newLatLngZoom(LatLng(mLatitude, mLongitude), 13.0)
            )
        }
    }

    override fun onDestroyView() {
        // The MapView goes with the view, so it is destroyed here, while the binding still holds
        // it.
        binding?.mapView?.onDestroy()
        super.onDestroyView()
        _binding = null
    }
}
