package com.jaldadex.egarasi.viewmodel

import com.jaldadex.egarasi.model.Response
import kotlinx.coroutines.flow.FlowCollector

// Turns the loading state on when the add request starts.
internal suspend fun FlowCollector<Response>.addPeopleRequestStart(model: DataViewModel) {
  // setValue throws off the main thread, so callers must run there.
  model._loading.value = true
}
