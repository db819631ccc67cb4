/*
 * Start action for a KelurahanResponse flow that sets the loading flag to true directly, before
 * the flow begins producing values.
 */
package com.jaldadex.egarasi.viewmodel

import com.jaldadex.egarasi.model.people.KelurahanResponse

import kotlinx.coroutines.flow.FlowCollector

internal class KelurahanOnStart(private val viewModel: EducationViewModel) :
    suspend (FlowCollector<KelurahanResponse>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<KelurahanResponse>) {
        viewModel._loading.value = true
    }
}
