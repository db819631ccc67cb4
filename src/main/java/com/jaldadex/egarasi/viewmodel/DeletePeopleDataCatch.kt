/*
 * Passes a caught flow failure to the view model's error handler and leaves the collector argument
 * untouched.
 */
package com.jaldadex.egarasi.viewmodel

import com.jaldadex.egarasi.model.Response
import kotlinx.coroutines.flow.FlowCollector

class DeletePeopleDataCatch(
    private val viewModel: DataViewModel,
) {

    suspend operator fun invoke(collector: FlowCollector<Response>, e: Throwable) {
        viewModel.errorHandle(e)
    }

}
