/*
 * Request body for updating the profile: name, NIK, RT, RW and the district and village ids. The
 * ids are sent as text here, while DataUser holds them as integers.
 */
package com.jaldadex.egarasi.model.profile

import com.google.gson.annotations.SerializedName

data class ProfileBody(
    @field:SerializedName("nama")
    var nama: String? = null,

    @field:SerializedName("nik")
    var nik: String? = null,

    @field:SerializedName("rt")
    var rt: String? = null,

    @field:SerializedName("rw")
    var rw: String? = null,

    @field:SerializedName("kecamatan_id")
    var kecamatanId: String? = null,

    @field:SerializedName("kelurahan_id")
    var kelurahanId: String? = null
)
