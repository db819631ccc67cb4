/*
 * Lets a user request a password-reset email. The Next button validates the typed address, then
 * either flags the field and shows a toast or asks the view model to send the email. Three
 * LiveData observers then react: loading toggles the button's spinner, error resets the flow and
 * hands off to the shared API error handler, and success moves to the new-password screen. Success
 * only navigates when the click flag is set.
 */
package com.jaldadex.egarasi.view.authentication

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.jaldadex.egarasi.R
import com.jaldadex.egarasi.databinding.FragmentForgotPassBinding
import com.jaldadex.egarasi.utils.Constant
import com.jaldadex.egarasi.viewmodel.AuthViewModel
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.bindProgressButton
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress

class ForgotPassFragment : Fragment() {

    private var _binding: FragmentForgotPassBinding? = null
    /**
     * Returns null once onDestroyView has run, so every access below uses safe calls and does
     * nothing when the view is gone.
     */
    private val binding get() = _binding

    private val viewModel: AuthViewModel by viewModels()

    private var mEmail: String? = null

    /**
     * Set only after a valid email is sent and cleared on navigation or error, so a success value
     * the LiveData still holds when the view is recreated does not navigate again.
     */
    private var isToNextActivity = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        _binding = FragmentForgotPassBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        getLiveData()
    }

    private fun initView() {
        // The button is bound before the loading observer calls showProgress and hideProgress on
        // it.
        binding?.btnNext?.let { bindProgressButton(it) }
        binding?.btnNext?.attachTextChangeAnimator()
        binding?.btnNext?.setOnClickListener {
            mEmail = binding?.inputEmail?.text.toString()

            // Computed once and reused both for the field error and for the decision to send.
            val checkEmail = Constant.isValidEmail(mEmail)
            if(!checkEmail) {
                binding?.layoutEmail?.error = getString(R.string.message_if_email_invalid)
            } else {
                binding?.layoutEmail?.error = null
            }

            if(checkEmail) {
                isToNextActivity = true
                viewModel.sendEmail(requireContext(), mEmail.toString())
            } else {
                Toast.makeText(requireContext(), getString(R.string.message_if_email_invalid), Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun getLiveData() {
        viewModel.isSuccessPostData.observe(viewLifecycleOwner) {
            if(it && isToNextActivity) {
                isToNextActivity = false
                val action =
                    ForgotPassFragmentDirections
                        .actionForgotPassFragmentToCreateNewPassFragment()
                findNavController().navigate(action);
            }
        }

        viewModel.error.observe(viewLifecycleOwner) {
            isToNextActivity = false
            Constant.handleErrorApi(requireActivity(), it)
        }

        // Making the button unclickable while loading stops repeated taps from sending duplicate
        // requests; when loading ends, the action_next label is restored.
        viewModel.loading.observe(viewLifecycleOwner) {
            if(it) {
                binding?.btnNext?.isClickable = false
                binding?.btnNext?.showProgress {
                    progressColor = Color.parseColor("#FFFFFF")
                }
            } else {
                binding?.btnNext?.isClickable = true
                binding?.btnNext?.hideProgress(R.string.action_next)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
