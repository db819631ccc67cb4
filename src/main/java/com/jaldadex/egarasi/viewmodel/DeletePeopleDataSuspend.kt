/*
 * Deletes one person record through the repository flow, handing its start, completion, errors and
 * each emitted value to separate helpers that share the view model.
 */
package com.jaldadex.egarasi.viewmodel

import android.content.Context
import com.jaldadex.egarasi.MyApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class DeletePeopleDataSuspend(
    private val context: Context,
    private val viewModel: DataViewModel, private val id: String?) {
    suspend operator fun invoke() {
        try {
            val token = MyApp.instance.readStringDataStore(context, "token")
            // onCompletion sits above catch, so it runs even when the request fails; catch sees
            // only upstream errors, so an exception from the collector reaches the outer handler.
            viewModel.repository.deletePeopleData(token = "Bearer $token", id = id)
                .flowOn(Dispatchers.IO)
                .onStart { DeletePeopleDataStart(viewModel)(this) }
                .onCompletion { DeletePeopleDataCompletion(viewModel)(this, it) }
                .catch { DeletePeopleDataCatch(viewModel)(this, it) }
                .collect(DeletePeopleDataCollector(viewModel, context))
        } catch (e: Exception) { viewModel.errorHandle(e) }
    }
}
