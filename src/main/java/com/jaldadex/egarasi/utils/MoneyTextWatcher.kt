package com.jaldadex.egarasi.utils

import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale

/**
 * Rupiah number helpers used by Constant's showFormatted* functions. The callers add the "Rp"
 * prefix themselves.
 */
class MoneyTextWatcher {

    companion object {
        /**
         * Indonesian grouping, so 1500000 is formatted as "1.500.000".
         */
        val formatter: NumberFormat = NumberFormat.getInstance(Locale("in", "ID"))

        /**
         * Keeps only the digits and a minus sign, so "Rp1.500.000" and "1500000" both give
         * 1500000. Text without digits gives 0.
         */
        fun parseCurrencyValue(value: String): BigDecimal {
            val digits = value.replace(Regex("[^\\d-]"), "")
            return if (digits.isEmpty() || digits == "-") BigDecimal.ZERO else BigDecimal(digits)
        }
    }
}
