/*
 * Error step of the banner-list flow, passing any upstream throwable to the view model's shared
 * error handler.
 */
package com.jaldadex.egarasi.viewmodel

import com.jaldadex.egarasi.model.home.BannerResponse
import kotlinx.coroutines.flow.FlowCollector

class GetBannerListCatch(private val viewModel: DataViewModel) {
    suspend operator fun invoke(collector: FlowCollector<BannerResponse>, e: Throwable) {
        viewModel.errorHandle(e)
    }
}
