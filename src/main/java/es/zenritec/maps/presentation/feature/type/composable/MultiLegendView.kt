/*
 * Lays out several legends side by side in a fixed-height row with the surface color. Each legend
 * is a centered column with its title above its gradient bar. MultiLegendView passes each model to
 * the private LegendColumn, which renders the title and hands the model to GradientLegend for the
 * bar.
 */
package es.zenritec.maps.presentation.feature.type.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import es.zenritec.core.presentation.extensions.getColorFromAttr
import es.zenritec.core.presentation.theme.secondaryTypography
import es.zenritec.coretemp.presentation.model.filter.LegendDisplayModel
import es.zenritec.maps.R

@Composable
internal fun MultiLegendView(
    modifier: Modifier = Modifier,
    list: List<LegendDisplayModel>
) {
    // The row height comes from map_legend_height, and the children are centered vertically within
    // it.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.surface)
            .height(dimensionResource(id = R.dimen.map_legend_height)),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.default_size_8)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Each column gets weight 1, so the width left after the spacing gaps is split equally,
        // for example thirds for three models. An empty list leaves the row blank.
        list.forEach { legendDisplayModel ->
            LegendColumn(
                modifier = Modifier.weight(1f),
                model = legendDisplayModel
            )
        }
    }
}

@Composable
private fun LegendColumn(modifier: Modifier, model: LegendDisplayModel) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.default_size_8)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The title uses the theme's primaryTextColor attribute, centered to match the column
        // alignment.
        Text(
            text = model.title,
            color = getColorFromAttr(R.attr.primaryTextColor),
            textAlign = TextAlign.Center,
            style = secondaryTypography.body1
        )
        // The bar fills the column width, and its height uses the same default_size_8 dimension as
        // the column spacing.
        GradientLegend(
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(id = R.dimen.default_size_8)),
            legendDisplayModel = model
        )
    }
}
