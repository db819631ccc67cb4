/*
 * Shows one person's record, looked up by the id passed in the navigation arguments. The screen
 * has seven collapsible text sections, a name and status badge, a profile photo, a horizontal
 * strip of five labelled photos and a map, plus buttons to edit or delete the record.
 * onViewCreated reads the id, prepares the MapView and photo list, attaches click handlers and
 * registers observers on DataViewModel. Each resume calls viewModel.getDetailPeople, and each
 * emission of getPeopleDetail refills every section, stores the coordinates and asks the MapView
 * for its map. onMapReady loads a style and then moves the camera to those stored coordinates. The
 * fragment forwards its lifecycle calls to the MapView, and all view access goes through a
 * nullable binding that is cleared in onDestroyView.
 */
package com.jaldadex.egarasi.view.people

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jaldadex.egarasi.GlideApp
import com.jaldadex.egarasi.R
import com.jaldadex.egarasi.databinding.FragmentDetailPeopleBinding
import com.jaldadex.egarasi.model.authentication.DataPeopleList
import com.jaldadex.egarasi.model.school.ImageSchoolModel
import com.jaldadex.egarasi.utils.Constant
import com.jaldadex.egarasi.view.school.ImageSchoolAdapter
import com.jaldadex.egarasi.viewmodel.DataViewModel
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textview.MaterialTextView
import com.mapbox.android.core.permissions.PermissionsListener
import com.mapbox.android.core.permissions.PermissionsManager
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions
import com.mapbox.mapboxsdk.location.modes.CameraMode
import com.mapbox.mapboxsdk.location.modes.RenderMode
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.style.layers.PropertyFactory
import com.mapbox.mapboxsdk.style.layers.SymbolLayer
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import kotlin.properties.Delegates

/**
 * Implements OnMapReadyCallback so that getMapAsync can hand the map back to onMapReady.
 * Implements PermissionsListener so that location permission results reach onExplanationNeeded and
 * onPermissionResult.
 */
class DetailPeopleFragment: Fragment(), OnMapReadyCallback, PermissionsListener {

    /**
     * Holds the inflated layout from onCreateView until onDestroyView, and is null before and
     * after that window.
     */
    private var _binding: FragmentDetailPeopleBinding? = null

    /**
     * Stays nullable with no non-null assertion, so every view access in this class is written as
     * binding?. and silently does nothing once the view is gone.
     */
    private val binding get() = _binding

    /**
     * Set once in initView from the navigation arguments. It is sent as text to the view model for
     * both the fetch and the delete, so a null here becomes the string "null".
     */
    private var mPeopleId: String? = null

    /**
     * Assigned only in onMapReady. Reading it earlier, for example in onPermissionResult before
     * the map is ready, throws UninitializedPropertyAccessException.
     */
    lateinit var mapboxMap: MapboxMap

    private var mLatitude: String? = null

    /**
     * Same lifecycle as mLatitude: written by each detail emission and parsed when the camera
     * moves.
     */
    private var mLongitude: String? = null

    /**
     * Delegates.notNull throws IllegalStateException if this is read before initView assigns it.
     * The detail observer reads it, so initView has to run before getLiveData, as onViewCreated
     * orders them.
     */
    private var mAdapter: ImageSchoolAdapter by Delegates.notNull()

    /**
     * One id names both the GeoJsonSource in setUpSource and the source of the SymbolLayer in
     * setUpLayer, which is how the layer finds its data.
     */
    private val geoJsonSourceLayerId = "GeoJsonSourceLayerId"

    /**
     * Name of the style image that the symbol layer draws, set through iconImage in setUpLayer.
     */
    private val symbolIconId = "SymbolIconId"

    /**
     * Scoped to this fragment by viewModels(), so it lives as long as the fragment, not its view.
     * It survives a view being recreated, and the observers in getLiveData are registered afresh
     * against viewLifecycleOwner.
     */
    private val viewModel: DataViewModel by viewModels()

    /**
     * The only section flag that starts true. The first tap on textInfoPersonal flips it to false
     * and hides that section, while the first tap on any other header shows its section. The
     * visibility before any tap comes from the layout.
     */
    private var isOpenInfoPribadi: Boolean = true

    /**
     * Each isOpen flag records whether its section body is shown. It is flipped before
     * showListData applies it, so flag, visibility and arrow icon stay in step.
     */
    private var isOpenAlamat: Boolean = false

    private var isOpenKeluraga: Boolean = false

    private var isOpenStatusKawin: Boolean = false

    private var isOpenPendidikan: Boolean = false

    private var isOpenKesehatan: Boolean = false

    private var isOpenDokumen: Boolean = false

    /**
     * Runs before onCreateView, so Mapbox.getInstance has the access token before the layout's
     * MapView is inflated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Mapbox access token is configured here.
        Mapbox.getInstance(requireContext(), getString(R.string.mapbox_access_token))
    }

    /**
     * Inflates the layout and keeps the binding. A null return, possible only if the binding is
     * null, would leave the fragment with no view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentDetailPeopleBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * Set-up order matters here. initView assigns mAdapter and mPeopleId before the click handlers
     * and observers that use them are created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(savedInstanceState)
        onClickInit()
        getLiveData()
    }

    /**
     * Takes the person id from the arguments, gives the MapView its create call with the saved
     * state, and attaches the photo adapter to a horizontal RecyclerView.
     */
    private fun initView(savedInstanceState: Bundle?) {
        // fromBundle is given a Bundle copy of the fragment arguments rather than the arguments
        // object itself.
        val args = DetailPeopleFragmentArgs.fromBundle(Bundle(arguments))
        mPeopleId = args.peopleId
        // MapView must receive onCreate with the saved state before the onStart, onResume and
        // getMapAsync calls that follow in later steps.
        binding?.mapView?.onCreate(savedInstanceState)

        // A new adapter is built for each view, so a recreated view never keeps the previous
        // view's adapter.
        mAdapter = ImageSchoolAdapter(true, null)
        binding?.rvImageList?.apply {
            // setHasFixedSize(false) lets the RecyclerView re-measure when the submitted list
            // changes its content size.
            setHasFixedSize(false)
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = mAdapter
        }
    }

    /**
     * An expression body: it returns the result of binding?.apply, and every listener below is
     * attached only while the binding exists.
     */
    private fun onClickInit() = binding?.apply {
        // Delete asks for confirmation first. Only the confirm button starts the deletion, and the
        // screen closes later, when isSuccessRequest reports true.
        btnDelete.setOnClickListener {
            // Skips the dialog while the activity is finishing, when a new dialog could not stay
            // attached to its window.
            if (!requireActivity().isFinishing) {
                val alertBuilder = MaterialAlertDialogBuilder(requireContext())
                // create() builds the dialog first, so the custom view, texts and button handlers
                // are all set up inside apply before show() runs.
                val dialog = alertBuilder.create().apply {
                    // Inflated with a null parent because setView attaches it to the dialog, and
                    // the layout's own root parameters are not applied.
                    val alertView: View = this@DetailPeopleFragment.layoutInflater.inflate(R.layout.alert_popup, null)
                    setView(alertView)

                    val tvTitle: MaterialTextView = alertView.findViewById(R.id.tvTitle)
                    val tvMessage: MaterialTextView = alertView.findViewById(R.id.tvMessage)
                    val btnConfirm: MaterialButton = alertView.findViewById(R.id.btnConfirm)
                    val btnCancel: MaterialButton = alertView.findViewById(R.id.btnCancel)

                    // The alert_popup layout is shared, so the title is made visible explicitly
                    // and every text on it is filled in here.
                    tvTitle.isVisible = true
                    tvTitle.text = getString(R.string.message_confirm)
                    tvMessage.text = getString(R.string.message_confirm_delete)
                    btnConfirm.text = getString(R.string.action_ya)
                    btnCancel.text = getString(R.string.action_no)

                    // Starts the delete for the current id and closes the dialog at once without
                    // waiting for the result. The loading observer disables the buttons while the
                    // request runs.
                    btnConfirm.setOnClickListener {
                        viewModel.deletePeopleData(requireContext(), mPeopleId.toString())
                        dismiss()
                    }

                    // Cancel only closes the dialog; nothing is sent.
                    btnCancel.setOnClickListener {
                        dismiss()
                    }
                    // Makes back presses and outside taps ignored, so the dialog closes only
                    // through its two buttons.
                    setCancelable(false)
                    show()
                }
            }
        }

        // Each header toggles its own flag and then passes the flag, its body view and itself to
        // showListData.
        textInfoPersonal.setOnClickListener {
            isOpenInfoPribadi = !isOpenInfoPribadi
            showListData(isOpenInfoPribadi, textShowInfoPersonal, textInfoPersonal)
        }

        textAddress.setOnClickListener {
            isOpenAlamat = !isOpenAlamat
            showListData(isOpenAlamat, layoutAddressData, textAddress)
        }

        textInfoFamily.setOnClickListener {
            isOpenKeluraga = !isOpenKeluraga
            showListData(isOpenKeluraga, layoutFamily, textInfoFamily)
        }

        textStatusPerkawinan.setOnClickListener {
            isOpenStatusKawin = !isOpenStatusKawin
            showListData(isOpenStatusKawin, layoutStatusPerkawinan, textStatusPerkawinan)
        }

        textPendidikan.setOnClickListener {
            isOpenPendidikan = !isOpenPendidikan
            showListData(isOpenPendidikan, layoutPendidikan, textPendidikan)
        }

        textInfoKesehatan.setOnClickListener {
            isOpenKesehatan = !isOpenKesehatan
            showListData(isOpenKesehatan, layoutInfoKesehatan, textInfoKesehatan)
        }

        textDokumen.setOnClickListener {
            isOpenDokumen = !isOpenDokumen
            showListData(isOpenDokumen, layoutDokumen, textDokumen)
        }
    }

