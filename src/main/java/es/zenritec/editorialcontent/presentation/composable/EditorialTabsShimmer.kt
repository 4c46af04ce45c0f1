/*
 * Draws a loading placeholder for a tab slider. A full-width, surface-coloured constraint layout
 * holds one row of three equal-width tab placeholders, and only the first is marked as selected.
 * Each placeholder stacks a rounded bar of fixed height that stands in for the tab text, with a
 * thin indicator strip below it.
 */
package es.zenritec.editorialcontent.presentation.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atMost
import es.zenritec.airquality.presentation.view.clipRoundedCorners
import es.zenritec.coretemp.presentation.extensions.composedWithFlag

@Composable
fun EditorialTabsShimmer() {

    // Gap placed between adjacent tab placeholders by spacedBy. With three tabs there are always
    // exactly two gaps.
    val horizontalSpacing = dimensionResource(R.dimen.spacing_xs)
    val maxTabsWidth = dimensionResource(R.dimen.max_width_tabs_slider)

    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.surface)
    ) {
        val tabsRow = createRef()

        Row(
            modifier = Modifier
                .height(dimensionResource(id = R.dimen.slider_tabs_height))
                .constrainAs(tabsRow) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    // The row fills the space between the parent edges but never grows past
                    // max_width_tabs_slider. On wider screens, linking both start and end centres
                    // the capped row.
                    width = Dimension.fillToConstraints.atMost(maxTabsWidth)
                },
            horizontalArrangement = Arrangement.spacedBy(horizontalSpacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Equal weights split the width left after the two gaps. For example, a 300dp row with
            // 8dp spacing gives each tab (300 - 16) / 3 ≈ 94.7dp. This tab keeps the default
            // isSelected = true, so only it shows the primary-coloured indicator.
            TabWithIndicatorShimmer(modifier = Modifier.weight(1F))
            TabWithIndicatorShimmer(modifier = Modifier.weight(1F), isSelected = false)
            TabWithIndicatorShimmer(modifier = Modifier.weight(1F), isSelected = false)
        }
    }
}

/**
 * The height comes from the caller, here the row height. The two weighted spacers share the height
 * left after the 27dp bar and the indicator strip equally, so the bar sits centred above the
 * strip.
 */
@Composable
fun TabWithIndicatorShimmer(
    modifier: Modifier = Modifier,
    isSelected: Boolean = true
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Top space.
        Spacer(
            modifier = Modifier.weight(1F)
        )

        // Tab area (text simulated with a shimmer view).
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(27.dp)
                .padding(start = dimensionResource(id = R.dimen.spacing_xxxs))
                .clipRoundedCorners(cornerRadiusRes = R.dimen.loading_item_round_corners_tab_slider)
                .composedWithFlag()
        )

        // Bottom space.
        Spacer(modifier = Modifier.weight(1F))

        // Indicator area.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(id = R.dimen.selected_tab_indicator_height))
                .background(if (isSelected) MaterialTheme.colors.primary else Color.Transparent)
        )
    }
}
