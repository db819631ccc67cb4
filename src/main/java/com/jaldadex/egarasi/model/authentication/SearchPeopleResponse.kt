package com.jaldadex.egarasi.model.authentication

import com.google.gson.annotations.SerializedName

/**
 * Reply of get-new-penduduk and search-penduduk.
 */
data class SearchPeopleResponse(
    @field:SerializedName("data")
    var data: ArrayList<DataPeopleList> = arrayListOf()
)
