/*
 * Lets a user set a new password using a one-time code, then sends them back to the authentication
 * screen. A click on the submit button reads the code and both password fields, checks them
 * locally, and only then asks the AuthViewModel to change the password. Three LiveData streams
 * from that view model drive the rest: success starts AuthActivity, errors go to a shared handler,
 * and loading toggles the button's spinner. Observers are bound to the view lifecycle, and the
 * binding is cleared in onDestroyView.
 */
package com.jaldadex.egarasi.view.authentication

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.jaldadex.egarasi.R
import com.jaldadex.egarasi.databinding.FragmentCreateNewPassBinding
import com.jaldadex.egarasi.utils.Constant
import com.jaldadex.egarasi.viewmodel.AuthViewModel
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.bindProgressButton
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress

class CreateNewPassFragment : Fragment() {
    private var _binding : FragmentCreateNewPassBinding ?= null
    /**
     * Nullable so every access uses safe calls; after onDestroyView it returns null and those
     * calls do nothing.
     */
    private val binding get() = _binding
    private val viewModel: AuthViewModel by viewModels()
    /**
     * These three fields are overwritten from the inputs on every click, so they always hold the
     * latest submission.
     */
    private var mCodeOtp = ""
    private var mPassword = ""
    private var mPassRetype = ""
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentCreateNewPassBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        getLiveData()
    }

    private fun initView() {
        binding?.apply {
            // Registers the button with the progress-button library against this fragment, which
            // showProgress and hideProgress below rely on.
            this@CreateNewPassFragment.bindProgressButton(btnNewPass)
            btnNewPass.run {
                attachTextChangeAnimator()
                setOnClickListener {
                    mCodeOtp = inputPinCode.text.toString()
                    mPassword = inputPass.text.toString()
                    mPassRetype = inputRetypePass.text.toString()
                    val isCodeEmpty = Constant.isTextEmpty(mCodeOtp)
                    val isPasswordEmpty = Constant.isTextEmpty(mPassword)
                    val isPassRetypeEmpty = Constant.isTextEmpty(mPassRetype)
                    // All three inputs must be non-empty; an empty code alone shows the empty-data
                    // toast and sends no request.
                    if (isCodeEmpty.not() && isPasswordEmpty.not() && isPassRetypeEmpty.not()) {
                        // Plain string equality, so "abc" and "abc " count as different and show
                        // the mismatch toast.
                        if (mPassword == mPassRetype) {
                            viewModel.changePassword(requireContext(), mCodeOtp, mPassword, mPassRetype)

                        } else {
                            Toast.makeText(requireContext(), getString(R.string.message_if_email_not_same), Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        Toast.makeText(requireContext(), getString(R.string.message_if_data_empty), Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }


    private fun getLiveData() = with(viewModel) {
        isSuccessPostData.observe(viewLifecycleOwner) {
            // Comparing to true means false or null leaves the user on this screen.
            if (it == true) {
                startActivity(Intent(requireContext(), AuthActivity::class.java))
                // Finishing the host activity keeps Back from returning to this form.
                requireActivity().finish()
            }
        }
        error.observe(viewLifecycleOwner) {
            Constant.handleErrorApi(requireActivity(), it)
        }
        loading.observe(viewLifecycleOwner) {
            binding?.btnNewPass?.run {
                if (it) {
                    // Blocking clicks while loading stops a second request from starting before
                    // the first ends.
                    isClickable = false
                    showProgress {
                        progressColor = Color.parseColor("#FFFFFF")
                    }
                } else {
                    isClickable = true
                    // Restores the button label that the spinner replaced.
                    hideProgress(R.string.action_new_pass)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
    }
