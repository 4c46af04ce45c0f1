/*
 * Draws one precipitation cell for a day or hour: an optional animated icon loaded from a URL, the
 * precipitation amount and its probability, stacked and centered above a divider on the bottom
 * edge. ConstraintLayout gives the text column all the space above the divider, so the content
 * stays centered while the divider stays at the bottom. The minimum height from a dimension
 * resource keeps the cell at least that tall even when there is no icon.
 */
package es.zenritec.compare.presentation.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import es.zenritec.compare.R
import es.zenritec.compare.presentation.model.DayOrHourDisplayModel
import es.zenritec.core.presentation.composable.component.HorizontalDivider
import es.zenritec.core.presentation.composable.component.LottieExternal

@Composable
fun PrecipitationItem(
    modifier: Modifier,
    model: DayOrHourDisplayModel,
) {
    ConstraintLayout(
        modifier = modifier.defaultMinSize(
            minHeight = dimensionResource(id = R.dimen.min_height_precipitation_widget)
        )
    ) {
        val (column, divider) = createRefs()
        Column(
            modifier = Modifier.constrainAs(column) {
                // Both dimensions use fillToConstraints, so the column fills exactly the area
                // between the parent top and the divider top, and Arrangement.Center centers the
                // content within that area rather than wrapping it.
                width = Dimension.fillToConstraints
                height = Dimension.fillToConstraints
                start.linkTo(parent.start)
                top.linkTo(parent.top)
                end.linkTo(parent.end)
                bottom.linkTo(divider.top)
            },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            // A null icon adds no icon slot, so the two texts are centered on their own.
            model.icon?.let { icon ->
                Box(contentAlignment = Alignment.TopStart) {
                    LottieExternal(
                        modifier = Modifier.size(
                            dimensionResource(id = R.dimen.lottie_size_precipitation_weekly_widget)
                        ), url = icon.url
                    )
                }
            }

            // The top padding is applied whether or not an icon is shown.
            Text(
                text = model.precipitation.text,
                modifier = Modifier.padding(
                    top = dimensionResource(id = R.dimen.margin_top_percentage_precipitation_weekly_widget)
                ),
                color = MaterialTheme.colors.onPrimary,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body1,
            )

            Text(
                text = model.precipitation.prob,
                color = MaterialTheme.colors.onPrimary,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body1,
            )
        }

        // Linking the divider to the bottom places it on the cell's bottom edge, and the column's
        // bottom constraint depends on its top.
        HorizontalDivider(
            modifier = Modifier.constrainAs(divider) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
            },
            false
        )
    }
}
