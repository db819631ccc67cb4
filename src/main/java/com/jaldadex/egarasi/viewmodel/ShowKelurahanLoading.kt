/*
 * Sets the shared loading flag directly when the kelurahan flow starts collecting.
 */
package com.jaldadex.egarasi.viewmodel

import com.jaldadex.egarasi.model.people.KelurahanResponse
import kotlinx.coroutines.flow.FlowCollector

fun DataViewModel.showKelurahanLoading(collector: FlowCollector<KelurahanResponse>) {
    _loading.value = true
}
