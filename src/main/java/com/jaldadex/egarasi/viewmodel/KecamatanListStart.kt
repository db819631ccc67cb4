/*
 * Raises the loading flag by direct assignment; shaped as an onStart handler that ignores its
 * collector.
 */
package com.jaldadex.egarasi.viewmodel

import com.jaldadex.egarasi.model.people.KelurahanResponse
import kotlinx.coroutines.flow.FlowCollector

private suspend fun EducationViewModel.kecamatanListStart(collector: FlowCollector<KelurahanResponse>) {
    _loading.value = true
}
