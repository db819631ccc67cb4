// Plain stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which is not served here:
// only the classes and members the app calls, with no drawing.
package com.github.mikephil.charting.charts

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener

/**
 * A View that keeps the data it is given (getData) and draws nothing.
 */
class PieChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {
    private var chartData: PieData? = null

    val description = Description()
    val legend = Legend()
    var dragDecelerationFrictionCoef = 0.9f
    var isDrawHoleEnabled = true
    var holeRadius = 50f
    var transparentCircleRadius = 55f
    var rotationAngle = 270f
    var isRotationEnabled = true
    var isHighlightPerTapEnabled = true

    fun setData(data: PieData?) {
        chartData = data
    }

    fun getData(): PieData? = chartData

    /**
     * Each of these methods ignores its arguments in this stub, so percent values, hole colors,
     * entry labels, the selection listener, animateY and highlightValues change nothing, unlike
     * MPAndroidChart, which applies them.
     */
    fun setUsePercentValues(enabled: Boolean) {}
    fun setExtraOffsets(left: Float, top: Float, right: Float, bottom: Float) {}
    fun setHoleColor(color: Int) {}
    fun setTransparentCircleColor(color: Int) {}
    fun setTransparentCircleAlpha(alpha: Int) {}
    fun setDrawCenterText(enabled: Boolean) {}
    fun setOnChartValueSelectedListener(listener: OnChartValueSelectedListener?) {}
    fun animateY(durationMillis: Int, easing: Easing.EasingFunction) {}
    fun setEntryLabelColor(color: Int) {}
    fun setEntryLabelTextSize(size: Float) {}
    fun setDrawEntryLabels(enabled: Boolean) {}
    fun highlightValues(highs: Array<Highlight>?) {}
}
