/*
 * Gson maps a school detail reply: a status flag and one school record, which defaults to an empty
 * record.
 */
package com.jaldadex.egarasi.model.school

import com.google.gson.annotations.SerializedName

data class SchoolDetailModel(
    @SerializedName("status")
    var status : Boolean? = null,
    @SerializedName("data")
    var data : DataSchoolList = DataSchoolList()
)
