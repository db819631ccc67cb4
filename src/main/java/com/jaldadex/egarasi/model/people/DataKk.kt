package com.jaldadex.egarasi.model.people

import com.google.gson.annotations.SerializedName

/**
 * The family card found by search-kk: its address, position, house photos and head of family.
 */
data class DataKk(
    @field:SerializedName("alamat")
    var alamat: String? = null,

    @field:SerializedName("lat")
    var lat: String? = null,

    @field:SerializedName("long")
    var long: String? = null,

    @field:SerializedName("foto1")
    var foto1: String? = null,

    @field:SerializedName("foto2")
    var foto2: String? = null,

    @field:SerializedName("foto3")
    var foto3: String? = null,

    @field:SerializedName("foto4")
    var foto4: String? = null,

    @field:SerializedName("foto5")
    var foto5: String? = null,

    @field:SerializedName("nama_kepala")
    var namaKepala: String? = null
)
