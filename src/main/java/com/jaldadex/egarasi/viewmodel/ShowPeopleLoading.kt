/*
 * Sets the shared loading flag directly when the people flow starts collecting.
 */
package com.jaldadex.egarasi.viewmodel

import com.jaldadex.egarasi.model.authentication.SearchPeopleResponse
import kotlinx.coroutines.flow.FlowCollector

fun DataViewModel.showPeopleLoading(collector: FlowCollector<SearchPeopleResponse>) {
    _loading.value = true
}
