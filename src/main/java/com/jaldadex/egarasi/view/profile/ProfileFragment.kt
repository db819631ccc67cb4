/*
 * Shows the signed-in user's profile, opens the change-password and edit-profile screens, and logs
 * out after a confirmation dialog. onCreateView creates the view binding and onDestroyView clears
 * it. Between them, initView wires the buttons and getLiveData subscribes to the auth and profile
 * view models. The profile is fetched again on every resume. A logout result opens AuthActivity
 * and finishes the host activity.
 */
package com.jaldadex.egarasi.view.profile

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.jaldadex.egarasi.databinding.FragmentProfileBinding
import com.jaldadex.egarasi.utils.Constant
import com.jaldadex.egarasi.view.authentication.AuthActivity
import com.jaldadex.egarasi.viewmodel.AuthViewModel
import com.jaldadex.egarasi.viewmodel.ProfileViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class ProfileFragment : Fragment() {

    private var _binding: FragmentProfileBinding? = null
    /**
     * Returns null before onCreateView and after onDestroyView, so every use goes through a safe
     * call.
     */
    private val binding get() = _binding

    /**
     * Both view models are scoped to this fragment, so their state lasts across view recreation
     * while the fragment lives.
     */
    private val viewModel by viewModels<AuthViewModel>()
    private val viewModelProfile by viewModels<ProfileViewModel>()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentProfileBinding.inflate(inflater, container, false)

        return binding?.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        getLiveData()

    }

    private fun initView() {

        binding?.apply {

            // btnChangePass
            btnChangePass.setOnClickListener {

                val moveToChangePass = ProfileFragmentDirections.actionNavigationProfileToChangePassFragment()

                findNavController().navigate(moveToChangePass)

            }

            // btnEditProfile
            btnEditProfile.setOnClickListener {

                val moveToEditProfile = ProfileFragmentDirections.actionNavigationProfileToEditProfileFragment()

                findNavController().navigate(moveToEditProfile)

            }

            // btnLogout
            btnLogout.setOnClickListener {

                val alertDialogBuilder = MaterialAlertDialogBuilder(requireContext())

                alertDialogBuilder.setTitle("Konfirmasi")
                alertDialogBuilder.setMessage("Kamu yakin ingin keluar?")
                // The logout result does not come back here; it arrives later through isLogout,
                // observed in getLiveData.
                alertDialogBuilder.setPositiveButton("Keluar") { dialogInterface, _ ->

                    dialogInterface.dismiss()

                    viewModel.logoutRequest(requireContext())

                }

                alertDialogBuilder.setNegativeButton("Tidak") { dialogInterface, _ ->

                    dialogInterface.dismiss()

                }

                alertDialogBuilder.create()
                alertDialogBuilder.show()

            }

        }

    }

    override fun onResume() {
        super.onResume()
        // Refetching on each resume makes edits saved on the edit-profile screen visible when the
        // user returns.
        viewModelProfile.getProfileUser(requireContext())
    }

    // Observers are registered even without a binding; views are updated only when present
    private fun getLiveData() = with(binding) {

        // with(binding) captures the binding at call time, so `this` in these lambdas is that
        // instance or null. They are tied to viewLifecycleOwner and stop when the view is
        // destroyed.
        viewModel.isLogout.observe(viewLifecycleOwner) {

            // Comparing with true also ignores a null value.
            if (it == true) {
                startActivity(Intent(requireContext(), AuthActivity::class.java))
                // Finishing the host activity keeps Back from returning to this screen after
                // logout.
                requireActivity().finish()
            }

        }

        viewModel.error.observe(viewLifecycleOwner) {
            Constant.handleErrorApi(requireActivity(), it)
        }

        viewModel.loading.observe(viewLifecycleOwner) {

            // The shadow and progress bar are shared with the profile loading state below, so
            // whichever emits last sets their visibility.
            this?.shadow?.isVisible = it
            this?.progressBar?.isVisible = it

        }

        viewModelProfile.getProfileData.observe(viewLifecycleOwner) {

            // Each field shows "-" when the whole profile or that field is null.
            this?.textFullName?.text = it?.nama ?: "-"
            this?.textNIK?.text = it?.nik ?: "-"
            this?.textEmail?.text = it?.email ?: "-"
            this?.textKecamatan?.text = it?.kecamatan ?: "-"
            this?.textDesa?.text = it?.kelurahan ?: "-"

        }

        viewModelProfile.error.observe(viewLifecycleOwner) {
            Constant.handleErrorApi(requireActivity(), it)
        }

        viewModelProfile.loading.observe(viewLifecycleOwner) {

            this?.shadow?.isVisible = it
            this?.progressBar?.isVisible = it

        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the destroyed view hierarchy from being held by the fragment.
        _binding = null
    }

}
