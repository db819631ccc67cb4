// Plain stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which is not served here:
// only the classes and members the app calls, with no drawing.
package com.github.mikephil.charting.components

class Legend {
    enum class LegendVerticalAlignment { TOP, CENTER, BOTTOM }
    enum class LegendHorizontalAlignment { LEFT, CENTER, RIGHT }
    enum class LegendOrientation { HORIZONTAL, VERTICAL }

    var verticalAlignment = LegendVerticalAlignment.BOTTOM
    var horizontalAlignment = LegendHorizontalAlignment.LEFT
    var orientation = LegendOrientation.HORIZONTAL
    var textSize = 10f
    var xEntrySpace = 6f
    var yEntrySpace = 0f
    var yOffset = 3f

    fun setDrawInside(enabled: Boolean) {}
}
