/*
 * Runs the login, registration, logout, reset-email and password-change requests on viewModelScope
 * and publishes their outcomes through LiveData. Every request uses the same pipeline: the
 * repository flow runs upstream on the IO dispatcher, loading turns true on start and false on
 * completion, and failures go to errorHandle. Login and registration save the session fields to
 * the data store before publishing the response. Logout sends the stored token, and only a
 * delivered response clears the store and sets isLogout.
 */
package com.jaldadex.egarasi.viewmodel

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jaldadex.egarasi.MyApp
import com.jaldadex.egarasi.model.authentication.AuthResponse
import com.jaldadex.egarasi.model.authentication.LoginBody
import com.jaldadex.egarasi.model.authentication.RegisterUserBody
import com.jaldadex.egarasi.network.RetrofitClient
import com.jaldadex.egarasi.repository.AuthRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class AuthViewModel : ViewModel() {
    /**
     * The repository, and with it RetrofitClient.instance, is only touched when the first request
     * runs.
     */
    private val authRepository: AuthRepository by lazy {
        AuthRepository(RetrofitClient.instance)
    }

    /**
     * Filled by both loginUser and requestRegister, so one observer covers both ways of getting a
     * session.
     */
    private val _getLoginData = MutableLiveData<AuthResponse>()
    val getLoginData: LiveData<AuthResponse> = _getLoginData

    private val _isLogout = MutableLiveData<Boolean>()
    val isLogout: LiveData<Boolean> = _isLogout

    /**
     * Shared by sendEmail and changePassword, and reset to false by errorHandle on any failure.
     */
    private val _isSuccessPostData = MutableLiveData<Boolean>()
    val isSuccessPostData: LiveData<Boolean> = _isSuccessPostData

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    private val _error = MutableLiveData<Throwable>()
    val error: LiveData<Throwable> = _error

    fun loginUser(context: Context, data: LoginBody) {
        viewModelScope.launch {
            try {
                // flowOn moves only the repository flow to IO, while the operators and the collect
                // block stay on the main dispatcher. The catch operator only sees failures from
                // upstream. The outer try catches exceptions thrown inside collect, such as a
                // failing data-store write, and routes them to the same errorHandle.
                authRepository.loginUser(data)
                    .flowOn(Dispatchers.IO)
                    .onStart { _loading.value = true }
                    .onCompletion { _loading.postValue(false) }
                    .catch { errorHandle(it) }
                    .collect {
                        // initData is awaited before the response is published, so an observer
                        // reacting to getLoginData already finds the token and profile in the data
                        // store.
                        initData(context, it)
                        _getLoginData.value = it
                    }
            } catch (e: Exception) {
                errorHandle(e)
            }
        }
    }

    fun requestRegister(context: Context, body: RegisterUserBody) {
        viewModelScope.launch {
            try {
                authRepository.requestRegister(body)
                    .flowOn(Dispatchers.IO)
                    .onStart { _loading.value = true }
                    .onCompletion { _loading.postValue(false) }
                    .catch { errorHandle(it) }
                    .collect {
                        initData(context, it)
                        _getLoginData.value = it
                    }
            } catch (e: Exception) {
                errorHandle(e)
            }
        }
    }

    fun logoutRequest(context: Context) {
        viewModelScope.launch {
            try {
                // The token is read before the request starts and sent with a "Bearer " prefix.
                val token = MyApp.instance.readStringDataStore(context, "token")
                authRepository.logoutRequest("Bearer $token")
                    .flowOn(Dispatchers.IO)
                    .onStart { _loading.value = true }
                    .onCompletion { _loading.postValue(false) }
                    .catch { errorHandle(it) }
                    .collect {
                        // The store is cleared only after the server responds. A failed logout
                        // leaves the saved session and posts false to isLogout.
                        MyApp.instance.clearDataStore(context)
                        _isLogout.value = true
                    }
            } catch (e: Exception) {
                errorHandle(e)
            }
        }
    }

    fun sendEmail(context: Context, email: String) {
        viewModelScope.launch {
            try {
                authRepository.sendEmail(email)
                    .flowOn(Dispatchers.IO)
                    .onStart { _loading.value = true }
                    .onCompletion { _loading.postValue(false) }
                    .catch { errorHandle(it) }
                    .collect {
                        Toast.makeText(context, it.message.toString(), Toast.LENGTH_SHORT).show()
                        // A response without a status counts as failure.
                        _isSuccessPostData.value = it.status ?: false
                    }
            } catch (e: Exception) {
                errorHandle(e)
            }
        }
    }

    fun changePassword(
        context: Context,
        otp: String?,
        password: String?,
        passwordConfirm: String?
    ) {
        viewModelScope.launch {
            try {
                authRepository.changePassword(
                    otp, password, passwordConfirm
                )
                    .flowOn(Dispatchers.IO)
                    .onStart { _loading.value = true }
                    .onCompletion { _loading.postValue(false) }
                    .catch { errorHandle(it) }
                    .collect {
                        Toast.makeText(context, it.message.toString(), Toast.LENGTH_SHORT).show()
                        _isSuccessPostData.value = it.status ?: false
                    }
            } catch (e: Exception) {
                errorHandle(e)
            }
        }
    }

    // Persists the session token and profile fields, using "-" for missing values.
    private suspend fun initData(context: Context, authData: AuthResponse) {
        MyApp.instance.saveStringDataStore(context, "token", authData.accessToken ?: "-")
        MyApp.instance.saveStringDataStore(context, "email", authData.data?.email ?: "-")
        MyApp.instance.saveStringDataStore(context, "username", authData.data?.nama ?: "-")
        // This value and the two ids below use toString instead of the "-" fallback. When data is
        // null, the stored text is "null".
        MyApp.instance.saveStringDataStore(context, "user_id", authData.data?.id.toString())
        MyApp.instance.saveStringDataStore(context, "user_rt", authData.data?.rt ?: "-")
        MyApp.instance.saveStringDataStore(context, "user_rw", authData.data?.rw ?: "-")
        MyApp.instance.saveStringDataStore(context, "kecamatan", authData.data?.kecamatan ?: "-")
        MyApp.instance.saveStringDataStore(context, "kelurahan", authData.data?.kelurahan ?: "-")
        MyApp.instance.saveStringDataStore(
            context,
            "kecamatan_id",
            authData.data?.kecamatanId.toString()
        )
        MyApp.instance.saveStringDataStore(
            context,
            "kelurahan_id",
            authData.data?.kelurahanId.toString()
        )
    }

    private fun errorHandle(it: Throwable) {
        // postValue lets this run from either the catch operator or the outer catch. The
        // completion flags are also reset, so a failure shows up as false on isSuccessPostData and
        // isLogout as well as on error.
        _isSuccessPostData.postValue(false)
        _isLogout.postValue(false)
        _loading.postValue(false)
        _error.postValue(it)
    }
}
