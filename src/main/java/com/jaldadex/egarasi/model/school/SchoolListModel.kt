/*
 * Gson maps a school list reply: a status flag, a facility name, a total and a list of school
 * records that is empty if absent.
 */
package com.jaldadex.egarasi.model.school

import com.google.gson.annotations.SerializedName

data class SchoolListModel(
    @SerializedName("status")
    var status: Boolean? = null,
    @SerializedName("namaFasilitas")
    var namaFasilitas: String? = null,
    @SerializedName("total")
    var total: Int? = null,
    @SerializedName("data")
    var data: ArrayList<DataSchoolList> = arrayListOf()
)
