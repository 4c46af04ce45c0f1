/*
 * Draws a full-width map legend made of a row of step labels above a gradient bar. The first and
 * last steps are taken out of the step list and shown at the edges of the row, and the remaining
 * steps share the width between them. Each label is formatted by formatLegendValue, which drops a
 * trailing .0 and appends the unit.
 */
package es.zenritec.maps.presentation.feature.type.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.core.presentation.extensions.getColorFromAttr
import es.zenritec.core.presentation.theme.secondaryTypography
import es.zenritec.coretemp.presentation.model.filter.LegendColorsDisplayModel
import es.zenritec.coretemp.presentation.model.filter.LegendDisplayModel
import es.zenritec.maps.R

@Composable
internal fun SimpleLegendView(
    modifier: Modifier,
    legendDisplayModel: LegendDisplayModel
) {
    // Works on a new list, so removing the edge steps leaves the model's list intact. For steps 0,
    // 5, 10, 20 this gives start 0, end 20 and middle 5, 10. With a single step the end is null
    // and its label is empty, and with no steps both labels are empty.
    val extremeSteps = legendDisplayModel.steps.toMutableList()
    val start = extremeSteps.getOrNull(0)
    extremeSteps.remove(start)
    val end = extremeSteps.getOrNull(extremeSteps.size - 1)
    extremeSteps.remove(end)
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.surface)
            .height(dimensionResource(id = R.dimen.dimen_legend_height)),
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(
                dimensionResource(id = R.dimen.margin_medium)
            ),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = formatLegendValue(start),
                    color = getColorFromAttr(attrColor = R.attr.ecPrimaryTextColor),
                    style = secondaryTypography.body1
                )
                // Equal weights split the width left over by the edge labels, with each middle
                // value centred in its share.
                extremeSteps.forEach { value ->
                    Text(
                        text = formatLegendValue(value),
                        modifier = Modifier.weight(1f),
                        color = getColorFromAttr(attrColor = R.attr.ecPrimaryTextColor),
                        textAlign = TextAlign.Center,
                        style = secondaryTypography.body1
                    )
                }
                Text(
                    text = formatLegendValue(end),
                    color = getColorFromAttr(attrColor = R.attr.ecPrimaryTextColor),
                    style = secondaryTypography.body1
                )
            }
            GradientLegend(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dimensionResource(id = R.dimen.margin_medium)),
                legendDisplayModel = legendDisplayModel
            )
        }
    }
}

/**
 * Returns an empty string for a null step, which is how a missing edge label is rendered.
 */
fun formatLegendValue(item: LegendColorsDisplayModel?): String {
    if (item == null) return ""
    val rawValue = item.value
    val unit = item.unit
    // Whole numbers lose their fraction, so 12.0 gives 12 while 12.5 stays 12.5. A unit such as mm
    // is appended without a space, giving 12mm.
    val valueText = if (rawValue % 1 == 0.0) rawValue.toInt().toString() else rawValue.toString()
    return if (unit.isNotNull()) "$valueText$unit" else valueText
}
