/*
 * Exposes each server request as a Kotlin Flow that callers collect from coroutines. Every method
 * wraps exactly one call on the injected BaseApiService in a flow builder and emits that call's
 * result once, unchanged. The flows are cold, so calling a method sends nothing; the request runs
 * when a collector starts, and each new collection sends it again. Apart from the service, the
 * repository holds no state, so calls can be made in any order. Errors thrown by the service are
 * not caught here and reach the collector, ending that flow.
 */
package com.jaldadex.egarasi.repository

import com.jaldadex.egarasi.model.Response
import com.jaldadex.egarasi.model.authentication.SearchPeopleResponse
import com.jaldadex.egarasi.model.education.EducationGraphicResponse
import com.jaldadex.egarasi.model.home.BannerResponse
import com.jaldadex.egarasi.model.people.AllPeopleResponse
import com.jaldadex.egarasi.model.people.DataKkResponse
import com.jaldadex.egarasi.model.people.DetailPeopleResponse
import com.jaldadex.egarasi.model.people.KelurahanResponse
import com.jaldadex.egarasi.network.BaseApiService

import java.util.HashMap

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Every method reads from this single service, so substituting another BaseApiService
 * implementation changes the source of all results.
 */
class DataRepository(private val baseApi: BaseApiService) {

    fun searchPeople(token: String?, search: String?): Flow<SearchPeopleResponse> = flow {
        val response = baseApi.searchPeople(token, search)
        emit(response)
    }

    fun getNewPeopleList(token: String?): Flow<SearchPeopleResponse> = flow {
        val response = baseApi.getNewPeopleList(token)
        emit(response)
    }


    /**
     * page is forwarded as given, null included, and no paging position is remembered between
     * calls.
     */
    fun getAllPeopleList(token: String?, page: Int?): Flow<AllPeopleResponse> = flow {
        val response = baseApi.getAllPeopleList(token, page)
        emit(response)
    }

    fun getBannerList(token: String?): Flow<BannerResponse> = flow {
        val response = baseApi.getBannerList(token)
        emit(response)
    }

    fun getListKecamatan(): Flow<KelurahanResponse> = flow {
        val response = baseApi.getListKecamatan()
        emit(response)
    }

    /**
     * Both this and getListKecamatan produce KelurahanResponse, so one parser or adapter can
     * handle either list.
     */
    fun getListKelurahan(idKecamatan: String?): Flow<KelurahanResponse> = flow {
        val response = baseApi.getListKelurahan(idKecamatan)
        emit(response)
    }

    /**
     * The six file parts are forwarded positionally, so reordering arguments here changes which
     * upload slot each file fills.
     */
    fun addPeopleRequest(
        token: String?,
        data: HashMap<String, RequestBody>,
        file1: MultipartBody.Part?,
        file2: MultipartBody.Part?,
        file3: MultipartBody.Part?,
        file4: MultipartBody.Part?,
        file5: MultipartBody.Part?,
        file6: MultipartBody.Part?
    ): Flow<Response> = flow {
        val response = baseApi.addPeopleRequest(token, data, file1, file2, file3, file4, file5, file6)
        emit(response)
    }

    fun checkNomorKK(token: String?, nomorKK: String?): Flow<DataKkResponse> = flow {
        val response = baseApi.checkNomorKK(token, nomorKK)
        emit(response)
    }

    fun getGraphicEducation(token: String?): Flow<EducationGraphicResponse> = flow {
        val response = baseApi.getGraphicEducation(token)
        emit(response)
    }

    fun getDetailPeople(token: String?, id: String?): Flow<DetailPeopleResponse> = flow {
        val response = baseApi.getDetailPeople(token, id)
        emit(response)
    }

    fun deletePeopleData(token: String?, id: String?): Flow<Response> = flow {
        val response = baseApi.deletePeopleData(token, id)
        emit(response)
    }

    /**
     * Same shape as addPeopleRequest with id placed before the form map, and the same positional
     * rule for the six file parts.
     */
    fun updatePeopleData(
        token: String?,
        id: String?,
        data: HashMap<String, RequestBody>,
        file1: MultipartBody.Part?,
        file2: MultipartBody.Part?,
        file3: MultipartBody.Part?,
        file4: MultipartBody.Part?,
        file5: MultipartBody.Part?,
        file6: MultipartBody.Part?
    ): Flow<Response> = flow {
        val response = baseApi.updatePeopleData(token, id, data, file1, file2, file3, file4, file5, file6)
        emit(response)
    }

}
