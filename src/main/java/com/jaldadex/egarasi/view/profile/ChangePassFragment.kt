/*
 * Lets the user change their password: a button click reads the old, new and retyped password
 * fields, rejects the input if any is empty or the new and retyped values differ, and otherwise
 * sends a ChangePassBody through ProfileViewModel. The result comes back only through the view
 * model's isSuccess, error and loading observers, which are registered in onViewCreated. The
 * binding exists only from onCreateView until onDestroyView.
 */
package com.jaldadex.egarasi.view.profile

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.jaldadex.egarasi.R
import com.jaldadex.egarasi.databinding.FragmentChangePassBinding
import com.jaldadex.egarasi.model.profile.ChangePassBody
import com.jaldadex.egarasi.utils.Constant
import com.jaldadex.egarasi.viewmodel.ProfileViewModel
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.bindProgressButton
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress

class ChangePassFragment : Fragment() {

    /**
     * Null before onCreateView and after onDestroyView, so every access goes through safe calls.
     */
    private var _binding: FragmentChangePassBinding? = null
    private val binding get() = _binding
    /**
     * Reassigned on every click before being read, so the lateinit fields are never read
     * uninitialised.
     */
    private lateinit var mOldPassword: String
    private lateinit var mNewPassword: String
    private lateinit var mPassRetype: String

    private val viewModel: ProfileViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentChangePassBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        getLiveData()
    }

    private fun initView() {
        // This local copy is captured by the click listener, which is only set when it is
        // non-null, so the listener can read the inputs without safe calls.
        val binding = binding
        // Binding the button to the fragment is required before showProgress or hideProgress are
        // used on it.
        binding?.btnNewPass?.run { this@ChangePassFragment.bindProgressButton(this) }
        binding?.btnNewPass?.attachTextChangeAnimator()
        binding?.btnNewPass?.setOnClickListener {
            mOldPassword = binding.inputOldPass.text.toString()
            mNewPassword = binding.inputNewPass.text.toString()
            mPassRetype = binding.inputRetypePass.text.toString()

            val isErrorOldPassword = Constant.isTextEmpty(mOldPassword)
            val isErrorNewPassword = Constant.isTextEmpty(mNewPassword)
            val isErrorRetypePassword = Constant.isTextEmpty(mPassRetype)
            // Non-short-circuit `or` still evaluates all three checks, and any single empty field
            // blocks the request.
            if (isErrorOldPassword or isErrorNewPassword or isErrorRetypePassword) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.message_if_data_empty),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                // Example: "abc1" and "abc2" show the mismatch toast and no request is sent.
                if (mNewPassword == mPassRetype){
                    val body = ChangePassBody()
                    body.currentPassword = mOldPassword
                    body.newPassword = mNewPassword
                    body.newPasswordConfirmation = mPassRetype

                    // Returns nothing here; success, failure and progress arrive later through the
                    // observers in getLiveData.
                    viewModel.changePasswordUser(requireContext(), body)
                } else {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.message_if_email_not_same),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    private fun getLiveData(): ProfileViewModel {
        val binding = binding
        viewModel.apply {
            isSuccess.observe(
                viewLifecycleOwner
            ) { isEdited ->
               isEdited?.let {
                   // A null or false value is ignored, and only true leaves the screen.
                   if (it){
                       requireActivity().onBackPressed()
                   }
               }
            }

            error.observe(viewLifecycleOwner, { error ->
                Constant.handleErrorApi(requireActivity(), error)
            })

            loading.observe(viewLifecycleOwner, { loading ->
                when {
                    // While a request runs, the button ignores clicks and shows a white spinner,
                    // so the request cannot be sent twice.
                    loading -> {
                        binding?.btnNewPass?.isClickable = false
                        binding?.btnNewPass?.showProgress {
                            progressColor = Color.parseColor("#FFFFFF")
                        }
                    }
                    else -> {
                        binding?.btnNewPass?.isClickable = true
                        // Restores the button label that the progress spinner replaced.
                        binding?.btnNewPass?.hideProgress(R.string.action_new_pass)
                    }
                }
            })
        }

        return viewModel
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy, and the observers stop too because they are tied to
        // viewLifecycleOwner.
        _binding = null
    }

}
