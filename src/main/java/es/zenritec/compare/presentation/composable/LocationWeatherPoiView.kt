/*
 * Renders a fixed-width panel showing three point-of-interest rows, one per nullable model, with a
 * thin translucent vertical divider along its end edge. A ConstraintLayout holds both children:
 * the divider is pinned top to bottom at the end edge, and the column spans the full width and
 * centers its rows vertically. Each row gets the same size from dimension resources.
 */
package es.zenritec.compare.presentation.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import es.zenritec.compare.R
import es.zenritec.core.presentation.theme.dividerColor
import es.zenritec.coretemp.presentation.model.display.common.PoiDisplayModel

/**
 * Models are positional, so the first renders at the top and the third at the bottom; exactly
 * three rows are emitted whatever the inputs.
 */
@Composable
fun LocationWeatherPoiView(
    modifier: Modifier = Modifier,
    firstModel: PoiDisplayModel?,
    secondModel: PoiDisplayModel?,
    thirdModel: PoiDisplayModel?
) {
    // The background comes before the padding, so the surface color also fills the top padding
    // strip.
    ConstraintLayout(
        modifier
            .background(MaterialTheme.colors.surface)
            .width(dimensionResource(id = R.dimen.location_view_width))
            .padding(top = dimensionResource(id = R.dimen.location_padding_top))
    ) {
        val (verticalLine, poisColumn) = createRefs()
        Spacer(
            modifier = Modifier
                .background(dividerColor.copy(alpha = 0.3f))
                .width(dimensionResource(id = R.dimen.vertical_line_width))
                .constrainAs(verticalLine) {
                    bottom.linkTo(parent.bottom)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    // fillToConstraints stretches the Spacer between parent top and bottom;
                    // without it, the content-less Spacer would measure zero height and vanish.
                    height = Dimension.fillToConstraints
                }
        )
        Column(
            Modifier.constrainAs(poisColumn) {
                end.linkTo(parent.end)
                start.linkTo(parent.start)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                // The column spans start to end, so it overlaps the divider, which is drawn first
                // and therefore sits underneath.
                width = Dimension.fillToConstraints
            },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Each row reuses the layout width, so rows exactly fill the column horizontally.
            LocationPoiItem(
                Modifier
                    .width(dimensionResource(id = R.dimen.location_view_width))
                    .height(dimensionResource(id = R.dimen.location_poi_height)),
                firstModel
            )
            LocationPoiItem(
                Modifier
                    .width(dimensionResource(id = R.dimen.location_view_width))
                    .height(dimensionResource(id = R.dimen.location_poi_height)),
                secondModel
            )
            LocationPoiItem(
                Modifier
                    .width(dimensionResource(id = R.dimen.location_view_width))
                    .height(dimensionResource(id = R.dimen.location_poi_height)),
                thirdModel
            )
        }
    }
}
