/*
 * Fetches one page of the people list with the stored bearer token, raising the view model's
 * loading flag around the request and publishing each response's data.
 */
package com.jaldadex.egarasi.viewmodel

import android.content.Context
import com.jaldadex.egarasi.MyApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class GetAllPeopleListSuspend(
    private val context: Context,
    private val viewModel: DataViewModel, private val page: Int?) {
    suspend operator fun invoke() {
        try {
            val token = MyApp.instance.readStringDataStore(context, "token")
            // onCompletion sits above catch, so loading clears on failure too; an exception from
            // the collector skips catch and reaches the outer handler.
            viewModel.repository.getAllPeopleList(
                token = "Bearer $token", page = page
            ).flowOn(Dispatchers.IO)
                .onStart { viewModel._loading.setValue(true) }
                .onCompletion { viewModel._loading.postValue(false) }
                .catch { viewModel.errorHandle(it) }
                .collect { viewModel._getAllPeopleList.setValue(it.data) }
        } catch (e: Exception) { viewModel.errorHandle(e) }
    }
}
