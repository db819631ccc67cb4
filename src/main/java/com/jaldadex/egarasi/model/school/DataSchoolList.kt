package com.jaldadex.egarasi.model.school

import com.google.gson.annotations.SerializedName

/**
 * One school row of fasilitas-pendidikan/{id}.
 */
data class DataSchoolList(
    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("nama_fasilitas")
    var namaFasilitas: String? = null,

    @SerializedName("lokasi_desa")
    var lokasiDesa: String? = null
)
