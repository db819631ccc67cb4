/*
 * Wraps BaseApiService calls for the user profile, password change and the Kecamatan and Kelurahan
 * lists, each as a flow that makes one request and emits its single response.
 */
package com.jaldadex.egarasi.repository

import com.jaldadex.egarasi.model.Response
import com.jaldadex.egarasi.model.authentication.AuthResponse
import com.jaldadex.egarasi.model.people.KelurahanResponse
import com.jaldadex.egarasi.model.profile.ChangePassBody
import com.jaldadex.egarasi.model.profile.ProfileBody
import com.jaldadex.egarasi.network.BaseApiService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ProfileRepository(private val baseApi: BaseApiService) {
    /**
     * The flow is cold, so the request runs only when collected and again on every collection; an
     * exception from the call reaches the collector instead of a value.
     */
    fun getProfileUser(token: String?): Flow<AuthResponse> = flow {
        val response = baseApi.getProfileUser(token)
        emit(response)
    }

    fun updateProfile(token: String?, body: ProfileBody): Flow<Response> = flow {
        val response = baseApi.updateProfile(token, body)
        emit(response)
    }

    fun getListKecamatan(): Flow<KelurahanResponse> = flow {
        val response = baseApi.getListKecamatan()
        emit(response)
    }

    fun getListKelurahan(idKecamatan: String?): Flow<KelurahanResponse> = flow {
        val response = baseApi.getListKelurahan(idKecamatan)
        emit(response)
    }

    fun changePasswordUser(token: String?, body: ChangePassBody): Flow<Response> = flow {
        val response = baseApi.changePasswordUser(token, body)
        emit(response)
    }
}
