/*
 * Holds the education screens' state as pairs of mutable and read-only LiveData, and fills that
 * state by collecting repository flows inside viewModelScope. Each public method starts one
 * coroutine. Some methods build the flow chain inline: the repository runs on Dispatchers.IO,
 * loading is toggled around the request and the result is posted. The others pass this view model
 * to a helper or load function. In the inline chains, every error ends in errorHandle, which
 * clears loading and the success flag before it publishes the throwable.
 */
package com.jaldadex.egarasi.viewmodel

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jaldadex.egarasi.MyApp
import com.jaldadex.egarasi.model.education.DataEducationList
import com.jaldadex.egarasi.model.education.EducationLevelModel
import com.jaldadex.egarasi.model.people.DataKelurahan
import com.jaldadex.egarasi.model.school.DetailSchoolData
import com.jaldadex.egarasi.model.school.SchoolListModel
import com.jaldadex.egarasi.repository.EducationRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody

class EducationViewModel : ViewModel() {

    /**
     * Built on first access, so the factory runs only when some call first reaches the repository,
     * and the same instance then serves every later call.
     */
    internal val repository: EducationRepository by lazy {
        EducationRepositoryFactory()
    }

    /**
     * Each mutable holder is internal rather than private, so code in the same module outside this
     * class can also write it, while the UI observes the read-only LiveData beside it.
     */
    internal val _getEducationLevel = MutableLiveData<EducationLevelModel>()
    val getEducationLevel: LiveData<EducationLevelModel> = _getEducationLevel

    internal val _getSchoolList = MutableLiveData<SchoolListModel>()
    val getSchoolList: LiveData<SchoolListModel> = _getSchoolList

    internal val _getKecamatanList = MutableLiveData<List<DataKelurahan>>()
    val getKecamatanList: LiveData<List<DataKelurahan>> = _getKecamatanList

    internal val _getKelurahanList = MutableLiveData<List<DataKelurahan>>()
    val getKelurahanList: LiveData<List<DataKelurahan>> = _getKelurahanList

    internal val _getEduLevelList = MutableLiveData<List<DataEducationList>>()
    val getEduLevelList: LiveData<List<DataEducationList>> = _getEduLevelList

    internal val _getSchoolDetail = MutableLiveData<DetailSchoolData>()
    val getSchoolDetail: LiveData<DetailSchoolData> = _getSchoolDetail

    /**
     * A single flag is shared by all requests: each inline chain sets it true on start and false
     * on completion, and errorHandle also clears it.
     */
    internal val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    /**
     * Only addEducationRequest sets this true in the code here, and only errorHandle sets it
     * false; nothing resets it between requests.
     */
    internal val _isSuccessRequest = MutableLiveData<Boolean>()
    val isSuccessRequest: LiveData<Boolean> = _isSuccessRequest

    /**
     * Unlike the other holders this one is private, so only errorHandle writes it.
     */
    private val _error = MutableLiveData<Throwable>()
    val error: LiveData<Throwable> = _error

    fun getListKecamatan() {
        viewModelScope.launch {
            try {
                // flowOn moves only the repository flow upstream of it onto IO. onStart,
                // onCompletion, catch and collect still run in viewModelScope's main dispatcher.
                repository.getListKecamatan()
                    .flowOn(Dispatchers.IO)
                    .onStart {
                        _loading.postValue(true)
                    }
                    .onCompletion {
                        // onCompletion sits upstream of catch, so it runs on success and on
                        // failure alike, and it clears loading before errorHandle runs.
                        _loading.postValue(false)
                    }
                    .catch { exception ->
                        errorHandle(exception)
                    }
                    .collect { data ->
                        // When the response is not a success or has no data, the list LiveData is
                        // left unchanged, so observers keep the previous list.
                        if (data.isSuccess == true && data.data != null) {
                            _getKecamatanList.postValue(data.data)
                        } else {
                            // The Toast uses the application instance because this method receives
                            // no Context.
                            Toast.makeText(
                                MyApp.instance,
                                "Kecamatan List Empty, Make Sure Database",
                                Toast.LENGTH_SHORT
                            )
                                .show()
                        }
                    }
            } catch (e: Exception) {
                // Catches what the catch operator cannot see: exceptions thrown inside the collect
                // block, which sits downstream of it.
                errorHandle(e)
            }
        }
    }

