/*
 * Catch action for a KelurahanResponse flow that passes the upstream error to the view model's
 * errorHandle, emitting no fallback value afterwards.
 */
package com.jaldadex.egarasi.viewmodel

import com.jaldadex.egarasi.model.people.KelurahanResponse

import kotlinx.coroutines.flow.FlowCollector

internal class KelurahanCatch(private val viewModel: EducationViewModel) :
    suspend (FlowCollector<KelurahanResponse>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<KelurahanResponse>, e: Throwable) {
        viewModel.errorHandle(e)
    }
}
