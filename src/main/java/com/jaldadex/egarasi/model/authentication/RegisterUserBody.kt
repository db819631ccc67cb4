package com.jaldadex.egarasi.model.authentication

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelable, because register step 1 hands it to step 2 as a navigation argument.
 */
@Parcelize
data class RegisterUserBody(
    @field:SerializedName("nik")
    var nik: String? = null,

    @field:SerializedName("name")
    var name: String? = null,

    @field:SerializedName("kecamatan_id")
    var kecamatanId: String? = null,

    @field:SerializedName("kelurahan_id")
    var kelurahanId: String? = null,

    @field:SerializedName("rw")
    var rw: String? = null,

    @field:SerializedName("rt")
    var rt: String? = null,

    @field:SerializedName("email")
    var email: String? = null,

    @field:SerializedName("password")
    var password: String? = null
) : Parcelable
