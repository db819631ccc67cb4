/*
 * Forwards any Throwable to the view model's errorHandle unchanged.
 */
package com.jaldadex.egarasi.viewmodel

internal fun DataViewModel.graphicEducationCatch(error: Throwable) {
    errorHandle(error)
}
