/*
 * Draws one tide row from a TideDisplayModel. The row places its label on a centre guideline, the
 * icon and hour at the start, and the height in metres at the end. An outer ConstraintLayout
 * paints the surface colour and sets the top padding and a fixed height. An inner layout fills the
 * width up to a maximum and positions the three items. A further nested layout keeps the hour
 * aligned with the icon, or with a Spacer when there is no icon.
 */
package es.zenritec.tide.presentation.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atMost
import es.zenritec.core.domain.extensions.formatDecimal
import es.zenritec.tide.presentation.model.TideDisplayModel
import es.zenritec.tide.R

/**
 * Holds no state of its own and reads the model on every recomposition; the caller's modifier
 * comes first, so the caller's sizing applies before this row's background and padding.
 */
@Composable
fun TideDetailItem(modifier: Modifier, tideDisplayModel: TideDisplayModel) {

    // The same dimension is used twice: as the outer top padding and as the gap between the icon
    // and the hour.
    val simpleItemPadding = dimensionResource(id = R.dimen.weather_map_legend_element_space)
    // The background is applied before the padding, so the padded strip is painted with the
    // surface colour too.
    ConstraintLayout(
        modifier = modifier
            .background(MaterialTheme.colors.surface)
            .fillMaxWidth()
            .padding(top = simpleItemPadding)
            .height(dimensionResource(id = 2131165383)),
    ) {

        val contentRef = createRef()
        // Read here because dimensionResource needs a composable scope, and the constrainAs lambda
        // below does not provide one.
        val contentMaxWidth = dimensionResource(id = 2131166979)

        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(contentRef) {
                    start.linkTo(parent.start)
                    bottom.linkTo(parent.bottom)
                    top.linkTo(parent.top)
                    // The width fills the available constraints but is capped at contentMaxWidth;
                    // the height follows the parent's fixed height.
                    width = Dimension.fillToConstraints.atMost(contentMaxWidth)
                    height = Dimension.matchParent
                },
        ) {

            val (dayRef, stateRef, tempRef) = createRefs()
            // Vertical guideline in the middle of the row
            val centerGuideline = createGuidelineFromAbsoluteRight(0.5f)

            // A null labelRes gives an empty string, so the Text keeps its fixed width and the
            // other items do not shift.
            val typeText = tideDisplayModel.item.labelRes?.let { stringResource(id = it) } ?: ""

            Text(
                text = typeText,
                modifier = Modifier
                    .width(dimensionResource(id = 2131166982))
                    .constrainAs(dayRef) {
                        bottom.linkTo(parent.bottom)
                        end.linkTo(centerGuideline)
                        // Linking both start and end to the same guideline centres the fixed-width
                        // text on it, whatever the widths of the other two items.
                        start.linkTo(centerGuideline)
                        top.linkTo(parent.top)
                    },
                style = MaterialTheme.typography.h5
            )

            // Grouping the icon and hour lets the hour be placed relative to the icon, apart from
            // the centre guideline.
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxHeight()
                    .constrainAs(stateRef) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    },
            ) {

                val (iconRef, timeRef) = createRefs()

                tideDisplayModel.item.iconRes?.let {
                    // iconRes is converted with toInt before it is used as the drawable id.
                    Image(
                        painter = painterResource(id = it.toInt()),
                        contentDescription = null,
                        modifier = Modifier
                            .size(dimensionResource(id = R.dimen.dmnLegendSpacerSize))
                            .constrainAs(iconRef) {
                                bottom.linkTo(parent.bottom)
                                start.linkTo(parent.start)
                                top.linkTo(parent.top)
                            }
                    )
                } ?: Spacer(
                    modifier = Modifier.constrainAs(iconRef) {
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                    }
                )

                Text(
                    text = tideDisplayModel.hour,
                    modifier = Modifier
                        .constrainAs(timeRef) {
                            bottom.linkTo(iconRef.bottom)
                            // The hour sits the padding distance after the icon and is centred
                            // vertically on it.
                            start.linkTo(iconRef.end, margin = simpleItemPadding)
                            top.linkTo(iconRef.top)
                        },
                    style = MaterialTheme.typography.h5
                )
            }

            // The height is formatted with formatDecimal and a literal " m" is appended; the text
            // has a fixed width and is pinned to the end.
            Text(
                text = "${tideDisplayModel.height.formatDecimal()} m",
                modifier = Modifier
                    .width(dimensionResource(id = 2131166981))
                    .constrainAs(tempRef) {
                        bottom.linkTo(parent.bottom)
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                    },
                style = MaterialTheme.typography.h5
            )
        }
    }

}
