/*
 * Start action for a SchoolListModel flow that sets the loading flag to true directly, before the
 * flow begins producing values.
 */
package com.jaldadex.egarasi.viewmodel

import com.jaldadex.egarasi.model.school.SchoolListModel

import kotlinx.coroutines.flow.FlowCollector

internal class SchoolListOnStart(private val viewModel: EducationViewModel) :
    suspend (FlowCollector<SchoolListModel>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<SchoolListModel>) {
        viewModel._loading.value = true
    }
}
