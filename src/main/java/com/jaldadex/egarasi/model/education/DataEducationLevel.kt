package com.jaldadex.egarasi.model.education

import com.google.gson.annotations.SerializedName

/**
 * One level of jenjang-pendidikan-list with its number of schools.
 */
data class DataEducationLevel(
    @field:SerializedName("jenjang_id")
    var jenjangId: Int? = null,

    @field:SerializedName("jenjang_nama")
    var jenjangNama: String? = null,

    @field:SerializedName("jumlah_fasilitas")
    var jumlahFasilitas: Int? = null
)
