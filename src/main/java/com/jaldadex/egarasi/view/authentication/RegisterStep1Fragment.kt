/*
 * Runs the first registration step: it collects NIK, full name, kecamatan, desa, RW and RT, checks
 * them, and hands them on to the second step inside a RegisterUserBody navigation argument. On
 * each resume the fragment asks DataViewModel for kecamatan; the observer turns them into
 * ItemModel entries and makes the kecamatan field open a bottom-sheet picker. Picking one calls
 * back into onSelectKecamatan, which stores the id and requests kelurahan; that observer wires the
 * desa field the same way. The desa field gets its click listener only after a kelurahan list has
 * been emitted.
 */
package com.jaldadex.egarasi.view.authentication

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.jaldadex.egarasi.R
import com.jaldadex.egarasi.databinding.FragmentRegisterStep1Binding
import com.jaldadex.egarasi.model.authentication.RegisterUserBody
import com.jaldadex.egarasi.model.home.ItemModel
import com.jaldadex.egarasi.utils.Constant
import com.jaldadex.egarasi.view.home.DestinationBottomSheet
import com.jaldadex.egarasi.view.people.DestinationListAdapter
import com.jaldadex.egarasi.view.people.DestinationView
import com.jaldadex.egarasi.viewmodel.DataViewModel

class RegisterStep1Fragment : Fragment(), DestinationView {

    /**
     * Created in onCreateView and set back to null in onDestroyView, so every access goes through
     * safe calls.
     */
    private var _binding: FragmentRegisterStep1Binding? = null

    /**
     * Refreshed from the text fields by getInputData on every Next tap; mKecamatan and mDesa are
     * only checked for emptiness, while the ids below go into the body.
     */
    private var mNIK: String? = null
    private var mName: String? = null
    private var mKecamatan: String? = null
    private var mDesa: String? = null
    private var mRW: String? = null
    private var mRT: String? = null

    /**
     * Filled only by the picker callbacks, never from typed text.
     */
    private var mKecamatanId: String? = null
    private var mKelurahanId: String? = null
    /**
     * Rebuilt on every LiveData emission; a picker reads whatever these lists hold when its field
     * is tapped.
     */
    private val mKecamatanList: MutableList<ItemModel> = arrayListOf()
    private val mKelurahanList: MutableList<ItemModel> = arrayListOf()

    private val viewModel: DataViewModel by viewModels()

