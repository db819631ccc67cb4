package com.jaldadex.egarasi.model.education

import com.google.gson.annotations.SerializedName

/**
 * Reply of grapik-data-pendidikan-penduduk: the number of people and each level's share.
 */
data class EducationGraphicResponse(
    @field:SerializedName("total_penduduk")
    var totalPenduduk: Int? = null,

    @field:SerializedName("persentase_pendidikan")
    var persentasePendidikan: ArrayList<GraphicEducation> = arrayListOf()
)
