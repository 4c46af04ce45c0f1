/*
 * Labels chart values with the shared signed-number format followed by " m".
 */
package es.zenritec.tide.presentation.chart

import com.github.mikephil.charting.formatter.ValueFormatter
import es.zenritec.core.domain.extensions.formatSignedValue

class NumValueFormatter : ValueFormatter(){

    override fun getFormattedValue(value: Float): String =
        "${value.formatSignedValue()} m"
}
