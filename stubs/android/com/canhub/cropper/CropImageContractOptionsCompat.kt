// Not a stand-in of a whole library: the served cropper (com.vanniktech:android-image-cropper 4.5.0,
// package com.canhub.cropper) no longer has the options builder and setters that the app calls; these
// few functions give them back over its public CropImageOptions.
package com.canhub.cropper

import android.graphics.Bitmap
import android.net.Uri

fun options(uri: Uri? = null, builder: CropImageContractOptions.() -> Unit = {}) =
    CropImageContractOptions(uri, CropImageOptions()).apply(builder)

fun CropImageContractOptions.setImageSource(includeGallery: Boolean, includeCamera: Boolean) = apply {
    cropImageOptions.imageSourceIncludeGallery = includeGallery
    cropImageOptions.imageSourceIncludeCamera = includeCamera
}

fun CropImageContractOptions.setAspectRatio(aspectRatioX: Int, aspectRatioY: Int) = apply {
    cropImageOptions.aspectRatioX = aspectRatioX
    cropImageOptions.aspectRatioY = aspectRatioY
    cropImageOptions.fixAspectRatio = true
}

fun CropImageContractOptions.setGuidelines(guidelines: CropImageView.Guidelines) = apply {
    cropImageOptions.guidelines = guidelines
}

fun CropImageContractOptions.setOutputCompressFormat(format: Bitmap.CompressFormat) = apply {
    cropImageOptions.outputCompressFormat = format
}

fun CropImageContractOptions.setRequestedSize(width: Int, height: Int) = apply {
    cropImageOptions.outputRequestWidth = width
    cropImageOptions.outputRequestHeight = height
}
