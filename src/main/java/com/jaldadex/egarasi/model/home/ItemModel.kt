/*
 * Plain id and name holder with no Gson annotations, so any JSON mapping goes by property name.
 */
package com.jaldadex.egarasi.model.home

data class ItemModel(
    var id: String? = null,
    var name: String? = null
)
