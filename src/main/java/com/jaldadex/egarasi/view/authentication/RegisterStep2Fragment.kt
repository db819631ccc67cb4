/*
 * Runs the second registration step: it takes an email and password, merges them with the identity
 * and address fields passed from the first step, and submits the combined body through
 * AuthViewModel. initView reads the navigation argument and wires the click handlers, while
 * getLiveData reacts to the view model's result, error and loading streams. The binding exists
 * only between onCreateView and onDestroyView, and the observers are tied to viewLifecycleOwner. A
 * successful response starts AuthActivity and finishes the current activity.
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
import com.jaldadex.egarasi.databinding.FragmentRegisterStep2Binding
import com.jaldadex.egarasi.model.authentication.RegisterUserBody
import com.jaldadex.egarasi.utils.Constant
import com.jaldadex.egarasi.viewmodel.AuthViewModel
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.bindProgressButton
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress

class RegisterStep2Fragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so binding is null outside that window,
     * which is why every use goes through safe calls.
     */
    private var _binding: FragmentRegisterStep2Binding? = null
    private val binding get() = _binding

    /**
     * Assigned only inside the create-account click handler, so reading it before the first click
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mEmail: String
    private lateinit var mPassword: String
    private lateinit var mRetypePassword: String
    /**
     * Holds an empty body until initView overwrites it with the navigation argument.
     */
    private var step1Body: RegisterUserBody? = RegisterUserBody()

    private val viewModel: AuthViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentRegisterStep2Binding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        getLiveData()
    }

    private fun initView(){
        val viewBinding = binding
        val bundle = Bundle(arguments)
        step1Body = RegisterStep2FragmentArgs.fromBundle(bundle).registerBody

        // The button is bound to the progress library first, so that the later showProgress and
        // hideProgress calls can animate it.
        viewBinding?.btnCreateAccount?.let { bindProgressButton(it) }
        viewBinding?.btnCreateAccount?.attachTextChangeAnimator()

        viewBinding?.btnCreateAccount?.setOnClickListener {
            mEmail = viewBinding.inputEmail.text.toString()
            mPassword = viewBinding.inputPass.text.toString()
            mRetypePassword = viewBinding.inputRetypePass.text.toString()

            // The checks are reported in order: empty password fields show a toast, then an
            // invalid email sets an error on the email layout, then a mismatch shows a toast. For
            // example, a valid email with "abc" and "abd" reaches the mismatch toast and sends
            // nothing.
            val isEmailValid: Boolean = Constant.isValidEmail(mEmail)
            val isTextPasswordEmpty: Boolean = Constant.isTextEmpty(mPassword)
            val isTextRetypePasswordEmpty: Boolean = Constant.isTextEmpty(mRetypePassword)

            if (!isTextPasswordEmpty && !isTextRetypePasswordEmpty){
                if (!isEmailValid){
                    viewBinding.layoutEmail.error = getString(R.string.message_if_email_invalid)
                    return@setOnClickListener
                } else {
                    // Clears an error left by an earlier attempt once the email passes.
                    viewBinding.layoutEmail.error = null
                    if (mPassword.equals(mRetypePassword)){
                        val mRequestRegisterBody = RegisterUserBody()
                        // Any step-1 field that is null, or a null step1Body, is sent as "-".
                        mRequestRegisterBody.nik = step1Body?.nik ?: "-"
                        mRequestRegisterBody.name = step1Body?.name ?: "-"
                        mRequestRegisterBody.kecamatanId = step1Body?.kecamatanId ?: "-"
                        mRequestRegisterBody.kelurahanId = step1Body?.kelurahanId ?: "-"
                        mRequestRegisterBody.rw = step1Body?.rw ?: "-"
                        mRequestRegisterBody.rt = step1Body?.rt ?: "-"
                        mRequestRegisterBody.email = mEmail
                        mRequestRegisterBody.password = mPassword

                        // The outcome comes back asynchronously through the observers in
                        // getLiveData, not as a return value.
                        viewModel.requestRegister(requireContext(), mRequestRegisterBody)
                    } else {
                        Toast.makeText(requireContext(), getString(R.string.message_if_email_not_same), Toast.LENGTH_SHORT).show()
                    }
                }

            } else {
                Toast.makeText(requireContext(), getString(R.string.message_if_data_empty), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
        }

        viewBinding?.actionTextLogin?.setOnClickListener {
            val intentMain = Intent(requireContext(), AuthActivity::class.java)
            startActivity(intentMain)
            requireActivity().finish()
        }
    }

    /**
     * Captures binding once, so it must run after onCreateView while the view exists.
     */
    private fun getLiveData(): AuthViewModel {
        val viewBinding = binding

        viewModel.getLoginData.observe(viewLifecycleOwner) {
            run {
                // Only status == true navigates; false or null leaves the screen unchanged.
                if (it.status == true) {
                    Toast.makeText(requireContext(), "Registrasi Berhasil", Toast.LENGTH_SHORT).show()
                    val intent = Intent(requireContext(), AuthActivity::class.java)
                    startActivity(intent)
                    requireActivity().finish()
                }
            }
        }

        viewModel.error.observe(viewLifecycleOwner) {
            run {
                Constant.handleErrorApi(requireActivity(), it)
            }
        }

        viewModel.loading.observe(viewLifecycleOwner) {
            run {
                // Blocking clicks while loading keeps a second register request from being sent
                // before the first finishes.
                if (it) {
                    viewBinding?.btnCreateAccount?.isClickable = false
                    viewBinding?.btnCreateAccount?.showProgress { progressColor = Color.parseColor("#FFFFFF") }
                } else {
                    viewBinding?.btnCreateAccount?.isClickable = true
                    // Restores the button label from action_create_account when the spinner is
                    // removed.
                    viewBinding?.btnCreateAccount?.hideProgress(R.string.action_create_account)
                }
            }
        }

        return viewModel
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the destroyed view hierarchy be released while the fragment
        // instance lives on.
        _binding = null
    }
}
