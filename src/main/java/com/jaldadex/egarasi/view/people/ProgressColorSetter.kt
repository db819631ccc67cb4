/*
 * Sets the progress color in the given params to white, parsed from a hex color string each time
 * the setter runs.
 */
package com.jaldadex.egarasi.view.people

import android.graphics.Color
import com.github.razir.progressbutton.ProgressParams

internal object ProgressColorSetter : (ProgressParams) -> Unit {
    override fun invoke(params: ProgressParams) {
        params.progressColor = Color.parseColor("#FFFFFF")
    }
}
