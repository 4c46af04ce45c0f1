/*
 * Slider label formatter that treats the slider value as an index into labels and formats the
 * timestamp stored there.
 */
package es.zenritec.maps.presentation.feature.type

import android.content.Context
import com.google.android.material.slider.LabelFormatter
import es.zenritec.core.domain.helper.DateHelper
import es.zenritec.maps.R

internal class TooltipFormatter(
    private val context: Context,
    private val labels: ArrayList<Long>,
) : LabelFormatter {

    /**
     * The float is truncated, so 2.7 reads index 2. An index out of range gives an empty string.
     * Date results get the uppercased day prefix.
     */
    override fun getFormattedValue( value: Float ) =
        labels.getOrNull(value.toInt())
            ?.run {
                val (isDate, value) = DateHelper.formatTimeOrDay(this)
                if (isDate) "${context.getString(R.string.core_day).uppercase(DateHelper.locale)} $value" else value
            }.orEmpty()
}
