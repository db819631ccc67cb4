/*
 * Sends an authenticated multipart request that adds a person from a field map and six optional
 * file parts. A bearer token from the data store heads the repository flow, whose start,
 * completion, failure and responses go to handlers sharing the view model.
 */
package com.jaldadex.egarasi.viewmodel

import android.content.Context
import com.jaldadex.egarasi.MyApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import okhttp3.MultipartBody
import okhttp3.RequestBody

class AddPeopleRequestAction(
    private val context: Context,
    private val viewModel: DataViewModel,
    private val data: HashMap<String, RequestBody>,
    private val file1: MultipartBody.Part?,
    private val file2: MultipartBody.Part?,
    private val file3: MultipartBody.Part?,
    private val file4: MultipartBody.Part?,
    private val file5: MultipartBody.Part?,
    private val file6: MultipartBody.Part?,
) {

    suspend operator fun invoke() {
        try {
            val token = MyApp.instance.readStringDataStore(context, "token")
            // flowOn moves only the upstream to IO, so the handlers and the collector run in the
            // caller's context. An exception thrown in the collector bypasses catch and lands in
            // the outer block.
            viewModel.repository.addPeopleRequest(
                "Bearer $token",
                data,
                file1,
                file2,
                file3,
                file4,
                file5,
                file6
            ).flowOn(Dispatchers.IO)
                .onStart { addPeopleRequestStart(viewModel) }
                .onCompletion { addPeopleRequestCompletion(viewModel, it) }
                .catch { addPeopleRequestCatch(viewModel, it) }
                .collect(AddPeopleRequestCollector(viewModel, context))
        } catch (e: Exception) {
            viewModel.errorHandle(e)
        }
    }

}
