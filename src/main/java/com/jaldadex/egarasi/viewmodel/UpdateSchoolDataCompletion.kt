/*
 * Completion hook for the update flow; posts false to _loading on success and failure alike.
 */
package com.jaldadex.egarasi.viewmodel

import com.jaldadex.egarasi.model.Response

import kotlinx.coroutines.flow.FlowCollector

class UpdateSchoolDataCompletion(private val viewModel: EducationViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Response>, e: Throwable?) {
        viewModel._loading.postValue(false)
    }
}
