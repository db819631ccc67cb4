/*
 * Passes a people search flow failure to errorHandle, shared with the other fetches.
 */
package com.jaldadex.egarasi.viewmodel

import com.jaldadex.egarasi.model.authentication.SearchPeopleResponse
import kotlinx.coroutines.flow.FlowCollector

fun DataViewModel.handlePeopleError(collector: FlowCollector<SearchPeopleResponse>, error: Throwable) {
    errorHandle(error)
}
