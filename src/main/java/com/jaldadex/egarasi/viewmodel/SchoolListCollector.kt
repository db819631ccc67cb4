/*
 * Flow collector that stores each received school list in the view model's _getSchoolList,
 * replacing any earlier value.
 */
package com.jaldadex.egarasi.viewmodel

import com.jaldadex.egarasi.model.school.SchoolListModel

import kotlinx.coroutines.flow.FlowCollector

class SchoolListCollector(
    private val viewModel: EducationViewModel
) : FlowCollector<SchoolListModel>{
    override suspend fun emit(value: SchoolListModel) {
        viewModel._getSchoolList.value = value
    }

}
