package com.jaldadex.egarasi.viewmodel

import com.jaldadex.egarasi.model.Response
import kotlinx.coroutines.flow.FlowCollector

// Turns the loading state off once the add request has finished.
internal suspend fun FlowCollector<Response>.addPeopleRequestCompletion(model: DataViewModel, cause: Throwable?) {
  // Ignores cause, so loading clears after success and failure alike.
  model._loading.postValue(false)
}
