/*
 * Applies the same square-crop setup to a CropImageContractOptions: gallery or camera as the image
 * source, on-screen guidelines, JPEG output and a requested size of 1000 pixels on each side. As a
 * function object, it can be handed to code that takes a configuration lambda.
 */
package com.jaldadex.egarasi.view.people

import android.graphics.Bitmap
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageView
import com.canhub.cropper.setAspectRatio
import com.canhub.cropper.setGuidelines
import com.canhub.cropper.setImageSource
import com.canhub.cropper.setOutputCompressFormat
import com.canhub.cropper.setRequestedSize

internal object CropOptionsSetter2 : (CropImageContractOptions) -> Unit {
    override fun invoke(cropImageContractOptions: CropImageContractOptions) {
        cropImageContractOptions.setImageSource(
            includeGallery = true,
            includeCamera = true
        )
        cropImageContractOptions.setAspectRatio(1, 1)
        cropImageContractOptions.setGuidelines(CropImageView.Guidelines.ON)
        cropImageContractOptions.setOutputCompressFormat(Bitmap.CompressFormat.JPEG)
        // Width and height are equal here so the resized output keeps the square shape that the
        // crop frame forces.
        cropImageContractOptions.setRequestedSize(1000, 1000)
    }
}
