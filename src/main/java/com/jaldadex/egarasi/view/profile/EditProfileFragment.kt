/*
 * Lets the user edit their profile: it loads the current profile into a form, offers kecamatan and
 * then kelurahan choices in bottom sheets, and submits the edited fields. After the view is
 * created it requests the profile, wires the save button and starts observing the view model's
 * LiveData, while onResume requests the kecamatan list. Picks made in the bottom sheets come back
 * through the DestinationView callbacks. The selected ids sit in fields shared by the profile
 * observer, those callbacks and the save handler.
 */
package com.jaldadex.egarasi.view.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.jaldadex.egarasi.R
import com.jaldadex.egarasi.databinding.FragmentEditProfileBinding
import com.jaldadex.egarasi.model.home.ItemModel
import com.jaldadex.egarasi.model.profile.ProfileBody
import com.jaldadex.egarasi.utils.Constant
import com.jaldadex.egarasi.view.home.DestinationBottomSheet
import com.jaldadex.egarasi.view.people.DestinationListAdapter
import com.jaldadex.egarasi.view.people.DestinationView
import com.jaldadex.egarasi.viewmodel.ProfileViewModel

class EditProfileFragment : Fragment(), DestinationView {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every access goes through a null check
     * or an early return.
     */
    private var _binding: FragmentEditProfileBinding? = null
    private val binding get() = _binding

    private val viewModel: ProfileViewModel by viewModels()

    private var mName: String? = null
    private var mNik: String? = null
    private var mRt: String? = null
    private var mRw: String? = null
    /**
     * Seeded from the loaded profile, then overwritten by the selection callbacks; saving is
     * refused while either is empty.
     */
    var mKecamatanId: String? = null
    var mKelurahanId: String? = null

