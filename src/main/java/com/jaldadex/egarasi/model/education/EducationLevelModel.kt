/*
 * Gson-parsed response with nullable status, lokasi and total, plus a DataEducationLevel list that
 * stays empty when the data key is missing.
 */
package com.jaldadex.egarasi.model.education

import com.google.gson.annotations.SerializedName

data class EducationLevelModel(

    @field:SerializedName("status")
    var status: Boolean? = null,

    @field:SerializedName("lokasi")
    var lokasi: String? = null,

    @field:SerializedName("total")
    var total: Int? = null,

    @field:SerializedName("data")
    var data: ArrayList<DataEducationLevel> = arrayListOf()

)
