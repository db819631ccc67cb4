/*
 * Callback for a tapped person, passing only the person's id.
 */
package com.jaldadex.egarasi.view.people

interface PeopleView {

    fun onClickDetail(peopleId: String)
}
