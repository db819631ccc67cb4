/*
 * Lets the user add a new school facility or edit an existing one; the isEdit navigation argument
 * picks the mode. In edit mode the form, ids, photos and coordinates come from the passed
 * DetailSchoolData. In add mode the area, RT and RW come from values the app has stored, and the
 * coordinates come from GpsTracker until the user taps or drags the map. EducationViewModel
 * supplies the education-level, kecamatan and kelurahan lists, which feed a dropdown and bottom
 * sheets, and it also takes the multipart save request. The fragment passes its own lifecycle
 * calls on to the MapView, and a success signal from the view model closes the screen.
 */
package com.jaldadex.egarasi.view.school

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageView
import com.canhub.cropper.setAspectRatio
import com.canhub.cropper.setGuidelines
import com.canhub.cropper.setImageSource
import com.canhub.cropper.setOutputCompressFormat
import com.canhub.cropper.setRequestedSize
import com.canhub.cropper.options
import com.jaldadex.egarasi.MyApp
import com.jaldadex.egarasi.R
import com.jaldadex.egarasi.databinding.FragmentEditSchoolBinding
import com.jaldadex.egarasi.gps.GpsTracker
import com.jaldadex.egarasi.gps.LocationChangeCallback
import com.jaldadex.egarasi.model.home.ItemModel
import com.jaldadex.egarasi.model.school.DetailSchoolData
import com.jaldadex.egarasi.model.school.ImageSchoolModel
import com.jaldadex.egarasi.utils.Constant
import com.jaldadex.egarasi.view.home.DestinationBottomSheet
import com.jaldadex.egarasi.view.people.DestinationListAdapter
import com.jaldadex.egarasi.view.people.DestinationView
import com.jaldadex.egarasi.viewmodel.EducationViewModel
import com.mapbox.android.core.location.LocationEngine
import com.mapbox.android.core.location.LocationEngineProvider
import com.mapbox.android.core.location.LocationEngineRequest
import com.mapbox.android.core.permissions.PermissionsListener
import com.mapbox.android.core.permissions.PermissionsManager
import com.mapbox.android.gestures.MoveGestureDetector
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions
import com.mapbox.mapboxsdk.location.modes.CameraMode
import com.mapbox.mapboxsdk.location.modes.RenderMode
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconImage
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconOffset
import com.mapbox.mapboxsdk.style.layers.SymbolLayer
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import com.permissionx.guolindev.PermissionX
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import kotlin.properties.Delegates

/**
 * Implements DestinationView to receive area picks from the bottom-sheet adapters and AddImageView
 * to receive the add-photo action from the image adapter. It also implements OnMapReadyCallback
 * and PermissionsListener for the map and its location-permission flow.
 */
class EditSchoolFragment : Fragment(), DestinationView, AddImageView, OnMapReadyCallback, PermissionsListener {

    /**
     * Set in onCreateView and cleared in onDestroyView; the getter below is nullable, so every use
     * goes through ?. and does nothing once the view is gone.
     */
    private var _binding: FragmentEditSchoolBinding? = null
    private val binding get() = _binding
    /**
     * Created in initView and read in getLocation, which runs from onResume, after onViewCreated
     * has already set it.
     */
    private lateinit var gpsTracker: GpsTracker

    // Field Data
    var mEducationLevelId: String? = null
    private var educationLevelName : String? = null
    private var mSchoolName: String? = null
    /**
     * Written by getDataForEdited, getLocation, a map tap and the end of a map drag; the save
     * button reads whichever value was written last.
     */
    var mLatitude: Double? = null
    var mLongitude: Double? = null
    private var mRt: String? = null
    private var mRw: String? = null
    private var mKelurahanId: String? = null
    private var mKecamatanId: String? = null
    /**
     * Checked as == true or != true in most places, so a null value follows the add path;
     * initImageList checks == false, so for null it adds no add-photo tile.
     */
    private var mIsEditData: Boolean? = null
    // Set once the user places the school on the map; the GPS fix no longer moves it then.
    private var isLocationChosen = false

