/*
 * Loads the banner list with the stored token and hands the flow's start, completion, errors and
 * values to GetBannerList* objects bound to this view model.
 */
package com.jaldadex.egarasi.viewmodel

import android.content.Context
import com.jaldadex.egarasi.MyApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * The inlined body runs in the caller's coroutine; the GetBannerList* pieces are bound to this view
 * model.
 */
@Suppress("NOTHING_TO_INLINE")
internal suspend inline fun DataViewModel.loadBannerList(context: Context) {
    try {
        val token = MyApp.instance.readStringDataStore(context, "token")
        // flowOn moves only the repository work to IO; the handlers below stay in the caller's
        // context.
        repository.getBannerList("Bearer $token")
            .flowOn(Dispatchers.IO)
            .onStart { GetBannerListStart(this@loadBannerList)(this) }
            .onCompletion { GetBannerListCompletion(this@loadBannerList)(this, it) }
            .catch { GetBannerListCatch(this@loadBannerList)(this, it) }
            .collect(GetBannerListCollector(this))
    } catch (throwable: Exception) {
        // Covers token-read and collector failures, which the flow's catch does not see.
        errorHandle(throwable)
    }
}
