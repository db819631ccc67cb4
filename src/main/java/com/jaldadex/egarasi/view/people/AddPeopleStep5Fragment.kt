/*
 * Shows the fifth of eight steps of a person form, where job, current and last education level,
 * and a reason for leaving school are entered. Navigation arguments bring in the step-4 body, the
 * edit flag and the edit record. The local database row for that nik and the education level list
 * from EducationViewModel then fill the fields and dropdowns. On Next, the three required fields
 * are checked, the step-4 values are copied into a fresh body with this step's values added, the
 * step is saved locally, and the body goes to step 6.
 */
package com.jaldadex.egarasi.view.people

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.jaldadex.egarasi.R
import com.jaldadex.egarasi.database.DatabaseRepository
import com.jaldadex.egarasi.databinding.FragmentAddPeopleStep5Binding
import com.jaldadex.egarasi.model.authentication.DataPeopleList
import com.jaldadex.egarasi.model.people.AddPeopleBody
import com.jaldadex.egarasi.utils.Constant
import com.jaldadex.egarasi.viewmodel.DataViewModelFactory
import com.jaldadex.egarasi.viewmodel.DatabaseViewModel
import com.jaldadex.egarasi.viewmodel.EducationViewModel

class AddPeopleStep5Fragment : Fragment() {

