/*
 * Loads the education level list with the stored token as a Bearer header and publishes it to the
 * view model's _getEducationLevel, setting _loading around the request and sending errors to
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

class EducationLevelListCoroutine(private val context: Context, private val viewModel: EducationViewModel) {
    suspend fun run() {
        try {
            val token = MyApp.instance.readStringDataStore(context, "token")
            viewModel.repository.getEducationLevelList("Bearer $token").flowOn(Dispatchers.IO)
                .onStart {
                    viewModel._loading.value = true
                }
                .onCompletion {
                    viewModel._loading.postValue(false)
                }
                .catch {
                    // Handles only upstream failures; errors from the token read or from collect
                    // fall to the outer catch.
                    viewModel.errorHandle(it)
                }
                .collect {
                    viewModel._getEducationLevel.value = it
                }
        }catch (e: Exception) {
            viewModel.errorHandle(e)
        }
    }
}