    /**
     * Cleared and refilled on each list emission, then handed to the adapter when a picker is
     * opened.
     */
    private val mKecamatanList = ArrayList<ItemModel>()
    private val mKelurahanList = ArrayList<ItemModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = FragmentEditProfileBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        getLiveData()
    }

    private fun initView() {
        viewModel.getProfileUser(requireContext())

        // The profile request above is sent even when the binding is gone; only the button wiring
        // is skipped.
        val mBinding = binding ?: return

        mBinding.btnSaveData?.setOnClickListener {
            mName = mBinding.inputFullName.text.toString()
            mNik = mBinding.inputNik.text.toString()
            mRt = mBinding.inputRT.text.toString()
            mRw = mBinding.inputRW.text.toString()

            // Emptiness is judged by Constant.isTextEmpty; if any one field fails, a toast is
            // shown and no request goes out.
            val mIsNameEmpty = Constant.isTextEmpty(mName)
            val mIsNikEmpty = Constant.isTextEmpty(mNik)
            val mIsKelurahanEmpty = Constant.isTextEmpty(mKelurahanId)
            val mIsKecamatanEmpty = Constant.isTextEmpty(mKecamatanId)
            val mIsRwEmpty = Constant.isTextEmpty(mRw)
            val mIsRtEmpty = Constant.isTextEmpty(mRt)

            if (mIsNameEmpty || mIsNikEmpty || mIsKelurahanEmpty || mIsKecamatanEmpty || mIsRwEmpty || mIsRtEmpty) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.message_if_data_empty),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                val mBody = ProfileBody()
                mBody.nama = mName
                mBody.nik = mNik
                mBody.rt = mRt
                mBody.rw = mRw
                mBody.kecamatanId = mKecamatanId
                mBody.kelurahanId = mKelurahanId

                viewModel.updateProfile(requireContext(), mBody)
            }
        }
    }

    private fun getLiveData(): ProfileViewModel {
        val mBinding = binding

        // The picker's click listener is only installed once a kecamatan list has been emitted, so
        // taps before then do nothing.
        viewModel.getKecamatanList.observe(viewLifecycleOwner) {
            mKecamatanList.clear()
            it?.forEach {
                mKecamatanList.add(ItemModel(it.id.toString(), it.nama.toString()))
            }

            mBinding?.inputKecamatan?.setOnClickListener {
                // The adapter gets this fragment as its DestinationView, so a pick in the sheet
                // lands in onSelectKecamatan.
                Constant.mAdapterKecamatanItem = DestinationListAdapter(true, this)
                Constant.mAdapterKecamatanItem.submitList(mKecamatanList)

                val bottomSheet = DestinationBottomSheet(
                    true, "Pilih Kecamatan", "Pencarian"
                )
                Constant.mAdapterKecamatanItem.setBottomSheet(bottomSheet)
                childFragmentManager.beginTransaction().apply {
                    add(bottomSheet, "KecamatanBottomSheet")
                    commit()
                }
            }
        }

        // This list is only emitted after getListKelurahan, which onSelectKecamatan calls, so the
        // desa field opens no picker until a kecamatan has been chosen.
        viewModel.getKelurahanList.observe(viewLifecycleOwner) { list ->
            mKelurahanList.clear()
            list?.forEach {
                mKelurahanList.add(ItemModel(it.id.toString(), it.nama.toString()))
            }

            mBinding?.inputDesa?.setOnClickListener {
                Constant.mAdapterKelurahanItem = DestinationListAdapter(false, this)
                Constant.mAdapterKelurahanItem.submitList(mKelurahanList)

                val bottomSheet = DestinationBottomSheet(
                    false, "Pilih Kelurahan/Desa", "Pencarian"
                )
                Constant.mAdapterKelurahanItem.setBottomSheet(bottomSheet)
                childFragmentManager.beginTransaction().apply {
                    add(bottomSheet, "KelurahanBottomSheet")
                    commit()
                }
            }
        }

        // A successful update leaves the screen by going back.
        viewModel.isSuccess.observe(viewLifecycleOwner) {
            if (it) {
                requireActivity().onBackPressed()
            }
        }

        // A missing value is shown as "-".
        viewModel.getProfileData.observe(viewLifecycleOwner) {
            mBinding?.inputFullName?.setText(it?.nama ?: "-")
            mBinding?.inputNik?.setText(it?.nik ?: "-")
            mBinding?.inputKecamatan?.setText(it?.kecamatan ?: "-")
            mBinding?.inputDesa?.setText(it?.kelurahan ?: "-")
            mBinding?.inputRW?.setText(it?.rw ?: "-")
            mBinding?.inputRT?.setText(it?.rt ?: "-")

            // Keeping the stored ids lets an unchanged profile be saved without reopening either
            // picker.
            mKecamatanId = it?.kecamatanId?.toString()
            mKelurahanId = it?.kelurahanId?.toString()
        }

        viewModel.error.observe(viewLifecycleOwner) {
            Constant.handleErrorApi(requireActivity(), it)
        }

        viewModel.loading.observe(viewLifecycleOwner) {
            mBinding?.shadow?.isVisible = it
            mBinding?.progressBar?.isVisible = it
        }
        return viewModel
    }

    /**
     * Runs on every resume, so the kecamatan list is requested again each time the screen returns
     * to the foreground.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getListKecamatan()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding views after they are destroyed.
        _binding = null
    }

    override fun onSelectKecamatan(id: String?, name: String?) {
        binding?.inputKecamatan?.setText(name)
        mKecamatanId = id
        // The kelurahan list is requested for the new kecamatan, and the old kelurahan choice is
        // cleared below. For example, a profile loaded with kelurahanId 12 gets a new kecamatan;
        // mKelurahanId becomes null, and saving is refused until a kelurahan is picked again.
        viewModel.getListKelurahan(mKecamatanId)

        // The previously chosen kelurahan belongs to the old kecamatan
        binding?.inputDesa?.setText("")
        mKelurahanId = null
    }

    override fun onSelectKelurahan(id: String?, name: String?) {
        binding?.inputDesa?.setText(name)
        mKelurahanId = id
    }
}
