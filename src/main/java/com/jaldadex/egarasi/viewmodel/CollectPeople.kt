/*
 * Stores the search response's data as the current people list.
 */
package com.jaldadex.egarasi.viewmodel

import com.jaldadex.egarasi.model.authentication.SearchPeopleResponse

fun DataViewModel.collectPeople(response: SearchPeopleResponse) {
    _getPeopleList.value = response.data
}
