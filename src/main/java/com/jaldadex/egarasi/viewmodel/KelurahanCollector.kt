/*
 * Collects each KelurahanResponse and writes its data into the view model's _getKelurahanList, so
 * the newest emission overwrites the previous one.
 */
package com.jaldadex.egarasi.viewmodel

import com.jaldadex.egarasi.model.people.KelurahanResponse

import kotlinx.coroutines.flow.FlowCollector

internal class KelurahanCollector(private val viewModel: EducationViewModel) : FlowCollector<KelurahanResponse> {
    override suspend fun emit(value: KelurahanResponse) {
        viewModel._getKelurahanList.value = value.data
    }
}
