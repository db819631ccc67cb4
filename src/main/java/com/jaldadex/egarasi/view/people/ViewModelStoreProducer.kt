/*
 * Supplies the owner's ViewModelStore on demand and forces the Lazy owner only when first invoked.
 */
package com.jaldadex.egarasi.view.people

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal fun getViewModelStoreProducer(
    ownerDelegate: Lazy<ViewModelStoreOwner>
): () -> ViewModelStore {
    val storeProducer: () -> ViewModelStore = { ownerDelegate.value.viewModelStore }
    return storeProducer
}
