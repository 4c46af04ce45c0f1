/*
 * Renders a reservoir summary: a centered percentage gauge, two labelled rows for stored water and
 * capacity, then two divider-separated rows that pair an optional icon with a value, and finally
 * the caller's content slot. All spacing comes from core dimension resources read once at the top,
 * so every row shares the same horizontal inset and vertical gaps. The elements are emitted one
 * after another without a wrapping container, so how they stack depends on the layout the caller
 * places this composable in.
 */
package es.zenritec.reservoir.presentation.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import es.zenritec.core.R as CeCoreR
import es.zenritec.core.presentation.composable.component.HorizontalDivider
import es.zenritec.core.presentation.model.IconTypeDisplayModel
import es.zenritec.coretemp.presentation.compose.component.CustomGauge
import es.zenritec.reservoir.R
import es.zenritec.reservoir.presentation.model.ReservoirIcon

/**
 * topItem and bottomItem carry an optional icon first and the displayed text second. A null icon
 * gives a row without an icon. All strings are shown as passed, with no formatting here.
 */
@Composable
fun ReservoirContentInfo(
    percent: Int?,
    waterStored: String,
    capacity: String,
    topItem: Pair<ReservoirIcon?, String>,
    bottomItem: Pair<ReservoirIcon?, String>,
    content: @Composable () -> Unit
) {
    // textSpacing is the horizontal padding of both the gauge container and every text row, which
    // keeps them aligned.
    val textSpacing = dimensionResource(CeCoreR.dimen.spacing_xl_24)
    val separator = dimensionResource(CeCoreR.dimen.spacing_s_8)
    // upperText fixes the height of every row except the first, so only the water-stored row sizes
    // to its content.
    val upperText = dimensionResource(CeCoreR.dimen.spacing_xxl_32)
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = textSpacing)
    ) {
        // Linking all four edges to the parent centers the fixed 90dp gauge within the padded full
        // width.
        val refGauge = createRef()
        CustomGauge(
            modifier = Modifier
                .size(90.dp)
                .constrainAs(refGauge) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                },
            color = MaterialTheme.colors.primary,
            // -1 when no percentage is available
            value = percent ?: -1,
            unit = "%",
            fontSize = 24.sp
        )
    }
    ReservoirText(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = textSpacing),
        textRes = R.string.reservoir_currentmorewater,
        value = waterStored
    )
    Spacer(modifier = Modifier.size(separator))
    ReservoirText(
        modifier = Modifier
            .fillMaxWidth()
            .height(upperText)
            .padding(horizontal = textSpacing),
        textRes = R.string.reservoir_averagecapacity,
        value = capacity
    )
    Spacer(modifier = Modifier.size(separator))
    HorizontalDivider(Modifier.fillMaxWidth(), true)
    Spacer(modifier = Modifier.size(separator))
    ReservoirText(
        modifier = Modifier
            .fillMaxWidth()
            .height(upperText)
            .padding(horizontal = textSpacing),
        textRes = R.string.reservoir_defaultmonth,
        value = topItem.second,
        icon = topItem.first?.let { IconTypeDisplayModel.IconDrawable(it.iconDrawable) },
        horizontal = Arrangement.SpaceBetween
    )
    Spacer(modifier = Modifier.size(separator))
    HorizontalDivider(Modifier.fillMaxWidth(), true)
    Spacer(modifier = Modifier.size(separator))
    ReservoirText(
        modifier = Modifier
            .fillMaxWidth()
            .height(upperText)
            .padding(horizontal = textSpacing),
        textRes = R.string.reservoir_defaultyear,
        value = bottomItem.second,
        icon = bottomItem.first?.let { IconTypeDisplayModel.IconDrawable(it.iconDrawable) },
        horizontal = Arrangement.SpaceBetween
    )
    Spacer(modifier = Modifier.size(separator))
    // The caller's content is drawn last, after the trailing separator gap.
    content()
}
