/*
 * Collects the marital-status step of an add-person flow: status, marriage and divorce dates, and
 * certificate numbers. It reads the previous step's body and flags from navigation arguments and
 * observes the stored record for that NIK to prefill the fields. It also rebuilds the status
 * dropdown, whose choice shows or hides the marriage and divorce fields. On Next it reads the
 * inputs, requires a status, copies step-three fields and these values into a body, writes the
 * values to the database and navigates to step five.
 */
package com.jaldadex.egarasi.view.people

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.jaldadex.egarasi.R
import com.jaldadex.egarasi.database.DatabaseRepository
import com.jaldadex.egarasi.databinding.FragmentAddPeopleStep4Binding
import com.jaldadex.egarasi.model.authentication.DataPeopleList
import com.jaldadex.egarasi.model.people.AddPeopleBody
import com.jaldadex.egarasi.utils.Constant
import com.jaldadex.egarasi.utils.DatePickerFragment
import com.jaldadex.egarasi.viewmodel.DataViewModelFactory
import com.jaldadex.egarasi.viewmodel.DatabaseViewModel
import com.google.android.material.textfield.TextInputEditText

class AddPeopleStep4Fragment : Fragment() {

    /**
     * Nullable because the view is gone between onDestroyView and the next onCreateView, so every
     * access below goes through a safe call.
     */
    private var _binding: FragmentAddPeopleStep4Binding? = null
    private val binding get() = _binding
    /**
     * These five hold the values read by getInputData, which runs only when Next is clicked.
     */
    private var mStatusKawin: String? = null
    private var mTanggalNikah: String? = null
    private var mTanggalCerai: String? = null
    private var mNomorAkterNikah: String? = null
    private var mNomorAkterCerai: String? = null
    /**
     * Taken from the registeredIdCard argument; when true, showDataFromDatabase copies address,
     * location and photos into body.
     */
    private var mIsNkExist: Boolean? = null
    /**
     * The same instance is sent to step five; it is filled partly by showDataFromDatabase and
     * partly by the Next click, so repeated clicks overwrite the same object.
     */
    private val body = AddPeopleBody()
    private var addPeopleBodyStep3: AddPeopleBody? = AddPeopleBody()
    private var dataEditPeople: DataPeopleList? = DataPeopleList()
    /**
     * Chooses whether fields are prefilled from dataEditPeople or from the database record.
     */
    private var isEditData = false
    /**
     * Passed through unchanged to step five, with null treated as false.
     */
    private var mIsHamil: Boolean? = null

