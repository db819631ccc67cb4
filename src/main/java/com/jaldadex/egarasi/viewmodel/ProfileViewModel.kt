/*
 * Runs the profile-related API calls for the screens and publishes their results as LiveData. Each
 * public method launches a coroutine in viewModelScope, reads the stored token when the call needs
 * one, and collects one repository flow. The flow sets loading to true on start and false on
 * completion, then writes its data or success flag. The loading, isSuccess and error values are
 * shared by all five calls, so the first call to finish sets loading to false even while another
 * is still running. Failures from the flow and from the code around it both end in errorHandle.
 */
package com.jaldadex.egarasi.viewmodel

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jaldadex.egarasi.MyApp
import com.jaldadex.egarasi.model.authentication.DataUser
import com.jaldadex.egarasi.model.people.DataKelurahan
import com.jaldadex.egarasi.model.profile.ChangePassBody
import com.jaldadex.egarasi.model.profile.ProfileBody
import com.jaldadex.egarasi.network.RetrofitClient
import com.jaldadex.egarasi.repository.ProfileRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Shared by the profile, edit-profile and change-password screens. Each screen gets its own
 * instance through viewModels(), so the flags are per screen.
 */
class ProfileViewModel : ViewModel() {
    /**
     * Built on first use, so a screen that never calls into this class never creates the
     * repository.
     */
    private val profileRepository: ProfileRepository by lazy {
        ProfileRepository(RetrofitClient.instance)
    }

    private val _getProfileData = MutableLiveData<DataUser?>()
    val getProfileData: LiveData<DataUser?> = _getProfileData

    private val _getKecamatanList = MutableLiveData<List<DataKelurahan>?>()
    val getKecamatanList: LiveData<List<DataKelurahan>?> = _getKecamatanList

    private val _getKelurahanList = MutableLiveData<List<DataKelurahan>?>()
    val getKelurahanList: LiveData<List<DataKelurahan>?> = _getKelurahanList

    private val _isSuccess = MutableLiveData<Boolean>()
    val isSuccess: LiveData<Boolean> = _isSuccess

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    private val _error = MutableLiveData<Throwable>()
    val error: LiveData<Throwable> = _error

    fun getProfileUser(context: Context) {
        viewModelScope.launch {
            try {
                // Read before the flow is built, so a failure here skips onStart and goes straight
                // to the outer catch.
                val token = MyApp.instance.readStringDataStore(context, "token")
                // flowOn moves only the repository upstream to IO; onStart, onCompletion, catch
                // and collect stay on the viewModelScope main dispatcher.
                profileRepository.getProfileUser("Bearer $token")
                    .flowOn(Dispatchers.IO)
                    .onStart { _loading.value = true }
                    .onCompletion { _loading.postValue(false) }
                    .catch { errorHandle(it) }
                    .collect {
                        // Observers get null when the response has no data, and they must handle
                        // it.
                        _getProfileData.value = it.data
                    }
            } catch (e: Exception) {
                // Catches what the flow's catch cannot, such as an exception from reading the
                // token or from building the flow. An error inside the flow still runs
                // onCompletion first, and catch then hands it to errorHandle.
                errorHandle(e)
            }
        }
    }

    fun updateProfile(context: Context, body: ProfileBody) {
        viewModelScope.launch {
            try {
                val token = MyApp.instance.readStringDataStore(context, "token")
                profileRepository.updateProfile("Bearer $token", body)
                    .flowOn(Dispatchers.IO)
                    .onStart { _loading.value = true }
                    .onCompletion { _loading.postValue(false) }
                    .catch { errorHandle(it) }
                    .collect {
                        // Uses the caller's context. A null message shows as the text "null"
                        // through toString.
                        Toast.makeText(context, it.message.toString(), Toast.LENGTH_SHORT).show()
                        // A missing status counts as failure.
                        _isSuccess.value = it.status ?: false
                    }
            } catch (e: Exception) {
                errorHandle(e)
            }
        }
    }

    fun changePasswordUser(context: Context, body: ChangePassBody) {
        viewModelScope.launch {
            try {
                val token = MyApp.instance.readStringDataStore(context, "token")
                profileRepository.changePasswordUser("Bearer $token", body)
                    .flowOn(Dispatchers.IO)
                    .onStart { _loading.value = true }
                    .onCompletion { _loading.postValue(false) }
                    .catch { errorHandle(it) }
                    .collect {
                        Toast.makeText(context, it.message.toString(), Toast.LENGTH_SHORT).show()
                        // Writes the same flag as updateProfile, so a screen that triggers both
                        // cannot tell which call set it.
                        _isSuccess.value = it.status ?: false
                    }
            } catch (e: Exception) {
                errorHandle(e)
            }
        }
    }

    /**
     * No token: the district list is public.
     */
    fun getListKecamatan() {
        viewModelScope.launch {
            try {
                profileRepository.getListKecamatan()
                    .flowOn(Dispatchers.IO)
                    .onStart { _loading.value = true }
                    .onCompletion { _loading.postValue(false) }
                    .catch { errorHandle(it) }
                    .collect {
                        // Replaces the whole district list each time. Keeping or resetting the
                        // chosen item is up to the observing screen.
                        _getKecamatanList.value = it.data
                    }
            } catch (e: Exception) {
                errorHandle(e)
            }
        }
    }

    /**
     * The id is passed through unchanged, even when null, so the repository decides what a null id
     * asks for.
     */
    fun getListKelurahan(kecamatanId: String?) {
        viewModelScope.launch {
            try {
                profileRepository.getListKelurahan(kecamatanId)
                    .flowOn(Dispatchers.IO)
                    .onStart { _loading.value = true }
                    .onCompletion { _loading.postValue(false) }
                    .catch { errorHandle(it) }
                    .collect {
                        // Fires again on every district change, and a later reply overwrites an
                        // earlier one.
                        _getKelurahanList.value = it.data
                    }
            } catch (e: Exception) {
                errorHandle(e)
            }
        }
    }

    /**
     * Uses postValue so it works from any thread, and resets the success flag so an error never
     * leaves an earlier success showing.
     */
    private fun errorHandle(it: Throwable) {
        // Posted in this order, so an observer that reacts to error already finds isSuccess and
        // loading set to false.
        _isSuccess.postValue(false)
        _loading.postValue(false)
        _error.postValue(it)
    }
}
