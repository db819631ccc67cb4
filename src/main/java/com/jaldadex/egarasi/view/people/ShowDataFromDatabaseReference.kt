/*
 * Binds showDataFromDatabase to a specific AddPeopleStep8Fragment as a function object. Each
 * AddPeopleBody passed in is handed straight to that fragment.
 */
package com.jaldadex.egarasi.view.people

import com.jaldadex.egarasi.model.people.AddPeopleBody

internal class ShowDataFromDatabaseReference(
    private val receiver: AddPeopleStep8Fragment
) : (AddPeopleBody) -> Unit {
    override fun invoke(body: AddPeopleBody) {
        receiver.showDataFromDatabase(body)
    }
}
