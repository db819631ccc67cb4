/*
 * Sets the view model's loading flag when a Response flow starts, taking the same collector
 * argument as an onStart block.
 */
package com.jaldadex.egarasi.viewmodel

import com.jaldadex.egarasi.model.Response
import kotlinx.coroutines.flow.FlowCollector

class DeletePeopleDataStart(
    private val viewModel: DataViewModel,
) {

    suspend operator fun invoke(collector: FlowCollector<Response>) {
        viewModel._loading.value = true
    }

}
