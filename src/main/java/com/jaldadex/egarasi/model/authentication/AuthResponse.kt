package com.jaldadex.egarasi.model.authentication

import com.google.gson.annotations.SerializedName

/**
 * Reply of login, register and profile.
 */
data class AuthResponse(
    @field:SerializedName("status")
    var status: Boolean? = null,

    @field:SerializedName("access_token")
    var accessToken: String? = null,

    @field:SerializedName("data")
    var data: DataUser? = null
)
