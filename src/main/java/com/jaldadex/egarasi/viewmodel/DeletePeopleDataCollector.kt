/*
 * Collects each response of a Response flow by setting the view model's success flag and showing
 * the response message as a short toast.
 */
package com.jaldadex.egarasi.viewmodel

import android.content.Context
import android.widget.Toast
import com.jaldadex.egarasi.model.Response
import kotlinx.coroutines.flow.FlowCollector

class DeletePeopleDataCollector(
    private val viewModel: DataViewModel,
    private val context: Context,
) : FlowCollector<Response> {

    override suspend fun emit(response: Response) {
        viewModel._isSuccessRequest.value = true
        Toast.makeText(context, response.message.toString(), Toast.LENGTH_SHORT).show()
    }

}
