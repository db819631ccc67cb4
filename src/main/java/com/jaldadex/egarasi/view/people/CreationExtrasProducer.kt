/*
 * Supplies CreationExtras for view model creation on demand.
 */
package com.jaldadex.egarasi.view.people

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Each call tries the producer, then the owner's defaults, then CreationExtras.Empty; a null
 * producer result also falls through to the next step.
 */
internal fun Lazy<ViewModelStoreOwner>.getDefaultViewModelCreationExtras(
    extrasProducer: (() -> CreationExtras?)?
): () -> CreationExtras = { extrasProducer?.invoke() ?: (value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty }
