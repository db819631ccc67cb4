/*
 * Gson-mapped pair of jenjang and persentase, where persentase arrives as a string rather than a
 * number.
 */
package com.jaldadex.egarasi.model.education

import com.google.gson.annotations.SerializedName

data class GraphicEducation(

    @field:SerializedName("jenjang")
    var jenjang: String? = null,

    @field:SerializedName("persentase")
    var persentase: String? = null

)
