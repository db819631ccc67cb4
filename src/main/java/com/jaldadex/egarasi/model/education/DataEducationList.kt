package com.jaldadex.egarasi.model.education

import com.google.gson.annotations.SerializedName

/**
 * One education level of get-jenjang and get-jenjang-fasilitas.
 */
data class DataEducationList(
    @field:SerializedName("id")
    var id: Int? = null,

    @field:SerializedName("nama")
    var nama: String? = null
)