    private val binding get() = _binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentRegisterStep1Binding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        getLiveData()
    }

    private fun initView() {
        binding?.apply {
            // Checks run in a fixed order: empty fields, then NIK length, then RT/RW length. For
            // example, all fields filled with NIK "123" shows the 16-digit toast, while a 16-digit
            // NIK with RT "1" shows the RT/RW toast. Only minimum lengths are tested here.
            btnNext.setOnClickListener {
                getInputData()
                if (validationData()) {
                    if ((mNIK?.length ?: 0) < 16) {
                        Toast.makeText(requireContext(), "No KTP tidak boleh kurang dari 16 digit", Toast.LENGTH_SHORT).show()
                    } else {
                        if ((mRT?.length ?: 0) < 3 || (mRW?.length ?: 0) < 3) {
                            Toast.makeText(requireContext(), "RT/RW harus 3 digit", Toast.LENGTH_SHORT).show()
                        } else {
                            val body = RegisterUserBody().also {
                                it.nik = mNIK
                                it.name = mName
                                it.kecamatanId = mKecamatanId
                                it.kelurahanId = mKelurahanId
                                it.rw = mRW
                                it.rt = mRT
                            }
                            // The body reaches step two through the generated navigation
                            // direction, carrying the ids from the last picker selections.
                            val action = RegisterStep1FragmentDirections.actionRegisterStep1FragmentToRegisterStep2Fragment(body)
                            findNavController().navigate(action)
                        }
                    }
                } else {
                    Toast.makeText(requireContext(), getString(R.string.message_if_data_empty), Toast.LENGTH_SHORT).show()
                }
            }

            // Finishing the host activity after starting AuthActivity means Back does not return
            // to this form.
            actionTextLogin.setOnClickListener {
                val intent = Intent(requireContext(), AuthActivity::class.java)
                startActivity(intent)
                requireActivity().finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Requested on every resume, so the kecamatan observer re-runs and replaces the list after
        // returning to this screen.
        viewModel.getListKecamatan()
    }

    private fun getLiveData() {
        binding?.apply {
            viewModel.apply {
                getKecamatanList.observe(viewLifecycleOwner) {
                    // Cleared first so repeated emissions do not stack duplicate entries.
                    mKecamatanList.clear()
                    it?.forEach { kecamatan ->
                        mKecamatanList.add(
                            ItemModel(
                                kecamatan.id.toString(),
                                kecamatan.nama.toString()
                            )
                        )
                    }
                    // Each tap builds a fresh adapter, stores it in the shared Constant field and
                    // links it to a new sheet. The fragment is passed as the DestinationView, so a
                    // choice comes back through onSelectKecamatan. The same flag value goes to
                    // both the adapter and the sheet.
                    inputKecamatan.setOnClickListener {
                        Constant.mAdapterKecamatanItem = DestinationListAdapter(true, this@RegisterStep1Fragment)
                        Constant.mAdapterKecamatanItem.submitList(mKecamatanList)
                        val destinationBottomSheet =
                            DestinationBottomSheet(true, "Pilih Kecamatan", "Pencarian")
                        Constant.mAdapterKecamatanItem.setBottomSheet(destinationBottomSheet)
                        // The sheet is added to childFragmentManager under a fixed tag, so it is
                        // tied to this fragment's lifecycle.
                        childFragmentManager.beginTransaction()
                            .apply {
                                add(destinationBottomSheet, "KecamatanBottomSheet")
                                commit()
                            }
                    }
                }

                getKelurahanList.observe(viewLifecycleOwner) {
                    mKelurahanList.clear()
                    it?.forEach { kelurahan ->
                        mKelurahanList.add(
                            ItemModel(
                                kelurahan.id.toString(),
                                kelurahan.nama.toString()
                            )
                        )
                    }

                    // Mirrors the kecamatan picker with the flag set to false, so selections
                    // arrive in onSelectKelurahan.
                    inputDesa.setOnClickListener {
                        Constant.mAdapterKelurahanItem = DestinationListAdapter(false, this@RegisterStep1Fragment)
                        Constant.mAdapterKelurahanItem.submitList(mKelurahanList)
                        val destinationBottomSheet =
                            DestinationBottomSheet(false, "Pilih Kelurahan/Desa", "Pencarian")
                        Constant.mAdapterKelurahanItem.setBottomSheet(destinationBottomSheet)
                        childFragmentManager.beginTransaction()
                            .apply {
                                add(destinationBottomSheet, "KelurahanBottomSheet")
                                commit()
                            }
                    }
                }

                // All API errors from the view model are handed to Constant.handleErrorApi with
                // the host activity.
                error.observe(viewLifecycleOwner) {
                    Constant.handleErrorApi(requireActivity(), it)
                }

                loading.observe(viewLifecycleOwner) {
                    // A null loading value counts as not loading and hides the overlay.
                    shadow?.visibility = if (it == true) View.VISIBLE else View.GONE
                    progressBar?.visibility = if (it == true) View.VISIBLE else View.GONE
                }
            }
        }
    }

    private fun getInputData() {
        // If binding were null, toString() on the null text would yield the string "null" rather
        // than an empty value.
        mNIK = binding?.inputNik?.text.toString()
        mName = binding?.inputFullName?.text.toString()
        mKecamatan = binding?.inputKecamatan?.text.toString()
        mDesa = binding?.inputDesa?.text.toString()
        mRW = binding?.inputRW?.text.toString()
        mRT = binding?.inputRT?.text.toString()
    }

    /**
     * Evaluates all six fields without short-circuiting, so every empty field shows its error at
     * once and fields that have been filled have theirs cleared. The result is true only when none
     * is empty.
     */
    private fun validationData(): Boolean {
        val checkNIK = Constant.isTextEmpty(mNIK)
        val checkName = Constant.isTextEmpty(mName)
        val checkKecamatan = Constant.isTextEmpty(mKecamatan)
        val checkDesa = Constant.isTextEmpty(mDesa)
        val checkRW = Constant.isTextEmpty(mRW)
        val checkRT = Constant.isTextEmpty(mRT)

        if (checkName)
            binding?.layoutFullName?.error = getString(R.string.message_if_form_null)
        else
            binding?.layoutFullName?.error = null
        if (checkNIK)
            binding?.layoutNik?.error = getString(R.string.message_if_form_null)
        else
            binding?.layoutNik?.error = null
        if (checkKecamatan)
            binding?.layoutKecamatan?.error = getString(R.string.message_if_form_null)
        else
            binding?.layoutKecamatan?.error = null
        if (checkDesa)
            binding?.layoutDesa?.error = getString(R.string.message_if_form_null)
        else
            binding?.layoutDesa?.error = null
        if (checkRW)
            binding?.layoutRW?.error = getString(R.string.message_if_form_null)
        else
            binding?.layoutRW?.error = null
        if (checkRT)
            binding?.layoutRT?.error = getString(R.string.message_if_form_null)
        else
            binding?.layoutRT?.error = null
        return !(checkNIK || checkName || checkKecamatan || checkDesa || checkRW || checkRT)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onSelectKecamatan(id: String?, name: String?) {
        // Changing kecamatan triggers a new kelurahan request and empties the desa text, so
        // validation requires a fresh desa choice for the new kecamatan.
        binding?.inputKecamatan?.setText(name)
        mKecamatanId = id
        viewModel.getListKelurahan(mKecamatanId)
        binding?.inputDesa?.setText("")
    }

    override fun onSelectKelurahan(id: String?, name: String?) {
        // Stores the id that goes into the body; the visible name only satisfies the emptiness
        // check.
        binding?.inputDesa?.setText(name)
        mKelurahanId = id
    }
}
