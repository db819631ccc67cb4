/*
 * Reply that holds one school, a DetailSchoolData, under its data key.
 */
package com.jaldadex.egarasi.model.school

import com.google.gson.annotations.SerializedName

data class DetailSchoolResponse(
    @SerializedName("data")
    var data: DetailSchoolData? = null
)
