/*
 * Sets the loading flag directly through value, unlike the posted clear on completion.
 */
package com.jaldadex.egarasi.viewmodel

internal fun DataViewModel.graphicEducationOnStart() {
    _loading.value = true
}
