/*
 * Formats epoch-based axis values as times in the given zone and thins the labels using counters
 * kept across calls, so the same value can yield a label or a blank depending on earlier calls.
 */
package es.zenritec.tide.presentation.chart

import com.github.mikephil.charting.formatter.ValueFormatter
import es.zenritec.core.domain.helper.DateHelper
import java.time.ZoneId

class DateValueFormatter(
    private val zone: ZoneId
) : ValueFormatter() {
    private var callCount = 0
    private var midnightPending = true

    override fun getFormattedValue(value: Float): String {
        val locale = DateHelper.locale
        val result = DateHelper.formatTimeFromEpoch(value, zone)
        callCount++

        return when {
            // Labels pass while fewer than six calls have been counted; the sixth blanks and
            // resets. The first midnight restarts the count at 1, and a second midnight before any
            // reset is blanked. Example: five non-midnight times show, then the sixth is empty.
            callCount < 6 -> {
                when {
                    result == "00:00" && midnightPending -> {
                        midnightPending = false
                        callCount = 1
                        result
                    }
                    result != "00:00" -> result
                    else -> {
                        midnightPending = true
                        callCount = 0
                        ""
                    }
                }
            }
            else -> {
                midnightPending = true
                callCount = 0
                ""
            }
        }
    }
}
