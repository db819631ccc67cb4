package com.jaldadex.egarasi.viewmodel

internal fun DataViewModel.graphicEducationCatch(it: Throwable) {
    // Routes upstream flow failures through the view model's shared errorHandle.
    errorHandle(it)
}
