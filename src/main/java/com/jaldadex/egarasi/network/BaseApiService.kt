/*
 * Declares the app's HTTP endpoints as a Retrofit interface, and RetrofitClient turns it into a
 * working implementation. Each suspend method runs one request and uses Gson to turn the JSON
 * reply into the named model type. Every endpoint sends an Accept header asking for JSON. Tokens
 * go in a nullable Authorization header, and Retrofit omits that header when the value is null.
 * Paths have no leading slash, so they resolve under the base URL's own path. A non-2xx reply is
 * thrown from the suspend call as an HttpException, so no model is returned.
 */
package com.jaldadex.egarasi.network

import com.jaldadex.egarasi.model.Response
import com.jaldadex.egarasi.model.authentication.AuthResponse
import com.jaldadex.egarasi.model.authentication.LoginBody
import com.jaldadex.egarasi.model.authentication.RegisterUserBody
import com.jaldadex.egarasi.model.authentication.SearchPeopleResponse
import com.jaldadex.egarasi.model.education.EducationGraphicResponse
import com.jaldadex.egarasi.model.education.EducationLevelModel
import com.jaldadex.egarasi.model.education.LevelEducationResponse
import com.jaldadex.egarasi.model.home.BannerResponse
import com.jaldadex.egarasi.model.people.AllPeopleResponse
import com.jaldadex.egarasi.model.people.DataKkResponse
import com.jaldadex.egarasi.model.people.DetailPeopleResponse
import com.jaldadex.egarasi.model.people.KelurahanResponse
import com.jaldadex.egarasi.model.profile.ChangePassBody
import com.jaldadex.egarasi.model.profile.ProfileBody
import com.jaldadex.egarasi.model.school.DetailSchoolResponse
import com.jaldadex.egarasi.model.school.SchoolListModel

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Without this annotation, Kotlin compiles the HashMap and List parameter types with wildcards.
 * Retrofit rejects wildcard types when it parses a method, so those calls would fail the first
 * time they are made.
 */
@JvmSuppressWildcards
interface BaseApiService {
    /**
     * Gson serializes the LoginBody into a JSON request body, and no token is sent;
     * registerRequest below has the same shape and returns the same AuthResponse type.
     */
    @Headers("Accept: application/json")
    @POST("login")
    suspend fun loginRequest(
        @Body request: LoginBody
    ): AuthResponse

    @Headers("Accept: application/json")
    @POST("register")
    suspend fun registerRequest(
        @Body request: RegisterUserBody
    ): AuthResponse

    /**
     * The token goes into the header exactly as passed, so any scheme prefix must already be in
     * the string; the same holds for every Authorization parameter in this interface.
     */
    @Headers("Accept: application/json")
    @POST("logout")
    suspend fun requestLogout(
        @Header("Authorization") token: String?
    ): Response

    /**
     * The email is form-encoded, and a null email drops the field, which leaves an empty form
     * body.
     */
    @Headers("Accept: application/json")
    @POST("send-email")
    @FormUrlEncoded
    suspend fun sendEmail(
        @Field("email") email: String?
    ): Response

    /**
     * This call sends no Authorization header; the otp field goes with the two password fields,
     * and any field that is null is dropped from the form.
     */
    @Headers("Accept: application/json")
    @POST("change-password")
    @FormUrlEncoded
    suspend fun changePassword(
        @Field("otp") otp: String?,
        @Field("password") password: String?,
        @Field("password_confirmation") passwordConfirm: String?
    ): Response

    /**
     * Unlike changePassword, this PUT carries a token and sends a JSON ChangePassBody instead of
     * form fields.
     */
    @Headers("Accept: application/json")
    @PUT("profile/change-password")
    suspend fun changePasswordUser(
        @Header("Authorization") token: String?,
        @Body request: ChangePassBody
    ): Response

    @Headers("Accept: application/json")
    @GET("profile")
    suspend fun getProfileUser(
        @Header("Authorization") token: String?
    ): AuthResponse

    @Headers("Accept: application/json")
    @PUT("profile/update")
    suspend fun updateProfile(
        @Header("Authorization") token: String?,
        @Body request: ProfileBody
    ): Response

    //page
    @Headers("Accept: application/json")
    @GET("get-all-penduduk")
    suspend fun getAllPeopleList(
        @Header("Authorization") token: String?,
        @Query("page") page: Int?
    ): AllPeopleResponse

    @Headers("Accept: application/json")
    @GET("get-new-penduduk")
    suspend fun getNewPeopleList(
        @Header("Authorization") token: String?
    ): SearchPeopleResponse

    @Headers("Accept: application/json")
    @GET("get-jenjang-fasilitas")
    suspend fun getEducationList(
        @Header("Authorization") token: String?
    ): LevelEducationResponse

    @Headers("Accept: application/json")
    @GET("jenjang-pendidikan-list")
    suspend fun getEducationLevelList(
        @Header("Authorization") token: String?
    ): EducationLevelModel

    /**
     * This call uses the same response type as getEducationList, so both replies go through the
     * same Gson model although their paths differ.
     */
    @Headers("Accept: application/json")
    @GET("get-jenjang")
    suspend fun getEducationPeople(
        @Header("Authorization") token: String?
    ): LevelEducationResponse

    @Headers("Accept: application/json")
    @GET("grapik-data-pendidikan-penduduk")
    suspend fun getGraphicEducation(
        @Header("Authorization") token: String?
    ): EducationGraphicResponse

