/*
 * Passes a kelurahan flow failure to errorHandle, shared with the other fetches.
 */
package com.jaldadex.egarasi.viewmodel

import com.jaldadex.egarasi.model.people.KelurahanResponse
import kotlinx.coroutines.flow.FlowCollector

fun DataViewModel.handleKelurahanError(collector: FlowCollector<KelurahanResponse>, error: Throwable) {
    errorHandle(error)
}
