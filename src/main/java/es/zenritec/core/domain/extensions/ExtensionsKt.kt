package es.zenritec.core.domain.extensions

import androidx.compose.ui.graphics.Color
import com.google.gson.Gson
import java.util.Locale
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract
import kotlin.math.pow
import kotlin.math.round

/**
 * Formats a value of type [Float] with one decimal, using a comma as decimal separator.
 *
 * If the value is an Integer, for instance 10.0f, it will be formatted as "10" instead of "10,0",
 * as well as if it's 1.0f, it will be formatted as "1" instead of "1,0".
 */
fun Float.formatDecimal(): String  {
    val intValue = this.toInt()
    // Whole values skip formatting, so 10.0f returns "10" with no separator.
    if (this - intValue == 0.0f) {
        return intValue.toString()
    }

    // Locale.GERMAN gives the comma separator; 2.96f rounds to "3,0", which the next line trims to
    // "3".
    val value = String.format(locale = Locale.GERMAN, "%.1f", this)
    return if (value.endsWith(",0")) value.replace(",0", "") else value
}

fun Float.formatSignedValue(): String {
    return when (this) {
        // Zero yields "0" without decimals; other values keep two, positives with "+", e.g. 1.5f →
        // "+1,50".
        0f -> this.toInt().toString()

        else -> when (this > 0f) {
            true -> String.format(locale = Locale.GERMAN, "+%.2f", this)
            false -> String.format(locale = Locale.GERMAN, "%.2f", this)
        }
    }
}

@OptIn(ExperimentalContracts::class)
fun Any?.isNotNull(): Boolean {
    // The contract lets callers use the value as non-null after a true result.
    contract { returns(true) implies (this@isNotNull != null) }
    return !(this == null)
}

// Rounds this / 100 to one decimal, scales it down by ten and drops trailing zeros and a trailing comma
fun Int.formatPercentage(): String {
    val multiplier = 10.0.pow(1)
    // Example: 1234 → 12.34 → rounded 12.3 → 1.23, which formats to "1,2"; 1000 gives exactly 1.0
    // and returns "1".
    val value = round(this / 100f * multiplier) / multiplier / 10f
    val intValue = value.toInt()
    if (value - intValue == 0.0) {
        return intValue.toString()
    }
    return String.format(locale = Locale.GERMAN, "%.1f", value).trimEnd('0').trimEnd(',')
}

fun Color.toHexColor(): String {
    val alpha = (alpha * 255).toInt()
    val red = (red * 255).toInt()
    val green = (green * 255).toInt()
    val blue = (blue * 255).toInt()
    // Output is #RRGGBB only; channels are truncated, so red 0.5 → 127 → "7F".
    return String.format("#%02X%02X%02X", red, green, blue)
}

fun Any.toJson2(): String {
    val gson = Gson()
    return gson.toJson(this)
}
