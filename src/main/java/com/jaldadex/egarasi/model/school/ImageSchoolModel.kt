package com.jaldadex.egarasi.model.school

import android.net.Uri

/**
 * One tile of the photo strip: a photo (isImage true, image set, label shown under it on the
 * people screens) or the add tile (isImage false, imageBtn a drawable).
 */
data class ImageSchoolModel(
    var label: String? = null,
    var image: Uri? = null,
    var imageBtn: Int? = null,
    var isImage: Boolean? = null
)
