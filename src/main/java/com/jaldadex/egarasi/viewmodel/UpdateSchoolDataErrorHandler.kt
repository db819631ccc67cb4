/*
 * Catch handler for the update flow; hands the error to errorHandle and emits no replacement
 * value.
 */
package com.jaldadex.egarasi.viewmodel

import com.jaldadex.egarasi.model.Response

import kotlinx.coroutines.flow.FlowCollector

class UpdateSchoolDataErrorHandler(private val viewModel: EducationViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Response>, e: Throwable) {
        viewModel.errorHandle(e)
    }
}
