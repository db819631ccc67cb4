/*
 * Completion action for a KelurahanResponse flow that clears the loading flag whether the flow
 * finished normally, failed or was cancelled, via postValue.
 */
package com.jaldadex.egarasi.viewmodel

import com.jaldadex.egarasi.model.people.KelurahanResponse

import kotlinx.coroutines.flow.FlowCollector

internal class KelurahanOnCompletion(private val viewModel: EducationViewModel) :
    suspend (FlowCollector<KelurahanResponse>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<KelurahanResponse>, e: Throwable?) {
        viewModel._loading.postValue(false)
    }
}
