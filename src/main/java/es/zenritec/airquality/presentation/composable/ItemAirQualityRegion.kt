/*
 * Draws one row of an air-quality list: a region name above a station name on the left, a colored
 * box with the air-quality text, and a chevron at the right edge, with a divider along the bottom.
 * Nested ConstraintLayouts place the parts. The outer layout fixes the row height and handles
 * clicks. A middle layout caps the content width and centers it. The innermost stacks the two
 * names. All text and colors come from the one display model, the box and text colors through its
 * health type.
 */
package es.zenritec.airquality.presentation.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import es.zenritec.airquality.R
import es.zenritec.airquality.presentation.model.AirQualityRegionDisplayModel
import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.core.presentation.composable.component.CustomDivider
import es.zenritec.core.presentation.theme.IconTintColor

/**
 * @param modifier The modifier to be applied to the component
 * @param displayModel The [AirQualityRegionDisplayModel] with the data to be displayed
 * @param onClick The code to be executed on click; the item is not clickable when null
 */

@Composable
fun ItemAirQualityRegion(
    modifier: Modifier,
    displayModel: AirQualityRegionDisplayModel,
    onClick: (() -> Unit)?
) {
    // Upper bound for the content width. When the row is wider than this, the content stops
    // growing and is centered. When it is narrower, the content fills it.
    val maxWidth = dimensionResource(id = R.dimen.max_width_leading_icon)

    // Clicks are enabled only when a callback is given. The wrapping lambda is there because
    // clickable needs a non-null function. With enabled false, no click is handled.
    ConstraintLayout(
        modifier
            .fillMaxWidth()
            .height(dimensionResource(id = R.dimen.spacing_program))
            .padding(horizontal = dimensionResource(id = R.dimen.margin_normal), vertical = 0.dp)
            .clickable(
                enabled = onClick.isNotNull(),
                onClick = { onClick?.invoke() }
            )
    ) {
        val regionWrapper = createRef()

        ConstraintLayout(Modifier
            .fillMaxHeight()
            .constrainAs(regionWrapper) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                // Linking both edges and capping the fill width centers the block. For example,
                // 600dp of available width with a 400dp cap leaves 100dp free on each side.
                width = Dimension.fillToConstraints.atMost(maxWidth)
            }
        ) {
            // Placement runs right to left. The chevron anchors to the end, the health box to the
            // chevron's start, and the text block to the health box's start, so the names get
            // whatever width remains.
            val (contentWrapper, healthWrapper, chevron) = createRefs()
            val divider = createRef()

            ConstraintLayout(
                Modifier
                    .constrainAs(contentWrapper) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(healthWrapper.start)
                        // With fillToConstraints, the names shrink to the gap before the health
                        // box. Together with single-line ellipsis, long names are cut instead of
                        // pushing the box aside.
                        width = Dimension.fillToConstraints
                    }
            ) {
                val (regionText, stationText) = createRefs()

                Text(
                    modifier = Modifier.constrainAs(regionText) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints
                    },
                    text = displayModel.regionName,
                    style = MaterialTheme.typography.h3.copy(fontSize = 14.sp),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )

                Text(
                    modifier = Modifier.constrainAs(stationText) {
                        // The station name hangs from the region name's bottom. This inner layout
                        // wraps its content and is linked top and bottom, so the stacked pair ends
                        // up vertically centered in the row.
                        top.linkTo(regionText.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints
                    },
                    text = displayModel.stationName,
                    style = MaterialTheme.typography.body1,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }

            Icon(
                modifier = Modifier
                    .padding(start = dimensionResource(id = R.dimen.margin_extra_small))
                    .constrainAs(chevron) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                    },
                painter = painterResource(id = R.drawable.ic_chevron),
                contentDescription = "chevron",
                tint = IconTintColor
            )

            Box(
                modifier = Modifier
                    .width(dimensionResource(id = R.dimen.dimen_50))
                    .height(dimensionResource(id = R.dimen.dimen_48))
                    .padding(horizontal = dimensionResource(id = R.dimen.margin_normal))
                    .background(colorResource(id = displayModel.healthType.backgroundColorRes))
                    .constrainAs(healthWrapper) {
                        top.linkTo(parent.top)
                        end.linkTo(chevron.start)
                        bottom.linkTo(parent.bottom)
                    },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = displayModel.airQualityText,
                    style = MaterialTheme.typography.h5,
                    textAlign = TextAlign.Center,
                    color = colorResource(id = displayModel.healthType.textColorRes)
                )
            }

            // Only the bottom edge is constrained. fillMaxWidth stretches the divider across this
            // middle layout, so it spans the same capped width as the content.
            CustomDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(divider) {
                        bottom.linkTo(parent.bottom)
                    },
                false
            )
        }
    }
}
