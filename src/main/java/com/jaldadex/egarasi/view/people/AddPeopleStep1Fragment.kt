/*
 * Collects the first step of a person record (family card number, head of family, NIK, name,
 * gender, birth date and place, religion, ethnicity, citizenship) and passes it on to step 2. On
 * start it reads the navigation arguments, observes a local database row looked up by NIK, and
 * fills the inputs either from the passed record in edit mode or from that row. Location fields of
 * the shared AddPeopleBody come from the row, or from DataStore when the row lacks them. Typing a
 * 16-character card number starts a remote lookup, and its result fills the address, coordinates
 * and photos into the body. Next validates the inputs, inserts or updates the local row unless
 * editing, and navigates with the body.
 */
package com.jaldadex.egarasi.view.people

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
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
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.jaldadex.egarasi.MyApp
import com.jaldadex.egarasi.R
import com.jaldadex.egarasi.database.DatabaseRepository
import com.jaldadex.egarasi.databinding.FragmentAddPeopleStep1Binding
import com.jaldadex.egarasi.model.authentication.DataPeopleList
import com.jaldadex.egarasi.model.people.AddPeopleBody
import com.jaldadex.egarasi.model.people.DataKkResponse
import com.jaldadex.egarasi.utils.Constant
import com.jaldadex.egarasi.utils.DatePickerFragment
import com.jaldadex.egarasi.viewmodel.DataViewModel
import com.jaldadex.egarasi.viewmodel.DataViewModelFactory
import com.jaldadex.egarasi.viewmodel.DatabaseViewModel
import kotlinx.coroutines.launch

class AddPeopleStep1Fragment : Fragment() {
    private var _binding: FragmentAddPeopleStep1Binding? = null
    /**
     * Nullable on purpose: every use goes through ?., so a callback that runs after onDestroyView
     * has cleared _binding does nothing instead of touching a dead view.
     */
    private val binding get() = _binding
    /**
     * Obtained from the activity's ViewModelProvider, so it lives as long as the activity rather
     * than this fragment's view.
     */
    private lateinit var viewModelDatabase: DatabaseViewModel
    private var isEditData = false
    private var isDraftData = false
    /**
     * Only ever compared with true, so null and false both mean no row has been inserted yet.
     * Being a fragment field, not a view field, it keeps its value when the view is rebuilt on
     * returning from step 2.
     */
    private var isAddData: Boolean? = false
    private var mNomorKK: String? = null
    private var mKepalaKeluarga: String? = null
    private var mNomorNIK: String? = null
    private var mNamaLengkap: String? = null
    private var mJenisKalamin: String? = null
    private var mTanggalLahir: String? = null
    private var mTempatLahir: String? = null
    private var mAgama: String? = null
    private var mSuku: String? = null
    private var mKewarganegaraan: String? = null
    /**
     * Stays null until a card lookup answers or fails; step 2 receives false while it is still
     * null.
     */
    private var mIsNkExist: Boolean? = null

