package com.rensavel.abl.upload

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import timber.log.Timber

object DecimalFormatter {
    /**
     * The Canada locale fixes the decimal separator as '.', and at most five fraction digits are
     * kept, e.g. 43.6532123 -> "43.65321".
     */
    val decimalFormat = DecimalFormat("#.#####", DecimalFormatSymbols(Locale.CANADA))

    fun formatNumber(number: Number): String {
        Timber.d("Formatting %s", number)

        // Any formatting failure yields an empty string instead of an exception.
        return try {
            decimalFormat.format(number)
        } catch (ex: Exception) {
            ""
        }

    }
}
