/*
 * Fetches the school list for one id with the stored token and passes the repository flow through
 * start, completion, catch and collect helpers, each built around the same view model.
 */
package com.jaldadex.egarasi.viewmodel

import android.content.Context

import com.jaldadex.egarasi.MyApp

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class SchoolListLoader(
    private val context: Context,
    private val viewModel: EducationViewModel,
    private val id:String
) {
    suspend fun load() {
        try {
            val token = MyApp.instance.readStringDataStore(context, "token")
            viewModel.repository.getSchoolList("Bearer $token",id)
                .flowOn(Dispatchers.IO)
                .onStart {
                    SchoolListOnStart(viewModel).invoke(this)
                }.onCompletion {
                    // Sits before catch, so it also runs on failure, receiving the error or null.
                    SchoolListOnCompletion(viewModel).invoke(this, it)
                }.catch { e ->
                    SchoolListErrorHandler(viewModel).invoke(this, e)
                }.collect {
                    SchoolListCollector(viewModel).emit(it)
                }
        } catch (e:Exception){
            // Covers the token read and exceptions thrown inside collect, which the catch operator
            // above does not intercept.
            viewModel.errorHandle(e)
        }

    }
}
