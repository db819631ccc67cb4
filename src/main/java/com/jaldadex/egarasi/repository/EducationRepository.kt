/*
 * Exposes education, district and school API calls as Kotlin Flows for callers that collect
 * results asynchronously. Each method wraps a single BaseApiService call in a cold flow builder,
 * so no request runs until the flow is collected, each new collection repeats the request, and
 * exactly one value is emitted. Any exception thrown by the call reaches the collector.
 */
package com.jaldadex.egarasi.repository

import com.jaldadex.egarasi.model.Response
import com.jaldadex.egarasi.model.education.EducationLevelModel
import com.jaldadex.egarasi.model.education.LevelEducationResponse
import com.jaldadex.egarasi.model.people.KelurahanResponse
import com.jaldadex.egarasi.model.school.DetailSchoolResponse
import com.jaldadex.egarasi.model.school.SchoolListModel
import com.jaldadex.egarasi.network.BaseApiService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.MultipartBody
import okhttp3.RequestBody

class EducationRepository(
    private val baseApi: BaseApiService
){
    /**
     * The nullable token is forwarded unchanged, so a null token still reaches the API call.
     */
    fun getEducationLevelList(token: String?): Flow<EducationLevelModel> = flow {
        emit(baseApi.getEducationLevelList(token))
    }

    fun getListKecamatan(): Flow<KelurahanResponse> = flow {
        emit(baseApi.getListKecamatan())
    }

    /**
     * Null idKecamatan is passed straight through; filtering districts by id is left to the
     * service.
     */
    fun getListKelurahan(idKecamatan: String?): Flow<KelurahanResponse> {
        return flow {
            emit(baseApi.getListKelurahan(idKecamatan))
        }
    }

    // Sekolah

    fun getSchoolList(token: String?, id: String?): Flow<SchoolListModel> = flow {
        emit(baseApi.getSchoolList(token, id))
    }

    fun getSchoolDetail(token: String?, id: String?): Flow<DetailSchoolResponse> {
        return flow {
            emit(baseApi.getDetailSchool(token, id))
        }
    }

    fun deleteSchoolData(token: String?, id: String?): Flow<Response> {
        return flow {
            emit(baseApi.deleteSchoolData(token, id))
        }
    }

    /**
     * Text fields in data and the file parts are forwarded together in one multipart call for the
     * given school id.
     */
    fun updateSchoolData(
        token: String?,
        id: String?,
        data: HashMap<String, RequestBody>,
        file: List<MultipartBody.Part>
    ): Flow<Response> {
        return flow {
            emit(baseApi.updateSchoolData(token, id, data, file))
        }
    }

    fun getEducationPeople(token: String?): Flow<LevelEducationResponse> {
        return flow {
            emit(baseApi.getEducationPeople(token))
        }
    }

    fun getEducationList(token: String?): Flow<LevelEducationResponse> {
        return flow {
            emit(baseApi.getEducationList(token))
        }
    }

    /**
     * Same multipart pattern as updateSchoolData, but with no target id.
     */
    fun addEducationRequest(
        token: String?,
        data: HashMap<String, RequestBody>,
        file: List<MultipartBody.Part>
    ): Flow<Response> {
        return flow {
            emit(baseApi.addEducationRequest(token, data, file))
        }
    }

}
