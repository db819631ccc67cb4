/*
 * One district or village, an id and name, listed by KelurahanResponse.
 */
package com.jaldadex.egarasi.model.people

import com.google.gson.annotations.SerializedName

data class DataKelurahan(
    @field:SerializedName("id")
    var id: Int? = null,

    @field:SerializedName("nama")
    var nama: String? = null
)