    private lateinit var viewModelDatabase: DatabaseViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentAddPeopleStep4Binding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initStepIndicator()
    }

    private fun initView() {
        val bundle = Bundle(arguments)
        // Each fromBundle call parses the same copied bundle, so all five values come from one
        // argument set.
        addPeopleBodyStep3 = AddPeopleStep4FragmentArgs.fromBundle(bundle).addPeopleBody
        mIsNkExist = AddPeopleStep4FragmentArgs.fromBundle(bundle).registeredIdCard
        dataEditPeople = AddPeopleStep4FragmentArgs.fromBundle(bundle).dataPeopleList
        isEditData = AddPeopleStep4FragmentArgs.fromBundle(bundle).isEdit
        mIsHamil = AddPeopleStep4FragmentArgs.fromBundle(bundle).isHamil

        val activity = requireActivity()
        // Scoped to the activity, so the provider returns one shared instance for every fragment
        // in it that asks for this class.
        viewModelDatabase = ViewModelProvider(
            activity,
            DataViewModelFactory.getInstance(activity)
        ).get(DatabaseViewModel::class.java)


        // The NIK is string-interpolated, so a null body or null NIK becomes the literal key
        // "null".
        val resultData = viewModelDatabase.getDataByNik("${addPeopleBodyStep3?.nik}")
        // Tied to the view lifecycle; each emission reruns showDataFromDatabase, which rewrites
        // the field text and resets the dropdown.
        resultData.observe(viewLifecycleOwner) { result ->
            showDataFromDatabase(result)
        }

        binding?.btnNext?.setOnClickListener {
            // Must run before validationData, because validation reads mStatusKawin, which only
            // this call sets.
            getInputData()
            if (validationData()) {
                body.noKk = addPeopleBodyStep3?.noKk
                body.namaKepala = addPeopleBodyStep3?.namaKepala
                body.nama = addPeopleBodyStep3?.nama
                // The "-" fallback applies only to the body sent on; the database update below
                // still uses the interpolated NIK.
                body.nik = addPeopleBodyStep3?.nik ?: "-"
                body.jenisKelamin = addPeopleBodyStep3?.jenisKelamin
                body.tanggalLahir = addPeopleBodyStep3?.tanggalLahir
                body.tempatLahir = addPeopleBodyStep3?.tempatLahir
                body.agama = addPeopleBodyStep3?.agama
                body.suku = addPeopleBodyStep3?.suku
                body.kewarganegaraan = addPeopleBodyStep3?.kewarganegaraan
                body.alamat = addPeopleBodyStep3?.alamat
                body.kelurahanId = addPeopleBodyStep3?.kelurahanId
                body.kelurahan = addPeopleBodyStep3?.kelurahan
                body.kecamatan = addPeopleBodyStep3?.kecamatan
                body.kecamatanId = addPeopleBodyStep3?.kecamatanId
                body.rt = addPeopleBodyStep3?.rt
                body.rw = addPeopleBodyStep3?.rw
                body.nomorAktaLahir = addPeopleBodyStep3?.nomorAktaLahir
                body.statusKeluarga = addPeopleBodyStep3?.statusKeluarga
                body.nikAyah = addPeopleBodyStep3?.nikAyah
                body.namaAyah = addPeopleBodyStep3?.namaAyah
                body.nikIbu = addPeopleBodyStep3?.nikIbu
                body.namaIbu = addPeopleBodyStep3?.namaIbu
                body.statusPerkawinan = mStatusKawin
                body.tanggalKawin = mTanggalNikah
                body.tanggalCerai = mTanggalCerai
                body.nomorAktaNikah = mNomorAkterNikah
                body.nomorAktaCerai = mNomorAkterCerai
                val database = DatabaseRepository.getInstance(requireContext())
                // Uses the same interpolated key as the lookup above, so the update reaches the
                // record that prefilled the form.
                database.updateDataStep4("${addPeopleBodyStep3?.nik}",
                    mTanggalNikah,
                    mNomorAkterNikah,
                    mTanggalCerai,
                    mNomorAkterCerai,
                    mStatusKawin
                )


                // Null flags become false here, so step five always receives non-null booleans.
                val toNext = AddPeopleStep4FragmentDirections.actionNavigationAddPeopleStep4ToNavigationAddPeopleStep5(mIsHamil ?: false, isEditData, dataEditPeople, body, mIsNkExist ?: false)
                findNavController().navigate(toNext)
            } else {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.message_if_data_empty),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        binding?.inputTanggalCerai?.setOnClickListener {
            // The listener receives a plain View; the cast gives DatePickerFragment the field it
            // is built with.
            it as TextInputEditText
            val mDatePickerFragment = DatePickerFragment(it)
            mDatePickerFragment.show(
                requireActivity().supportFragmentManager,
                "datePicker"
            )
        }

        binding?.inputTanggalNikah?.setOnClickListener {
            it as TextInputEditText
            val mDatePickerFragment = DatePickerFragment(it)
            mDatePickerFragment.show(
                requireActivity().supportFragmentManager,
                "datePicker"
            )
        }
    }

    /**
     * In edit mode the database record is ignored and dataEditPeople fills the fields. Otherwise a
     * null record clears them. Returns whatever initDropdownList returns, which is null once the
     * binding is gone.
     */
    fun showDataFromDatabase(data: AddPeopleBody?): Unit? {
        if (isEditData) {
            binding?.inputStatusKawin?.setText(dataEditPeople?.status)
            binding?.inputTanggalNikah?.setText(dataEditPeople?.tglNikah)
            binding?.inputTanggalCerai?.setText(dataEditPeople?.tglCerai)
            binding?.inputNomorAkteNikah?.setText(dataEditPeople?.noAktaNikah)
            binding?.inputNomorAkteCerai?.setText(dataEditPeople?.noAktaCerai)
        } else {
            // Per field, the record wins and step three is the fallback. For example, a record
            // with null foto2 keeps step three's foto2.
            if (mIsNkExist == true) {
                body.alamat = data?.alamat ?: addPeopleBodyStep3?.alamat
                body.lat = data?.lat ?: addPeopleBodyStep3?.lat
                body.long = data?.long ?: addPeopleBodyStep3?.long
                body.foto1 = data?.foto1 ?: addPeopleBodyStep3?.foto1
                body.foto2 = data?.foto2 ?: addPeopleBodyStep3?.foto2
                body.foto3 = data?.foto3 ?: addPeopleBodyStep3?.foto3
                body.foto4 = data?.foto4 ?: addPeopleBodyStep3?.foto4
                body.foto5 = data?.foto5 ?: addPeopleBodyStep3?.foto5
            }
            // Setting text here does not fire the item-click listener, so field visibility is not
            // updated to match a prefilled status.
            binding?.inputStatusKawin?.setText(data?.statusPerkawinan)
            binding?.inputTanggalNikah?.setText(data?.tanggalKawin)
            binding?.inputTanggalCerai?.setText(data?.tanggalCerai)
            binding?.inputNomorAkteNikah?.setText(data?.nomorAktaNikah)
            binding?.inputNomorAkteCerai?.setText(data?.nomorAktaCerai)
        }
        return initDropdownList()
    }

    private fun getInputData() {
        // The string template turns missing text into "null" rather than leaving it null.
        mStatusKawin = "${binding?.inputStatusKawin?.text}"
        // The "-" fallback only covers a null binding or text; an empty field yields "", not "-".
        mTanggalNikah = binding?.inputTanggalNikah?.text?.toString() ?: "-"
        mTanggalCerai = binding?.inputTanggalCerai?.text?.toString() ?: "-"
        mNomorAkterNikah = binding?.inputNomorAkteNikah?.text?.toString() ?: "-"
        mNomorAkterCerai = binding?.inputNomorAkteCerai?.text?.toString() ?: "-"
    }

    /**
     * Hides the divorce date and certificate rows together. Hiding also clears them, so stale
     * divorce values are not picked up by the next getInputData.
     */
    private fun isVisibleFormCerai(isShow: Boolean) {
        binding?.labelTanggalCerai?.visibility = if (isShow) View.VISIBLE else View.GONE
        binding?.layoutTanggalCerai?.visibility = if (isShow) View.VISIBLE else View.GONE
        if (!isShow) {
            binding?.inputTanggalCerai?.setText(null)
            binding?.inputNomorAkteCerai?.setText(null)
        }
        binding?.labelNomorAkteCerai?.visibility = if (isShow) View.VISIBLE else View.GONE
        binding?.layoutNomorAkteCerai?.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * Same pattern for the marriage date and certificate rows.
     */
    private fun isVisibleForm(isShow: Boolean) {
        binding?.labelTanggalNikah?.visibility = if (isShow) View.VISIBLE else View.GONE
        binding?.layoutTanggalNikah?.visibility = if (isShow) View.VISIBLE else View.GONE
        if (!isShow) {
            binding?.inputTanggalNikah?.setText(null)
            binding?.inputNomorAkteNikah?.setText(null)
        }
        binding?.labelNomorAkteNikah?.visibility = if (isShow) View.VISIBLE else View.GONE
        binding?.layoutNomorAkteNikah?.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    private fun validationData(): Boolean {
        // Only the status is required; dates and certificate numbers may be empty even when shown.
        return !Constant.isTextEmpty(mStatusKawin)
    }

    override fun onResume() {
        super.onResume()
        // Sets the adapter and listener again on every resume, in addition to each database
        // emission.
        initDropdownList()
    }

    private fun initDropdownList(): Unit? {
        // Returns null without touching anything when the binding is gone.
        return binding?.let {
            val statusNikah = it.inputStatusKawin
            statusNikah.setAdapter(
                ArrayAdapter(
                    requireContext(),
                    android.R.layout.simple_dropdown_item_1line,
                    resources.getStringArray(R.array.item_status_nikah)
                )
            )
            // Show or hide the marriage/divorce fields depending on the chosen status
            statusNikah.setOnItemClickListener { _, _, _, _ ->
                val item = statusNikah.text.toString()
                // Exact string comparison. "Belum Nikah" hides both groups, "Nikah" shows marriage
                // and hides and clears divorce, and any other entry shows both.
                if (item == "Belum Nikah") {
                    isVisibleForm(false)
                    isVisibleFormCerai(false)
                } else if (item == "Nikah") {
                    isVisibleForm(true)
                    isVisibleFormCerai(false)
                } else {
                    isVisibleForm(true)
                    isVisibleFormCerai(true)
                }
            }
        }
    }

    private fun initStepIndicator() {
        // Draws eight equal-width dots for eight steps; indexes 0–3 are active, marking this as
        // step four.
        for (i in 0 until 8) {
            val imageView = AppCompatImageView(requireContext())
            val layoutParams = LinearLayout.LayoutParams(
                0,
                WRAP_CONTENT,
                1f
            )
            imageView.layoutParams = layoutParams
            imageView.contentDescription = getString(R.string.image)
            if (i < 4) {
                imageView.setImageResource(R.drawable.baseline_circle_step)
            } else {
                imageView.setImageResource(R.drawable.baseline_circle_disable)
                // Inactive dots are skipped by accessibility services, so only completed steps are
                // announced.
                imageView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            }
            // Appends to the layout, so running this twice on one view would double the dots; it
            // runs once per view creation.
            binding?.layoutSteps?.addView(imageView)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so no view reference outlives the view.
        _binding = null
    }
}
