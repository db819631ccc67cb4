/*
 * Checks the given nomorKK through an authenticated repository call, raising the view model's
 * loading flag around it and publishing the response to _getDataKK.
 */
package com.jaldadex.egarasi.viewmodel

import android.content.Context
import com.jaldadex.egarasi.MyApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class CheckNomorKKAction(
    private val context: Context,
    private val viewModel: DataViewModel,
    private val nomorKK: String?,
) {
    suspend operator fun invoke() {
        try {
            val token = MyApp.instance.readStringDataStore(context, "token")
            // onCompletion runs whether the flow ends normally or with an error, so loading is
            // cleared in both cases; postValue queues the false, while onStart sets true directly.
            viewModel.repository.checkNomorKK("Bearer $token", nomorKK)
                .flowOn(Dispatchers.IO)
                .onStart { viewModel._loading.value = true }
                .onCompletion { viewModel._loading.postValue(false) }
                .catch { e -> viewModel.errorHandle(e) }
                .collect { response -> viewModel._getDataKK.value = response }
        } catch (e: Exception) {
            viewModel.errorHandle(e)
        }
    }
}
