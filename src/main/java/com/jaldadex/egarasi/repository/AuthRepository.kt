/*
 * Wraps each authentication call on the injected API service in a cold flow that makes the request
 * when collected and emits its single result.
 */
package com.jaldadex.egarasi.repository

import com.jaldadex.egarasi.model.Response
import com.jaldadex.egarasi.model.authentication.AuthResponse
import com.jaldadex.egarasi.model.authentication.LoginBody
import com.jaldadex.egarasi.model.authentication.RegisterUserBody
import com.jaldadex.egarasi.network.BaseApiService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AuthRepository (private val baseApi: BaseApiService) {
    /**
     * No request is sent until the flow is collected, and each new collection repeats it; an
     * exception from the call reaches the collector instead of an emission.
     */
    fun loginUser(data: LoginBody): Flow<AuthResponse> = flow {
        val response = baseApi.loginRequest(data)
        emit(response)
    }

    fun logoutRequest(token: String?): Flow<Response> = flow {
        val response = baseApi.requestLogout(token)
        emit(response)
    }

    fun requestRegister(data: RegisterUserBody): Flow<AuthResponse> = flow {
        val response = baseApi.registerRequest(data)
        emit(response)
    }

    fun sendEmail(email: String?): Flow<Response> = flow {
        val response = baseApi.sendEmail(email)
        emit(response)
    }

    /**
     * The three values are passed to the service as given.
     */
    fun changePassword(otp: String?, password: String?, passwordConfirm: String?): Flow<Response> = flow {
        val response = baseApi.changePassword(otp, password, passwordConfirm)
        emit(response)
    }
}
