/*
 * Reply that wraps one person's record, a DataPeopleList, under the data key.
 */
package com.jaldadex.egarasi.model.people

import com.google.gson.annotations.SerializedName
import com.jaldadex.egarasi.model.authentication.DataPeopleList

data class DetailPeopleResponse(
    @field:SerializedName("data")
    var data: DataPeopleList? = null
)
