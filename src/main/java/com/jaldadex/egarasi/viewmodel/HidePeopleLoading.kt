/*
 * Clears the shared loading flag when the people flow ends, whatever its cause.
 */
package com.jaldadex.egarasi.viewmodel

import com.jaldadex.egarasi.model.authentication.SearchPeopleResponse
import kotlinx.coroutines.flow.FlowCollector

fun DataViewModel.hidePeopleLoading(collector: FlowCollector<SearchPeopleResponse>, cause: Throwable?) {
    _loading.postValue(false)
}
