/*
 * Start step of the banner-list flow: raises the loading flag before collection begins.
 */
package com.jaldadex.egarasi.viewmodel

import com.jaldadex.egarasi.model.home.BannerResponse
import kotlinx.coroutines.flow.FlowCollector

class GetBannerListStart(private val viewModel: DataViewModel) {
    suspend operator fun invoke(collector: FlowCollector<BannerResponse>) {
        viewModel._loading.setValue(true)
    }
}
