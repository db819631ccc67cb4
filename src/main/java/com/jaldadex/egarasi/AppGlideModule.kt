/*
 * Marks this as the app's Glide module, so Glide's annotation processor generates its API.
 */
package com.jaldadex.egarasi

import com.bumptech.glide.annotation.GlideModule

@GlideModule
class AppGlideModule : com.bumptech.glide.module.AppGlideModule()