    /**
     * Shows or hides a section body and swaps the header's trailing arrow. With isShow true, the
     * body becomes visible and the header gets the up arrow; with false, the body is hidden and
     * the header gets the down arrow.
     */
    private fun showListData(
        isShow: Boolean,
        view: MaterialTextView,
        textView: MaterialTextView,
    ) {
        view.isVisible = isShow
        // The arrow points up while the section is open and down while it is closed.
        val icon = if (isShow) R.drawable.baseline_arrow_up_24 else R.drawable.baseline_arrow_down_24
        // The relative form places the drawable at the end side of the text, which is the right in
        // left-to-right layouts and the left in right-to-left ones. Passing null clears the other
        // three sides.
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
            null,
            null,
            AppCompatResources.getDrawable(requireContext(), icon),
            null
        )
    }

    /**
     * The fetch runs on every resume, not only the first, so returning from the edit screen
     * reloads the record and the observers refill the screen.
     */
    override fun onResume() {
        super.onResume()
        // toString on a null id sends the text "null" to the view model.
        viewModel.getDetailPeople(requireContext(), mPeopleId.toString())
        binding?.mapView?.onResume()
    }

    /**
     * Forwards the fragment's start to the MapView, as MapView requires for each lifecycle step.
     */
    override fun onStart() {
        super.onStart()
        binding?.mapView?.onStart()
    }

    /**
     * Forwarded so the MapView pauses with the fragment.
     */
    override fun onPause() {
        super.onPause()
        binding?.mapView?.onPause()
    }

    /**
     * Forwarded so the MapView stops with the fragment.
     */
    override fun onStop() {
        super.onStop()
        binding?.mapView?.onStop()
    }

    /**
     * Lets the MapView release memory when the system asks.
     */
    override fun onLowMemory() {
        super.onLowMemory()
        binding?.mapView?.onLowMemory()
    }

    /**
     * Registers four observers against viewLifecycleOwner, so they stop when the view is destroyed
     * and are registered again for each new view. They handle detail data, request success, errors
     * and loading state.
     */
    private fun getLiveData() {
        // The binding is captured once here. The observers run only while this view's lifecycle is
        // active, so during that time it is the same object that binding returns.
        val viewBinding = binding
        // A null record is accepted: each section shows "-" for every value, the coordinates fall
        // back to "0.0", and the name and status texts become empty.
        viewModel.getPeopleDetail.observe(viewLifecycleOwner) { data ->
            showPersonalInfo(data)
            showAddressInfo(data)
            showInfoKesehatan(data)
            showFamilyInfo(data)
            showInfoDokumen(data)
            showInfoPendidikan(data)
            showInfoPerkawinan(data)
            // The coordinates are stored before getMapAsync below, because onMapReady leads to
            // enableLocationComponent, which reads these fields to place the camera.
            mLatitude = data?.lat ?: "0.0"
            mLongitude = data?.long ?: "0.0"
            viewBinding?.textPeopleName?.text = data?.nama
            // Only a status that lowercases to "disetujui" gets the green background. Any other
            // value, including null, gets the orange one.
            if (data?.statusPengajuan?.lowercase() == "disetujui") {
                viewBinding?.textStatus?.setBackgroundResource(R.drawable.background_green_corner)
            } else {
                viewBinding?.textStatus?.setBackgroundResource(R.drawable.background_orange_corner)
            }
            // setText with null shows empty text, so a record with no status shows an empty badge.
            viewBinding?.textStatus?.text = data?.statusPengajuan

            // Requested again on every emission, so onMapReady runs again each time. That sets the
            // style again and moves the camera to the newest coordinates.
            viewBinding?.mapView?.getMapAsync(this@DetailPeopleFragment)

            // Loads with the application context rather than the fragment. While the image loads,
            // and when fotoDiri is null, the placeholder is shown.
            binding?.imageProfile?.let { image ->
                GlideApp.with(requireContext().applicationContext)
                    .load(data?.fotoDiri)
                    .placeholder(R.drawable.profile_placeholder)
                    .into(image)
            }

            // A fresh list is built for each emission, so submitList always receives a new list
            // instance.
            val listPhotos: MutableList<ImageSchoolModel> = arrayListOf()
            listPhotos.apply {
                // A missing photo field becomes Uri.parse of an empty string rather than null, so
                // the list always holds exactly five entries in this fixed order.
                add(ImageSchoolModel("Depan Rumah", Uri.parse(data?.foto1 ?: ""), null, true))
                add(ImageSchoolModel("Tengah Rumah", Uri.parse(data?.foto2 ?: ""), null, true))
                add(ImageSchoolModel("WC", Uri.parse(data?.foto3 ?: ""), null, true))
                add(ImageSchoolModel("Dapur", Uri.parse(data?.foto4 ?: ""), null, true))
                add(ImageSchoolModel("Kamar", Uri.parse(data?.foto5 ?: ""), null, true))
            }
            // Replaces the adapter's list with the five entries built just above.
            mAdapter.submitList(listPhotos)

            // The listener is set again on each emission, so the edit button always carries the
            // most recent record.
            viewBinding?.btnEdit?.setOnClickListener {
                val directions =
                    DetailPeopleFragmentDirections.actionNavigationDetailPeopleToNavigationAddPeopleStep1(
                        isEdit = true,
                        dataPeopleList = data
                    )
                // Navigates to the first add step in edit mode, passing the whole record so that
                // screen can start from it.
                findNavController().navigate(directions)
            }
        }

        // Leaves the screen whenever the view model reports a true success, such as after a
        // delete. Null and false are ignored.
        viewModel.isSuccessRequest.observe(viewLifecycleOwner) { isSuccess ->
            if (isSuccess == true) {
                // Goes through the activity's back handling to pop this screen.
                requireActivity().onBackPressed()
            }
        }

        // The non-null assertion means a null error emission throws NullPointerException here,
        // before handleErrorApi is reached.
        viewModel.error.observe(viewLifecycleOwner) { error ->
            Constant.handleErrorApi(requireActivity(), error!!)
        }

        // Both buttons are disabled only while loading is true. False and null both enable them,
        // so a second delete or an edit cannot start during a request.
        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            viewBinding?.btnDelete?.isEnabled = isLoading != true
            viewBinding?.btnEdit?.isEnabled = isLoading != true
        }
    }

    /**
     * Builds the personal section as label and value pairs. Each label ends in one newline and is
     * coloured black. Each value is black and bold and ends in two newlines, except the last,
     * which has none, so no blank line trails the text. A null value shows as "-".
     */
    private fun showPersonalInfo(data: DataPeopleList?) = binding?.apply {
        // The same black colour is used for labels and values. Only the bold span tells them
        // apart.
        val primaryColor: Int = ContextCompat.getColor(requireContext(), R.color.black)
        val builderFamily = SpannableStringBuilder()
        var mFlagSpannable: Int

        // mFlagSpannable holds the length before each append, so each span covers exactly the text
        // just added. For example, a 10-character label starting at offset 0 gets spans over 0 to
        // 10, and the value after it starts at 10.
        mFlagSpannable = builderFamily.length
        // The label gets only the colour span, not the bold one.
        builderFamily.append("${getString(R.string.hint_no_kk)}\n")
        builderFamily.setSpan(
            ForegroundColorSpan(primaryColor),
            mFlagSpannable,
            builderFamily.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        mFlagSpannable = builderFamily.length
        // For a null noKk, "-\n\n" is appended, and the colour and bold spans both cover those
        // three characters, the two newlines included.
        builderFamily.append("${data?.noKk ?: "-"}\n\n")
        builderFamily.setSpan(
            ForegroundColorSpan(primaryColor),
            mFlagSpannable,
            builderFamily.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // The bold span covers the same range as the colour span set just above, because
        // mFlagSpannable has not moved between them.
        builderFamily.setSpan(
            StyleSpan(Typeface.BOLD),
            mFlagSpannable,
            builderFamily.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        mFlagSpannable = builderFamily.length
        // This label is a literal string, while the other labels here come from string resources.
        builderFamily.append("Kepala keluarga\n")
        builderFamily.setSpan(
            ForegroundColorSpan(primaryColor),
            mFlagSpannable,
            builderFamily.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        mFlagSpannable = builderFamily.length
        builderFamily.append("${data?.namaKepala ?: "-"}\n\n")
        builderFamily.setSpan(
            ForegroundColorSpan(primaryColor),
            mFlagSpannable,
            builderFamily.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        builderFamily.setSpan(
            StyleSpan(Typeface.BOLD),
            mFlagSpannable,
            builderFamily.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        mFlagSpannable = builderFamily.length
        builderFamily.append("${getString(R.string.hint_full_name)}\n")
        builderFamily.setSpan(
            ForegroundColorSpan(primaryColor),
            mFlagSpannable,
            builderFamily.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        mFlagSpannable = builderFamily.length
        builderFamily.append("${data?.nama ?: "-"}\n\n")
        builderFamily.setSpan(
            ForegroundColorSpan(primaryColor),
            mFlagSpannable,
            builderFamily.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        builderFamily.setSpan(
            StyleSpan(Typeface.BOLD),
            mFlagSpannable,
            builderFamily.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        mFlagSpannable = builderFamily.length
        builderFamily.append("${getString(R.string.hint_nik)}\n")
        builderFamily.setSpan(
            ForegroundColorSpan(primaryColor),
            mFlagSpannable,
            builderFamily.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        mFlagSpannable = builderFamily.length
        builderFamily.append("${data?.nik ?: "-"}\n\n")
        builderFamily.setSpan(
            ForegroundColorSpan(primaryColor),
            mFlagSpannable,
            builderFamily.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        builderFamily.setSpan(
            StyleSpan(Typeface.BOLD),
            mFlagSpannable,
            builderFamily.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        mFlagSpannable = builderFamily.length
        builderFamily.append("${getString(R.string.hint_gender)}\n")
        builderFamily.setSpan(
            ForegroundColorSpan(primaryColor),
            mFlagSpannable,
            builderFamily.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        mFlagSpannable = builderFamily.length
        builderFamily.append("${data?.jenisKelamin ?: "-"}\n\n")
        builderFamily.setSpan(
            ForegroundColorSpan(primaryColor),
            mFlagSpannable,
            builderFamily.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        builderFamily.setSpan(
            StyleSpan(Typeface.BOLD),
            mFlagSpannable,
            builderFamily.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        mFlagSpannable = builderFamily.length
        builderFamily.append("${getString(R.string.hint_place_birth)}\n")
        builderFamily.setSpan(
            ForegroundColorSpan(primaryColor),
            mFlagSpannable,
            builderFamily.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        mFlagSpannable = builderFamily.length
        builderFamily.append("${data?.tempatLahir ?: "-"}\n\n")
        builderFamily.setSpan(
            ForegroundColorSpan(primaryColor),
            mFlagSpannable,
            builderFamily.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        builderFamily.setSpan(
            StyleSpan(Typeface.BOLD),
            mFlagSpannable,
            builderFamily.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        mFlagSpannable = builderFamily.length
        builderFamily.append("${getString(R.string.hint_date_birth)}\n")
        builderFamily.setSpan(
            ForegroundColorSpan(primaryColor),
            mFlagSpannable,
            builderFamily.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        mFlagSpannable = builderFamily.length
        builderFamily.append("${data?.tanggalLahir ?: "-"}\n\n")
        builderFamily.setSpan(
            ForegroundColorSpan(primaryColor),
            mFlagSpannable,
            builderFamily.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        builderFamily.setSpan(
            StyleSpan(Typeface.BOLD),
            mFlagSpannable,
            builderFamily.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        mFlagSpannable = builderFamily.length
        builderFamily.append("${getString(R.string.hint_agama)}\n")
        builderFamily.setSpan(
            ForegroundColorSpan(primaryColor),
            mFlagSpannable,
            builderFamily.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        mFlagSpannable = builderFamily.length
        builderFamily.append("${data?.agama ?: "-"}\n\n")
        builderFamily.setSpan(
            ForegroundColorSpan(primaryColor),
            mFlagSpannable,
            builderFamily.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        builderFamily.setSpan(
            StyleSpan(Typeface.BOLD),
            mFlagSpannable,
            builderFamily.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        mFlagSpannable = builderFamily.length
        builderFamily.append("${getString(R.string.hint_suku)}\n")
        builderFamily.setSpan(
            ForegroundColorSpan(primaryColor),
            mFlagSpannable,
            builderFamily.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        mFlagSpannable = builderFamily.length
        builderFamily.append("${data?.suku ?: "-"}\n\n")
        builderFamily.setSpan(
            ForegroundColorSpan(primaryColor),
            mFlagSpannable,
            builderFamily.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        builderFamily.setSpan(
            StyleSpan(Typeface.BOLD),
            mFlagSpannable,
            builderFamily.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        mFlagSpannable = builderFamily.length
        builderFamily.append("${getString(R.string.hint_warganegara)}\n")
        builderFamily.setSpan(
            ForegroundColorSpan(primaryColor),
            mFlagSpannable,
            builderFamily.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        mFlagSpannable = builderFamily.length
        // The last value gets no trailing newline. An empty string here adds nothing, leaving
        // zero-length spans, which the INCLUSIVE_EXCLUSIVE flag allows.
        builderFamily.append(data?.kewarganegaraan ?: "-")
        builderFamily.setSpan(
            ForegroundColorSpan(primaryColor),
            mFlagSpannable,
            builderFamily.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        builderFamily.setSpan(
            StyleSpan(Typeface.BOLD),
            mFlagSpannable,
            builderFamily.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Assigned to the body text view that the textInfoPersonal header shows and hides.
        textShowInfoPersonal.text = builderFamily
    }

    /**
     * Builds the address section with the same label and value pattern as showPersonalInfo: black
     * labels, black bold values, and "-" for null. Only the last value, rw, lacks the two trailing
     * newlines.
     */
    private fun showAddressInfo(data: DataPeopleList?) = binding?.apply {
        val primaryColor: Int = ContextCompat.getColor(requireContext(), R.color.black)
        val builderFamily = SpannableStringBuilder()
        var mFlagSpannable: Int

        mFlagSpannable = builderFamily.length
        builderFamily.append("${getString(R.string.hint_address)}\n")
        builderFamily.setSpan(
            ForegroundColorSpan(primaryColor),
            mFlagSpannable,
            builderFamily.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        mFlagSpannable = builderFamily.length
        builderFamily.append("${data?.alamat ?: "-"}\n\n")
        builderFamily.setSpan(
            ForegroundColorSpan(primaryColor),
            mFlagSpannable,
            builderFamily.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        builderFamily.setSpan(
            StyleSpan(Typeface.BOLD),
            mFlagSpannable,
            builderFamily.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        mFlagSpannable = builderFamily.length
        builderFamily.append("${getString(R.string.hint_desa)}\n")
        builderFamily.setSpan(
            ForegroundColorSpan(primaryColor),
            mFlagSpannable,
            builderFamily.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        mFlagSpannable = builderFamily.length
        builderFamily.append("${data?.kelurahan ?: "-"}\n\n")
        builderFamily.setSpan(
            ForegroundColorSpan(primaryColor),
            mFlagSpannable,
            builderFamily.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        builderFamily.setSpan(
            StyleSpan(Typeface.BOLD),
            mFlagSpannable,
            builderFamily.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        mFlagSpannable = builderFamily.length
        builderFamily.append("${getString(R.string.hint_number_rt)}\n")
        builderFamily.setSpan(
            ForegroundColorSpan(primaryColor),
            mFlagSpannable,
            builderFamily.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        mFlagSpannable = builderFamily.length
        builderFamily.append("${data?.rt ?: "-"}\n\n")
        builderFamily.setSpan(
            ForegroundColorSpan(primaryColor),
            mFlagSpannable,
            builderFamily.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        builderFamily.setSpan(
            StyleSpan(Typeface.BOLD),
            mFlagSpannable,
            builderFamily.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        mFlagSpannable = builderFamily.length
        builderFamily.append("${getString(R.string.hint_number_rw)}\n")
        builderFamily.setSpan(
            ForegroundColorSpan(primaryColor),
            mFlagSpannable,
            builderFamily.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        mFlagSpannable = builderFamily.length
        // rw is the final value, so it is appended without a newline.
        builderFamily.append(data?.rw ?: "-")
        builderFamily.setSpan(
            ForegroundColorSpan(primaryColor),
            mFlagSpannable,
            builderFamily.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        builderFamily.setSpan(
            StyleSpan(Typeface.BOLD),
            mFlagSpannable,
            builderFamily.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Assigned to the body that the textAddress header toggles.
        layoutAddressData.text = builderFamily
    }

    /**
     * Builds the family section with the same label, colour and bold pattern, ending with namaIbu,
     * which has no trailing newlines.
     */
    private fun showFamilyInfo(data: DataPeopleList?) = binding?.apply {
        val primaryColor: Int = ContextCompat.getColor(requireContext(), R.color.black)
        val builderFamily = SpannableStringBuilder()
        var mFlagSpannable: Int

        mFlagSpannable = builderFamily.length
        builderFamily.append("${getString(R.string.hint_no_akte)}\n")
        builderFamily.setSpan(
            ForegroundColorSpan(primaryColor),
            mFlagSpannable,
            builderFamily.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        mFlagSpannable = builderFamily.length
        builderFamily.append("${data?.noAktaLahir ?: "-"}\n\n")
        builderFamily.setSpan(
            ForegroundColorSpan(primaryColor),
            mFlagSpannable,
            builderFamily.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        builderFamily.setSpan(
            StyleSpan(Typeface.BOLD),
            mFlagSpannable,
            builderFamily.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        mFlagSpannable = builderFamily.length
        builderFamily.append("${getString(R.string.hint_status_kk)}\n")
        builderFamily.setSpan(
            ForegroundColorSpan(primaryColor),
            mFlagSpannable,
            builderFamily.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        mFlagSpannable = builderFamily.length
        builderFamily.append("${data?.statusKeluarga ?: "-"}\n\n")
        builderFamily.setSpan(
            ForegroundColorSpan(primaryColor),
            mFlagSpannable,
            builderFamily.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        builderFamily.setSpan(
            StyleSpan(Typeface.BOLD),
            mFlagSpannable,
            builderFamily.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        mFlagSpannable = builderFamily.length
        builderFamily.append("${getString(R.string.hint_nik_ayah)}\n")
        builderFamily.setSpan(
            ForegroundColorSpan(primaryColor),
            mFlagSpannable,
            builderFamily.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        mFlagSpannable = builderFamily.length
        builderFamily.append("${data?.nikAyah ?: "-"}\n\n")
        builderFamily.setSpan(
            ForegroundColorSpan(primaryColor),
            mFlagSpannable,
            builderFamily.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        builderFamily.setSpan(
            StyleSpan(Typeface.BOLD),
            mFlagSpannable,
            builderFamily.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        mFlagSpannable = builderFamily.length
        builderFamily.append("${getString(R.string.hint_nama_ayah)}\n")
        builderFamily.setSpan(
            ForegroundColorSpan(primaryColor),
            mFlagSpannable,
            builderFamily.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        mFlagSpannable = builderFamily.length
        builderFamily.append("${data?.namaAyah ?: "-"}\n\n")
        builderFamily.setSpan(
            ForegroundColorSpan(primaryColor),
            mFlagSpannable,
            builderFamily.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        builderFamily.setSpan(
            StyleSpan(Typeface.BOLD),
            mFlagSpannable,
            builderFamily.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        mFlagSpannable = builderFamily.length
        builderFamily.append("${getString(R.string.hint_nik_ibu)}\n")
        builderFamily.setSpan(
            ForegroundColorSpan(primaryColor),
            mFlagSpannable,
            builderFamily.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        mFlagSpannable = builderFamily.length
        builderFamily.append("${data?.nikIbu ?: "-"}\n\n")
        builderFamily.setSpan(
            ForegroundColorSpan(primaryColor),
            mFlagSpannable,
            builderFamily.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        builderFamily.setSpan(
            StyleSpan(Typeface.BOLD),
            mFlagSpannable,
            builderFamily.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        mFlagSpannable = builderFamily.length
        builderFamily.append("${getString(R.string.hint_nama_ibu)}\n")
        builderFamily.setSpan(
            ForegroundColorSpan(primaryColor),
            mFlagSpannable,
            builderFamily.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        mFlagSpannable = builderFamily.length
        // The final value, appended with no trailing newline so the text view ends on it.
        builderFamily.append(data?.namaIbu ?: "-")
        builderFamily.setSpan(
            ForegroundColorSpan(primaryColor),
            mFlagSpannable,
            builderFamily.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        builderFamily.setSpan(
            StyleSpan(Typeface.BOLD),
            mFlagSpannable,
            builderFamily.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Assigned to the body that the textInfoFamily header toggles.
        layoutFamily.text = builderFamily
    }

    /**
     * Builds the marital section. The first label comes from a resource, and the other four are
     * literal strings. The values follow the same black bold pattern with "-" for null.
     */
    private fun showInfoPerkawinan(data: DataPeopleList?) = binding?.apply {
        val primaryColor: Int = ContextCompat.getColor(requireContext(), R.color.black)
        val builderFamily = SpannableStringBuilder()
        var mFlagSpannable: Int

        mFlagSpannable = builderFamily.length
        builderFamily.append("${getString(R.string.hint_status_kawin)}\n")
        builderFamily.setSpan(
            ForegroundColorSpan(primaryColor),
            mFlagSpannable,
            builderFamily.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        mFlagSpannable = builderFamily.length
        builderFamily.append("${data?.status ?: "-"}\n\n")
        builderFamily.setSpan(
            ForegroundColorSpan(primaryColor),
            mFlagSpannable,
            builderFamily.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        builderFamily.setSpan(
            StyleSpan(Typeface.BOLD),
            mFlagSpannable,
            builderFamily.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        mFlagSpannable = builderFamily.length
        // A literal label. For a null tglNikah the value becomes "-\n\n".
        builderFamily.append("Tanggal Nikah\n")
        builderFamily.setSpan(
            ForegroundColorSpan(primaryColor),
            mFlagSpannable,
            builderFamily.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        mFlagSpannable = builderFamily.length
        builderFamily.append("${data?.tglNikah ?: "-"}\n\n")
        builderFamily.setSpan(
            ForegroundColorSpan(primaryColor),
            mFlagSpannable,
            builderFamily.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        builderFamily.setSpan(
            StyleSpan(Typeface.BOLD),
            mFlagSpannable,
            builderFamily.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        mFlagSpannable = builderFamily.length
        builderFamily.append("Nomor Akte Nikah\n")
        builderFamily.setSpan(
            ForegroundColorSpan(primaryColor),
            mFlagSpannable,
            builderFamily.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        mFlagSpannable = builderFamily.length
        builderFamily.append("${data?.noAktaNikah ?: "-"}\n\n")
        builderFamily.setSpan(
            ForegroundColorSpan(primaryColor),
            mFlagSpannable,
            builderFamily.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        builderFamily.setSpan(
            StyleSpan(Typeface.BOLD),
            mFlagSpannable,
            builderFamily.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        mFlagSpannable = builderFamily.length
        builderFamily.append("Tanggal Cerai\n")
        builderFamily.setSpan(
            ForegroundColorSpan(primaryColor),
            mFlagSpannable,
            builderFamily.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        mFlagSpannable = builderFamily.length
        builderFamily.append("${data?.tglCerai ?: "-"}\n\n")
        builderFamily.setSpan(
            ForegroundColorSpan(primaryColor),
            mFlagSpannable,
            builderFamily.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        builderFamily.setSpan(
            StyleSpan(Typeface.BOLD),
            mFlagSpannable,
            builderFamily.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        mFlagSpannable = builderFamily.length
        builderFamily.append("Nomor Akte Cerai\n")
        builderFamily.setSpan(
            ForegroundColorSpan(primaryColor),
            mFlagSpannable,
            builderFamily.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        mFlagSpannable = builderFamily.length
        // noAktaCerai is last, so it has no trailing newline.
        builderFamily.append(data?.noAktaCerai ?: "-")
        builderFamily.setSpan(
            ForegroundColorSpan(primaryColor),
            mFlagSpannable,
            builderFamily.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        builderFamily.setSpan(
            StyleSpan(Typeface.BOLD),
            mFlagSpannable,
            builderFamily.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Assigned to the body that textStatusPerkawinan toggles.
        layoutStatusPerkawinan.text = builderFamily
    }

    /**
     * Builds the section for work and schooling from four literal labels. Worked through:
     * "Pekerjaan\n" is 10 characters, so its colour span is 0 to 10. A null pekerjaan adds
     * "-\n\n", which gets colour and bold over 10 to 13.
     */
    private fun showInfoPendidikan(data: DataPeopleList?) = binding?.apply {
        val primaryColor: Int = ContextCompat.getColor(requireContext(), R.color.black)
        val builderFamily = SpannableStringBuilder()
        var mFlagSpannable: Int

        mFlagSpannable = builderFamily.length
        builderFamily.append("Pekerjaan\n")
        builderFamily.setSpan(
            ForegroundColorSpan(primaryColor),
            mFlagSpannable,
            builderFamily.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        mFlagSpannable = builderFamily.length
        builderFamily.append("${data?.pekerjaan ?: "-"}\n\n")
        builderFamily.setSpan(
            ForegroundColorSpan(primaryColor),
            mFlagSpannable,
            builderFamily.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        builderFamily.setSpan(
            StyleSpan(Typeface.BOLD),
            mFlagSpannable,
            builderFamily.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        mFlagSpannable = builderFamily.length
        builderFamily.append("Pendidikan Terakhir\n")
        builderFamily.setSpan(
            ForegroundColorSpan(primaryColor),
            mFlagSpannable,
            builderFamily.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        mFlagSpannable = builderFamily.length
        builderFamily.append("${data?.jenjangTerkahir ?: "-"}\n\n")
        builderFamily.setSpan(
            ForegroundColorSpan(primaryColor),
            mFlagSpannable,
            builderFamily.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        builderFamily.setSpan(
            StyleSpan(Typeface.BOLD),
            mFlagSpannable,
            builderFamily.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        mFlagSpannable = builderFamily.length
        builderFamily.append("Pendidikan Ditempuh Saat Ini\n")
        builderFamily.setSpan(
            ForegroundColorSpan(primaryColor),
            mFlagSpannable,
            builderFamily.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        mFlagSpannable = builderFamily.length
        builderFamily.append("${data?.jenjangDitempuh ?: "-"}\n\n")
        builderFamily.setSpan(
            ForegroundColorSpan(primaryColor),
            mFlagSpannable,
            builderFamily.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        builderFamily.setSpan(
            StyleSpan(Typeface.BOLD),
            mFlagSpannable,
            builderFamily.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        mFlagSpannable = builderFamily.length
        builderFamily.append("Alasan Tidak Melanjutkan Pendidikan (opsional)\n")
        builderFamily.setSpan(
            ForegroundColorSpan(primaryColor),
            mFlagSpannable,
            builderFamily.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        mFlagSpannable = builderFamily.length
        // alasan is the final value and is appended without newlines. A null value still shows
        // "-".
        builderFamily.append(data?.alasan ?: "-")
        builderFamily.setSpan(
            ForegroundColorSpan(primaryColor),
            mFlagSpannable,
            builderFamily.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        builderFamily.setSpan(
            StyleSpan(Typeface.BOLD),
            mFlagSpannable,
            builderFamily.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Assigned to the body that textPendidikan toggles.
        layoutPendidikan.text = builderFamily
    }

    /**
     * Builds the health section with literal labels in the shared pattern. For example, "Cacat\n"
     * spans 0 to 6, and a null cacat then adds "-\n\n" over 6 to 9, in bold.
     */
    private fun showInfoKesehatan(data: DataPeopleList?) = binding?.apply {
        val primaryColor: Int = ContextCompat.getColor(requireContext(), R.color.black)
        val builderFamily = SpannableStringBuilder()
        var mFlagSpannable: Int

        mFlagSpannable = builderFamily.length
        builderFamily.append("Cacat\n")
        builderFamily.setSpan(
            ForegroundColorSpan(primaryColor),
            mFlagSpannable,
            builderFamily.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        mFlagSpannable = builderFamily.length
        builderFamily.append("${data?.cacat ?: "-"}\n\n")
        builderFamily.setSpan(
            ForegroundColorSpan(primaryColor),
            mFlagSpannable,
            builderFamily.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        builderFamily.setSpan(
            StyleSpan(Typeface.BOLD),
            mFlagSpannable,
            builderFamily.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        mFlagSpannable = builderFamily.length
        builderFamily.append("Kehamilan (opsional)\n")
        builderFamily.setSpan(
            ForegroundColorSpan(primaryColor),
            mFlagSpannable,
            builderFamily.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        mFlagSpannable = builderFamily.length
        builderFamily.append("${data?.hamil ?: "-"}\n\n")
        builderFamily.setSpan(
            ForegroundColorSpan(primaryColor),
            mFlagSpannable,
            builderFamily.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        builderFamily.setSpan(
            StyleSpan(Typeface.BOLD),
            mFlagSpannable,
            builderFamily.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        mFlagSpannable = builderFamily.length
        builderFamily.append("Golongan Darah\n")
        builderFamily.setSpan(
            ForegroundColorSpan(primaryColor),
            mFlagSpannable,
            builderFamily.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        mFlagSpannable = builderFamily.length
        builderFamily.append("${data?.golonganDarah ?: "-"}\n\n")
        builderFamily.setSpan(
            ForegroundColorSpan(primaryColor),
            mFlagSpannable,
            builderFamily.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        builderFamily.setSpan(
            StyleSpan(Typeface.BOLD),
            mFlagSpannable,
            builderFamily.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        mFlagSpannable = builderFamily.length
        builderFamily.append("BPJS Tenaga Kerja\n")
        builderFamily.setSpan(
            ForegroundColorSpan(primaryColor),
            mFlagSpannable,
            builderFamily.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        mFlagSpannable = builderFamily.length
        builderFamily.append("${data?.bpjsTenaga ?: "-"}\n\n")
        builderFamily.setSpan(
            ForegroundColorSpan(primaryColor),
            mFlagSpannable,
            builderFamily.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        builderFamily.setSpan(
            StyleSpan(Typeface.BOLD),
            mFlagSpannable,
            builderFamily.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        mFlagSpannable = builderFamily.length
        builderFamily.append("BPJS Kesehatan\n")
        builderFamily.setSpan(
            ForegroundColorSpan(primaryColor),
            mFlagSpannable,
            builderFamily.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        mFlagSpannable = builderFamily.length
        // bpjsKesehatan closes the section with no newline after it.
        builderFamily.append(data?.bpjsKesehatan ?: "-")
        builderFamily.setSpan(
            ForegroundColorSpan(primaryColor),
            mFlagSpannable,
            builderFamily.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        builderFamily.setSpan(
            StyleSpan(Typeface.BOLD),
            mFlagSpannable,
            builderFamily.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Assigned to the body that textInfoKesehatan toggles.
        layoutInfoKesehatan.text = builderFamily
    }

    /**
     * Builds the documents section from four literal labels. Each value is bold and black, with
     * "-" standing in for null.
     */
    private fun showInfoDokumen(data: DataPeopleList?) = binding?.apply {
        val primaryColor: Int = ContextCompat.getColor(requireContext(), R.color.black)
        val builderFamily = SpannableStringBuilder()
        var mFlagSpannable: Int

        mFlagSpannable = builderFamily.length
        builderFamily.append("Nomor Paspor (opsional)\n")
        builderFamily.setSpan(
            ForegroundColorSpan(primaryColor),
            mFlagSpannable,
            builderFamily.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        mFlagSpannable = builderFamily.length
        builderFamily.append("${data?.noPassport ?: "-"}\n\n")
        builderFamily.setSpan(
            ForegroundColorSpan(primaryColor),
            mFlagSpannable,
            builderFamily.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        builderFamily.setSpan(
            StyleSpan(Typeface.BOLD),
            mFlagSpannable,
            builderFamily.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        mFlagSpannable = builderFamily.length
        builderFamily.append("Tanggal Berakhir Paspor (opsional)\n")
        builderFamily.setSpan(
            ForegroundColorSpan(primaryColor),
            mFlagSpannable,
            builderFamily.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        mFlagSpannable = builderFamily.length
        builderFamily.append("${data?.tanggalBerakhirPassport ?: "-"}\n\n")
        builderFamily.setSpan(
            ForegroundColorSpan(primaryColor),
            mFlagSpannable,
            builderFamily.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        builderFamily.setSpan(
            StyleSpan(Typeface.BOLD),
            mFlagSpannable,
            builderFamily.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        mFlagSpannable = builderFamily.length
        builderFamily.append("KTP Elektronik\n")
        builderFamily.setSpan(
            ForegroundColorSpan(primaryColor),
            mFlagSpannable,
            builderFamily.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        mFlagSpannable = builderFamily.length
        builderFamily.append("${data?.ktp ?: "-"}\n\n")
        builderFamily.setSpan(
            ForegroundColorSpan(primaryColor),
            mFlagSpannable,
            builderFamily.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        builderFamily.setSpan(
            StyleSpan(Typeface.BOLD),
            mFlagSpannable,
            builderFamily.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        mFlagSpannable = builderFamily.length
        builderFamily.append("Status Rekam\n")
        builderFamily.setSpan(
            ForegroundColorSpan(primaryColor),
            mFlagSpannable,
            builderFamily.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        mFlagSpannable = builderFamily.length
        // statusRekam is the last value, so nothing follows it.
        builderFamily.append(data?.statusRekam ?: "-")
        builderFamily.setSpan(
            ForegroundColorSpan(primaryColor),
            mFlagSpannable,
            builderFamily.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        builderFamily.setSpan(
            StyleSpan(Typeface.BOLD),
            mFlagSpannable,
            builderFamily.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Assigned to the body that textDokumen toggles.
        layoutDokumen.text = builderFamily
    }

    /**
     * Runs when the view is torn down while the fragment itself may remain, for example on the
     * back stack.
     */
    override fun onDestroyView() {
        // The MapView goes with the view, so it is destroyed here, while the binding still holds
        // it.
        binding?.mapView?.onDestroy()
        super.onDestroyView()
        // Dropping the binding after super.onDestroyView means the view tree is no longer
        // referenced. Every later binding?. access in this class then does nothing.
        _binding = null
    }

    /**
     * Adds an empty GeoJSON source under the shared id. It has to exist in the loaded style before
     * setUpLayer adds the layer that names it.
     */
    private fun setUpSource(loadedMapStyle: Style) {
        loadedMapStyle.addSource(GeoJsonSource(geoJsonSourceLayerId))
    }

    /**
     * Adds a symbol layer with the id "land", drawn from the shared source, that draws the image
     * named by symbolIconId. The offset of 0 and -8 moves each icon 8 pixels up from its point.
     */
    private fun setUpLayer(loadedMapStyle: Style) {
        loadedMapStyle.addLayer(
            SymbolLayer("land", geoJsonSourceLayerId).withProperties(
                PropertyFactory.iconImage(symbolIconId),
                PropertyFactory.iconOffset(arrayOf(0f, -8f))
            ))
    }

    /**
     * Called after getMapAsync. Because the detail observer calls getMapAsync on every emission,
     * this can run more than once for the same view.
     */
    override fun onMapReady(mapboxMap: MapboxMap) {
        this.mapboxMap = mapboxMap
        // The callback runs only after the style has loaded. Location setup and the camera move
        // come first, and the source is added before the layer that refers to it.
        mapboxMap.setStyle("mapbox://styles/mapbox/traffic-day-v2") {
            enableLocationComponent(it)
            setUpSource(it)
            setUpLayer(it)
        }
    }

    /**
     * Turns on the location component, which needs a style that has finished loading, only when
     * location permission is already granted; the camera goes to the person either way.
     */
    private fun enableLocationComponent(loadedMapStyle: Style) {
        // Check if permissions are enabled
        if (PermissionsManager.areLocationPermissionsGranted(requireContext())) {
            // Get an instance of the component
            val locationComponent = mapboxMap.locationComponent

            // Activate with options
            locationComponent.activateLocationComponent(
                LocationComponentActivationOptions.builder(requireContext(), loadedMapStyle)
                    .useDefaultLocationEngine(false)
                    .build()
            )

            // Enable to make component visible
            if (ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED) {
                // Returning here also skips the camera move at the end of this method, so the
                // camera stays where it is.
                return
            }
            // Enabling has to follow activateLocationComponent above. The camera and render modes
            // set next apply to the component that was just activated.
            locationComponent.isLocationComponentEnabled = true

            // Set the component's camera mode
            locationComponent.cameraMode = CameraMode.TRACKING

            // Set the component's render mode
            locationComponent.renderMode = RenderMode.COMPASS
        }

        // Moves the camera to the person's stored coordinates at zoom 13, with or without location
        // permission. For example, "-6.82" and "107.14" give LatLng(-6.82, 107.14).
        mapboxMap.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(mLatitude?.toDouble() ?: 0.0, mLongitude?.toDouble() ?: 0.0),
                13.0
            )
        )
    }

    /**
     * Shows a long toast with the permission explanation text, whichever permissions are listed.
     */
    override fun onExplanationNeeded(permissionsToExplain: MutableList<String>) {
        Toast.makeText(requireContext(), R.string.user_location_permission_explanation, Toast.LENGTH_LONG).show()
    }

    /**
     * A grant re-runs enableLocationComponent on the current style, which also moves the camera
     * again. A denial only shows a toast. Both branches need mapboxMap to have been assigned in
     * onMapReady.
     */
    override fun onPermissionResult(granted: Boolean) {
        if (granted) {
            // getStyle returns the style only once it has loaded, which enableLocationComponent
            // requires.
            mapboxMap.getStyle {
                enableLocationComponent(it)
            }
        } else {
            // The map stays usable without location. Only the location component is left off.
            Toast.makeText(requireContext(), R.string.user_location_permission_not_granted, Toast.LENGTH_LONG).show()
        }
    }

}
