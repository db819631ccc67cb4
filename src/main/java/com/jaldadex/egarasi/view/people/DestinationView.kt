/*
 * Receives the id and name of a picked kecamatan or kelurahan.
 */
package com.jaldadex.egarasi.view.people

interface DestinationView {
    fun onSelectKecamatan(id: String?, name: String?)
    fun onSelectKelurahan(id: String?, name: String?)
}
