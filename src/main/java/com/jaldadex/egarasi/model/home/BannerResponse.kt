/*
 * Gson response with a nullable status flag and a DataBanner list that stays empty when data is
 * absent.
 */
package com.jaldadex.egarasi.model.home

import com.google.gson.annotations.SerializedName

data class BannerResponse(
    @field:SerializedName("status")
    var status: Boolean? = null,

    @field:SerializedName("data")
    var data: ArrayList<DataBanner> = arrayListOf()

)
