/*
 * Collects a caller-supplied update flow, keeping _loading true while it runs and routing errors
 * to errorHandle, then marks _isSuccessRequest and shows a toast for each emitted Response.
 */
package com.jaldadex.egarasi.viewmodel

import android.content.Context
import android.widget.Toast
import com.jaldadex.egarasi.model.Response
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal suspend fun DataViewModel.collectUpdatedPeople(flow: Flow<Response>, context: Context) {
    try {
        flow.onStart {
            _loading.value = true
        }.onCompletion {
            _loading.postValue(false)
        }.catch { error ->
            errorHandle(error)
        }.collect {
            // Runs per emission, so a flow that emits twice shows two toasts.
            _isSuccessRequest.value = true
            Toast.makeText(context, "Data Berhasil Diubah", Toast.LENGTH_SHORT).show()
        }
    } catch (exception: Exception) {
        errorHandle(exception)
    }
}
