package com.jaldadex.egarasi.view.people

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.jaldadex.egarasi.R
import com.jaldadex.egarasi.database.DatabaseRepository
import com.jaldadex.egarasi.databinding.FragmentAddPeopleStep2Binding
import com.jaldadex.egarasi.model.authentication.DataPeopleList
import com.jaldadex.egarasi.model.people.AddPeopleBody
import com.jaldadex.egarasi.utils.Constant
import com.jaldadex.egarasi.viewmodel.DataViewModelFactory
import com.jaldadex.egarasi.viewmodel.DatabaseViewModel

/**
 * Step 2: the address. The village and district, with their ids, come from step 1's body (the
 * stored draft or the user's own area); only the address text, RT and RW are typed here.
 */
class AddPeopleStep2Fragment : Fragment() {
    private var _binding: FragmentAddPeopleStep2Binding? = null
    private val binding get() = _binding
    private lateinit var viewModelDatabase: DatabaseViewModel
    private var addPeopleBodyStep1: AddPeopleBody? = AddPeopleBody()
    private var mAlamat: String? = null
    private var mDesa: String? = null
    private var mRt: String? = null
    private var mRw: String? = null
    private var mIsNkExist: Boolean? = null
    private var mIsHamil: Boolean? = null
    private var dataEditPeople: DataPeopleList? = DataPeopleList()
    private var isEditData: Boolean = false
    private val body = AddPeopleBody()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentAddPeopleStep2Binding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initStepIndicator()
    }

    private fun initView() {
        val bundle = Bundle(arguments)
        addPeopleBodyStep1 = AddPeopleStep2FragmentArgs.fromBundle(bundle).addPeopleBody
        mIsNkExist = AddPeopleStep2FragmentArgs.fromBundle(bundle).registeredIdCard
        dataEditPeople = AddPeopleStep2FragmentArgs.fromBundle(bundle).dataPeopleList
        isEditData = AddPeopleStep2FragmentArgs.fromBundle(bundle).isEdit
        mIsHamil = AddPeopleStep2FragmentArgs.fromBundle(bundle).isHamil

        viewModelDatabase = ViewModelProvider(
            requireActivity(),
            DataViewModelFactory.getInstance(requireActivity())
        )[DatabaseViewModel::class.java]
        // The step-1 NIK is the lookup key. If it is null, toString() yields the text "null". The
        // observer fills the form each time the stored row changes.
        viewModelDatabase.getDataByNik(addPeopleBodyStep1?.nik.toString())
            .observe(viewLifecycleOwner) {
                showDataFromDatabase(it)
            }

        binding?.apply {
            btnNext.setOnClickListener {
                getInputData()

                if (validationData()) {
                    // This reuses the fragment-level body, so lat, long and foto1..foto5 copied in
                    // showDataFromDatabase stay set, while the fields below overwrite the rest.
                    body.apply {
                        noKk = addPeopleBodyStep1?.noKk
                        namaKepala = addPeopleBodyStep1?.namaKepala
                        nama = addPeopleBodyStep1?.nama
                        // When step 1 has no NIK, "-" is sent instead of null.
                        nik = addPeopleBodyStep1?.nik ?: "-"
                        jenisKelamin = addPeopleBodyStep1?.jenisKelamin
                        tanggalLahir = addPeopleBodyStep1?.tanggalLahir
                        tempatLahir = addPeopleBodyStep1?.tempatLahir
                        agama = addPeopleBodyStep1?.agama
                        suku = addPeopleBodyStep1?.suku
                        kewarganegaraan = addPeopleBodyStep1?.kewarganegaraan
                        alamat = mAlamat
                        // The village field only shows the name. The name and the ids travel
                        // together from step 1, so they always match.
                        kelurahan = addPeopleBodyStep1?.kelurahan
                        kecamatan = addPeopleBodyStep1?.kecamatan
                        kelurahanId = addPeopleBodyStep1?.kelurahanId
                        kecamatanId = addPeopleBodyStep1?.kecamatanId
                        rt = mRt
                        rw = mRw
                    }
                    // Step-2 fields are written to the local row under the same NIK key before
                    // navigating, so coming back to this step reloads them through the
                    // getDataByNik observer.
                    DatabaseRepository.getInstance(requireContext()).updateDataStep2(
                        addPeopleBodyStep1?.nik.toString(),
                        mAlamat,
                        body.kelurahan,
                        body.kecamatan,
                        body.kelurahanId,
                        body.kecamatanId,
                        mRt,
                        mRw
                    )
                    val action =
                        AddPeopleStep2FragmentDirections.actionNavigationAddPeopleStep2ToNavigationAddPeopleStep3(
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
                        getString(R.string.message_if_data_empty),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    fun showDataFromDatabase(data: AddPeopleBody?) {
        // In edit mode the form is filled from the passed DataPeopleList and the database row is
        // ignored.
        if (isEditData) {
            binding?.inputAddress?.setText(dataEditPeople?.alamat)
            binding?.inputDesa?.setText(dataEditPeople?.kelurahan)
            binding?.inputRT?.setText(dataEditPeople?.rt)
            binding?.inputRW?.setText(dataEditPeople?.rw)
        } else {
            // For an already registered family card, the coordinates and house photos found by
            // the KK lookup in step 1 are kept in body so they reach step 3.
            if (mIsNkExist == true) {
                body.apply {
                    lat = addPeopleBodyStep1?.lat
                    long = addPeopleBodyStep1?.long
                    foto1 = addPeopleBodyStep1?.foto1
                    foto2 = addPeopleBodyStep1?.foto2
                    foto3 = addPeopleBodyStep1?.foto3
                    foto4 = addPeopleBodyStep1?.foto4
                    foto5 = addPeopleBodyStep1?.foto5
                }
            }
            // Each field prefers the stored row and falls back to step 1's body, which holds the
            // KK address and the user's own area.
            binding?.inputAddress?.setText(data?.alamat ?: addPeopleBodyStep1?.alamat)
            binding?.inputDesa?.setText(data?.kelurahan ?: addPeopleBodyStep1?.kelurahan)
            binding?.inputRT?.setText(data?.rt ?: addPeopleBodyStep1?.rt)
            binding?.inputRW?.setText(data?.rw ?: addPeopleBodyStep1?.rw)
        }
    }

    private fun getInputData() {
        mAlamat = binding?.inputAddress?.text?.toString()
        mDesa = binding?.inputDesa?.text?.toString()
        mRt = binding?.inputRT?.text?.toString()
        mRw = binding?.inputRW?.text?.toString()
    }

    private fun validationData(): Boolean {
        // Address, village, RT and RW must all be non-empty.
        return !(Constant.isTextEmpty(mAlamat) || Constant.isTextEmpty(mDesa)
                || Constant.isTextEmpty(mRt) || Constant.isTextEmpty(mRw))
    }

    private fun initStepIndicator() {
        // Eight indicators in total. Indices 0 and 1 are drawn as done because this is step 2.
        for (i in 0..7) {
            val step = AppCompatImageView(requireContext())
            step.layoutParams = LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                1f
            )
            step.contentDescription = getString(R.string.image)
            if (i < 2) {
                step.setImageResource(R.drawable.baseline_circle_step)
            } else {
                step.setImageResource(R.drawable.baseline_circle_disable)
                // Disabled steps are hidden from accessibility services.
                step.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            }
            binding?.layoutSteps?.addView(step)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