    /**
     * This call sends no token and no fields, so the POST goes out with an empty body.
     */
    @Headers("Accept: application/json")
    @POST("get-kecamatan")
    suspend fun getListKecamatan(): KelurahanResponse

    /**
     * kecamatan_id is sent as a string form field, and the reply is parsed into KelurahanResponse,
     * the type getListKecamatan also returns; neither call sends a token.
     */
    @Headers("Accept: application/json")
    @POST("get-kelurahan")
    @FormUrlEncoded
    suspend fun getListKelurahan(
        @Field("kecamatan_id") kecamatanId: String?
    ): KelurahanResponse

    /**
     * The search term goes in the form body, not the query string, and the reply uses the same
     * SearchPeopleResponse type as getNewPeopleList.
     */
    @Headers("Accept: application/json")
    @POST("search-penduduk")
    @FormUrlEncoded
    suspend fun searchPeople(
        @Header("Authorization") token: String?,
        @Field("search") search: String?
    ): SearchPeopleResponse

    @Headers("Accept: application/json")
    @POST("search-kk")
    @FormUrlEncoded
    suspend fun checkNomorKK(
        @Header("Authorization") token: String?,
        @Field("no_kk") nomorKK: String?
    ): DataKkResponse

    /**
     * Each Part must carry its own form-data name because the parameters give none, while text
     * fields take their names from the map keys.
     */
    @Headers("Accept: application/json")
    @Multipart
    @POST("create-penduduk")
    suspend fun addPeopleRequest(
        @Header("Authorization") token: String?,
        @PartMap request: HashMap<String, RequestBody>,
        @Part fotoKtp: MultipartBody.Part?,
        @Part fotoScanKK: MultipartBody.Part?,
        @Part fotoDiri: MultipartBody.Part?,
        @Part fotoRumahDepan: MultipartBody.Part?,
        @Part fotoRumahSamping: MultipartBody.Part?,
        @Part fotoRumahBelakang: MultipartBody.Part?
    ): Response

    /**
     * Retrofit URL-encodes id into the path, so an id of "12" requests penduduk/delete/12 under
     * the base URL. A null id makes Retrofit throw IllegalArgumentException before any request is
     * sent.
     */
    @Headers("Accept: application/json")
    @POST("penduduk/delete/{id}")
    suspend fun deletePeopleData(
        @Header("Authorization") token: String?,
        @Path("id") id: String?
    ): Response

    @Headers("Accept: application/json")
    @POST("update-penduduk/{id}")
    @Multipart
    suspend fun updatePeopleData(
        @Header("Authorization") token: String?,
        @Path("id") id: String?,
        @PartMap request: HashMap<String, RequestBody>,
        @Part fotoKtp: MultipartBody.Part?,
        @Part fotoScanKK: MultipartBody.Part?,
        @Part fotoDiri: MultipartBody.Part?,
        @Part fotoRumahDepan: MultipartBody.Part?,
        @Part fotoRumahSamping: MultipartBody.Part?,
        @Part fotoRumahBelakang: MultipartBody.Part?
    ): Response

    @Headers("Accept: application/json")
    @GET("detail-penduduk/{id}")
    suspend fun getDetailPeople(
        @Header("Authorization") token: String?,
        @Path("id") id: String?
    ): DetailPeopleResponse

    /**
     * The id follows the same rules as in deletePeopleData: it is URL-encoded into the path, and a
     * null id throws before sending.
     */
    @Headers("Accept: application/json")
    @POST("fasilitas-pendidikan/delete/{id}")
    suspend fun deleteSchoolData(
        @Header("Authorization") token: String?,
        @Path("id") id: String?
    ): Response

    /**
     * Each element of image becomes its own part: three files send three parts, and an empty list
     * sends none. Every element must carry its own form-data name, because the parameter does not
     * give one.
     */
    @Headers("Accept: application/json")
    @POST("fasilitas-pendidikan/create")
    @Multipart
    suspend fun addEducationRequest(
        @Header("Authorization") token: String?,
        @PartMap request: HashMap<String, RequestBody>,
        @Part image: List<MultipartBody.Part>
    ): Response

    /**
     * This call combines the path id with the same text map and list of image parts as
     * addEducationRequest.
     */
    @Headers("Accept: application/json")
    @POST("fasilitas-pendidikan/update/{id}")
    @Multipart
    suspend fun updateSchoolData(
        @Header("Authorization") token: String?,
        @Path("id") id: String?,
        @PartMap request: HashMap<String, RequestBody>,
        @Part image: List<MultipartBody.Part>
    ): Response

    @Headers("Accept: application/json")
    @GET("fasilitas-pendidikan/detail/{id}")
    suspend fun getDetailSchool(
        @Header("Authorization") token: String?,
        @Path("id") id: String?
    ): DetailSchoolResponse

    @Headers("Accept: application/json")
    @GET("get-banner")
    suspend fun getBannerList(
        @Header("Authorization") token: String?
    ): BannerResponse

    /**
     * The id fills the path segment right after fasilitas-pendidikan/, the prefix shared by the
     * create, detail, update and delete routes above.
     */
    @Headers("Accept: application/json")
    @GET("fasilitas-pendidikan/{id}")
    suspend fun getSchoolList(
        @Header("Authorization") token: String?,
        @Path("id") id: String?,
    ): SchoolListModel
}
