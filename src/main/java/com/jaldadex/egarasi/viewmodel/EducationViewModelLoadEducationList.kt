/*
 * Fetches the education list with the stored token sent as a Bearer header, shows loading while
 * the flow runs and stores each result's data; failures reading the token or inside the flow go to
 * errorHandle.
 */
package com.jaldadex.egarasi.viewmodel

import android.content.Context
import com.jaldadex.egarasi.MyApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

suspend fun EducationViewModel.loadEducationList(context: Context) {
    try {
        val token: String = MyApp.instance.readStringDataStore(context, "token")
        repository.getEducationList("Bearer $token")
            .flowOn(Dispatchers.IO).onStart {
                _loading.value = true
            }.onCompletion {
                // Placed before catch, so loading is cleared on failure too.
                _loading.postValue(false)
            }.catch {
                errorHandle(it)
            }.collect { result ->
                _getEduLevelList.value = result.data
            }

    } catch (ex: Exception) {
        errorHandle(ex)
    }
}
