/*
 * Supplies the CreationExtras used when a ViewModel is created. A producer given by the caller
 * takes priority; otherwise it falls back to what the owner provides by default.
 */
package com.jaldadex.egarasi.view.people

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // When a producer is present it wins outright, and the lazy owner is never resolved.
        extrasProducer?.let { return it.invoke() }
        val owner = ownerDelegate.value
        // Owners that lack a default factory contribute no extras, so CreationExtras.Empty is
        // returned for them.
        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
