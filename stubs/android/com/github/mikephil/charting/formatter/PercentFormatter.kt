// Plain stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which is not served here:
// only the classes and members the app calls, with no drawing.
package com.github.mikephil.charting.formatter

import com.github.mikephil.charting.charts.PieChart

class PercentFormatter(val pieChart: PieChart?)