    /**
     * kecamatanId is forwarded as given, null included.
     */
    fun getListKelurahan(kecamatanId: String?) {
        viewModelScope.launch {
            try {
                repository.getListKelurahan(kecamatanId)
                    .flowOn(Dispatchers.IO)
                    .onStart {
                        _loading.postValue(true)
                    }
                    .onCompletion {
                        _loading.postValue(false)
                    }
                    .catch { exception ->
                        errorHandle(exception)
                    }
                    .collect { data ->
                        if (data.isSuccess == true && data.data != null) {
                            _getKelurahanList.postValue(data.data)
                        } else {
                            Toast.makeText(
                                MyApp.instance,
                                "Kelurahan List Empty, Make Sure Database",
                                Toast.LENGTH_SHORT
                            )
                                .show()
                        }
                    }
            } catch (e: Exception) {
                errorHandle(e)
            }
        }
    }

    fun getEducationLevelList (context: Context) {
        viewModelScope.launch {
            // Delegates the whole request to a helper that receives this view model; nothing at
            // this level sets loading or catches errors.
            EducationLevelListCoroutine(context, this@EducationViewModel).run()
        }
    }

    fun getSchoolList(context: Context, id: String?) {
        viewModelScope.launch {
            try {
                // The token read sits inside the try, so if it throws, the outer catch sends the
                // exception to errorHandle.
                val accessToken = MyApp.instance.readStringDataStore(context, "token")

                // Every emitted model is posted as is, without the success-and-null check that the
                // area lists use.
                repository.getSchoolList("Bearer $accessToken", id)
                    .flowOn(Dispatchers.IO)
                    .onStart {
                        // Assigned directly rather than posted: onStart runs on the main
                        // dispatcher, downstream of flowOn, so setValue is allowed and observers
                        // see true before the request goes out.
                        _loading.value = true
                    }
                    .onCompletion {
                        _loading.postValue(false)
                    }
                    .catch { exception ->
                        errorHandle(exception)
                    }
                    .collect { data ->
                        _getSchoolList.postValue(data)
                    }
            } catch (e: Exception) {
                errorHandle(e)
            }
        }
    }

    fun deleteSchoolData(context: Context, id: String?) {
        viewModelScope.launch {
            DeleteSchoolDataCoroutine(context, this@EducationViewModel, id).run()
        }
    }

    fun updateSchoolData(context: Context, id: String?, data: HashMap<String, RequestBody>,
                         file: List<MultipartBody.Part>) {
        viewModelScope.launch {
            UpdateSchoolDataLoader(context, this@EducationViewModel, id, data, file).load()
        }
    }

    fun getSchoolDetail(context: Context, id: String?) {
        viewModelScope.launch {
            // invoke receives the launched coroutine's own scope.
            SchoolDetailBlock(context, this@EducationViewModel, id).invoke(this)
        }
    }

    fun addEducationRequest(context: Context, data: HashMap<String, RequestBody>,
                            file: List<MultipartBody.Part>) {
        viewModelScope.launch {
            try {
                val accessToken = MyApp.instance.readStringDataStore(context, "token")

                repository.addEducationRequest("Bearer $accessToken", data, file)
                    .flowOn(Dispatchers.IO)
                    .onStart {
                        _loading.value = true
                    }
                    .onCompletion {
                        _loading.postValue(false)
                    }
                    .catch { exception ->
                        errorHandle(exception)
                    }
                    .collect {
                        // Any emission counts as success, whatever its content. The value is set
                        // directly because collect runs on the main dispatcher, and the Toast uses
                        // the caller's context.
                        _isSuccessRequest.value = true
                        Toast.makeText(context, "Data Berhasil Ditambahkan", Toast.LENGTH_SHORT).show()
                    }
            } catch (e: Exception) {
                errorHandle(e)
            }
        }
    }

    fun getEducationList(context: Context) {
        viewModelScope.launch {
            // loadEducationList is called directly in the launched coroutine, with no try, loading
            // toggle or error mapping at this level.
            loadEducationList(context)
        }
    }

    fun getEducationPeople(context: Context) {
        viewModelScope.launch {
            loadEducationPeople(context)
        }
    }

    /**
     * postValue lets this run from any thread. It clears loading and the success flag before it
     * exposes the throwable to observers of error.
     */
    internal fun errorHandle(throwable: Throwable) {
        _loading.postValue(false)
        _isSuccessRequest.postValue(false)
        _error.postValue(throwable)
    }
}
