/*
 * Sets the shared loading flag directly when the kecamatan flow starts collecting.
 */
package com.jaldadex.egarasi.viewmodel

import com.jaldadex.egarasi.model.people.KelurahanResponse
import kotlinx.coroutines.flow.FlowCollector

fun DataViewModel.showKecamatanLoading(collector: FlowCollector<KelurahanResponse>) {
    _loading.value = true
}
