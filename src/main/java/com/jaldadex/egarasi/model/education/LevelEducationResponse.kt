/*
 * Gson response holding only a DataEducationList list, which stays empty unless data is present.
 */
package com.jaldadex.egarasi.model.education

import com.google.gson.annotations.SerializedName

data class LevelEducationResponse(
    @field:SerializedName("data")
    var data: ArrayList<DataEducationList> = arrayListOf()
)
