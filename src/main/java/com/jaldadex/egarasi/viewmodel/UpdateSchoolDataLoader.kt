/*
 * Sends a school data update, made of text fields plus file parts, with the stored token and
 * routes the repository flow through start, completion, catch and collect helpers that set
 * _loading and report the outcome on the view model.
 */
package com.jaldadex.egarasi.viewmodel

import android.content.Context

import com.jaldadex.egarasi.MyApp

import java.util.HashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

import okhttp3.MultipartBody
import okhttp3.RequestBody

class UpdateSchoolDataLoader(
    private val context: Context,
    private val viewModel: EducationViewModel,
    private val id: String?,
    private val data: HashMap<String, RequestBody>,
    private val file: List<MultipartBody.Part>
) {
    suspend fun load() {
        try {
            val token = MyApp.instance.readStringDataStore(context, "token")
            viewModel.repository.updateSchoolData("Bearer $token", id, data, file)
                .flowOn(Dispatchers.IO)
                .onStart {
                    // Loading turns on here, and the completion step turns it off again.
                    UpdateSchoolDataStart(viewModel).invoke(this)
                }.onCompletion {
                    UpdateSchoolDataCompletion(viewModel).invoke(this, it)
                }.catch { e ->
                    UpdateSchoolDataErrorHandler(viewModel).invoke(this, e)
                }.collect {
                    UpdateSchoolDataCollector(viewModel, context).emit(it)
                }
        } catch (e: Exception) {
            // Also covers the token read and exceptions from collect, which the catch operator
            // does not intercept.
            viewModel.errorHandle(e)
        }

    }
}
