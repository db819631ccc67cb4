// Plain stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which is not served here:
// only the classes and members the app calls, with no drawing.
package com.github.mikephil.charting.data

import android.graphics.Typeface
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.utils.MPPointF

/**
 * Keeps its entries (values) and the settings it is given.
 */
class PieDataSet(val values: List<PieEntry>, val label: String?) {
    var sliceSpace = 0f
    var iconsOffset = MPPointF(0f, 0f)
    var selectionShift = 18f
    var valueFormatter: PercentFormatter? = null
    var valueTypeface: Typeface? = null
    var colors: List<Int> = emptyList()

    fun setDrawIcons(enabled: Boolean) {}
}
