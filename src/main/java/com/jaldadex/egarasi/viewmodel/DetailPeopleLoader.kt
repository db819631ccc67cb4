/*
 * Loads one person's detail by id with the stored token, toggling the loading flag around the
 * request and keeping only the response's data field.
 */
package com.jaldadex.egarasi.viewmodel

import android.content.Context
import com.jaldadex.egarasi.MyApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal suspend fun DataViewModel.loadDetailPeople(context: Context, id: String?) {
    try {
        val token = MyApp.instance.readStringDataStore(context, "token")
        // onCompletion comes before catch, so loading is cleared on success and on failure alike.
        repository.getDetailPeople("Bearer $token", id)
            .flowOn(Dispatchers.IO)
            .onStart { _loading.value = true }
            .onCompletion { _loading.postValue(false) }
            .catch { errorHandle(it) }
            .collect { _getPeopleDetail.value = it.data }
    } catch (e: Exception) {
        errorHandle(e)
    }
}
