package com.jaldadex.egarasi.model.people

import com.google.gson.annotations.SerializedName
import com.jaldadex.egarasi.model.authentication.DataPeopleList

/**
 * One page of a paginated list. next_page_url is null on the last page.
 */
data class AllPeopleData(
    @field:SerializedName("data")
    var data: ArrayList<DataPeopleList> = arrayListOf(),

    @field:SerializedName("next_page_url")
    var nextPageUrl: String? = null
)