    /**
     * Nullable so the view can be released in onDestroyView; every use goes through ?. and does
     * nothing once the view is gone.
     */
    private var _binding: FragmentAddPeopleStep5Binding? = null
    private val binding get() = _binding
    /**
     * Built fresh here and handed to step 6; showDataFromDatabase and the Next click fill it in.
     */
    private val body = AddPeopleBody()
    private var addPeopleBodyStep4: AddPeopleBody? = AddPeopleBody()
    /**
     * Stays null until initView reads the arguments; navigation treats null as false.
     */
    private var mIsNkExist: Boolean? = null
    private var mIsHamil: Boolean? = null
    private var mPekerjaan: String? = null
    private var isEditData = false
    private var mTidakMelanjutkanSekolah: String? = null
    private var dataEditPeople: DataPeopleList? = DataPeopleList()
    private val viewModel: EducationViewModel by viewModels()
    private lateinit var viewModelDatabase: DatabaseViewModel
    /**
     * Ids of the chosen education levels, as opposed to the names shown in the fields; they are
     * set from edit data, the database row or a dropdown pick.
     */
    private var mPendidikanDitempuhId: String? = null
    private var mPendidikanTerakhirId: String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentAddPeopleStep5Binding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initStepIndicator()
        getLiveData()
    }

    private fun initView() {
        // The arguments are copied into a new Bundle before the generated args class parses them.
        val args = Bundle(arguments)
        val data = AddPeopleStep5FragmentArgs.fromBundle(args)

        addPeopleBodyStep4 = data.addPeopleBody
        mIsNkExist = data.registeredIdCard
        dataEditPeople = data.dataPeopleList
        isEditData = data.isEdit
        mIsHamil = data.isHamil

        val factory = DataViewModelFactory.getInstance(requireActivity())
        // Scoped to the activity, so every step of the form shares one DatabaseViewModel.
        viewModelDatabase = ViewModelProvider(requireActivity(), factory)[DatabaseViewModel::class.java]
        // The row is looked up by the step-4 nik as a string; a null nik becomes the text "null".
        viewModelDatabase.getDataByNik(addPeopleBodyStep4?.nik.toString())
            .observe(viewLifecycleOwner) {
                // Runs on each emission of the row, refilling the fields and rebuilding the
                // dropdowns each time.
                showDataFromDatabase(it)
            }

        binding?.apply {
            btnNext.setOnClickListener {
                // The field text is read into the fields first, because validationData checks
                // mPekerjaan.
                getInputData()

                if (validationData()) {
                    body.noKk = addPeopleBodyStep4?.noKk
                    body.namaKepala = addPeopleBodyStep4?.namaKepala
                    body.nama = addPeopleBodyStep4?.nama
                    // A missing nik is sent on as "-" rather than null.
                    body.nik = addPeopleBodyStep4?.nik ?: "-"
                    body.jenisKelamin = addPeopleBodyStep4?.jenisKelamin
                    body.tanggalLahir = addPeopleBodyStep4?.tanggalLahir
                    body.tempatLahir = addPeopleBodyStep4?.tempatLahir
                    body.agama = addPeopleBodyStep4?.agama
                    body.suku = addPeopleBodyStep4?.suku
                    body.kewarganegaraan = addPeopleBodyStep4?.kewarganegaraan
                    body.alamat = addPeopleBodyStep4?.alamat
                    body.kelurahanId = addPeopleBodyStep4?.kelurahanId
                    body.kelurahan = addPeopleBodyStep4?.kelurahan
                    body.kecamatan = addPeopleBodyStep4?.kecamatan
                    body.kecamatanId = addPeopleBodyStep4?.kecamatanId
                    body.rt = addPeopleBodyStep4?.rt
                    body.rw = addPeopleBodyStep4?.rw
                    body.nomorAktaLahir = addPeopleBodyStep4?.nomorAktaLahir
                    body.statusKeluarga = addPeopleBodyStep4?.statusKeluarga
                    body.nikAyah = addPeopleBodyStep4?.nikAyah
                    body.namaAyah = addPeopleBodyStep4?.namaAyah
                    body.nikIbu = addPeopleBodyStep4?.nikIbu
                    body.namaIbu = addPeopleBodyStep4?.namaIbu
                    body.statusPerkawinan = addPeopleBodyStep4?.statusPerkawinan
                    body.tanggalKawin = addPeopleBodyStep4?.tanggalKawin
                    body.tanggalCerai = addPeopleBodyStep4?.tanggalCerai
                    body.nomorAktaNikah = addPeopleBodyStep4?.nomorAktaNikah
                    body.nomorAktaCerai = addPeopleBodyStep4?.nomorAktaCerai
                    // Only these four values come from this step; everything above is copied
                    // unchanged from step 4.
                    body.pekerjaan = mPekerjaan
                    body.pendidikanDitempuh = mPendidikanDitempuhId
                    body.pendidikanTerkahir = mPendidikanTerakhirId
                    body.alasan = mTidakMelanjutkanSekolah

                    //save to db
                    DatabaseRepository.getInstance(requireContext()).updateDataStep5(
                        addPeopleBodyStep4?.nik.toString(),
                        mPekerjaan,
                        inputPendidikan.text.toString(),
                        mPendidikanDitempuhId,
                        inputPendidikanTerakhir.text.toString(),
                        mPendidikanTerakhirId,
                        mTidakMelanjutkanSekolah
                    )

                    // By this point the local row for the nik already holds this step's values,
                    // with both the shown level names and their ids. The edit flag and edit record
                    // pass through unchanged so later steps know the mode.
                    val action =
                        AddPeopleStep5FragmentDirections.actionNavigationAddPeopleStep5ToNavigationAddPeopleStep6(
                            isEdit = isEditData,
                            dataPeopleList = dataEditPeople,
                            addPeopleBody = body,
                            registeredIdCard = mIsNkExist ?: false,
                            isHamil = mIsHamil ?: false
                        )

                    findNavController().navigate(action)
                } else {
                    // Shown when any of job, current education or last education is empty; the
                    // reason field is never required.
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.message_if_data_empty),
                        Toast.LENGTH_SHORT
                    ).show()
                }

            }
        }
    }

    /**
     * Called from onResume and after each database emission, so the education list request can run
     * several times.
     */
    private fun initDropdownList() {
        val listPekerjaan = resources.getStringArray(R.array.item_status_kerja)
        binding?.inputPekerjaan?.setAdapter(
            ArrayAdapter(
                requireContext(),
                android.R.layout.simple_dropdown_item_1line,
                listPekerjaan
            )
        )

        val listAlasan = resources.getStringArray(R.array.item_alasan)
        binding?.inputAlasanTidakMelanjutkan?.setAdapter(
            ArrayAdapter(
                requireContext(),
                android.R.layout.simple_dropdown_item_1line,
                listAlasan
            )
        )

        // The result arrives through getEduLevelList, which getLiveData observes to fill both
        // education dropdowns.
        viewModel.getEducationPeople(requireContext())
    }

    /**
     * In edit mode the values come from the dataPeopleList argument and the database row is
     * ignored; otherwise the row for the nik fills the fields.
     */
    private fun showDataFromDatabase(data: AddPeopleBody?) {
        if (isEditData) {
            //data edit
            binding?.inputPekerjaan?.setText(dataEditPeople?.pekerjaan)
            binding?.inputAlasanTidakMelanjutkan?.setText(dataEditPeople?.alasan)
            binding?.inputPendidikanTerakhir?.setText(dataEditPeople?.jenjangTerkahir)
            binding?.inputPendidikan?.setText(dataEditPeople?.jenjangDitempuh)
            mPendidikanDitempuhId = dataEditPeople?.pendidikanDitempuh
            mPendidikanTerakhirId = dataEditPeople?.pendidikanTerakhir
        } else {
            // if nik already exists, carry over address, location and photos from step 4 data
            if (mIsNkExist == true) {
                // Only a nik that is already registered carries address, location and the five
                // photos into the body; otherwise these stay unset. The Next click copies alamat
                // again.
                body.alamat = addPeopleBodyStep4?.alamat
                body.lat = addPeopleBodyStep4?.lat
                body.long = addPeopleBodyStep4?.long

                body.foto1 = addPeopleBodyStep4?.foto1
                body.foto2 = addPeopleBodyStep4?.foto2
                body.foto3 = addPeopleBodyStep4?.foto3
                body.foto4 = addPeopleBodyStep4?.foto4
                body.foto5 = addPeopleBodyStep4?.foto5
            }

            binding?.inputPekerjaan?.setText(data?.pekerjaan)
            binding?.inputAlasanTidakMelanjutkan?.setText(data?.alasan)
            binding?.inputPendidikanTerakhir?.setText(data?.pendidikanTerkahirName)
            binding?.inputPendidikan?.setText(data?.pendidikanDitempuhName)
            mPendidikanDitempuhId = data?.pendidikanDitempuh
            mPendidikanTerakhirId = data?.pendidikanTerkahir
        }

        // Rebuilds the adapters after setText, so the prefilled values stay in place.
        initDropdownList()
    }

    /**
     * Rebinds the dropdowns each time the fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        initDropdownList()
    }

    private fun getInputData() {
        // An empty field gives an empty string, which validationData then rejects.
        mPekerjaan = binding?.inputPekerjaan?.text.toString()
        mTidakMelanjutkanSekolah = binding?.inputAlasanTidakMelanjutkan?.text.toString()
    }

    /**
     * Returns true only when none of the three texts counts as empty under Constant.isTextEmpty.
     */
    private fun validationData(): Boolean {
        val validationPekerjaan = Constant.isTextEmpty(mPekerjaan)

        val validationPendidikan =
            Constant.isTextEmpty(binding?.inputPendidikan?.text.toString())
        val validationPendidikanTerakhir =
            Constant.isTextEmpty(binding?.inputPendidikanTerakhir?.text.toString())

        return !validationPekerjaan && !validationPendidikan && !validationPendidikanTerakhir
    }

    private fun getLiveData(): EducationViewModel {
        // A local copy so the observer lambdas below can refer to the view binding.
        val binding = binding

        // Each emission rebuilds the name list in the same order as data, so a name's index in
        // tempData is also its index in data.
        viewModel.getEduLevelList.observe(viewLifecycleOwner) { data ->
            val tempData = mutableListOf<String>()
            for (education in data) {
                tempData += education.nama.toString()
            }

            binding?.inputPendidikanTerakhir?.setAdapter(
                ArrayAdapter(
                    requireContext(),
                    android.R.layout.simple_dropdown_item_1line,
                    tempData
                )
            )
            // The position is in the list shown, which typing filters, so the level is found by
            // the name chosen.
            binding?.inputPendidikanTerakhir?.setOnItemClickListener { _, _, position, _ ->
                val chosen = binding.inputPendidikanTerakhir.adapter.getItem(position)
                // For example, with data [SD id 1, SMP id 2] and "SM" typed, the filtered list
                // shows only SMP at position 0. That maps to index 1 in tempData and gives id "2".
                // With duplicate names, the first match wins.
                mPendidikanTerakhirId = data[tempData.indexOf(chosen)].id.toString()
            }

            // The same name list serves both dropdowns, because both choose from the same
            // education levels.
            binding?.inputPendidikan?.setAdapter(
                ArrayAdapter(
                    requireContext(),
                    android.R.layout.simple_dropdown_item_1line,
                    tempData
                )
            )
            // Choosing here also decides whether the reason field is shown.
            binding?.inputPendidikan?.setOnItemClickListener { _, _, position, _ ->
                val chosen = binding.inputPendidikan.adapter.getItem(position)
                mPendidikanDitempuhId = data[tempData.indexOf(chosen)].id.toString()

                val selectedItem = binding.inputPendidikan.text.toString().lowercase()
                // The match ignores case, so the reason label and input appear only for that exact
                // level name and are hidden for any other choice.
                if (selectedItem == "tidak sekolah") {
                    binding.labelAlasanTidakMelanjutkan.visibility = View.VISIBLE
                    binding.layoutAlasanTidakMelanjutkan.visibility = View.VISIBLE
                } else {
                    binding.labelAlasanTidakMelanjutkan.visibility = View.GONE
                    binding.layoutAlasanTidakMelanjutkan.visibility = View.GONE
                }
            }
        }

        // API errors from the education request go to the shared handler in Constant.
        viewModel.error.observe(viewLifecycleOwner) {
            Constant.handleErrorApi(requireActivity(), it)
        }

        // The shadow overlay and progress bar show and hide together while the education list
        // loads.
        viewModel.loading.observe(viewLifecycleOwner) {
            binding?.shadow?.visibility = if (it) View.VISIBLE else View.GONE
            binding?.progressBar?.visibility = if (it) View.VISIBLE else View.GONE
        }

        // The view model is returned, but onViewCreated does not use the value.
        return viewModel
    }

    private fun initStepIndicator() {
        // With 8 steps and current step 5, indices 0–4 get the filled circle and indices 5–7 get
        // the disabled one.
        val totalSteps = 8
        val currentStep = 5

        for (i in 0 until totalSteps) {
            val imageView = AppCompatImageView(requireContext())
            // A width of 0 with weight 1 splits the row equally among the eight dots.
            val params = LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                1f
            )
            imageView.layoutParams = params
            imageView.contentDescription = getString(R.string.image)

            // Load drawable berdasarkan status step
            if (i < currentStep) {
                imageView.setImageResource(R.drawable.baseline_circle_step)
            } else {
                imageView.setImageResource(R.drawable.baseline_circle_disable)
                // Dots for steps not yet reached are skipped by accessibility services.
                imageView.importantForAccessibility =
                    View.IMPORTANT_FOR_ACCESSIBILITY_NO
            }

            // Tambahkan ke layout
            binding?.layoutSteps?.addView(imageView)
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view so the fragment does not hold it after the view is destroyed; later
        // callbacks then find a null binding.
        _binding = null
    }

}
