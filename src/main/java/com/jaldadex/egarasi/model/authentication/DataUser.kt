package com.jaldadex.egarasi.model.authentication

import com.google.gson.annotations.SerializedName

/**
 * The signed-in user, as login, register and profile return it.
 */
data class DataUser(
    @field:SerializedName("id")
    var id: Int? = null,

    @field:SerializedName("nik")
    var nik: String? = null,

    @field:SerializedName("nama")
    var nama: String? = null,

    @field:SerializedName("email")
    var email: String? = null,

    @field:SerializedName("rt")
    var rt: String? = null,

    @field:SerializedName("rw")
    var rw: String? = null,

    @field:SerializedName("kecamatan")
    var kecamatan: String? = null,

    @field:SerializedName("kelurahan")
    var kelurahan: String? = null,

    @field:SerializedName("kecamatan_id")
    var kecamatanId: Int? = null,

    @field:SerializedName("kelurahan_id")
    var kelurahanId: Int? = null
)
