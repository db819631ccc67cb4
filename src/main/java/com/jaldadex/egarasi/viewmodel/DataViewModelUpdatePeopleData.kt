/*
 * Sends a person's edited fields and up to six optional file parts to the repository with a bearer
 * token read from the data store. It then hands the returned flow, moved to the IO dispatcher, to
 * collectUpdatedPeople.
 */
package com.jaldadex.egarasi.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.jaldadex.egarasi.MyApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody

fun DataViewModel.updatePeopleData(context: Context, id: String?, data: HashMap<String, RequestBody>, file1: MultipartBody.Part?, file2: MultipartBody.Part?, file3: MultipartBody.Part?, file4: MultipartBody.Part?, file5: MultipartBody.Part?, file6: MultipartBody.Part?) {
    viewModelScope.launch {
        try {
            val token = MyApp.instance.readStringDataStore(context, "token")
            val query = repository.updatePeopleData("Bearer $token", id, data, file1, file2, file3, file4, file5, file6)
            collectUpdatedPeople(query.flowOn(Dispatchers.IO), context)
        } catch (it: Exception) {
            // Errors from reading the token or building the request go to errorHandle.
            errorHandle(it)
        }
    }
}
