/*
 * Loads one school's detail into the view model by Bearer token, tracking loading state around the
 * request and routing errors to errorHandle.
 */
package com.jaldadex.egarasi.viewmodel

import android.content.Context

import com.jaldadex.egarasi.MyApp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal class SchoolDetailBlock(private val context: Context, private val viewModel: EducationViewModel, private val id: String?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val token = MyApp.instance.readStringDataStore(context, "token")
            // flowOn(Dispatchers.IO) shifts only the repository flow onto IO; onStart,
            // onCompletion, catch and collect stay in the caller's context.
            viewModel.repository
                .getSchoolDetail("Bearer $token", id)
                .flowOn(Dispatchers.IO)
                .onStart { viewModel._loading.value = true }
                .onCompletion { viewModel._loading.postValue(false) }
                .catch { e -> viewModel.errorHandle(e) }
                .collect { viewModel._getSchoolDetail.value = it.data }
        } catch (e: Exception) {
            // Covers exceptions the catch operator cannot see, such as from reading the token or
            // inside collect.
            viewModel.errorHandle(e)
        }
    }
}
