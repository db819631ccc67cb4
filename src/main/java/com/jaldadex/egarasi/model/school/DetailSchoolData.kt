package com.jaldadex.egarasi.model.school

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One school. Parcelable, because the detail screen hands it to the edit screen as a navigation
 * argument. lat and long are numbers held as text; foto_sekolah holds the photo URLs.
 */
@Parcelize
data class DetailSchoolData(
    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("nama")
    var nama: String? = null,

    @SerializedName("rt")
    var rt: String? = null,

    @SerializedName("rw")
    var rw: String? = null,

    @SerializedName("jenjang")
    var jenjang: String? = null,

    @SerializedName("jenjang_id")
    var jenjangId: String? = null,

    @SerializedName("kecamatan")
    var kecamatan: String? = null,

    @SerializedName("kecamatan_id")
    var kecamatanId: String? = null,

    @SerializedName("kelurahan")
    var kelurahan: String? = null,

    @SerializedName("kelurahan_id")
    var kelurahanId: String? = null,

    @SerializedName("lat")
    var lat: String? = null,

    @SerializedName("long")
    var long: String? = null,

    @SerializedName("foto_sekolah")
    var fotoSekolah: List<String>? = null
) : Parcelable
