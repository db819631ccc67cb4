/*
 * Stores the whole EducationGraphicResponse in _getGraphicEducation rather than one field.
 */
package com.jaldadex.egarasi.viewmodel

import com.jaldadex.egarasi.model.education.EducationGraphicResponse

internal fun DataViewModel.collectGraphicEducation(response: EducationGraphicResponse) {
    _getGraphicEducation.value = response
}
