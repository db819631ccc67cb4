/*
 * Runs the login screen: it checks the NIK and password fields, sends a LoginBody to
 * AuthViewModel, and reacts to the view model's LiveData. onViewCreated wires the click listeners
 * first and then the observers, so the button is bound for progress display before the loading
 * observer can call showProgress. The binding exists only between onCreateView and onDestroyView,
 * so every use goes through the nullable binding. A successful login goes to the main activity and
 * finishes this one; loading state disables the button and shows a spinner on it.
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
import com.jaldadex.egarasi.databinding.FragmentLoginBinding
import com.jaldadex.egarasi.model.authentication.LoginBody
import com.jaldadex.egarasi.utils.Constant
import com.jaldadex.egarasi.viewmodel.AuthViewModel
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.bindProgressButton
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress

class LoginFragment : Fragment() {
    // view binding
    private var _binding: FragmentLoginBinding? = null
    /**
     * This is null before onCreateView and after onDestroyView, so callers use ?. and the work is
     * skipped when there is no view.
     */
    private val binding get() = _binding

    // view model
    private val viewModel: AuthViewModel by viewModels()

    /**
     * These fields hold the values read on the most recent login click and are overwritten on each
     * click.
     */
    private var mNIK: String? = null
    private var mPassword: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentLoginBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupView()
        getLiveData()
    }

    private fun setupView() {
        binding?.apply {
            // setup progressbutton
            this@LoginFragment.bindProgressButton(buttonLogin)
            // attach the button's text change animation with this line
            buttonLogin.attachTextChangeAnimator()

            // btn login onclick listener
            buttonLogin.setOnClickListener {
                mNIK = inputNik.text.toString()
                mPassword = inputPassword.text.toString()

                val isNikEmpty = Constant.isTextEmpty(mNIK)
                val isPasswordEmpty = Constant.isTextEmpty(mPassword)

                // Each field's error is set or cleared on its own on every click, so fixing one
                // field clears only its message.
                if (isNikEmpty){
                    layoutNik.error = getString(R.string.message_if_nik_invalid)
                } else {
                    layoutNik.error = null
                }

                if (isPasswordEmpty) {
                    layoutPass.error = getString(R.string.message_if_password_null)
                } else {
                    layoutPass.error = null
                }

                if (isNikEmpty || isPasswordEmpty) {
                    Toast.makeText(requireContext(), getString(R.string.message_if_data_empty), Toast.LENGTH_SHORT).show()
                } else {
                    // This runs only when both fields are non-empty. A 7-character password shows
                    // the wrong-password toast and sends no request, while an 8-character password
                    // goes on to login.
                    if((mPassword?.length ?: 0) < 8) {
                        Toast.makeText(requireContext(), getString(R.string.message_if_wrong_pass), Toast.LENGTH_SHORT).show()
                    } else {
                        val body = LoginBody()
                        body.nik = mNIK
                        body.password = mPassword
                        // The result is not returned here. It arrives through the getLoginData,
                        // error and loading LiveData observed in getLiveData.
                        viewModel.loginUser(requireContext(), data = body)
                    }
                }
            }

            // action register onclick listener
            actionTextRegister.setOnClickListener {
                val action = LoginFragmentDirections.actionNavigationLoginToRegisterStep1Fragment()
                findNavController().navigate(action)
            }

            // action forgot pass onclick listener
            actionForgotPass.setOnClickListener {
                val action = LoginFragmentDirections.actionNavigationLoginToForgotPassFragment()
                findNavController().navigate(action)
            }
        }
    }

    private fun getLiveData() {
        binding?.apply {
            viewModel.apply {
                // Only status == true navigates. A false or null status does nothing here, and
                // failures are shown through the error LiveData.
                getLoginData.observe(viewLifecycleOwner){ response ->
                    if(response.status == true){
                        val action = LoginFragmentDirections.actionNavigationLoginToMainActivity()
                        findNavController().navigate(action)
                        // Finishing the host activity keeps back navigation from the main activity
                        // from returning to this login screen.
                        requireActivity().finish()
                    }
                }

                error.observe(viewLifecycleOwner) { error ->
                    Constant.handleErrorLogin(requireActivity(), error)
                }

                // Any value other than true, including null, makes the button clickable again and
                // restores its login text.
                loading.observe(viewLifecycleOwner){ loading ->
                    when(loading){
                        true -> {
                            // Turning off clicks while the request runs stops repeated login
                            // submissions.
                            buttonLogin?.isClickable = false

                            buttonLogin?.showProgress {
                                progressColor = Color.parseColor("#FFFFFF")
                            }
                        }
                        else -> {
                            buttonLogin?.isClickable = true

                            buttonLogin?.hideProgress(R.string.action_login)
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops it from holding destroyed views after the fragment's
        // view is gone.
        _binding = null
    }
}
