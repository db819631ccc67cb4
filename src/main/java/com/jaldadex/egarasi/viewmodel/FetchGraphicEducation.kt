/*
 * Fetches education graphic data using the stored token as a bearer header, and passes start,
 * completion, errors and items to their handlers.
 */
package com.jaldadex.egarasi.viewmodel

import android.content.Context
import com.jaldadex.egarasi.MyApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

suspend fun DataViewModel.fetchGraphicEducation(context: Context) {
    try {
        val token = MyApp.instance.readStringDataStore(context, "token")
        // flowOn moves only the upstream request to IO, and errors thrown inside collect skip
        // catch and reach the outer handler.
        repository.getGraphicEducation("Bearer $token")
            .flowOn(Dispatchers.IO)
            .onStart { graphicEducationOnStart() }
            .onCompletion { graphicEducationOnCompletion() }
            .catch { graphicEducationCatch(it) }
            .collect { collectGraphicEducation(it) }
    } catch (e: Exception) {
        errorHandle(e)
    }
}
