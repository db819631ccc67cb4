/*
 * Step 7 of the add-people wizard reads the step-6 body and its flags from the navigation
 * arguments. It then observes the local draft row stored under that body's NIK, and each emission
 * refills the passport, e-KTP and recording fields. In edit mode the fields come from the record
 * being edited instead. On Next, every earlier answer is copied from the step-6 body into this
 * fragment's own body, and the step-7 answers are added. Those answers are written to the draft
 * with updateDataStep7, and the body goes on to step 8. mKtpE holds the chosen dropdown position;
 * the dropdown click and showDataFromDatabase set it, but getInputData does not.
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
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.jaldadex.egarasi.R
import com.jaldadex.egarasi.database.DatabaseRepository
import com.jaldadex.egarasi.databinding.FragmentAddPeopleStep7Binding
import com.jaldadex.egarasi.model.authentication.DataPeopleList
import com.jaldadex.egarasi.model.people.AddPeopleBody
import com.jaldadex.egarasi.utils.Constant
import com.jaldadex.egarasi.utils.DatePickerFragment
import com.jaldadex.egarasi.viewmodel.DataViewModelFactory
import com.jaldadex.egarasi.viewmodel.DatabaseViewModel

/**
 * Step 7: documents. The passport number and its expiry date are optional; the e-KTP status and
 * the recording status are required.
 */
