/*
 * Catch action for a KelurahanResponse flow that hands any upstream error to the view model's
 * errorHandle and emits nothing in its place.
 */
package com.jaldadex.egarasi.viewmodel

import com.jaldadex.egarasi.model.people.KelurahanResponse

import kotlinx.coroutines.flow.FlowCollector

internal class KecamatanCatch(private val viewModel: EducationViewModel) :
    suspend (FlowCollector<KelurahanResponse>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<KelurahanResponse>, e: Throwable) {
        viewModel.errorHandle(e)
    }
}
