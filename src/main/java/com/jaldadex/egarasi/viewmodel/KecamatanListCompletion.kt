/*
 * Clears the loading flag through postValue; shaped as an onCompletion handler that ignores
 * collector and cause.
 */
package com.jaldadex.egarasi.viewmodel

import com.jaldadex.egarasi.model.people.KelurahanResponse
import kotlinx.coroutines.flow.FlowCollector

private suspend fun EducationViewModel.kecamatanListCompletion(collector: FlowCollector<KelurahanResponse>, cause: Throwable?) {
    _loading.postValue(false)
}
