package com.jaldadex.egarasi.model

import com.google.gson.annotations.SerializedName

/**
 * The plain reply of the API, and the body of its error replies.
 */
data class Response(
    @field:SerializedName("status")
    var status: Boolean? = null,

    @field:SerializedName("message")
    var message: String? = null
)
