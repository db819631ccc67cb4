/*
 * Collects the banner-list flow: each emitted response overwrites the view model's banner list
 * with its data.
 */
package com.jaldadex.egarasi.viewmodel

import com.jaldadex.egarasi.model.home.BannerResponse
import kotlinx.coroutines.flow.FlowCollector

class GetBannerListCollector(private val viewModel: DataViewModel) : FlowCollector<BannerResponse> {
    override suspend fun emit(value: BannerResponse) {
        viewModel._getBannerList.setValue(value.data)
    }
}
