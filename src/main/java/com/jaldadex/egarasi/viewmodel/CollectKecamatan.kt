/*
 * Stores the response's data as the current kecamatan list value.
 */
package com.jaldadex.egarasi.viewmodel

import com.jaldadex.egarasi.model.people.KelurahanResponse

fun DataViewModel.collectKecamatan(response: KelurahanResponse) {
    _getKecamatanList.value = response.data
}
