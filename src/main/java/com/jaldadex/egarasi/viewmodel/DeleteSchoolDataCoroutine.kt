/*
 * Deletes the school record for id through the view model's repository, with the stored token sent
 * as a Bearer header, and reports loading, success and errors through the view model's fields.
 */
package com.jaldadex.egarasi.viewmodel

import android.content.Context
import android.widget.Toast

import com.jaldadex.egarasi.MyApp

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class DeleteSchoolDataCoroutine(private val context: Context, private val viewModel: EducationViewModel, private val id: String?) {
    suspend fun run() {
        try {
            val token = MyApp.instance.readStringDataStore(context, "token")
            viewModel.repository.deleteSchoolData("Bearer $token", id)
                .flowOn(Dispatchers.IO)
                .onStart {
                    viewModel._loading.value = true
                }
                .onCompletion {
                    // onCompletion runs on success, failure or cancellation, so loading is cleared
                    // in each case.
                    viewModel._loading.postValue(false)
                }
                .catch {
                    // catch sees only upstream errors; an exception thrown inside collect skips it
                    // and reaches the outer handler.
                    viewModel.errorHandle(it)
                }
                .collect { res ->
                    viewModel._isSuccessRequest.value = true
                    Toast.makeText(context, res.message.toString(), Toast.LENGTH_SHORT).show()
                }
        }catch (e: Exception) {
            viewModel.errorHandle(e)
        }
    }
}
