package com.jaldadex.egarasi.viewmodel

import com.jaldadex.egarasi.model.education.LevelEducationResponse

import kotlinx.coroutines.flow.FlowCollector

class EducationListOnStart(private val viewModel: EducationViewModel) {
    /**
     * Matches the onStart signature. collector is unused; only loading is set.
     */
    suspend operator fun invoke(collector: FlowCollector<LevelEducationResponse>) {
        viewModel._loading.value = true
    }
}
