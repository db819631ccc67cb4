/*
 * Clears the loading flag through postValue rather than a direct set.
 */
package com.jaldadex.egarasi.viewmodel

internal fun DataViewModel.graphicEducationOnCompletion() {
    _loading.postValue(false)
}
