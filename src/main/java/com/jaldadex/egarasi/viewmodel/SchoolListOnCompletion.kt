/*
 * Completion action for a SchoolListModel flow that clears the loading flag whether the flow ended
 * normally, failed or was cancelled, using postValue.
 */
package com.jaldadex.egarasi.viewmodel

import com.jaldadex.egarasi.model.school.SchoolListModel

import kotlinx.coroutines.flow.FlowCollector

internal class SchoolListOnCompletion(private val viewModel: EducationViewModel) :
    suspend (FlowCollector<SchoolListModel>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<SchoolListModel>, e: Throwable?) {
        viewModel._loading.postValue(false)
    }
}
