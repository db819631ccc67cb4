/*
 * Hands a failure of the add-people request flow to the ViewModel's shared error handling.
 */
package com.jaldadex.egarasi.viewmodel

import com.jaldadex.egarasi.model.Response
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Response>.addPeopleRequestCatch(model: DataViewModel, e: Throwable) {
  model.errorHandle(e)
}
