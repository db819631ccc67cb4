/*
 * A final form step that gathers a person's photos and uploads the whole record as one multipart
 * request, either creating a new record or, when isEditData is set, updating an existing one. The
 * form data arrives through navigation arguments. Each picked photo is cropped, copied into app
 * storage and wrapped as a multipart part, and its URI is written to a local draft keyed by nik.
 * When that draft row is observed, showDataFromDatabase rebuilds the parts and previews from it.
 * The upload button gets its listener in onResume, after location checks, and confirming its
 * dialog runs requestUploadData and then sendData. The view model's LiveData then reports success,
 * error and loading back to getLiveData.
 */
package com.jaldadex.egarasi.view.people

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.request.target.ViewTarget
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageView
import com.canhub.cropper.options
import com.canhub.cropper.setGuidelines
import com.jaldadex.egarasi.GlideApp
import com.jaldadex.egarasi.R
import com.jaldadex.egarasi.database.DatabaseRepository
import com.jaldadex.egarasi.databinding.FragmentAddPeopleStep8Binding
import com.jaldadex.egarasi.gps.GpsTracker
import com.jaldadex.egarasi.model.authentication.DataPeopleList
import com.jaldadex.egarasi.model.people.AddPeopleBody
import com.jaldadex.egarasi.utils.Constant
import com.jaldadex.egarasi.view.MainActivity
import com.jaldadex.egarasi.viewmodel.DataViewModel
import com.jaldadex.egarasi.viewmodel.DataViewModelFactory
import com.jaldadex.egarasi.viewmodel.DatabaseViewModel
import com.jaldadex.egarasi.viewmodel.updatePeopleData
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.bindProgressButton
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textview.MaterialTextView
import com.permissionx.guolindev.PermissionX
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class AddPeopleStep8Fragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every view access goes through safe
     * calls and does nothing once the view is gone.
     */
    private var _binding: FragmentAddPeopleStep8Binding? = null
    /**
     * Scoped to the activity through the factory, so it outlives this fragment's view; assigned in
     * initView before its draft LiveData is observed.
     */
    private lateinit var viewModelDatabase: DatabaseViewModel

    /**
     * Parts sent under the form keys foto_diri and foto1 to foto5. They are filled either by the
     * crop callbacks or by showDataFromDatabase, and whichever ran last wins. A null part means
     * nothing is sent for that key.
     */
    private var imageFotoDiriBody: MultipartBody.Part? = null
    private var imageFotoRumah1Body: MultipartBody.Part? = null
    private var imageFotoRumah2Body: MultipartBody.Part? = null
    private var imageFotoRumah3Body: MultipartBody.Part? = null
    private var imageFotoRumah4Body: MultipartBody.Part? = null
    private var imageFotoRumah5Body: MultipartBody.Part? = null
    /**
     * Scratch holder for the last body built by saveImageBody; nothing else reads it.
     */
    private var request: RequestBody? = null

    /**
     * requestUploadData decides from these URIs, not from the parts, whether the required photos
     * are present.
     */
    private var fotoDiriUri: Uri? = null
    private var fotoRumah1Uri: Uri? = null
    private var fotoRumah2Uri: Uri? = null
    private var fotoRumah3Uri: Uri? = null
    private var fotoRumah4Uri: Uri? = null
    private var fotoRumah5Uri: Uri? = null

    /**
     * Read for longitude and latitude in sendData when a new record is not flagged by mIsNkExist.
     */
    private lateinit var gpsTracker: GpsTracker
    /**
     * Replaced from the arguments in initView; its nik is the key for the local draft, for each
     * database photo update and for the delete after a successful upload.
     */
    private var addPeopleBodyStep7: AddPeopleBody? = AddPeopleBody()
    /**
     * Kept across submissions; put replaces the value of an existing key, so a second send
     * overwrites the same 39 fields instead of adding to them.
     */
    private val dataMap = HashMap<String, RequestBody>()
    /**
     * Compared only against true or false. House-photo buttons get click listeners only when it is
     * exactly false, while the other checks treat null the same as false.
     */
    private var mIsNkExist: Boolean? = null
    /**
     * Selects the button text, skips photo validation, takes coordinates from dataEditPeople and
     * routes the send to updatePeopleData instead of addPeopleRequest.
     */
    internal var isEditData: Boolean = false
    /**
     * The existing record in edit mode: source of preview images, coordinates and the pendudukId
     * sent with the update.
     */
    private var dataEditPeople: DataPeopleList? = DataPeopleList()

    private val binding get() = _binding
    /**
     * Scoped to this fragment by viewModels(), unlike viewModelDatabase, which is scoped to the
     * activity.
     */
    private val viewModel: DataViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentAddPeopleStep8Binding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run first, because it reads the arguments that set addPeopleBodyStep7,
        // whose nik the success observer in getLiveData later uses.
        initView()
        initStepIndicator()
        getLiveData()
    }

    private fun initView() {
        gpsTracker = GpsTracker(requireContext())
        binding?.btnUpload?.let { bindProgressButton(it) }
        binding?.btnUpload?.attachTextChangeAnimator()
        // Arguments are copied into a new Bundle before the generated args class reads them.
        val args = AddPeopleStep8FragmentArgs.fromBundle(Bundle(arguments))
        addPeopleBodyStep7 = args.addPeopleBody
        mIsNkExist = args.registeredIdCard
        dataEditPeople = args.dataPeopleList
        isEditData = args.isEdit

        val factory: DataViewModelFactory = DataViewModelFactory.getInstance(requireActivity())
        viewModelDatabase = ViewModelProvider(requireActivity(), factory)[DatabaseViewModel::class.java]
        // A null nik is looked up as the text "null", because toString on a null receiver yields
        // that string. Each emission runs showDataFromDatabase again, resetting the URIs and
        // previews.
        viewModelDatabase.getDataByNik(addPeopleBodyStep7?.nik.toString()).observe(
            viewLifecycleOwner
        ) { data ->
            showDataFromDatabase(data)
        }

        // The self photo can be picked in every mode; number 1 selects cropImageFotoDiri in
        // getPhoto.
        binding?.btnUploadPhoto?.setOnClickListener {
            getPhoto(1)
        }

        // Numbers 2 to 6 map to foto1 to foto5. When mIsNkExist is true or null these buttons only
        // show previews and open no picker.
        if (mIsNkExist == false) {
            binding?.btnPhotoDepanRumah?.setOnClickListener {
                getPhoto(2)
            }
            binding?.btnFotoTengahRumah?.setOnClickListener {
                getPhoto(3)
            }
            binding?.btnFotoWc?.setOnClickListener {
                getPhoto(4)
            }
            binding?.btnFotoDapur?.setOnClickListener {
                getPhoto(5)
            }
            binding?.btnFotoKamar?.setOnClickListener {
                getPhoto(6)
            }
        }
    }

    /**
     * Sets the button label, copies the draft's URIs, then takes one of three paths. In edit mode
     * it loads the server images from dataEditPeople. When mIsNkExist is true it loads draft or
     * step-7 images. Otherwise it loads draft images. Outside edit mode it also rebuilds the
     * multipart parts first. It returns the Glide target of the btnFotoKamar load, or null when
     * the binding is gone.
     */
    internal fun showDataFromDatabase(data: AddPeopleBody?): ViewTarget<ImageView, Drawable>? {
        var target: ViewTarget<ImageView, Drawable>? = null
        binding?.btnUpload?.text =
            if (isEditData == true) getString(R.string.action_edit) else getString(R.string.action_upload)
        // A null draft clears all six URIs, so photos picked earlier no longer count in
        // requestUploadData.
        fotoDiriUri = data?.fotoDiri?.toUri()
        fotoRumah1Uri = data?.foto1?.toUri()
        fotoRumah2Uri = data?.foto2?.toUri()
        fotoRumah3Uri = data?.foto3?.toUri()
        fotoRumah4Uri = data?.foto4?.toUri()
        fotoRumah5Uri = data?.foto5?.toUri()
        // No multipart parts are built on this path, so an update sends only photos re-picked in
        // this session or built earlier. Null server fields are passed as the text "null".
        if (isEditData == true) {
            binding?.btnUploadPhoto?.let { v ->
                GlideApp.with(requireActivity())
                    .load(dataEditPeople?.fotoDiri.toString())
                    .placeholder(R.drawable.icon_add_home)
                    .into(v)
            }
            binding?.btnPhotoDepanRumah?.let { v ->
                GlideApp.with(requireActivity())
                    .load(dataEditPeople?.foto1.toString())
                    .placeholder(R.drawable.icon_add_home)
                    .into(v)
            }
            binding?.btnFotoTengahRumah?.let { v ->
                GlideApp.with(requireActivity())
                    .load(dataEditPeople?.foto2.toString())
                    .placeholder(R.drawable.icon_add_home)
                    .into(v)
            }
            binding?.btnFotoWc?.let { v ->
                GlideApp.with(requireActivity())
                    .load(dataEditPeople?.foto3.toString())
                    .placeholder(R.drawable.icon_add_home)
                    .into(v)
            }
            binding?.btnFotoDapur?.let { v ->
                GlideApp.with(requireActivity())
                    .load(dataEditPeople?.foto4.toString())
                    .placeholder(R.drawable.icon_add_home)
                    .into(v)
            }
            // Only this slot prefers the draft's foto5 and falls back to the server value; the
            // five above always use dataEditPeople.
            binding?.btnFotoKamar?.let { v ->
                target = GlideApp.with(requireActivity())
                    .load(data?.foto5 ?: dataEditPeople?.foto5.toString())
                    .placeholder(R.drawable.icon_add_home)
                    .into(v)
            }
        } else {
            // Outside edit mode the stored URIs are copied into app storage again and turned into
            // multipart parts. A draft restored from the database can then be uploaded without
            // picking the photos again. A known family card's house photos are the server's own
            // (URLs), so they are not sent again.
            if (data?.fotoDiri != null) {
                fotoDiriUri = data.fotoDiri?.toUri()
                // getFile returns null when the copy fails; the part then stays null and that key
                // is left out of the request.
                imageFotoDiriBody =
                    saveImageBody(
                        "foto_diri",
                        fotoDiriUri?.let { getFile(it) }
                    )
            }

            // Skipped when mIsNkExist is true, so the house parts stay null and only foto_diri can
            // carry a new file.
            if (data?.foto1 != null && mIsNkExist != true) {
                fotoRumah1Uri = data.foto1?.toUri()
                imageFotoRumah1Body =
                    saveImageBody(
                        "foto1",
                        fotoRumah1Uri?.let { getFile(it) }
                    )
            }

            if (data?.foto2 != null && mIsNkExist != true) {
                fotoRumah2Uri = data.foto2?.toUri()
                imageFotoRumah2Body =
                    saveImageBody(
                        "foto2",
                        fotoRumah2Uri?.let { getFile(it) }
                    )
            }

            if (data?.foto3 != null && mIsNkExist != true) {
                fotoRumah3Uri = data.foto3?.toUri()
                imageFotoRumah3Body =
                    saveImageBody(
                        "foto3",
                        fotoRumah3Uri?.let { getFile(it) }
                    )
            }

            if (data?.foto4 != null && mIsNkExist != true) {
                fotoRumah4Uri = data.foto4?.toUri()
                imageFotoRumah4Body =
                    saveImageBody(
                        "foto4",
                        fotoRumah4Uri?.let { getFile(it) }
                    )
            }

            if (data?.foto5 != null && mIsNkExist != true) {
                fotoRumah5Uri = data.foto5?.toUri()
                imageFotoRumah5Body =
                    saveImageBody(
                        "foto5",
                        fotoRumah5Uri?.let { getFile(it) }
                    )
            }

            // Each preview takes the draft value first and falls back to the step-7 body. For
            // example, with a null draft foto1 and a non-null addPeopleBodyStep7.foto1, the step-7
            // image is shown; if both are null, the text "null" is loaded.
            if (mIsNkExist == true) {
                binding?.btnUploadPhoto?.let { v ->
                    GlideApp.with(requireActivity())
                        .load(data?.fotoDiri ?: addPeopleBodyStep7?.fotoDiri.toString())
                        .placeholder(R.drawable.icon_add_profile)
                        .into(v)
                }
                binding?.btnPhotoDepanRumah?.let { v ->
                    GlideApp.with(requireActivity())
                        .load(data?.foto1 ?: addPeopleBodyStep7?.foto1.toString())
                        .placeholder(R.drawable.icon_add_home)
                        .into(v)
                }
                binding?.btnFotoTengahRumah?.let { v ->
                    GlideApp.with(requireActivity())
                        .load(data?.foto2 ?: addPeopleBodyStep7?.foto2.toString())
                        .placeholder(R.drawable.icon_add_home)
                        .into(v)
                }
                binding?.btnFotoWc?.let { v ->
                    GlideApp.with(requireActivity())
                        .load(data?.foto3 ?: addPeopleBodyStep7?.foto3.toString())
                        .placeholder(R.drawable.icon_add_home)
                        .into(v)
                }
                binding?.btnFotoDapur?.let { v ->
                    GlideApp.with(requireActivity())
                        .load(data?.foto4 ?: addPeopleBodyStep7?.foto4.toString())
                        .placeholder(R.drawable.icon_add_home)
                        .into(v)
                }
                binding?.btnFotoKamar?.let { v ->
                    target = GlideApp.with(requireActivity())
                        .load(data?.foto5 ?: addPeopleBodyStep7?.foto5.toString())
                        .placeholder(R.drawable.icon_add_home)
                        .into(v)
                }
            } else {
                // A null draft field leaves the placeholder in place. A known card's previews
                // above are not loaded over.
                binding?.btnUploadPhoto?.let { v ->
                    GlideApp.with(requireActivity())
                        .load(data?.fotoDiri)
                        .placeholder(R.drawable.icon_add_profile)
                        .into(v)
                }
                binding?.btnPhotoDepanRumah?.let { v ->
                    GlideApp.with(requireActivity())
                        .load(data?.foto1)
                        .placeholder(R.drawable.icon_add_home)
                        .into(v)
                }
                binding?.btnFotoTengahRumah?.let { v ->
                    GlideApp.with(requireActivity())
                        .load(data?.foto2)
                        .placeholder(R.drawable.icon_add_home)
                        .into(v)
                }
                binding?.btnFotoWc?.let { v ->
                    GlideApp.with(requireActivity())
                        .load(data?.foto3)
                        .placeholder(R.drawable.icon_add_home)
                        .into(v)
                }
                binding?.btnFotoDapur?.let { v ->
                    GlideApp.with(requireActivity())
                        .load(data?.foto4)
                        .placeholder(R.drawable.icon_add_home)
                        .into(v)
                }
                binding?.btnFotoKamar?.let { v ->
                    target = GlideApp.with(requireActivity())
                        .load(data?.foto5)
                        .placeholder(R.drawable.icon_add_home)
                        .into(v)
                }
            }
        }
        // Null when btnFotoKamar is absent, because only that let block assigns target.
        return target
    }

    /**
     * Edit mode sends without checks. Otherwise fotoDiriUri is required, and the house photos
     * foto1 to foto4 are also required unless mIsNkExist is true; foto5 is never required.
     * Example: a new record with fotoDiri and foto1 to foto3 set but foto4 null gives false and
     * shows the toast.
     */
    private fun requestUploadData() {
        val mIsAllImagePhotoNotEmpty: Boolean? = if (mIsNkExist == true) {
            mIsNkExist
        } else fotoRumah1Uri != null && fotoRumah2Uri != null && fotoRumah3Uri != null && fotoRumah4Uri != null
        if (isEditData == true) {
            sendData()
        } else if (fotoDiriUri != null && (mIsAllImagePhotoNotEmpty == true)) {
            sendData()
        } else {
            Toast.makeText(requireContext(), "Foto tidak boleh ada yang kosong", Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * Builds text parts from the step-7 body, then chooses the coordinates, then hands the map and
     * the six parts to the view model. The outcome comes back only through the LiveData observed
     * in getLiveData.
     */
    private fun sendData() {
        // Missing string fields are sent as "-".
        dataMap.put("no_kk", setRequestBody(addPeopleBodyStep7?.noKk ?: "-"))
        dataMap.put("nama_kepala", setRequestBody(addPeopleBodyStep7?.namaKepala ?: "-"))
        dataMap.put("nama", setRequestBody(addPeopleBodyStep7?.nama ?: "-"))
        dataMap.put("nik", setRequestBody(addPeopleBodyStep7?.nik ?: "-"))
        dataMap.put("jenis_kelamin", setRequestBody(addPeopleBodyStep7?.jenisKelamin ?: "-"))
        dataMap.put("tanggal_lahir", setRequestBody(addPeopleBodyStep7?.tanggalLahir ?: "-"))
        dataMap.put("tempat_lahir", setRequestBody(addPeopleBodyStep7?.tempatLahir ?: "-"))
        dataMap.put("agama", setRequestBody(addPeopleBodyStep7?.agama ?: "-"))
        dataMap.put("suku", setRequestBody(addPeopleBodyStep7?.suku ?: "-"))
        dataMap.put("kewarganegaraan", setRequestBody(addPeopleBodyStep7?.kewarganegaraan ?: "-"))
        dataMap.put("alamat", setRequestBody(addPeopleBodyStep7?.alamat ?: "-"))
        dataMap.put("kelurahan_id", setRequestBody(addPeopleBodyStep7?.kelurahanId ?: "-"))
        dataMap.put("rt", setRequestBody(addPeopleBodyStep7?.rt ?: "-"))
        dataMap.put("rw", setRequestBody(addPeopleBodyStep7?.rw ?: "-"))
        dataMap.put("nomor_akta_lahir", setRequestBody(addPeopleBodyStep7?.nomorAktaLahir ?: "-"))
        dataMap.put("status_keluarga", setRequestBody(addPeopleBodyStep7?.statusKeluarga ?: "-"))
        dataMap.put("nik_ayah", setRequestBody(addPeopleBodyStep7?.nikAyah ?: "-"))
        dataMap.put("nama_ayah", setRequestBody(addPeopleBodyStep7?.namaAyah ?: "-"))
        dataMap.put("nik_ibu", setRequestBody(addPeopleBodyStep7?.nikIbu ?: "-"))
        dataMap.put("nama_ibu", setRequestBody(addPeopleBodyStep7?.namaIbu ?: "-"))
        dataMap.put("status_perkawinan", setRequestBody(addPeopleBodyStep7?.statusPerkawinan ?: "-"))
        dataMap.put("tanggal_kawin", setRequestBody(addPeopleBodyStep7?.tanggalKawin ?: "-"))
        dataMap.put("tanggal_cerai", setRequestBody(addPeopleBodyStep7?.tanggalCerai ?: "-"))
        dataMap.put("nomor_akta_nikah", setRequestBody(addPeopleBodyStep7?.nomorAktaNikah ?: "-"))
        dataMap.put("nomor_akta_cerai", setRequestBody(addPeopleBodyStep7?.nomorAktaCerai ?: "-"))
        dataMap.put("pekerjaan", setRequestBody(addPeopleBodyStep7?.pekerjaan ?: "-"))
        dataMap.put(
            "pendidikan_ditempuh",
            setRequestBody(addPeopleBodyStep7?.pendidikanDitempuh ?: "-")
        )
        dataMap.put(
            "pendidikan_terakhir",
            setRequestBody(addPeopleBodyStep7?.pendidikanTerkahir ?: "-")
        )
        dataMap.put("alasan", setRequestBody(addPeopleBodyStep7?.alasan ?: "-"))
        // Template fields turn a null into the text "null", not "-". For example, a null cacat is
        // sent as "null".
        dataMap.put("cacat", setRequestBody("${addPeopleBodyStep7?.cacat}"))
        dataMap.put("hamil", setRequestBody("${addPeopleBodyStep7?.hamil}"))
        dataMap.put("golongan_darah", setRequestBody(addPeopleBodyStep7?.golonganDarah ?: "-"))
        dataMap.put("bpjs_tk", setRequestBody("${addPeopleBodyStep7?.bpjsTk}"))
        dataMap.put("bpjs_kes", setRequestBody("${addPeopleBodyStep7?.bpjsKes}"))
        dataMap.put("no_passport", setRequestBody(addPeopleBodyStep7?.noPassport ?: "-"))
        dataMap.put(
            "tanggal_berakhir_passport",
            setRequestBody(addPeopleBodyStep7?.tanggalBerakhirPassport ?: "-")
        )
        dataMap.put("ktp_e", setRequestBody("${addPeopleBodyStep7?.ktpE}"))
        dataMap.put("status_rekam", setRequestBody(addPeopleBodyStep7?.statusRekam ?: "-"))
        // Edit mode reuses the stored coordinates. A new record flagged by mIsNkExist reuses the
        // step-7 coordinates. Any other new record takes the current GPS fix.
        if (isEditData == true) {
            dataMap.put("long", setRequestBody("${dataEditPeople?.long}"))
            dataMap.put("lat", setRequestBody("${dataEditPeople?.lat}"))
        } else {
            dataMap.put(
                "long",
                setRequestBody(
                    if (mIsNkExist == true) "${addPeopleBodyStep7?.long}" else "${gpsTracker.longitude}"
                )
            )
            dataMap.put(
                "lat",
                setRequestBody(
                    if (mIsNkExist == true) "${addPeopleBodyStep7?.lat}" else "${gpsTracker.latitude}"
                )
            )
        }

        if (isEditData == true) {
            // A null pendudukId is templated into the text "null".
            viewModel.updatePeopleData(
                requireContext(),
                "${dataEditPeople?.pendudukId}",
                dataMap,
                imageFotoDiriBody,
                imageFotoRumah1Body,
                imageFotoRumah2Body,
                imageFotoRumah3Body,
                imageFotoRumah4Body,
                imageFotoRumah5Body
            )
        } else {
            viewModel.addPeopleRequest(
                requireContext(),
                dataMap,
                imageFotoDiriBody,
                imageFotoRumah1Body,
                imageFotoRumah2Body,
                imageFotoRumah3Body,
                imageFotoRumah4Body,
                imageFotoRumah5Body
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the settings screen or a permission prompt
        // rewires the upload button to match the current location state.
        cekAndGrantedPermissionLocation()
    }

    /**
     * Each outcome sets the upload listener, replacing the previous one because a view holds a
     * single click listener. A granted permission with a working provider opens the confirm
     * dialog. Anything else shows the location toast. The one exception is the branch where both
     * providers are off.
     */
    private fun cekAndGrantedPermissionLocation() {
        Constant.checkLocationPermission(this) { canGetLocation ->
            if (canGetLocation) {
                val myLocationManager =
                    requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
                val isGpsEnabled = myLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                val isNetworkEnabled =
                    myLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

                // This branch leaves the upload listener as it was, so on a first resume the
                // button does nothing until the user returns from settings and onResume runs
                // again.
                if (!isGpsEnabled && !isNetworkEnabled) {
                    Toast.makeText(
                        requireContext(), getString(R.string.loc_accuracy), Toast.LENGTH_SHORT
                    ).show()
                    startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                } else {
                    // Only when the tracker reports a usable location does the button open the
                    // confirm dialog.
                    if (gpsTracker.canGetLocation()) {
                        binding?.btnUpload?.setOnClickListener {
                            // Showing a dialog on a finishing activity would leak its window, so
                            // the click is ignored then.
                            if (!requireActivity().isFinishing) {
                                val builder = MaterialAlertDialogBuilder(requireContext())
                                val dialog = builder.create()
                                // The null root is allowed because the dialog gets the view
                                // through setView.
                                val alertView = layoutInflater.inflate(
                                    R.layout.alert_popup,
                                    null
                                )
                                dialog.setView(alertView)
                                val alertMessage =
                                    alertView.findViewById<MaterialTextView>(R.id.tvMessage)
                                val alertConfirm =
                                    alertView.findViewById<MaterialButton>(R.id.btnConfirm)
                                val alertCancel =
                                    alertView.findViewById<MaterialButton>(R.id.btnCancel)
                                alertMessage.text = getString(R.string.message_save_data)

                                alertConfirm.text = getString(R.string.action_send_data)
                                alertCancel.text = getString(R.string.action_back)

                                alertConfirm.setOnClickListener {
                                    // Validation runs before the dialog closes; a failed check
                                    // shows its toast while the dialog is dismissed anyway.
                                    requestUploadData()
                                    dialog.dismiss()
                                }
                                alertCancel.setOnClickListener {
                                    dialog.dismiss()
                                }
                                // Only the confirm and cancel buttons can close the dialog; back
                                // and outside taps do not.
                                dialog.setCancelable(false)
                                dialog.show()
                            }
                        }
                    } else {
                        binding?.btnUpload?.setOnClickListener {
                            Toast.makeText(
                                requireContext(), getString(R.string.loc_accuracy), Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            } else {
                binding?.btnUpload?.setOnClickListener {
                    Toast.makeText(
                        requireContext(), getString(R.string.loc_accuracy), Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * Requests the camera permission plus the storage permission for the API level, then launches
     * the crop launcher for the given photo number. From API 33 READ_MEDIA_IMAGES replaces
     * READ_EXTERNAL_STORAGE; on API 34 the list is CAMERA and READ_MEDIA_IMAGES. Every permission
     * must be granted, otherwise no picker opens. A number outside 1 to 6 matches no branch and
     * does nothing.
     */
    private fun getPhoto(photoNumber: Int) {
        val permissionList = arrayListOf(Manifest.permission.CAMERA)

        if (Build.VERSION.SDK_INT < 33) {
            permissionList.add(
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }

        if (Build.VERSION.SDK_INT >= 33) {
            permissionList.add(
                Manifest.permission.READ_MEDIA_IMAGES
            )
        }
        PermissionX.init(this)
            .permissions(permissionList)
            .explainReasonBeforeRequest()
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(
                    deniedList,
                    getString(R.string.message_permission),
                    "OK",
                    "Batal"
                )
            }
            .request { allGranted, _, _ ->
                if (allGranted) {
                    when (photoNumber) {
                        1 -> cropImageFotoDiri.launch(
                            options {
                                setGuidelines(CropImageView.Guidelines.ON)
                            }
                        )

                        2 -> cropImageFotoRumah1.launch(
                            options {
                                setGuidelines(CropImageView.Guidelines.ON)
                            }
                        )

                        3 -> cropImageFotoRumah2.launch(
                            options {
                                setGuidelines(CropImageView.Guidelines.ON)
                            }
                        )

                        4 -> cropImageFotoRumah3.launch(
                            options {
                                setGuidelines(CropImageView.Guidelines.ON)
                            }
                        )

                        5 -> cropImageFotoRumah4.launch(
                            options {
                                setGuidelines(CropImageView.Guidelines.ON)
                            }
                        )

                        6 -> cropImageFotoRumah5.launch(
                            options {
                                setGuidelines(CropImageView.Guidelines.ON)
                            }
                        )
                    }
                }
            }
    }

    /**
     * Attaches the three view-model observers to the view lifecycle, so they stop when the view is
     * destroyed and are attached again for a new view.
     */
    private fun getLiveData(): DataViewModel {
        viewModel.isSuccessRequest.observe(viewLifecycleOwner) { isSuccessRequest ->
            if (isSuccessRequest) {
                // The draft is deleted by nik before leaving, so the next form for the same nik
                // starts without the uploaded photos.
                DatabaseRepository.getInstance(requireContext())
                    .deleteDataByNik(addPeopleBodyStep7?.nik.toString())
                // A new MainActivity is started and the host activity finished, so back does not
                // return to the form.
                startActivity(Intent(requireContext(), MainActivity::class.java))
                requireActivity().finish()
            }
        }
        viewModel.error.observe(viewLifecycleOwner) { error ->
            Constant.handleErrorApi(requireActivity(), error)
        }
        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                binding?.btnUpload?.showProgress {
                    progressColor = Color.WHITE
                }
            } else {
                // Restores the label that matches the mode, since showProgress replaced the text.
                binding?.btnUpload?.hideProgress(
                    if (isEditData) R.string.action_edit else R.string.action_upload
                )
            }
        }
        return viewModel
    }

    /**
     * Copies the content URI into the app's private files directory under the name from
     * Constant.getFileName. If opening or copying fails, null is returned, so no missing, partial
     * or earlier copy saved under the same name is sent.
     */
    private fun getFile(uri: Uri): File? {
        val destinationFilename =
            requireActivity().filesDir.path + File.separatorChar + Constant.getFileName(
                requireContext(), uri
            )
        try {
            // openInputStream can return null, in which case the elvis returns null. use closes
            // the stream even when copying throws.
            requireActivity().contentResolver.openInputStream(uri)?.use { ins ->
                createFileFromStream(ins, File(destinationFilename))
            } ?: return null
        } catch (e: Exception) {
            return null
        }
        return File(destinationFilename)
    }

    /**
     * Copies the whole stream into destination in 4096-byte chunks. Example: a 10,000-byte image
     * is written as 4096, 4096 and 1808 bytes, and the fourth read returns -1, which ends the
     * loop. The rethrown exception reaches getFile's catch.
     */
    private fun createFileFromStream(
        ins: InputStream,
        destination: File
    ) {
        try {
            FileOutputStream(destination).use { os ->
                val buffer = ByteArray(4 * 1024) // or other buffer size
                var read: Int
                while (ins.read(buffer).also { read = it } > 0) {
                    os.write(buffer, 0, read)
                }
                os.flush()
            }
        } catch (e: Exception) {
            // A partly written copy is not kept.
            destination.delete()
            throw e
        }
    }

    /**
     * A null file gives a null body and so a null part. Otherwise the part carries key as the form
     * name and the file's own name as the file name.
     */
    private fun saveImageBody(key: String, file: File?): MultipartBody.Part? {
        request = file?.asRequestBody(("image/*").toMediaTypeOrNull())
        return request?.let {
            MultipartBody.Part.createFormData(
                key,
                file?.name.toString(),
                it
            )
        }
    }

    /**
     * Every non-file field goes out as a text/plain part.
     */
    private fun setRequestBody(body: String): RequestBody {
        return body.toRequestBody("text/plain".toMediaTypeOrNull())
    }

    /**
     * Adds eight equal-width step circles to layoutSteps. It runs once per created view on a
     * freshly inflated layout, so circles do not pile up across view recreation.
     */
    private fun initStepIndicator() {
        for (i in 0 until 8) {
            val imageView = AppCompatImageView(requireContext())
            val params = LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                1f
            ) // Atur weight sesuai kebutuhan
            imageView.layoutParams = params
            imageView.contentDescription = this.getString(R.string.image)
            imageView.setImageResource(R.drawable.baseline_circle_step)
            binding?.layoutSteps?.addView(imageView)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Lets the old view hierarchy be collected while the fragment instance lives on, for
        // example on the back stack.
        _binding = null
    }

    /**
     * Launchers must be registered before the fragment is created, so they are property
     * initializers. Each one handles a successful crop the same way: store the URI, copy it and
     * build the part, write the URI to the draft by nik, then show the preview. A cancelled or
     * failed crop changes nothing.
     */
    private val cropImageFotoDiri = registerForActivityResult(
        CropImageContract()
    ) { result ->
        if (result.isSuccessful) {
            // uriContent points at the cropped output; getFile copies it into app storage before
            // it is wrapped.
            fotoDiriUri = result.uriContent
            imageFotoDiriBody =
                saveImageBody("foto_diri", fotoDiriUri?.let { getFile(it) })

            // Update Data Person
            val database = DatabaseRepository.getInstance(requireContext())
            // The draft now holds the URI, so showDataFromDatabase can rebuild this part if the
            // form is reopened.
            database.updateFotoDiri(addPeopleBodyStep7?.nik.toString(), fotoDiriUri.toString())

            binding?.btnUploadPhoto?.let { v ->
                GlideApp.with(this)
                    .load(fotoDiriUri)
                    .placeholder(R.drawable.image_empty)
                    .into(v)
            }
        }
    }

    /**
     * Slot 2: saved under foto1, written with updateFotoDepanRumah and shown on
     * btnPhotoDepanRumah.
     */
    private val cropImageFotoRumah1 = registerForActivityResult(CropImageContract()) { result ->
        if (result.isSuccessful) {
            fotoRumah1Uri = result.uriContent
            imageFotoRumah1Body =
                saveImageBody("foto1", fotoRumah1Uri?.let { getFile(it) })

            // Update Data Person
            val database = DatabaseRepository.getInstance(requireContext())
            database.updateFotoDepanRumah(
                addPeopleBodyStep7?.nik.toString(),
                fotoRumah1Uri.toString()
            )

            binding?.btnPhotoDepanRumah?.let { v ->
                GlideApp.with(this)
                    .load(fotoRumah1Uri)
                    .placeholder(R.drawable.image_empty)
                    .into(v)
            }
        }
    }

    /**
     * Slot 3: saved under foto2, written with updateFotoTengahRumah and shown on
     * btnFotoTengahRumah.
     */
    private val cropImageFotoRumah2 = registerForActivityResult(CropImageContract()) { result ->
        if (result.isSuccessful) {
            fotoRumah2Uri = result.uriContent
            imageFotoRumah2Body =
                saveImageBody("foto2", fotoRumah2Uri?.let { getFile(it) })

            // Update Data Person
            val database = DatabaseRepository.getInstance(requireContext())
            database.updateFotoTengahRumah(
                addPeopleBodyStep7?.nik.toString(),
                fotoRumah2Uri.toString()
            )

            binding?.btnFotoTengahRumah?.let { v ->
                GlideApp.with(this)
                    .load(fotoRumah2Uri)
                    .placeholder(R.drawable.image_empty)
                    .into(v)
            }
        }
    }

    /**
     * Slot 4: saved under foto3, written with updateFotoWc and shown on btnFotoWc.
     */
    private val cropImageFotoRumah3 = registerForActivityResult(CropImageContract()) { result ->
        if (result.isSuccessful) {
            fotoRumah3Uri = result.uriContent
            imageFotoRumah3Body =
                saveImageBody("foto3", fotoRumah3Uri?.let { getFile(it) })

            // Update Data Person
            val database = DatabaseRepository.getInstance(requireContext())
            database.updateFotoWc(
                addPeopleBodyStep7?.nik.toString(),
                fotoRumah3Uri.toString()
            )

            binding?.btnFotoWc?.let { v ->
                GlideApp.with(this)
                    .load(fotoRumah3Uri)
                    .placeholder(R.drawable.image_empty)
                    .into(v)
            }
        }
    }

    /**
     * Slot 5: saved under foto4, written with updateFotoDapur and shown on btnFotoDapur.
     */
    private val cropImageFotoRumah4 = registerForActivityResult(CropImageContract()) { result ->
        if (result.isSuccessful) {
            fotoRumah4Uri = result.uriContent
            imageFotoRumah4Body =
                saveImageBody("foto4", fotoRumah4Uri?.let { getFile(it) })

            // Update Data Person
            val database = DatabaseRepository.getInstance(requireContext())
            database.updateFotoDapur(
                addPeopleBodyStep7?.nik.toString(),
                fotoRumah4Uri.toString()
            )

            binding?.btnFotoDapur?.let { v ->
                GlideApp.with(this)
                    .load(fotoRumah4Uri)
                    .placeholder(R.drawable.image_empty)
                    .into(v)
            }
        }
    }

    /**
     * Slot 6: saved under foto5, written with updateFotoKamar and shown on btnFotoKamar. This
     * photo is optional in requestUploadData.
     */
    private val cropImageFotoRumah5 = registerForActivityResult(CropImageContract()) { result ->
        if (result.isSuccessful) {
            fotoRumah5Uri = result.uriContent
            imageFotoRumah5Body =
                saveImageBody("foto5", fotoRumah5Uri?.let { getFile(it) })

            // Update Data Person
            val database = DatabaseRepository.getInstance(requireContext())
            database.updateFotoKamar(
                addPeopleBodyStep7?.nik.toString(),
                fotoRumah5Uri.toString()
            )

            binding?.btnFotoKamar?.let { v ->
                GlideApp.with(this)
                    .load(fotoRumah5Uri)
                    .placeholder(R.drawable.image_empty)
                    .into(v)
            }
        }
    }

}
