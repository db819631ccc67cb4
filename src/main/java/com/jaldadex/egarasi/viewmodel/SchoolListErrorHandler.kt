/*
 * Catch handler for the school list flow; passes the error to the view model's errorHandle,
 * emitting nothing.
 */
package com.jaldadex.egarasi.viewmodel

import com.jaldadex.egarasi.model.school.SchoolListModel

import kotlinx.coroutines.flow.FlowCollector

class SchoolListErrorHandler(private val viewModel: EducationViewModel) {
    suspend operator fun invoke(collector: FlowCollector<SchoolListModel>, e: Throwable) {
        viewModel.errorHandle(e)
    }
}
