/*
 * Supplies a ViewModelProvider.Factory lazily for fragment view model delegation.
 */
package com.jaldadex.egarasi.view.people

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Returns the owner's default [ViewModelProvider.Factory], falling back to this
 * fragment's default factory.
 */
internal fun Fragment.getDefaultViewModelProvider(
    ownerDelegate: Lazy<ViewModelStoreOwner>
): () -> ViewModelProvider.Factory {
    val ownerProducer = ownerDelegate
    // The owner is resolved only when this lambda runs, so the Lazy is not forced when the
    // delegate is created, only on the first factory request.
    val provider: () -> ViewModelProvider.Factory = {
        (ownerProducer.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: defaultViewModelProviderFactory
    }
    return provider
}
