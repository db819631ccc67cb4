/*
 * Stores the response's data as the current kelurahan list value.
 */
package com.jaldadex.egarasi.viewmodel

import com.jaldadex.egarasi.model.people.KelurahanResponse

fun DataViewModel.collectKelurahan(response: KelurahanResponse) {
    _getKelurahanList.value = response.data
}
