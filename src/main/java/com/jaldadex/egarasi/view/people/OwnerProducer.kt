/*
 * Wraps a ViewModelStoreOwner producer so that each call simply delegates to it and returns its
 * result unchanged.
 */
package com.jaldadex.egarasi.view.people

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer()
}
