/*
 * Completion step of the banner-list flow: clears the loading flag whether cause is null or an
 * error.
 */
package com.jaldadex.egarasi.viewmodel

import com.jaldadex.egarasi.model.home.BannerResponse
import kotlinx.coroutines.flow.FlowCollector

class GetBannerListCompletion(private val viewModel: DataViewModel) {
    suspend operator fun invoke(collector: FlowCollector<BannerResponse>, cause: Throwable?) {
        viewModel._loading.postValue(false)
    }
}
