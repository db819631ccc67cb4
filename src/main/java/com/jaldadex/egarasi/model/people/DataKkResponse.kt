package com.jaldadex.egarasi.model.people

import com.google.gson.annotations.SerializedName

/**
 * Reply of search-kk. success is false when no family card has that number.
 */
data class DataKkResponse(
    @field:SerializedName("success")
    var success: Boolean? = null,

    @field:SerializedName("data")
    var data: DataKk? = null
)
