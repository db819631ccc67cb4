package com.jaldadex.egarasi.viewmodel

import com.jaldadex.egarasi.model.people.KelurahanResponse

fun DataViewModel.collectKecamatan(it: KelurahanResponse) {
    // Replaces the whole kecamatan list with this response's data, without merging.
    _getKecamatanList.value = it.data
}
