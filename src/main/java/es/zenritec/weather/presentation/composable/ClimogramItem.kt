/*
 * Compose card for a climogram that stacks a title, a combined bar and line chart, a divider and a
 * subtitle in a centred column. The chart is drawn only when toCheckedArrayList returns a list for
 * the two models. Its bar and line clicks pass the clicked string straight back to the caller, and
 * itemSelected is handed to the chart as the current selection.
 */
package es.zenritec.weather.presentation.composable

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import es.zenritec.core.domain.extensions.toCheckedArrayList
import es.zenritec.core.presentation.composable.component.HorizontalDivider
import es.zenritec.core.presentation.theme.gray_5b
import es.zenritec.core.presentation.theme.secondaryTypography
import es.zenritec.coretemp.presentation.compose.component.BarGraph
import es.zenritec.coretemp.presentation.compose.model.BarChartDisplayModel
import es.zenritec.coretemp.presentation.compose.model.LineInfoChartDisplayModel
import es.zenritec.weather.R

@Composable
fun ClimogramItem(
    modifier: Modifier,
    barChartModel: BarChartDisplayModel?,
    lineInfoModel: LineInfoChartDisplayModel?,
    itemSelected: String,
    onBarClick: (String) -> Unit,
    onLineClick: (String) -> Unit
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        // The top and inner gaps come from dimension resources, so the spacing can differ by
        // screen configuration.
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.bar_graph_card_vertical)))
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.graph_top_title),
            style = MaterialTheme.typography.h2
        )
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.bar_graph_card_vertical_2)))
        // The casts expect index 0 to hold the bar model and index 1 the line model, in the order
        // they are passed in. The chart height is fixed at 273 dp.
        toCheckedArrayList(barChartModel, lineInfoModel)?.let { list ->
            BarGraph(
                modifier = Modifier.height(273.dp),
                barChartDisplayModel = list[0] as BarChartDisplayModel,
                lineInfoChartDisplayModel = list[1] as LineInfoChartDisplayModel,
                itemSelected = itemSelected,
                onBarClick = { onBarClick(it) },
                onLineClick = { onLineClick(it) }
            )
        }
        // The divider and subtitle are drawn even when the chart is skipped.
        HorizontalDivider()
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.bar_graph_card_vertical_2)))
        // In dark theme the subtitle uses the theme's onPrimary colour; otherwise it uses the
        // fixed gray_5b.
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.graph_bottom_subtitle),
            style = secondaryTypography.body1,
            color = if (isSystemInDarkTheme()) MaterialTheme.colors.onPrimary else gray_5b
        )
    }
}
