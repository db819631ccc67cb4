package com.jaldadex.egarasi.viewmodel

import com.jaldadex.egarasi.model.Response
import kotlinx.coroutines.flow.FlowCollector

class DeletePeopleDataCompletion(
    private val viewModel: DataViewModel,
) {

    // The cause is null when the flow completes normally.
    suspend operator fun invoke(collector: FlowCollector<Response>, e: Throwable?) {
        // Runs on success, failure and cancellation, so loading is cleared each time.
        viewModel._loading.postValue(false)
    }

}
