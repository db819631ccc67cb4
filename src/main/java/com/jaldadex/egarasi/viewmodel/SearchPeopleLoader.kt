/*
 * Searches people with the stored token and optional search text, raising _loading during the
 * request, passing errors to errorHandle and storing response.data in _getPeopleList.
 */
package com.jaldadex.egarasi.viewmodel

import android.content.Context
import com.jaldadex.egarasi.MyApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal suspend fun DataViewModel.loadSearchPeople(context: Context, search: String?) {
    val token: String
    try {
        token = MyApp.instance.readStringDataStore(context, "token")
    } catch (exception: Exception) {
        errorHandle(exception)
        return
    }
    try {
        // flowOn moves only the upstream repository work to Dispatchers.IO; onStart and collect
        // run in the caller's context, where the fields are assigned directly.
        repository.searchPeople("Bearer $token", search)
            .flowOn(Dispatchers.IO)
            .onStart {
                _loading.value = true
            }
            .onCompletion {
                _loading.postValue(false)
            }
            .catch { error ->
                errorHandle(error)
            }
            .collect { response ->
                _getPeopleList.value = response.data
            }
    } catch (exception: Exception) {
        errorHandle(exception)
    }
}
