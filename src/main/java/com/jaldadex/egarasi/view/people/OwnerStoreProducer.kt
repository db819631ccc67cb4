/*
 * Returns the ViewModelStore of a lazily resolved owner. The owner is only resolved when this
 * function is first invoked.
 */
package com.jaldadex.egarasi.view.people

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke() = ownerDelegate.value.viewModelStore
}
