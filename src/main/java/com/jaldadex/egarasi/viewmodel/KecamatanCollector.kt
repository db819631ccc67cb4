/*
 * Collects each KelurahanResponse and stores its data in the view model's _getKecamatanList, so
 * the latest emission replaces any earlier list.
 */
package com.jaldadex.egarasi.viewmodel

import com.jaldadex.egarasi.model.people.KelurahanResponse

import kotlinx.coroutines.flow.FlowCollector

internal class KecamatanCollector(private val viewModel: EducationViewModel) : FlowCollector<KelurahanResponse> {
    override suspend fun emit(value: KelurahanResponse) {
        viewModel._getKecamatanList.value = value.data
    }
}
