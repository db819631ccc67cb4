/*
 * Start hook for the update flow; sets _loading to true before the request runs.
 */
package com.jaldadex.egarasi.viewmodel

import com.jaldadex.egarasi.model.Response

import kotlinx.coroutines.flow.FlowCollector

class UpdateSchoolDataStart(private val viewModel: EducationViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Response>) {
        viewModel._loading.value = true
    }
}
