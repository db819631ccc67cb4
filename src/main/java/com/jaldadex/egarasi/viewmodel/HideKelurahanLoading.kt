/*
 * Clears the shared loading flag when the kelurahan flow ends, whatever its cause.
 */
package com.jaldadex.egarasi.viewmodel

import com.jaldadex.egarasi.model.people.KelurahanResponse
import kotlinx.coroutines.flow.FlowCollector

fun DataViewModel.hideKelurahanLoading(collector: FlowCollector<KelurahanResponse>, cause: Throwable?) {
    _loading.postValue(false)
}