    /**
     * Rebuilt by the list observers and handed to a new bottom-sheet adapter on each click.
     */
    private var mKecamatanList: MutableList<ItemModel> = mutableListOf()
    private var mKelurahanList: MutableList<ItemModel> = mutableListOf()
    /**
     * Backs the image adapter: existing photo URLs in edit mode, or the add tile in add mode,
     * followed by each cropped image. Only imgFileList below is uploaded, so existing photos are
     * never sent again.
     */
    private var mPhotoList : ArrayList<ImageSchoolModel> = ArrayList()

    /**
     * notNull throws if read before initView assigns it, so initView must run before
     * getDataForEdited and initImageList submit lists.
     */
    private var mAdapter: ImageSchoolAdapter by Delegates.notNull()
    private var imgFileList = ArrayList<Uri?>()
    /**
     * Shared by every saveImageBody call and overwritten on each call.
     */
    private var request : RequestBody? = null
    /**
     * Uses the same keys on every save press, so each press replaces the values from the last one.
     */
    private var reportDataMap = HashMap<String, RequestBody>()
    private var imageBody : MutableList<MultipartBody.Part> = arrayListOf()
    private val viewModel: EducationViewModel by viewModels()
    // MAPBOX
    lateinit var mapboxMap: MapboxMap
    private lateinit var permissionsManager: PermissionsManager
    private lateinit var locationEngine: LocationEngine
    private val defaultIntervalInMilliseconds: Long = 1000L
    private val geoJsonSourceLayerId = "GeoJsonSourceLayerId"
    private val symbolIconId = "SymbolIconId"
    /**
     * With the 1000 ms interval, location batches wait at most 5000 ms.
     */
    private val defaultMaxWaitTime = defaultIntervalInMilliseconds * 5
    /**
     * Replaced by the navigation argument in initView.
     */
    private var mDetailSchoolData: DetailSchoolData? = DetailSchoolData()
    /**
     * Registered with locationEngine in initLocationEngine and removed in onDestroy.
     */
    private val callback = LocationChangeCallback(this@EditSchoolFragment)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, so the access token is set before onCreateView inflates the layout
        // holding the MapView.
        Mapbox.getInstance(requireContext(), getString(R.string.mapbox_access_token))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        _binding = FragmentEditSchoolBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: initView sets the mode and the adapter, initImageList reads both, and
        // getLiveData then attaches the observers.
        initView(savedInstanceState)
        initImageList()
        getLiveData()
    }

    private fun initView(savedInstanceState: Bundle?) = with(binding) {
        val bundle = Bundle(arguments)
        mEducationLevelId = EditSchoolFragmentArgs.fromBundle(bundle).educationLevelId
        educationLevelName = EditSchoolFragmentArgs.fromBundle(bundle).educationLevelName
        mDetailSchoolData = EditSchoolFragmentArgs.fromBundle(bundle).detailSchoolData
        mIsEditData = EditSchoolFragmentArgs.fromBundle(bundle).isEdit
        gpsTracker = GpsTracker(requireContext())
        mAdapter = ImageSchoolAdapter(false, this@EditSchoolFragment)
        // Request Data
        getDataForEdited()
        // init mapbox
        this?.mapView?.onCreate(savedInstanceState)
        this?.mapView?.getMapAsync(this@EditSchoolFragment)
        // While a finger moves on the map, the scroll view is told not to intercept, so a drag
        // pans the map instead of the page. Lifting or cancelling releases it, and the event
        // always goes on to the map.
        this?.mapView?.setOnTouchListener { view, motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_MOVE -> _binding?.scrollView?.requestDisallowInterceptTouchEvent(true)
                MotionEvent.ACTION_CANCEL -> scrollView.requestDisallowInterceptTouchEvent(false)
                MotionEvent.ACTION_UP -> scrollView.requestDisallowInterceptTouchEvent(false)
            }
            mapView.onTouchEvent(motionEvent)
        }
        // Init User Data (add mode only: edit mode keeps the school's own area, RT and RW)
        lifecycleScope.launch {
            if (mIsEditData == true) return@launch
            mKecamatanId = MyApp.instance.readStringDataStore(requireContext(), "kecamatan_id")
            mKelurahanId = MyApp.instance.readStringDataStore(requireContext(), "kelurahan_id")
            val rt = MyApp.instance.readStringDataStore(requireContext(), "user_rt")
            val rw = MyApp.instance.readStringDataStore(requireContext(), "user_rw")
            val kecamatanName = MyApp.instance.readStringDataStore(requireContext(), "kecamatan")
            val kelurahanName = MyApp.instance.readStringDataStore(requireContext(), "kelurahan")
            this@with?.inputKecamatan?.setText(kecamatanName)
            this@with?.inputKelurahan?.setText(kelurahanName)
            this@with?.inputRT?.setText(rt)
            this@with?.inputRW?.setText(rw)
        }
        // Image List
        this?.rvImageList?.setHasFixedSize(false)
        this?.rvImageList?.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        this?.rvImageList?.adapter = mAdapter

        // On each press the text fields are read, the form is validated, the image parts and text
        // parts are rebuilt, and the request goes to the update or add call depending on the mode.
        this?.btnSaveData?.setOnClickListener {
            getInputData()
            if (validationData()) {
                // Part names follow the position in imgFileList, and the index advances even when
                // a body is null. For example, a null second entry gives parts foto_sekolah[0] and
                // foto_sekolah[2]. The parts are built anew on every press.
                imageBody.clear()
                if (imgFileList.isNotEmpty()) {
                    var index = 0
                    imgFileList.forEach { file ->
                        val body = saveImageBody(file?.let { getFile(it) }, "$index")
                        if (body != null) {
                            imageBody.add(body)
                        }
                        index += 1
                    }
                }
                // Each value goes through toString, so a null id, RT, RW or coordinate is sent as
                // the text null; a coordinate of 1.5 is sent as "1.5".
                reportDataMap["jenjang_id"] = setRequestBody(mEducationLevelId.toString())
                reportDataMap["kecamatan_id"] = setRequestBody(mKecamatanId.toString())
                reportDataMap["kelurahan_id"] = setRequestBody(mKelurahanId.toString())
                reportDataMap["nama"] = setRequestBody(mSchoolName.toString())
                reportDataMap["rt"] = setRequestBody(mRt.toString())
                reportDataMap["rw"] = setRequestBody(mRw.toString())
                reportDataMap["lat"] = setRequestBody(mLatitude.toString())
                reportDataMap["long"] = setRequestBody(mLongitude.toString())

                // Edit mode sends the record id from the detail passed in, along with the same map
                // and image parts.
                if (mIsEditData == true) {
                    // Edit Data
                    viewModel.updateSchoolData(requireContext(), mDetailSchoolData?.id.toString(), reportDataMap, imageBody)
                } else {
                    // Add Data
                    viewModel.addEducationRequest(requireContext(), reportDataMap, imageBody)
                }
            } else {
                // Shown when validationData fails; no request is sent.
                Toast.makeText(requireContext(), "Foto dan data lainnya wajib diisi", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * In edit mode the text fields show "-" for any missing detail value, and the level, area ids
     * and coordinates are taken from the detail.
     */
    private fun getDataForEdited() = with(binding) {
        if (mIsEditData == true) {
            this?.btnSaveData?.text = getString(R.string.action_edit)
            (requireActivity() as AppCompatActivity).supportActionBar?.title = "Edit Fasilitas"
            mDetailSchoolData?.fotoSekolah?.forEach {
                mPhotoList.add(ImageSchoolModel("", Uri.parse(it), null, true))
            }
            mAdapter.submitList(mPhotoList)
            this?.inputSchoolName?.setText(mDetailSchoolData?.nama?: "-")
            this?.inputRT?.setText(mDetailSchoolData?.rt?: "-")
            this?.inputRW?.setText(mDetailSchoolData?.rw?: "-")
            this?.inputEducation?.setText(mDetailSchoolData?.jenjang?: "-")
            this?.inputKecamatan?.setText(mDetailSchoolData?.kecamatan?: "-")
            this?.inputKelurahan?.setText(mDetailSchoolData?.kelurahan?: "-")
            mEducationLevelId = mDetailSchoolData?.jenjangId
            mKecamatanId = mDetailSchoolData?.kecamatanId
            mKelurahanId = mDetailSchoolData?.kelurahanId
            mLatitude = mDetailSchoolData?.lat?.toDouble()?: 0.0
            mLongitude = mDetailSchoolData?.long?.toDouble()?: 0.0
        } else {
            // In add mode the level name comes from the navigation argument, while its id,
            // mEducationLevelId, is already set in initView.
            this?.inputEducation?.setText(educationLevelName)
            this?.btnSaveData?.text = getString(R.string.action_save_data)
            requireActivity().setTitle("Tambah Fasilitas")
        }
    }

    private fun getLocation() {
        // Coordinates are kept unchanged when GpsTracker reports no location, in edit mode, which
        // keeps the school's own, and once a point is chosen on the map. Until then this runs on
        // every resume once permission is granted, so a fresh fix replaces earlier coordinates.
        if (gpsTracker.canGetLocation() && mIsEditData != true && !isLocationChosen) {
            mLatitude = gpsTracker.latitude
            mLongitude = gpsTracker.longitude
        }
    }

    /**
     * Must run before validationData and the save map, which both read the fields it sets.
     */
    private fun getInputData() = with(binding) {
        mSchoolName = this?.inputSchoolName?.text.toString()
        mRt = this?.inputRT?.text.toString()
        mRw = this?.inputRW?.text.toString()
    }

    /**
     * Only the school name, through Constant.isTextEmpty, and the presence of an education level
     * id are checked.
     */
    private fun validationData(): Boolean {
        val isTextEmpty = Constant.isTextEmpty(mSchoolName)
        return !isTextEmpty && mEducationLevelId != null
    }

    /**
     * All observers use viewLifecycleOwner, so they stop when the view is destroyed and come back
     * with a new view.
     */
    private fun getLiveData() = viewModel.apply {
        with(binding) {
            // A true value goes back one step through the activity, leaving this screen.
            isSuccessRequest.observe(viewLifecycleOwner) { isSuccess ->
                if (isSuccess == true) {
                    requireActivity().onBackPressed()
                }
            }
            // For example, with levels A (id 3) and B (id 7), typing may filter the dropdown to
            // show only B at position 0. getItem(0) is then "B", indexOf gives 1 and the id
            // becomes "7". When two levels share a name, indexOf returns the first one.
            getEduLevelList.observe(viewLifecycleOwner) { educationLevel ->
                val levelNames : ArrayList<String> = arrayListOf()
                // Throws if the list is null. levelNames is built in the same order as educationLevel,
                // so the name clicked in the (typing-filtered) dropdown maps back to that entry's id.
                educationLevel!!.forEach { level ->
                    levelNames.add(level.nama.toString())
                }
                val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line, levelNames)
                this?.inputEducation?.setAdapter(adapter)
                this?.inputEducation?.setOnItemClickListener { _, _, position, _ ->
                    mEducationLevelId = educationLevel[levelNames.indexOf(adapter.getItem(position))].id.toString()
                }
            }
            // Every emission replaces the click listener. Each click builds a new adapter, stores
            // it in the shared Constant field, passes this fragment as the DestinationView, and
            // adds a new bottom sheet to childFragmentManager.
            getKecamatanList.observe(viewLifecycleOwner) { listKecamatan ->
                mKecamatanList.clear()
                listKecamatan?.forEach {
                    val mKecamatanItem = ItemModel(it.id.toString(), it.nama.toString())
                    mKecamatanList.add(mKecamatanItem)
                }
                this?.inputKecamatan?.setOnClickListener {
                    Constant.mAdapterKecamatanItem = DestinationListAdapter(true, this@EditSchoolFragment)
                    Constant.mAdapterKecamatanItem.submitList(mKecamatanList)
                    val mKecamatanSheet =
                        DestinationBottomSheet(true, "Pilih Kecamatan", "Pencarian")
                    Constant.mAdapterKecamatanItem.setBottomSheet(mKecamatanSheet)
                    val mKecamatanSheetMange = childFragmentManager.beginTransaction()
                    mKecamatanSheetMange.add(mKecamatanSheet, "KecamatanBottomSheet")
                    mKecamatanSheetMange.commit()
                }
            }
            // This list is loaded only after onSelectKecamatan calls getListKelurahan; until the
            // first emission the fragment sets no click listener on inputKelurahan.
            getKelurahanList.observe(viewLifecycleOwner) { listKelurahan ->
                mKelurahanList.clear()
                listKelurahan?.forEach { kelurahanModel ->
                    val mKelurahanItem = ItemModel(kelurahanModel.id.toString(), kelurahanModel.nama.toString())
                    mKelurahanList.add(mKelurahanItem)
                }
                this?.inputKelurahan?.setOnClickListener {
                    Constant.mAdapterKelurahanItem = DestinationListAdapter(false, this@EditSchoolFragment)
                    Constant.mAdapterKelurahanItem.submitList(mKelurahanList)
                    val mKelurahanSheet =
                        DestinationBottomSheet(false, "Pilih Kelurahan/Desa", "Pencarian")
                    Constant.mAdapterKelurahanItem.setBottomSheet(mKelurahanSheet)
                    val mKelurahanSheetMange = childFragmentManager.beginTransaction()
                    mKelurahanSheetMange.add(mKelurahanSheet, "KelurahanBottomSheet")
                    mKelurahanSheetMange.commit()
                }
            }
            // The message must not be null; it is passed to Constant.handleErrorApi with the
            // activity.
            error.observe(viewLifecycleOwner) { message ->
                Constant.handleErrorApi(requireActivity(), message!!)
            }
            // The shadow and the progress bar are shown and hidden together.
            loading.observe(viewLifecycleOwner) { isLoading ->
                this?.shadow?.visibility = if (isLoading!!) View.VISIBLE else View.GONE
                this?.progressBar?.visibility = if (isLoading!!) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Runs on every resume. If both the GPS and network providers are off, it opens the location
     * settings; coming back from them resumes the fragment, which checks again. Otherwise it reads
     * the GPS fix and resumes the MapView, so the MapView's onResume happens only on this path.
     */
    private fun cekAndGrantedPermissionLocation() {
        Constant.checkLocationPermission(this@EditSchoolFragment) { isGranted ->
            if (isGranted) {
                // Dapatkan LocationManager
                val locationManager = requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
                // Cek apakah penyedia lokasi GPS aktif
                val isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                // Cek apakah penyedia lokasi Network aktif
                val isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                // Jika kedua penyedia lokasi tidak aktif, arahkan pengguna ke pengaturan lokasi
                if (!isGpsEnabled && !isNetworkEnabled) {
                    Toast.makeText(requireContext(), getString(R.string.loc_accuracy), Toast.LENGTH_SHORT).show()
                    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    startActivity(intent)
                } else {
                    // Lokasi sudah diaktifkan, dapatkan lokasi
                    getLocation()
                    _binding?.mapView?.onResume()
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding?.mapView?.onSaveInstanceState(outState)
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

    override fun onDestroy() {
        super.onDestroy()
        // locationEngine is assigned only in initLocationEngine, which runs only once location
        // permission is granted, so it may never be set.
        if (::locationEngine.isInitialized) {
            locationEngine.removeLocationUpdates(callback)
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding?.mapView?.onLowMemory()
    }

    /**
     * Both lists are requested again on each resume, and each emission rebuilds its adapter and
     * listeners.
     */
    override fun onResume() {
        super.onResume()
        cekAndGrantedPermissionLocation()
        viewModel.getListKecamatan()
        viewModel.getEducationList(requireContext())
    }

    /**
     * The add tile sits at index 0 of mPhotoList, and cropped images are appended after it.
     */
    private fun initImageList() {
        if (mIsEditData == false) {
            mPhotoList.add(ImageSchoolModel("", null, R.drawable.icon_add_home, false))
            mAdapter.submitList(mPhotoList)
        }
    }

    override fun onDestroyView() {
        // The MapView goes with the view, so it is destroyed here, while the binding still holds
        // it.
        binding?.mapView?.onDestroy()
        super.onDestroyView()
        _binding = null
    }

    /**
     * Picking a kecamatan requests its kelurahan list and clears the kelurahan text field.
     */
    override fun onSelectKecamatan(id: String?, name: String?) {
        binding?.inputKecamatan?.setText(name)
        mKecamatanId = id
        viewModel.getListKelurahan(mKecamatanId)
        // Reset Kelurahan
        binding?.inputKelurahan?.setText("")
    }

    override fun onSelectKelurahan(id: String?, name: String?) {
        binding?.inputKelurahan?.setText(name)
        mKelurahanId = id
    }

    /**
     * Copies the picked content into the app's files directory, named by Constant.getFileName, so
     * two picks with the same name write to the same file. It returns null if no stream opens or
     * if anything throws.
     */
    private fun getFile(uri: Uri): File? {
        val destinationFilename = File(requireActivity().filesDir.path + File.separatorChar + Constant.getFileName(requireContext(), uri))
        // If opening or copying fails, null is returned, so no missing or partly written file is
        // sent.
        try {
            requireActivity().contentResolver.openInputStream(uri).use { ins -> ins?.let { createFileFromStream(it, destinationFilename) } } ?: return null
        } catch (ignored: Exception) {
            return null
        }
        return destinationFilename
    }

    /**
     * Copies 4096 bytes at a time until read returns -1. A 10000-byte image is written in chunks
     * of 4096, 4096 and 1808 bytes.
     */
    private fun createFileFromStream(ins: InputStream, destination: File) {
        try {
            FileOutputStream(destination).use { os ->
                val buffer = ByteArray(4096)
                var length: Int
                while (ins.read(buffer).also { length = it } > 0) {
                    os.write(buffer, 0, length)
                }
                os.flush()
            }
        } catch (e: Exception) {
            // A partly written copy is not kept.
            destination.delete()
            throw e
        }
    }

    private fun saveImageBody(file: File?, number: String): MultipartBody.Part? {
        request = file?.let { it.asRequestBody("image/*".toMediaTypeOrNull()) }
        var body: MultipartBody.Part? = null
        if (request != null) {
            body = MultipartBody.Part.createFormData("foto_sekolah[${number}]", file?.name.toString(), request!!)
        }
        return body
    }

    /**
     * Each text field is sent as its own text/plain part.
     */
    private fun setRequestBody(data: String): RequestBody {
        return data.toRequestBody("text/plain".toMediaTypeOrNull())
    }

    // Adapter
    override fun onAddImage() {
        val permissions = arrayListOf(Manifest.permission.CAMERA)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) { permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE) }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { permissions.add(Manifest.permission.READ_MEDIA_IMAGES) }
        PermissionX.init(this@EditSchoolFragment).permissions(permissions).explainReasonBeforeRequest()
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(deniedList, getString(R.string.message_permission), "OK", "Batal")
            }
            .request { allGranted, _, _ ->
                if (allGranted) {
                    cropImage.launch(
                        options {
                            // The user may pick from the gallery or the camera; the crop is
                            // square, saved as JPEG and requested at 1000 by 1000 pixels.
                            setImageSource(includeGallery = true, includeCamera = true)
                            setAspectRatio(1, 1)
                            setGuidelines(CropImageView.Guidelines.ON)
                            setOutputCompressFormat(Bitmap.CompressFormat.JPEG)
                            setRequestedSize(1000, 1000)
                        }
                    )
                }
            }
    }

    /**
     * Registered in a property initializer, so the result launcher exists before the fragment
     * starts, as registerForActivityResult requires. Each successful crop is added to both the
     * upload list and the shown list. A null uriContent stays in imgFileList and yields no part
     * when saving.
     */
    private val cropImage = registerForActivityResult(CropImageContract()) { result ->
        if (result.isSuccessful) {
            val uri = result.uriContent
            imgFileList.add(uri)
            mPhotoList.add(ImageSchoolModel("", uri, null, true))
            // The same list object is submitted each time, and notifyDataSetChanged then redraws
            // every item.
            mAdapter.submitList(mPhotoList)
            mAdapter.notifyDataSetChanged()
        }
    }

    // MAPBOX
    private fun setUpSource(loadedMapStyle: Style) {
        // Adds an empty GeoJSON source under geoJsonSourceLayerId; setUpLayer reads from it, so
        // the source must be added first.
        loadedMapStyle.addSource(GeoJsonSource(geoJsonSourceLayerId))
    }

    private fun setUpLayer(loadedMapStyle: Style) {
        // The symbol layer with id "land" draws icons named symbolIconId from that source, moved 8
        // pixels up.
        loadedMapStyle.addLayer(SymbolLayer("land", geoJsonSourceLayerId).withProperties(
            iconImage(symbolIconId),
            iconOffset(arrayOf(0f, -8f))))
    }

    /**
     * The style loads asynchronously, and its callback turns on the location component and adds
     * the source and layer. The progress overlay is hidden at once, without waiting for the style.
     */
    override fun onMapReady(mapboxMap: MapboxMap) {
        this.mapboxMap = mapboxMap
        mapboxMap.setStyle("mapbox://styles/mapbox/traffic-day-v2") { style ->
            enableLocationComponent(style)
            setUpSource(style)
            setUpLayer(style)
        }
        binding?.progressBar?.visibility = View.GONE
        binding?.shadow?.visibility = View.GONE
        // Mengatur listener untuk peristiwa klik pada peta
        mapboxMap.addOnMapClickListener { latLng ->
            isLocationChosen = true
            mLatitude = latLng.latitude
            mLongitude = latLng.longitude
            // Mengatur target kamera ke lokasi yang diklik pada peta
            mapboxMap.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(latLng.latitude, latLng.longitude), 13.0))
            true // Kembalikan true untuk menandakan bahwa peristiwa klik telah diproses
        }
        mapboxMap.addOnMoveListener(object : MapboxMap.OnMoveListener {
            override fun onMoveBegin(detector: MoveGestureDetector) {
            }

            override fun onMove(detector: MoveGestureDetector) {
            }

            // The camera centre where a drag stops becomes the chosen point. A drag ending centred
            // on 1.5, 2.5 sets mLatitude to 1.5 and mLongitude to 2.5, shows them in a toast and
            // zooms there at level 13.
            override fun onMoveEnd(detector: MoveGestureDetector) {
                // Mengupdate posisi lokasi baru saat peta selesai digerakkan
                val position: CameraPosition = mapboxMap.getCameraPosition()
                isLocationChosen = true
                mLatitude = position.target.latitude
                mLongitude = position.target.longitude
                Toast.makeText(requireContext(), String.format(getString(R.string.new_location), mLatitude, mLongitude), Toast.LENGTH_SHORT).show();
                mapboxMap.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(LatLng(position.target.latitude, position.target.longitude), 13.0)
                )
            }
        })
    }

    /**
     * With permission it enables the location component without its default engine, tracks the
     * camera and zooms to the current coordinates, or to 0,0 when they are null. It then starts
     * this fragment's own location engine. Without permission it asks through PermissionsManager,
     * whose answer arrives in onPermissionResult.
     */
    private fun enableLocationComponent(loadedMapStyle: Style) {
        if (PermissionsManager.areLocationPermissionsGranted(requireContext())) {
            val locationComponent = mapboxMap.locationComponent
            val locationComponentActivationOptions = LocationComponentActivationOptions.builder(
                requireContext(), loadedMapStyle)
                .useDefaultLocationEngine(false)
                .build()
            locationComponent.activateLocationComponent( locationComponentActivationOptions)
            // Stops here unless fine or coarse location is granted, so the component stays
            // activated but not enabled.
            if (ActivityCompat.checkSelfPermission( requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) { return }
            locationComponent.isLocationComponentEnabled = true
            locationComponent.cameraMode = CameraMode.TRACKING
            mapboxMap.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(mLatitude ?: 0.0, mLongitude ?: 0.0), 13.0))
            locationComponent.renderMode = RenderMode.COMPASS
            initLocationEngine()
        } else {
            permissionsManager = PermissionsManager(this)
            permissionsManager.requestLocationPermissions(requireActivity())
        }
    }

    private fun initLocationEngine() {
        // Asks for high-accuracy updates every 1000 ms, batched for at most 5000 ms. Both the
        // updates and the last known location go to callback on the main looper.
        locationEngine = LocationEngineProvider.getBestLocationEngine(requireContext())
        val request = LocationEngineRequest.Builder(defaultIntervalInMilliseconds)
            .setPriority(LocationEngineRequest.PRIORITY_HIGH_ACCURACY)
            .setMaxWaitTime(defaultMaxWaitTime).build()
        if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        locationEngine.requestLocationUpdates(request, callback, requireActivity().mainLooper)
        locationEngine.getLastLocation(callback)
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the result to PermissionsManager, which then calls onPermissionResult on this
        // listener.
        permissionsManager.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onExplanationNeeded(permissionsToExplain: List<String>?) {
        Toast.makeText(
            requireContext(), R.string.user_location_permission_explanation,
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * On grant, enableLocationComponent runs again with the loaded style; on denial only a toast
     * is shown.
     */
    override fun onPermissionResult(granted: Boolean) {
        if (granted) {
            mapboxMap.getStyle { style -> enableLocationComponent(style) }
        } else {
            Toast.makeText(
                requireContext(), R.string.user_location_permission_not_granted,
                Toast.LENGTH_LONG
            ).show()
        }
    }

}
