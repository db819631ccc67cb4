/*
 * Menu entry with nullable menuId, menuName and a menuImage held as an Int.
 */
package com.jaldadex.egarasi.model.home

data class MenuHomeModel(
    var menuId: Int?=null,
    var menuImage: Int?=null,
    var menuName: String?=null,
    )
