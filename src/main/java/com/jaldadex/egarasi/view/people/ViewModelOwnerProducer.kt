/*
 * Wraps an owner producer so each invocation calls it again.
 */
package com.jaldadex.egarasi.view.people

import androidx.lifecycle.ViewModelStoreOwner

internal fun getOwnerProducer(ownerProducer: () -> ViewModelStoreOwner): () -> ViewModelStoreOwner {
    return { ownerProducer() }
}
