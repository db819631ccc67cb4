/*
 * Request body for login: the user's NIK and password.
 */
package com.jaldadex.egarasi.model.authentication

import com.google.gson.annotations.SerializedName

data class LoginBody(
    @field:SerializedName("nik")
    var nik: String? = null,

    @field:SerializedName("password")
    var password: String? = null
)
