package com.jaldadex.egarasi.model.people

import com.google.gson.annotations.SerializedName

/**
 * Reply of get-all-penduduk: data is one page of the list.
 */
data class AllPeopleResponse(
    @field:SerializedName("data")
    var data: AllPeopleData? = null
)
