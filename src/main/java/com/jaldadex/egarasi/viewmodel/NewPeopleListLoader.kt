/*
 * Fetches the new-people list for DataViewModel by reading the stored token and then streaming
 * repository results, while the people loading, error and collect helpers update view model state.
 */
package com.jaldadex.egarasi.viewmodel

import android.content.Context
import com.jaldadex.egarasi.MyApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal suspend fun DataViewModel.loadNewPeopleList(context: Context) {
    val token: String
    try {
        token = MyApp.instance.readStringDataStore(context, "token")
    } catch (exception: Exception) {
        errorHandle(exception)
        return
    }
    try {
        repository.getNewPeopleList("Bearer $token")
            .flowOn(Dispatchers.IO)
            .onStart { showPeopleLoading(this) }
            .onCompletion { hidePeopleLoading(this, it) }
            .catch { handlePeopleError(this, it) }
            .collect { collectPeople(it) }
    } catch (exception: Exception) {
        // Catches what the catch operator cannot: exceptions thrown downstream, for instance
        // inside collectPeople.
        errorHandle(exception)
    }
}
