package com.jaldadex.egarasi.model.people

import com.google.gson.annotations.SerializedName

/**
 * Reply of get-kecamatan and get-kelurahan; both lists use DataKelurahan.
 */
data class KelurahanResponse(
    @field:SerializedName("success")
    var isSuccess: Boolean? = null,

    @field:SerializedName("data")
    var data: ArrayList<DataKelurahan> = arrayListOf()
)
