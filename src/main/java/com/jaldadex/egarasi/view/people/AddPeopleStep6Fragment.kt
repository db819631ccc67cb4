/*
 * Sixth step of a multi-step person form: it fills the inputCacat, inputKehamilan,
 * inoutGolonganDarah, inputBpjs and inputJaminanSehat fields, checks them, saves them to the local
 * database by NIK, then moves to step 7. initView reads the navigation arguments and observes the
 * stored row for the NIK, and showDataFromDatabase prefills from either dataEditPeople or that
 * row. On Next, getInputData has to run before validationData. Then the step-5 body is copied
 * field by field into body, this step's values are added, and body is passed on. The two insurance
 * dropdowns keep a list position in mStatusBpjs and mJaminanKesehatan, separate from their visible
 * text.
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
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.jaldadex.egarasi.R
import com.jaldadex.egarasi.database.DatabaseRepository
import com.jaldadex.egarasi.databinding.FragmentAddPeopleStep6Binding
import com.jaldadex.egarasi.model.authentication.DataPeopleList
import com.jaldadex.egarasi.model.people.AddPeopleBody
import com.jaldadex.egarasi.utils.Constant
import com.jaldadex.egarasi.viewmodel.DataViewModelFactory
import com.jaldadex.egarasi.viewmodel.DatabaseViewModel

class AddPeopleStep6Fragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView. After that the binding getter returns
     * null, so every ?. use of it does nothing.
     */
    private var _binding: FragmentAddPeopleStep6Binding? = null
    private val binding get() = _binding
    /**
     * The default instance only lives until initView replaces it with the navigation argument,
     * which may be null.
     */
    private var addPeopleBodyStep5: AddPeopleBody? = AddPeopleBody()
    private var dataEditPeople: DataPeopleList? = DataPeopleList()

    /**
     * One instance is reused across Next presses, so each press overwrites its fields. lat, long
     * and foto1..foto5 reach step 7 only if showDataFromDatabase set them, because the click
     * handler never copies them.
     */
    private val body = AddPeopleBody()

    private var mCacat: String? = null
    private var mKehamilan: String? = null
    private var mGolDarah: String? = null
    /**
     * Indexes into R.array.item_status_bpjs, not text. They come from prefill or a dropdown click
     * and stay null if neither happens.
     */
    private var mStatusBpjs: Int? = null
    private var mJaminanKesehatan: Int? = null
    private var mIsHamil: Boolean? = null
    private var mIsNkExist: Boolean? = null
    private var isEditData: Boolean = false
    private lateinit var viewModelDatabase: DatabaseViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentAddPeopleStep6Binding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        initStepIndicator()
    }

    private fun initView() = binding?.apply {
        // Every fromBundle call below parses this same copy of the arguments.
        val bundle = Bundle(arguments)
        addPeopleBodyStep5 = AddPeopleStep6FragmentArgs.fromBundle(bundle).addPeopleBody
        mIsNkExist = AddPeopleStep6FragmentArgs.fromBundle(bundle).registeredIdCard
        dataEditPeople = AddPeopleStep6FragmentArgs.fromBundle(bundle).dataPeopleList
        mIsHamil = AddPeopleStep6FragmentArgs.fromBundle(bundle).isHamil
        isEditData = AddPeopleStep6FragmentArgs.fromBundle(bundle).isEdit

        // When the field is hidden, getInputData still reads its text, and whatever is not "hamil"
        // becomes 0.
        textKehamilan.isVisible = mIsHamil == true
        layoutKehamilan.isVisible = mIsHamil == true

        viewModelDatabase = ViewModelProvider(
            requireActivity(),
            DataViewModelFactory.getInstance(requireActivity())
        )[DatabaseViewModel::class.java]

        // toString turns a null body or nik into the text "null", and the query is run with that.
        // Each emission refills the fields, so a later database change overwrites what the user
        // typed.
        viewModelDatabase.getDataByNik(addPeopleBodyStep5?.nik.toString()).observe(viewLifecycleOwner) { peopleEntity ->
            showDataFromDatabase(peopleEntity)
        }

        btnNext.setOnClickListener {
            getInputData()
            // validationData reads mCacat and mGolDarah, so getInputData must fill them first.
            val isFormValid = validationData()

            if (isFormValid) {
                body.noKk = addPeopleBodyStep5?.noKk
                body.namaKepala = addPeopleBodyStep5?.namaKepala
                body.nama = addPeopleBodyStep5?.nama
                // Only nik falls back to "-" when missing. The other copied fields stay null.
                body.nik = addPeopleBodyStep5?.nik ?: "-"
                body.jenisKelamin = addPeopleBodyStep5?.jenisKelamin
                body.tanggalLahir = addPeopleBodyStep5?.tanggalLahir
                body.tempatLahir = addPeopleBodyStep5?.tempatLahir
                body.agama = addPeopleBodyStep5?.agama
                body.suku = addPeopleBodyStep5?.suku
                body.kewarganegaraan = addPeopleBodyStep5?.kewarganegaraan
                body.alamat = addPeopleBodyStep5?.alamat

                body.kelurahanId = addPeopleBodyStep5?.kelurahanId
                body.kelurahan = addPeopleBodyStep5?.kelurahan
                body.kecamatan = addPeopleBodyStep5?.kecamatan
                body.kecamatanId = addPeopleBodyStep5?.kecamatanId
                body.rt = addPeopleBodyStep5?.rt
                body.rw = addPeopleBodyStep5?.rw

                body.nomorAktaLahir = addPeopleBodyStep5?.nomorAktaLahir
                body.statusKeluarga = addPeopleBodyStep5?.statusKeluarga
                body.nikAyah = addPeopleBodyStep5?.nikAyah
                body.namaAyah = addPeopleBodyStep5?.namaAyah
                body.nikIbu = addPeopleBodyStep5?.nikIbu
                body.namaIbu = addPeopleBodyStep5?.namaIbu
                body.statusPerkawinan = addPeopleBodyStep5?.statusPerkawinan
                body.tanggalKawin = addPeopleBodyStep5?.tanggalKawin
                body.tanggalCerai = addPeopleBodyStep5?.tanggalCerai
                body.nomorAktaNikah = addPeopleBodyStep5?.nomorAktaNikah
                body.nomorAktaCerai = addPeopleBodyStep5?.nomorAktaCerai
                body.pekerjaan = addPeopleBodyStep5?.pekerjaan
                body.pendidikanDitempuh = addPeopleBodyStep5?.pendidikanDitempuh
                body.pendidikanTerkahir = addPeopleBodyStep5?.pendidikanTerkahir
                body.alasan = addPeopleBodyStep5?.alasan

                body.cacat = mCacat
                // The check ignores case, so "Hamil" gives 1, while "Tidak Hamil", an empty field
                // or any other text gives 0.
                body.hamil = if (mKehamilan?.lowercase() == "hamil") 1 else  0
                body.golonganDarah = mGolDarah
                body.bpjsTk = mStatusBpjs
                body.bpjsKes = mJaminanKesehatan

                // The row is keyed by the NIK string, and both the dropdown positions and the raw
                // dropdown text of the two insurance fields are saved. This runs before
                // navigation, so the database is updated even if step 7 is later abandoned.
                DatabaseRepository.getInstance(requireContext()).updateDataStep6(
                    addPeopleBodyStep5?.nik.toString(), mCacat, if (mKehamilan?.lowercase() == "hamil") 1 else  0, mGolDarah, mStatusBpjs, inputBpjs.text.toString(), mJaminanKesehatan, inputJaminanSehat.text.toString()
                )
                // A null mIsNkExist is passed as false.
                val directions = AddPeopleStep6FragmentDirections.actionNavigationAddPeopleStep6ToNavigationAddPeopleStep7(isEditData, dataEditPeople, body, mIsNkExist ?: false)
                findNavController().navigate(directions)
            } else {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.message_if_data_empty),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Runs on every resume and at the end of every showDataFromDatabase call, building new
     * adapters each time. inputBpjs and inputJaminanSehat share item_status_bpjs, so both stored
     * positions depend on that array's order.
     */
    private fun initDropdownList() = binding?.run {
        inputCacat.setAdapter(
            ArrayAdapter(
                requireContext(),
                android.R.layout.simple_dropdown_item_1line,
                resources.getStringArray(R.array.item_cacat)
            )
        )

        inputKehamilan.setAdapter(
            ArrayAdapter(
                requireContext(),
                android.R.layout.simple_dropdown_item_1line,
                resources.getStringArray(R.array.item_kehamilan)
            )
        )

        inoutGolonganDarah.setAdapter(
            ArrayAdapter(
                requireContext(),
                android.R.layout.simple_dropdown_item_1line,
                resources.getStringArray(R.array.item_gol_darah)
            )
        )

        inputBpjs.setAdapter(
            ArrayAdapter(
                requireContext(),
                android.R.layout.simple_dropdown_item_1line,
                resources.getStringArray(R.array.item_status_bpjs)
            )
        )

        inputJaminanSehat.setAdapter(
            ArrayAdapter(
                requireContext(),
                android.R.layout.simple_dropdown_item_1line,
                resources.getStringArray(R.array.item_status_bpjs)
            )
        )

        // The listeners keep only the list position. For example, choosing the second entry stores
        // 1.
        inputJaminanSehat.setOnItemClickListener { _, _, position, _ ->
            mJaminanKesehatan = position
        }

        inputBpjs.setOnItemClickListener { _, _, position, _ ->
            mStatusBpjs = position
        }
    }

    /**
     * The adapters are rebuilt each time the fragment resumes, including when the user comes back
     * from step 7.
     */
    override fun onResume() {
        super.onResume()

        // show data dropdown list
        binding?.apply {
            initDropdownList()
        }
    }

    /**
     * Returns initDropdownList's result, which is null once the binding is gone.
     */
    fun showDataFromDatabase(data: AddPeopleBody?): Unit? {
        if (isEditData) {
            // Edit mode ignores data and uses dataEditPeople. kehamilan "1" shows "Hamil", and
            // anything else, null included, shows "Tidak Hamil".
            binding?.inputCacat?.setText(dataEditPeople?.cacat)
            binding?.inputKehamilan?.setText(if (dataEditPeople?.kehamilan.toString() == "1") "Hamil" else "Tidak Hamil")
            binding?.inoutGolonganDarah?.setText(dataEditPeople?.golonganDarah)
            binding?.inputBpjs?.setText(dataEditPeople?.bpjsTenaga)
            binding?.inputJaminanSehat?.setText(dataEditPeople?.bpjsKesehatan)
            mStatusBpjs = dataEditPeople?.bpjsTk?.toInt()
            mJaminanKesehatan = dataEditPeople?.bpjsKes?.toInt()
        } else {
            // When mIsNkExist is true, add mode preloads address, coordinates and photos into
            // body. This is the only place where lat, long and foto fields are set.
            if (mIsNkExist == true) {
                body.alamat = addPeopleBodyStep5?.alamat
                body.lat = addPeopleBodyStep5?.lat
                body.long = addPeopleBodyStep5?.long
                body.foto1 = addPeopleBodyStep5?.foto1
                body.foto2 = addPeopleBodyStep5?.foto2
                body.foto3 = addPeopleBodyStep5?.foto3
                body.foto4 = addPeopleBodyStep5?.foto4
                body.foto5 = addPeopleBodyStep5?.foto5
            }

            binding?.inputCacat?.setText(data?.cacat)
            // When hamil is null the field keeps its current text. Otherwise 1 gives "Hamil" and
            // any other value gives "Tidak Hamil".
            if (data?.hamil != null) binding?.inputKehamilan?.setText(if (data.hamil.toString() == "1") "Hamil" else "Tidak Hamil")
            binding?.inoutGolonganDarah?.setText(data?.golonganDarah)
            // The names are shown as text, while the numeric codes below become the stored
            // positions.
            binding?.inputBpjs?.setText(data?.bpjsTkName)
            binding?.inputJaminanSehat?.setText(data?.bpjsKesName)
            mStatusBpjs = data?.bpjsTk
            mJaminanKesehatan = data?.bpjsKes
        }

        return initDropdownList()
    }

    private fun getInputData() = binding?.apply {
        mCacat = inputCacat.text.toString()
        mKehamilan = inputKehamilan.text.toString()
        mGolDarah = inoutGolonganDarah.text.toString()
    }

    /**
     * All four checks run, and any failure makes the result false. The insurance fields are
     * checked by their text, not by mStatusBpjs or mJaminanKesehatan.
     */
    private fun validationData(): Boolean {
        var result = true

        if (Constant.isTextEmpty(mCacat)) {
            result = false
        }

        if (Constant.isTextEmpty(binding?.inputBpjs?.text.toString())) {
            result = false
        }

        if (Constant.isTextEmpty(binding?.inputJaminanSehat?.text.toString())) {
            result = false
        }

        if (Constant.isTextEmpty(mGolDarah)) {
            result = false
        }

        return result
    }

    /**
     * Adds 8 images to layoutSteps. Indexes 0–5 get the active circle, and 6–7 get the disabled
     * one and are hidden from accessibility. Width 0 with weight 1 gives each image an equal share
     * of the row.
     */
    private fun initStepIndicator() {
        val imageSize = LinearLayout.LayoutParams.WRAP_CONTENT
        val enabledStep = 6
        val totalSteps = 8

        repeat(totalSteps) { index ->
            val imageView = AppCompatImageView(requireContext()).apply {
                layoutParams = LinearLayout.LayoutParams(
                    0,
                    imageSize,
                    1f
                )
                contentDescription = getString(R.string.image)
                if (index < enabledStep) {
                    setImageResource(R.drawable.baseline_circle_step)
                } else {
                    setImageResource(R.drawable.baseline_circle_disable)
                    importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                }
            }

            binding?.layoutSteps?.addView(imageView)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding so the fragment does not hold the destroyed view.
        _binding = null
    }
}
