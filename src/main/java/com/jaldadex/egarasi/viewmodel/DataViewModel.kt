/*
 * Holds the state for the people, region, banner and education screens, each exposed as read-only
 * LiveData backed by an internal mutable field. Each public method launches a coroutine in
 * viewModelScope, so the work is cancelled when the ViewModel is cleared. Most of them hand off to
 * a helper or action object that receives this ViewModel and writes its results into those fields.
 * The region lists are fetched inline from the lazily built repository. Failures routed to
 * errorHandle clear loading and publish the throwable.
 */
package com.jaldadex.egarasi.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jaldadex.egarasi.model.authentication.DataPeopleList
import com.jaldadex.egarasi.model.education.EducationGraphicResponse
import com.jaldadex.egarasi.model.home.DataBanner
import com.jaldadex.egarasi.model.people.AllPeopleData
import com.jaldadex.egarasi.model.people.DataKelurahan
import com.jaldadex.egarasi.model.people.DataKkResponse
import com.jaldadex.egarasi.network.RetrofitClient
import com.jaldadex.egarasi.repository.DataRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.util.HashMap

class DataViewModel : ViewModel() {

    /**
     * Created on first access and reused for every later request. It is internal so that helpers
     * in this package can reach it.
     */
    internal val repository: DataRepository by lazy {
        DataRepository(RetrofitClient.instance)
    }

    /**
     * These mutable fields are written by the helpers and collectors, which receive this
     * ViewModel as a parameter; screens observe only the read-only LiveData paired with each one.
     */
    internal val _getPeopleList = MutableLiveData<List<DataPeopleList>>()
    val getPeopleList: LiveData<List<DataPeopleList>> = _getPeopleList

    internal val _getAllPeopleList = MutableLiveData<AllPeopleData>()
    val getAllPeopleList: LiveData<AllPeopleData> = _getAllPeopleList

    internal val _getBannerList = MutableLiveData<List<DataBanner>>()
    val getBannerList: LiveData<List<DataBanner>> = _getBannerList

    internal val _getDataKK = MutableLiveData<DataKkResponse>()
    val getDataKK: LiveData<DataKkResponse> = _getDataKK

    internal val _getKecamatanList = MutableLiveData<List<DataKelurahan>>()
    val getKecamatanList: LiveData<List<DataKelurahan>> = _getKecamatanList

    internal val _getKelurahanList = MutableLiveData<List<DataKelurahan>>()
    val getKelurahanList: LiveData<List<DataKelurahan>> = _getKelurahanList

    internal val _getGraphicEducation = MutableLiveData<EducationGraphicResponse>()
    val getGraphicEducation: LiveData<EducationGraphicResponse> = _getGraphicEducation

    internal val _getPeopleDetail = MutableLiveData<DataPeopleList>()
    val getPeopleDetail: LiveData<DataPeopleList> = _getPeopleDetail

    /**
     * Only the add-request collector shown sets this, and only to true. Nothing in this class
     * resets it to false.
     */
    internal val _isSuccessRequest = MutableLiveData<Boolean>()
    val isSuccessRequest: LiveData<Boolean> = _isSuccessRequest

    /**
     * Start sets this with value = true, while completion and errorHandle clear it with postValue.
     * The clear is therefore delivered later on the main thread, and the field holds whichever
     * request wrote last.
     */
    internal val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    /**
     * Private, unlike the other fields, so errors can enter only through errorHandle.
     */
    private val _error = MutableLiveData<Throwable>()
    val error: LiveData<Throwable> = _error

    fun getNewPeopleList(context: Context) {
        viewModelScope.launch {
            loadNewPeopleList(context)
        }
    }

    fun getAllPeopleList(context: Context, page: Int?) {
        viewModelScope.launch {
            // Builds the action with this ViewModel and runs it at once through its invoke
            // operator. Delete, add and the KK check follow the same pattern.
            GetAllPeopleListSuspend(context, this@DataViewModel, page)()
        }
    }

    fun searchPeople(context: Context, search: String?) {
        viewModelScope.launch {
            loadSearchPeople(context, search)
        }
    }

    fun getDetailPeople(context: Context, id: String?) {
        viewModelScope.launch {
            loadDetailPeople(context, id)
        }
    }

    fun deletePeopleData(context: Context,id: String?) {
        viewModelScope.launch {
            DeletePeopleDataSuspend(context, this@DataViewModel, id)()
        }
    }

    /**
     * The six file parts are optional and are forwarded unchanged, as null when absent, together
     * with the text fields.
     */
    fun addPeopleRequest(context: Context, data: HashMap<String, RequestBody>, file1:MultipartBody.Part?, file2:MultipartBody.Part?, file3:MultipartBody.Part?, file4:MultipartBody.Part?, file5:MultipartBody.Part?, file6:MultipartBody.Part?) {
        viewModelScope.launch {
            AddPeopleRequestAction(context, this@DataViewModel, data, file1, file2, file3, file4, file5, file6)()
        }
    }

    fun getListKecamatan() {
        viewModelScope.launch {
            try {
                // flowOn moves only the upstream repository work to IO, while collection stays in
                // the viewModelScope context. onStart and onCompletion are empty, so this fetch
                // does not turn loading on.
                repository.getListKecamatan()
                    .flowOn(Dispatchers.IO)
                    .onStart {  }
                    .onCompletion {  }
                    .catch { error ->
                        errorHandle(error)
                    }
                    .collect { collectKecamatan(it) }
            } catch (error: Exception) {
                // The catch operator handles only upstream failures. This block catches what it
                // cannot see: exceptions thrown while building the flow or inside
                // collectKecamatan.
                errorHandle(error)
            }
        }
    }

    fun getListKelurahan(kecamatanId: String?) {
        viewModelScope.launch {
            try {
                // Same pipeline as getListKecamatan. A null kecamatanId is passed to the
                // repository as is.
                repository.getListKelurahan(kecamatanId)
                    .flowOn(Dispatchers.IO)
                    .onStart {  }
                    .onCompletion {  }
                    .catch { error ->
                        errorHandle(error)
                    }
                    .collect { collectKelurahan(it) }
            } catch (error: Exception) {
                errorHandle(error)
            }
        }
    }

    fun checkNomorKK(context: Context, nomorKK: String?) {
        viewModelScope.launch {
            CheckNomorKKAction(context, this@DataViewModel, nomorKK)()
        }
    }

    fun getBannerList(context: Context) {
        viewModelScope.launch {
            loadBannerList(context)
        }
    }

    fun getGraphicEducation(context: Context) {
        viewModelScope.launch {
            fetchGraphicEducation(context)
        }
    }

    /**
     * postValue lets this run from any thread, such as a flow's catch block. It also sets loading
     * to false for fetches that never set it to true, such as the region lists.
     */
    internal fun errorHandle(throwable: Throwable) {
        _loading.postValue(false)
        _error.postValue(throwable)
    }
}
