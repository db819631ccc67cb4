/*
 * One Gson-mapped banner entry with id, nama, gambar and status, where status is an Int, unlike
 * the Boolean flag in BannerResponse.
 */
package com.jaldadex.egarasi.model.home

import com.google.gson.annotations.SerializedName

data class DataBanner(
    @field:SerializedName("id")
    var id: Int? = null,

    @field:SerializedName("nama")
    var nama: String? = null,

    @field:SerializedName("gambar")
    var gambar: String? = null,

    @field:SerializedName("status")
    var status: Int? = null
)
