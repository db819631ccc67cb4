/*
 * Request body for changing the password: the current password, plus the new one and its
 * confirmation.
 */
package com.jaldadex.egarasi.model.profile

import com.google.gson.annotations.SerializedName

data class ChangePassBody(
    @field:SerializedName("current_password")
    var currentPassword: String? = null,

    @field:SerializedName("new_password")
    var newPassword: String? = null,

    @field:SerializedName("new_password_confirmation")
    var newPasswordConfirmation: String? = null
)
