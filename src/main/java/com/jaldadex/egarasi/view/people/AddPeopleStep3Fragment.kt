/*
 * Third step of a multi-step form for adding or editing a person. It takes the step-2 body and
 * some flags from navigation arguments. It then fills the birth-certificate, family-status and
 * parent fields, either from the edit record or from locally stored data looked up by NIK. On Next
 * it validates the input, copies the step-2 fields and these inputs into a fresh body, saves the
 * step-3 fields locally and navigates to step 4 with the body. All view access goes through the
 * nullable binding, which is cleared in onDestroyView.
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
import com.jaldadex.egarasi.databinding.FragmentAddPeopleStep3Binding
import com.jaldadex.egarasi.model.authentication.DataPeopleList
import com.jaldadex.egarasi.model.people.AddPeopleBody
import com.jaldadex.egarasi.utils.Constant
import com.jaldadex.egarasi.viewmodel.DataViewModelFactory
import com.jaldadex.egarasi.viewmodel.DatabaseViewModel

class AddPeopleStep3Fragment : Fragment() {
    private var _binding: FragmentAddPeopleStep3Binding? = null
    /**
     * Returns null once onDestroyView has run, so every view call written as binding?. does
     * nothing after the view is gone.
     */
    private val binding get() = _binding
    private lateinit var viewModelDatabase: DatabaseViewModel
    /**
     * Replaced in initView by the body passed from step 2; fields are read from it both when
     * prefilling and when building the step-4 body.
     */
    private var addPeopleBodyStep2: AddPeopleBody? = AddPeopleBody()
    private var mNomorAkte: String? = null
    private var mNikAyah: String? = null
    private var mNamaAyah: String? = null
    private var mNikIbu: String? = null
    private var mNamaIbu: String? = null
    private var mStatusKK: String? = null
    /**
     * Registered-ID-card flag from the arguments; when true, showDataFromDatabase copies address,
     * coordinates and the five photos into body.
     */
    private var mIsNkExist: Boolean? = null
    private var mIsHamil: Boolean? = null
    private var dataEditPeople: DataPeopleList? = DataPeopleList()
    private var isEditData: Boolean = false
    /**
     * One instance filled in two places: showDataFromDatabase may set the location and photo
     * fields, then the Next handler sets the rest before it is passed to step 4.
     */
    private val body = AddPeopleBody()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentAddPeopleStep3Binding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initStepIndicator()
    }

    private fun initView() {
        // Copies the arguments into a new Bundle; each fromBundle call below parses that same
        // copy.
        val bundle = Bundle(arguments)
        addPeopleBodyStep2 =
            AddPeopleStep3FragmentArgs.fromBundle(bundle).addPeopleBody
        mIsNkExist =
            AddPeopleStep3FragmentArgs.fromBundle(bundle).registeredIdCard
        dataEditPeople =
            AddPeopleStep3FragmentArgs.fromBundle(bundle).dataPeopleList
        isEditData =
            AddPeopleStep3FragmentArgs.fromBundle(bundle).isEdit
        mIsHamil =
            AddPeopleStep3FragmentArgs.fromBundle(bundle).isHamil

        // Scoped to the activity, so any fragment in this activity that asks for DatabaseViewModel
        // gets the same instance.
        viewModelDatabase = ViewModelProvider(
            requireActivity(),
            DataViewModelFactory.getInstance(requireActivity())
        )[DatabaseViewModel::class.java]
        // Uses the step-2 NIK as the key; a null body or NIK turns into the text "null". Each
        // emission calls showDataFromDatabase again, which resets the fields' text.
        viewModelDatabase.getDataByNik(addPeopleBodyStep2?.nik.toString())
            .observe(viewLifecycleOwner) {
                showDataFromDatabase(it)
            }

        binding?.apply {
            btnNext?.setOnClickListener {
                getInputData()

                if (validationData()) {
                    // Each parent NIK must be at least 16 characters long: 15 digits shows the
                    // toast, while 16 or more passes. A null value counts as length 0.
                    if ((mNikAyah?.length ?: 0) >= 16 && (mNikIbu?.length ?: 0) >= 16) {
                        body.apply {
                            noKk = addPeopleBodyStep2?.noKk
                            namaKepala = addPeopleBodyStep2?.namaKepala
                            nama = addPeopleBodyStep2?.nama
                            // Falls back to "-" when step 2 has no NIK, so the step-4 body always
                            // carries some NIK text.
                            nik = addPeopleBodyStep2?.nik ?: "-"
                            jenisKelamin = addPeopleBodyStep2?.jenisKelamin
                            tanggalLahir = addPeopleBodyStep2?.tanggalLahir
                            tempatLahir = addPeopleBodyStep2?.tempatLahir
                            agama = addPeopleBodyStep2?.agama
                            suku = addPeopleBodyStep2?.suku
                            kewarganegaraan = addPeopleBodyStep2?.kewarganegaraan
                            alamat = addPeopleBodyStep2?.alamat
                            kelurahanId = addPeopleBodyStep2?.kelurahanId
                            rt = addPeopleBodyStep2?.rt
                            rw = addPeopleBodyStep2?.rw
                            kelurahan = addPeopleBodyStep2?.kelurahan
                            kecamatan = addPeopleBodyStep2?.kecamatan
                            kecamatanId = addPeopleBodyStep2?.kecamatanId
                            nomorAktaLahir = mNomorAkte
                            statusKeluarga = mStatusKK
                            nikAyah = mNikAyah
                            namaAyah = mNamaAyah
                            nikIbu = mNikIbu
                            namaIbu = mNamaIbu
                        }
                        // Writes the step-3 values to local storage under the same NIK key that
                        // getDataByNik reads above, before leaving the screen.
                        DatabaseRepository.getInstance(requireContext()).updateDataStep3(
                            addPeopleBodyStep2?.nik.toString(),
                            mNomorAkte, mNikAyah, mNamaAyah, mStatusKK, mNikIbu, mNamaIbu
                        )
                        // Null pregnancy and ID-card flags are passed on as false.
                        val action =
                            AddPeopleStep3FragmentDirections.actionNavigationAddPeopleStep3ToNavigationAddPeopleStep4(
                                mIsHamil ?: false,
                                isEditData,
                                dataEditPeople,
                                body,
                                mIsNkExist ?: false
                            )
                        findNavController().navigate(action)
                    } else {
                        Toast.makeText(
                            requireContext(),
                            "Nomor NIK tidak boleh kurang dari 16 digit",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.message_if_data_empty),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            }
        }
    }

    /**
     * In edit mode the database data is ignored and the fields come from dataEditPeople. The
     * result is initDropdownList's, which is null when the binding is already gone.
     */
    fun showDataFromDatabase(data: AddPeopleBody?): Unit? {
        if (isEditData) {
            binding?.inputNikAyah?.setText(dataEditPeople?.nikAyah)
            binding?.inputAkteKelahiran?.setText(dataEditPeople?.noAktaLahir)
            binding?.inputStatusKK?.setText(dataEditPeople?.statusKeluarga)
            binding?.inputNamaAyah?.setText(dataEditPeople?.namaAyah)
            binding?.inputNamaIbu?.setText(dataEditPeople?.namaIbu)
            binding?.inputNikIbu?.setText(dataEditPeople?.nikIbu)
        } else {
            // Only for a new entry whose ID card is already registered; otherwise body gets these
            // fields only through the Next handler, and that handler sets only the address.
            if (mIsNkExist == true){
                body.apply {
                    alamat = addPeopleBodyStep2?.alamat
                    lat = addPeopleBodyStep2?.lat
                    long = addPeopleBodyStep2?.long
                    foto1 = addPeopleBodyStep2?.foto1
                    foto2 = addPeopleBodyStep2?.foto2
                    foto3 = addPeopleBodyStep2?.foto3
                    foto4 = addPeopleBodyStep2?.foto4
                    foto5 = addPeopleBodyStep2?.foto5
                }
            }
            binding?.inputNikAyah?.setText(data?.nikAyah)
            binding?.inputAkteKelahiran?.setText(data?.nomorAktaLahir)
            binding?.inputStatusKK?.setText(data?.statusKeluarga)
            binding?.inputNamaAyah?.setText(data?.namaAyah)
            binding?.inputNamaIbu?.setText(data?.namaIbu)
            binding?.inputNikIbu?.setText(data?.nikIbu)
        }
        // Sets the status adapter again after the text has been filled.
        return initDropdownList()
    }

    override fun onResume() {
        super.onResume()
        binding?.apply {
            // Attaches the status adapter again each time the fragment resumes, on top of the call
            // after each data load.
            initDropdownList()
        }
    }

    private fun initDropdownList(): Unit? {
        // The options come from the item_status_kartu_keluarga string-array resource and are shown
        // with the platform's one-line dropdown layout.
        return binding?.inputStatusKK?.setAdapter(
            ArrayAdapter(
                requireContext(),
                android.R.layout.simple_dropdown_item_1line,
                resources.getStringArray(R.array.item_status_kartu_keluarga)
            )
        )
    }

    private fun getInputData() {
        // Reads the current field text into member fields, which validationData and the Next
        // handler read afterwards; call it before either of them.
        mNikAyah = binding?.inputNikAyah?.text.toString()
        mNomorAkte = binding?.inputAkteKelahiran?.text.toString()
        mStatusKK = binding?.inputStatusKK?.text.toString()
        mNamaAyah = binding?.inputNamaAyah?.text.toString()
        mNamaIbu = binding?.inputNamaIbu?.text.toString()
        mNikIbu = binding?.inputNikIbu?.text.toString()
    }

    private fun validationData(): Boolean {
        // True only when Constant.isTextEmpty rejects none of father NIK, family status, father
        // name, mother name and mother NIK; the birth-certificate number is not checked here.
        return !(Constant.isTextEmpty(mNikAyah) || Constant.isTextEmpty(mStatusKK) || Constant.isTextEmpty(mNamaAyah)
                || Constant.isTextEmpty(mNamaIbu) || Constant.isTextEmpty(mNikIbu))
    }

    private fun initStepIndicator() {
        // Adds eight indicators, one per step; i from 0 to 2 gives the first three, marked active
        // for step 3.
        for (i in 0..7) {
            val step = AppCompatImageView(requireContext())
            // Zero width with weight 1 makes the indicators share the row's width equally.
            val properties = LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                1f
            )
            step.layoutParams = properties
            step.contentDescription = getString(R.string.image)
            if (i < 3) {
                step.setImageResource(R.drawable.baseline_circle_step)
            } else {
                step.setImageResource(R.drawable.baseline_circle_disable)
                // Disabled steps are hidden from accessibility services, so only the active ones
                // are announced.
                step.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            }
            binding?.layoutSteps?.addView(step)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive by the fragment.
        _binding = null
    }
}
