package com.jaldadex.egarasi.viewmodel

import com.jaldadex.egarasi.model.education.EducationGraphicResponse

internal fun DataViewModel.collectGraphicEducation(it: EducationGraphicResponse) {
    // Stores the whole response object, not only its data field.
    _getGraphicEducation.value = it
}