class AddPeopleStep7Fragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; outside that window every binding?.
     * call does nothing.
     */
    private var _binding: FragmentAddPeopleStep7Binding? = null
    private val binding get() = _binding
    /**
     * Replaced in initView by the step-6 argument. Its nik keys the draft row, and all earlier
     * answers are copied from it on Next.
     */
    private var addPeopleBodyStep6: AddPeopleBody? = AddPeopleBody()
    /**
     * Fills the form only when isEditData is true, and is always passed on unchanged to step 8.
     */
    private var dataEditPeople: DataPeopleList? = DataPeopleList()

    /**
     * A fragment-level instance, so the coordinates and photos set by the observer are still there
     * when Next fills in the remaining fields.
     */
    private val body = AddPeopleBody()

    private var mNomorPassport: String? = null
    private var mTanggalPassport: String? = null
    /**
     * A position in item_status_ktp, not a label; it stays null until a row is picked or a stored
     * value maps to a row.
     */
    private var mKtpE: Int? = null
    private var mStatusRekam: String? = null
    /**
     * The registeredIdCard argument. Only when it is true does the observer copy coordinates and
     * photos into body.
     */
    private var mIsNkExist: Boolean? = null
    private var isEditData: Boolean = false
    /**
     * Scoped to the activity, so it is the same instance that the other steps hosted by that
     * activity obtain.
     */
    private lateinit var viewModelDatabase: DatabaseViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentAddPeopleStep7Binding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initView must come first: it reads the arguments and registers the observer that fills
        // the fields.
        initView()
        initStepIndicator()
    }

    private fun initView() = binding?.apply {
        // All four values are read from this one copy of the arguments.
        val bundle = Bundle(arguments)
        addPeopleBodyStep6 = AddPeopleStep7FragmentArgs.fromBundle(bundle).addPeopleBody
        mIsNkExist = AddPeopleStep7FragmentArgs.fromBundle(bundle).registeredIdCard
        dataEditPeople = AddPeopleStep7FragmentArgs.fromBundle(bundle).dataPeopleList
        isEditData = AddPeopleStep7FragmentArgs.fromBundle(bundle).isEdit

        viewModelDatabase = ViewModelProvider(
            requireActivity(),
            DataViewModelFactory.getInstance(requireActivity())
        )[DatabaseViewModel::class.java]

        // Runs on every emission for this NIK and refills the fields each time. In edit mode the
        // emitted value is ignored in favour of dataEditPeople.
        viewModelDatabase.getDataByNik(addPeopleBodyStep6?.nik.toString()).observe(viewLifecycleOwner) { peopleEntity ->
            showDataFromDatabase(peopleEntity)
        }

        // The picker writes the chosen date straight into inputTanggalPssport.
        inputTanggalPssport.setOnClickListener {
            // A new picker is created on each click; the date it writes has the form yyyy-MM-dd,
            // for example 2030-01-31.
            val mDatePickerFragment = DatePickerFragment(inputTanggalPssport)
            mDatePickerFragment.show(
                requireActivity().supportFragmentManager,
                "datePicker"
            )
        }

        btnNext.setOnClickListener {
            // This refreshes the passport number, the passport date and the recording status from
            // the inputs; mKtpE keeps whatever value it already has.
            getInputData()

            // When validation fails, only the toast is shown: nothing is saved and there is no
            // navigation.
            if (validationData()) {
                // Earlier answers are copied one field at a time, so a field added to
                // AddPeopleBody must also be copied here, or step 8 receives null for it.
                body.noKk = addPeopleBodyStep6?.noKk
                body.namaKepala = addPeopleBodyStep6?.namaKepala
                body.nama = addPeopleBodyStep6?.nama
                // Sends "-" when step 6 has no NIK, while the draft key below uses nik.toString().
                body.nik = addPeopleBodyStep6?.nik ?: "-"
                body.jenisKelamin = addPeopleBodyStep6?.jenisKelamin
                body.tanggalLahir = addPeopleBodyStep6?.tanggalLahir
                body.tempatLahir = addPeopleBodyStep6?.tempatLahir
                body.agama = addPeopleBodyStep6?.agama
                body.suku = addPeopleBodyStep6?.suku
                body.kewarganegaraan = addPeopleBodyStep6?.kewarganegaraan
                // This sets the address from step 6 whatever the observer copied earlier; lat,
                // long and the photos are not touched here.
                body.alamat = addPeopleBodyStep6?.alamat

                body.kelurahanId = addPeopleBodyStep6?.kelurahanId
                body.kelurahan = addPeopleBodyStep6?.kelurahan
                body.kecamatan = addPeopleBodyStep6?.kecamatan
                body.kecamatanId = addPeopleBodyStep6?.kecamatanId
                body.rt = addPeopleBodyStep6?.rt
                body.rw = addPeopleBodyStep6?.rw

                body.nomorAktaLahir = addPeopleBodyStep6?.nomorAktaLahir
                body.statusKeluarga = addPeopleBodyStep6?.statusKeluarga
                body.nikAyah = addPeopleBodyStep6?.nikAyah
                body.namaAyah = addPeopleBodyStep6?.namaAyah
                body.nikIbu = addPeopleBodyStep6?.nikIbu
                body.namaIbu = addPeopleBodyStep6?.namaIbu
                body.statusPerkawinan = addPeopleBodyStep6?.statusPerkawinan
                body.tanggalKawin = addPeopleBodyStep6?.tanggalKawin
                body.tanggalCerai = addPeopleBodyStep6?.tanggalCerai
                body.nomorAktaNikah = addPeopleBodyStep6?.nomorAktaNikah
                body.nomorAktaCerai = addPeopleBodyStep6?.nomorAktaCerai
                body.pekerjaan = addPeopleBodyStep6?.pekerjaan
                body.pendidikanDitempuh = addPeopleBodyStep6?.pendidikanDitempuh
                body.pendidikanTerkahir = addPeopleBodyStep6?.pendidikanTerkahir
                body.alasan = addPeopleBodyStep6?.alasan
                body.cacat = addPeopleBodyStep6?.cacat
                body.hamil = addPeopleBodyStep6?.hamil
                body.golonganDarah = addPeopleBodyStep6?.golonganDarah
                body.bpjsTk = addPeopleBodyStep6?.bpjsTk
                body.bpjsKes = addPeopleBodyStep6?.bpjsKes

                // The optional passport fields are stored as typed, so a blank field becomes ""
                // rather than null.
                body.noPassport = mNomorPassport
                body.tanggalBerakhirPassport = mTanggalPassport
                // Picking the second e-KTP row, for example, sends 1.
                body.ktpE = mKtpE
                body.statusRekam = mStatusRekam

                // Persists the step-7 answers before navigating. ktp_e is stored as the position
                // in item_status_ktp.
                DatabaseRepository.getInstance(requireContext()).updateDataStep7(
                    addPeopleBodyStep6?.nik.toString(), mNomorPassport, mTanggalPassport, mKtpE, mStatusRekam
                )
                // A missing registeredIdCard flag is passed on as false.
                val directions = AddPeopleStep7FragmentDirections.actionNavigationAddPeopleStep7ToAddPeopleStep8Fragment(isEditData, dataEditPeople, body, mIsNkExist ?: false)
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
     * The adapters are rebuilt from the string arrays on every call, and the click listener is
     * attached again each time.
     */
    private fun initDropdownList() = binding?.run {
        inputKtp.setAdapter(
            ArrayAdapter(
                requireContext(),
                android.R.layout.simple_dropdown_item_1line,
                resources.getStringArray(R.array.item_status_ktp)
            )
        )

        // The recording status keeps its label text, which getInputData reads, unlike inputKtp,
        // which keeps a position.
        inputStatusRekam.setAdapter(
            ArrayAdapter(
                requireContext(),
                android.R.layout.simple_dropdown_item_1line,
                resources.getStringArray(R.array.item_status_rekam)
            )
        )

        // Stores the row position, not the label, as the BPJS dropdowns of step 6 do.
        inputKtp.setOnItemClickListener { _, _, position, _ ->
            mKtpE = position
        }
    }

    /**
     * Adapters are set again on each resume, for example after returning from step 8.
     */
    override fun onResume() {
        super.onResume()

        binding?.apply {
            initDropdownList()
        }
    }

    /**
     * Called with the draft row, which is null when nothing is stored for that NIK; the inputs are
     * then set to null text and show empty.
     */
    fun showDataFromDatabase(data: AddPeopleBody?): Unit? {
        // Used both ways: from a label to its position in edit mode, and from a position to its
        // label for the draft.
        val ktpItems = resources.getStringArray(R.array.item_status_ktp)
        if (isEditData) {
            binding?.inputNomorPassport?.setText(dataEditPeople?.noPassport)
            binding?.inputTanggalPssport?.setText(dataEditPeople?.tanggalBerakhirPassport)
            // The record's ktp is the e-KTP status label; its position in item_status_ktp is ktp_e.
            mKtpE = ktpItems.indexOf(dataEditPeople?.ktp).takeIf { it >= 0 }
            // Shows the record's label as it is, even when it has no position in ktpItems.
            binding?.inputKtp?.setText(dataEditPeople?.ktp)
            binding?.inputStatusRekam?.setText(dataEditPeople?.statusRekam)
        } else {
            // Address, coordinates and photos are copied into body only here, so they reach
            // step 8 for an already registered family card.
            if (mIsNkExist == true) {
                body.alamat = addPeopleBodyStep6?.alamat
                body.lat = addPeopleBodyStep6?.lat
                body.long = addPeopleBodyStep6?.long
                body.foto1 = addPeopleBodyStep6?.foto1
                body.foto2 = addPeopleBodyStep6?.foto2
                body.foto3 = addPeopleBodyStep6?.foto3
                body.foto4 = addPeopleBodyStep6?.foto4
                body.foto5 = addPeopleBodyStep6?.foto5
            }

            binding?.inputNomorPassport?.setText(data?.noPassport)
            binding?.inputTanggalPssport?.setText(data?.tanggalBerakhirPassport)
            // The draft keeps the position; the label is shown for it.
            mKtpE = data?.ktpE
            // A stored value of 1 shows ktpItems[1]; a null or out-of-range value shows an empty
            // field.
            binding?.inputKtp?.setText(mKtpE?.let { ktpItems.getOrNull(it) })
            binding?.inputStatusRekam?.setText(data?.statusRekam)
        }

        // Adapters are attached again after the fields are filled, as in the other steps.
        return initDropdownList()
    }

    /**
     * Reads the three text fields only, because the e-KTP choice is tracked by position through
     * mKtpE.
     */
    private fun getInputData() = binding?.apply {
        mNomorPassport = inputNomorPassport.text.toString()
        mTanggalPassport = inputTanggalPssport.text.toString()
        mStatusRekam = inputStatusRekam.text.toString()
    }

    /**
     * The passport fields are optional. The e-KTP field is checked by its text, not its index.
     */
    private fun validationData(): Boolean {
        // Both the e-KTP text and the recording status must be non-empty for Next to proceed.
        var result = true

        if (Constant.isTextEmpty(binding?.inputKtp?.text?.toString())) {
            result = false
        }

        if (Constant.isTextEmpty(mStatusRekam)) {
            result = false
        }

        return result
    }

    /**
     * Draws 8 equal-width circles. Indexes 0–6 are filled for step 7, and the last one is greyed
     * out.
     */
    private fun initStepIndicator() {
        // Eight indicators, the same count that step 2 draws.
        val enabledStep = 7
        val totalSteps = 8

        repeat(totalSteps) { index ->
            val imageView = AppCompatImageView(requireContext()).apply {
                layoutParams = LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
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

            // Each view creation has a fresh binding with an empty layoutSteps, so the circles are
            // not added twice.
            binding?.layoutSteps?.addView(imageView)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The observer is tied to viewLifecycleOwner, so it stops before the binding is cleared
        // here.
        _binding = null
    }
}
