/*
 * Callback for a chosen service, giving its id and display name.
 */
package com.jaldadex.egarasi.view.people

interface ServiceView {

    fun onSelectService(id: String, name: String)
}
