/*
 * Fetches education people with the stored token as a Bearer header, shows loading around the flow
 * and writes each result's data to _getEduLevelList; all failures go to errorHandle.
 */
package com.jaldadex.egarasi.viewmodel

import android.content.Context
import com.jaldadex.egarasi.MyApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

suspend fun EducationViewModel.loadEducationPeople(context: Context) {
    try {
        val token: String = MyApp.instance.readStringDataStore(context, "token")
        repository.getEducationPeople("Bearer $token")
            .flowOn(Dispatchers.IO).onStart {
                _loading.value = true
            }.onCompletion {
                _loading.postValue(false)
            }.catch {
                // Catches only flow errors; the outer try handles a failing token read.
                errorHandle(it)
            }.collect { result ->
                _getEduLevelList.value = result.data
            }

    } catch (ex: Exception) {
        errorHandle(ex)
    }
}