    private val viewModel: DataViewModel by viewModels()
    /**
     * The single body that gathers the typed input, the card lookup data and the location fields;
     * the same instance is passed to step 2.
     */
    private val body = AddPeopleBody()
    /**
     * Overwritten in initView by the navigation argument, so this default only holds until the
     * view is set up.
     */
    private var dataEditPeople: DataPeopleList? = DataPeopleList()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentAddPeopleStep1Binding.inflate(inflater, container, false)
        return binding?.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initStepIndicator()
        getLiveData()
    }

    private fun initView() = binding?.apply {

        // navigation arguments
        val bundle = Bundle(arguments)
        // Each field re-parses the same copied bundle; the arguments are read again every time the
        // view is created.
        isEditData = AddPeopleStep1FragmentArgs.fromBundle(bundle).isEdit
        isDraftData = AddPeopleStep1FragmentArgs.fromBundle(bundle).isDraft
        dataEditPeople = AddPeopleStep1FragmentArgs.fromBundle(bundle).dataPeopleList


        val factory = DataViewModelFactory.getInstance(requireActivity())
        viewModelDatabase =
            ViewModelProvider(requireActivity(), factory)[DatabaseViewModel::class.java]

        // The passed record's NIK selects the database row; without a record, the key is the text
        // form of mNomorNIK as it stands when the view is set up.
        val nik = dataEditPeople?.nik ?: mNomorNIK.toString()
        // Each emission refills every input through showDataFromDatabase, so a later change to
        // that row overwrites what is on screen.
        viewModelDatabase.getDataByNik(nik).observe(viewLifecycleOwner) { data ->
            showDataFromDatabase(data)
        }

        inputTanggalLahir.setOnClickListener {
            val dialog = DatePickerFragment(inputTanggalLahir)
            dialog.show(requireActivity().supportFragmentManager, "datePicker")
        }

        // Order matters here: the fields are first copied into the m-variables, then checked for
        // emptiness, then for length, and only then written into body and stored.
        btnNext.setOnClickListener {
            getInputData()
            if (validationData()) {
                // Only a lower bound is checked here. For example, a 15-digit card number shows
                // this message, while 16 digits moves on to the NIK check.
                if ((mNomorKK?.length ?: 0) < 16) {
                    Toast.makeText(
                        requireContext(),
                        "Nomor KK tidak boleh kurang dari 16 digit",
                        Toast.LENGTH_SHORT
                    ).show()
                } else if ((mNomorNIK?.length ?: 0) < 16) {
                    Toast.makeText(
                        requireContext(),
                        "Nomor NIK tidak boleh kurang dari 16 digit",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // The stored row is found by the NIK it was saved under: the draft's own, or
                    // the one the first Next inserted, before body takes the NIK typed now.
                    val storedNik = if (isDraftData) dataEditPeople?.nik.toString() else body.nik.toString()
                    body.noKk = mNomorKK
                    body.namaKepala = mKepalaKeluarga
                    body.nama = mNamaLengkap
                    body.nik = mNomorNIK ?: "-"
                    body.jenisKelamin = mJenisKalamin
                    body.tanggalLahir = mTanggalLahir
                    body.tempatLahir = mTempatLahir
                    body.agama = mAgama
                    // In body, the "(Kosong)" dropdown choice becomes null, so the body carries no
                    // ethnicity for it.
                    body.suku = if (mSuku == "(Kosong)") null else mSuku
                    body.kewarganegaraan = mKewarganegaraan

                    // Editing writes nothing to the local database here; the edited values reach
                    // step 2 only through body.
                    if (isEditData) {
                        //do nothing
                    } else {

                        if (isDraftData) {
                            // For a draft, body keeps the draft's original NIK, so the row keeps it
                            // too.
                            body.nik = dataEditPeople?.nik.toString()
                        }

                        // The first Next press on a new person inserts a row and sets isAddData.
                        // Pressing Next again after coming back from step 2 updates that row,
                        // moving it to body's NIK, instead of inserting a second one. Drafts always
                        // update.
                        if (isAddData != true && !isDraftData) {
                            isAddData = true
                            DatabaseRepository.getInstance(requireContext())
                                .insertData(body)
                        } else {
                            // The first argument is the NIK the row is stored under now, and the
                            // last is the NIK it should have afterwards. For a draft both are the
                            // draft's NIK, so the key does not change.
                            DatabaseRepository.getInstance(requireContext()).updateDataStep1(
                                storedNik,
                                mNamaLengkap,
                                mNomorKK,
                                mKepalaKeluarga,
                                mJenisKalamin,
                                mTempatLahir,
                                mTanggalLahir,
                                mAgama,
                                mSuku,
                                mKewarganegaraan,
                                body.nik.toString()
                            )
                        }
                    }
                    // The first flag is true only when the gender text, lowercased, equals
                    // "perempuan"; the body instance is handed over with all step-1 data in it.
                    findNavController().navigate(
                        AddPeopleStep1FragmentDirections.actionNavigationAddPeopleStep1ToNavigationAddPeopleStep2(
                            mJenisKalamin?.lowercase() == "perempuan",
                            isEditData,
                            dataEditPeople,
                            body,
                            mIsNkExist ?: false
                        )
                    )
                }
            } else {
                Toast.makeText(
                    requireContext(),
                    this@AddPeopleStep1Fragment.getString(R.string.message_if_data_empty),
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        }

        // Only afterTextChanged acts; the other two callbacks are required by the interface.
        inputKK.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Fires only when the length is exactly 16, whether the text was typed, pasted or
                // set by showDataFromDatabase. A 17th character therefore does not start another
                // lookup, but deleting back to 16 does.
                if ((s?.length ?: 0) == 16) {
                    viewModel.checkNomorKK(requireContext(), s?.toString())
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // The dropdown adapters are attached again on every resume, and showDataFromDatabase does
        // the same after it sets the text.
        initDropdownList()
    }

    private fun initDropdownList() {
        val itemAdapterGender =
            ArrayAdapter(
                requireContext(),
                android.R.layout.simple_dropdown_item_1line,
                resources.getStringArray(R.array.item_gender)
            )
        binding?.inputGender?.setAdapter(itemAdapterGender)

        val itemAdapterAgama =
            ArrayAdapter(
                requireContext(),
                android.R.layout.simple_dropdown_item_1line,
                resources.getStringArray(R.array.item_agama)
            )
        binding?.inputAgama?.setAdapter(itemAdapterAgama)

        val itemAdapterSuku =
            ArrayAdapter(
                requireContext(),
                android.R.layout.simple_dropdown_item_1line,
                resources.getStringArray(R.array.item_suku)
            )
        binding?.inputSuku?.setAdapter(itemAdapterSuku)

        val itemAdapterKewarganegaraan =
            ArrayAdapter(
                requireContext(),
                android.R.layout.simple_dropdown_item_1line,
                resources.getStringArray(R.array.item_kewarganegaraan)
            )
        binding?.inputKewarganegaraan?.setAdapter(itemAdapterKewarganegaraan)
    }

    /**
     * Reads EditText contents, so an empty field yields an empty string, never null;
     * validationData then rejects it.
     */
    private fun getInputData() = binding?.apply {
        mNomorKK = inputKK.text.toString()
        mKepalaKeluarga = inputKepalaKeluarga.text.toString()
        mNamaLengkap = inputFullName.text.toString()
        mNomorNIK = inputNik.text.toString()
        mJenisKalamin = inputGender.text.toString()
        mTanggalLahir = inputTanggalLahir.text.toString()
        mTempatLahir = inputPlaceBirth.text.toString()
        mAgama = inputAgama.text.toString()
        mSuku = inputSuku.text.toString()
        mKewarganegaraan = inputKewarganegaraan.text.toString()
    }

    /**
     * All three observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
     * and are registered again when it is rebuilt.
     */
    private fun getLiveData() = binding?.apply {
        viewModel.getDataKK.observe(viewLifecycleOwner) { data ->
            val isExistNkData = data?.success == true
            if (isExistNkData) {
                mIsNkExist = true
                // Not clearing means the lookup's address, coordinates and photos go into body,
                // and the head-of-family name into the input outside edit mode.
                setDataFromKK(isClearData = false, data = data)
                textNikFound.visibility = View.VISIBLE
            } else {
                mIsNkExist = false
                // Clearing nulls out any address and photos left from an earlier successful
                // lookup, so they do not reach step 2 with a different card.
                setDataFromKK(isClearData = true, data = data)
                textNikFound.visibility = View.GONE
            }

        }

        viewModel.error.observe(viewLifecycleOwner) { error ->
            mIsNkExist = false

            textNikFound.visibility = View.GONE
            // A failed call also hides the found label and marks the card as unknown, but it
            // leaves body's lookup fields as they were.
            Constant.handleErrorApi(requireActivity(), error)
        }

        viewModel.loading.observe(viewLifecycleOwner) {
            // The shadow and the progress bar always share the same visibility, following the
            // loading flag.
            shadow.visibility = if (it) View.VISIBLE else View.GONE
            progressBar.visibility = if (it) View.VISIBLE else View.GONE
        }

    }

    private fun setDataFromKK(isClearData: Boolean = false, data: DataKkResponse?) {
        // When not clearing, a field missing from the response stays null.
        body.alamat = if (isClearData) null else data?.data?.alamat
        body.lat = if (isClearData) null else data?.data?.lat
        body.long = if (isClearData) null else data?.data?.long
        body.foto1 = if (isClearData) null else data?.data?.foto1
        body.foto2 = if (isClearData) null else data?.data?.foto2
        body.foto3 = if (isClearData) null else data?.data?.foto3
        body.foto4 = if (isClearData) null else data?.data?.foto4
        body.foto5 = if (isClearData) null else data?.data?.foto5
        // In edit mode the head-of-family name stays as loaded from the edited record and is not
        // overwritten by the lookup. An unknown card leaves the name as typed or loaded from the
        // draft (loading the draft's card number runs the lookup again).
        if (!isEditData && !isClearData) binding?.inputKepalaKeluarga?.setText(data?.data?.namaKepala)
    }

    /**
     * Called from the database observer. Edit mode fills the inputs from the navigation record and
     * ignores the row's text fields; any other mode fills them from the row, and a null row sets
     * null text.
     */
    fun showDataFromDatabase(data: AddPeopleBody?): Unit? {
        binding?.apply {
            if (isEditData) {
                inputKK.setText(dataEditPeople?.noKk)
                inputKepalaKeluarga.setText(dataEditPeople?.namaKepala)
                inputFullName.setText(dataEditPeople?.nama)
                inputNik.setText(dataEditPeople?.nik)
                inputGender.setText(dataEditPeople?.jenisKelamin)
                inputTanggalLahir.setText(dataEditPeople?.tanggalLahir)
                inputPlaceBirth.setText(dataEditPeople?.tempatLahir)
                inputAgama.setText(dataEditPeople?.agama)
                inputSuku.setText(dataEditPeople?.suku)
                inputKewarganegaraan.setText(dataEditPeople?.kewarganegaraan)

                // In both branches the row, not the edit record, supplies the location fields that
                // getDataFromUser copies into body.
                getDataFromUser(data = data)
            } else {
                inputKK.setText(data?.noKk)
                inputKepalaKeluarga.setText(data?.namaKepala)
                inputFullName.setText(data?.nama)
                inputNik.setText(data?.nik)
                inputGender.setText(data?.jenisKelamin)
                inputTanggalLahir.setText(data?.tanggalLahir)
                inputPlaceBirth.setText(data?.tempatLahir)
                inputAgama.setText(data?.agama)
                inputSuku.setText(data?.suku)
                inputKewarganegaraan.setText(data?.kewarganegaraan)

                getDataFromUser(data = data)
            }
        }

        // Attaches the dropdown adapters again after the text has been set; the Unit? return type
        // only passes on initDropdownList's result.
        return initDropdownList()

    }

    /**
     * Runs in the fragment's lifecycleScope, so body's location fields are filled after this
     * method returns. Each field takes the row's value and falls back to the DataStore entry under
     * the given key only when that value is null.
     */
    private fun getDataFromUser(data: AddPeopleBody?) {
        lifecycleScope.launch {
            body.rt = data?.rt
                ?: MyApp.instance.readStringDataStore(requireContext(), "user_rt")
            body.rw = data?.rw
                ?: MyApp.instance.readStringDataStore(requireContext(), "user_rw")
            body.kecamatan = data?.kecamatan
                ?: MyApp.instance.readStringDataStore(requireContext(), "kecamatan")
            body.kelurahan = data?.kelurahan
                ?: MyApp.instance.readStringDataStore(requireContext(), "kelurahan")
            body.kecamatanId = data?.kecamatanId
                ?: MyApp.instance.readStringDataStore(requireContext(), "kecamatan_id")
            body.kelurahanId = data?.kelurahanId
                ?: MyApp.instance.readStringDataStore(requireContext(), "kelurahan_id")
        }
    }

    /**
     * Ethnicity is the one input not required; every other field must be non-empty as judged by
     * Constant.isTextEmpty.
     */
    private fun validationData(): Boolean {
        return !(Constant.isTextEmpty(mNomorNIK) || Constant.isTextEmpty(mNamaLengkap) || Constant.isTextEmpty(mNomorKK) || Constant.isTextEmpty(mKepalaKeluarga) || Constant.isTextEmpty(mJenisKalamin) || Constant.isTextEmpty(mTanggalLahir)
                || Constant.isTextEmpty(mTempatLahir) || Constant.isTextEmpty(mAgama)
                || Constant.isTextEmpty(mKewarganegaraan))
    }

    private fun initStepIndicator() {
        // Builds eight equal-width markers, each with width 0 and weight 1, so together they share
        // the row evenly.
        for (i in 0 until 8) {
            val imageView = AppCompatImageView(requireContext())
            imageView.layoutParams = LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f
            )
            imageView.contentDescription = getString(R.string.image)
            // Only the first marker shows as the current step; the seven others are disabled and
            // hidden from accessibility services, so just one is announced.
            if (i == 0) {
                imageView.setImageResource(R.drawable.baseline_circle_step)
            } else {
                imageView.setImageResource(R.drawable.baseline_circle_disable)
                imageView.importantForAccessibility =
                    View.IMPORTANT_FOR_ACCESSIBILITY_NO
            }

            // The indicator is added on each onViewCreated, but into a freshly inflated layout, so
            // markers do not pile up.
            binding?.layoutSteps?.addView(imageView)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not held; from then on the nullable binding
        // getter returns null.
        _binding = null
    }

}
