/*
 * Lets an image list ask its host to add one more image.
 */
package com.jaldadex.egarasi.view.school

interface AddImageView {
    fun onAddImage()
}
