/*
 * Draws the reservoir list screen from the view model's UI state, and a placeholder skeleton of
 * the same layout. ReservoirScreen collects uiState and renders a title, one card per entry in
 * data, and a footer that appears only when lastUpdate is non-empty. ReservoirScreen passes each
 * entry and the showRegion flag to ReservoirItem, which draws the card and hands its two variation
 * rows to ReservoirDetailVariation. Tapping a card with a region id runs the optional onClick,
 * then writes a navigation request into the view model's mutableScreenFlow. ReservoirScreenShimmer
 * reads no state and draws fixed-size shimmering blocks that mirror one card's rows.
 */
package es.zenritec.reservoir.presentation.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atMost
import es.zenritec.core.presentation.composable.component.BoxCardContainer
import es.zenritec.core.presentation.model.IconTypeDisplayModel
import es.zenritec.core.presentation.theme.AppTypography
import es.zenritec.core.presentation.theme.SecondaryTextColor
import es.zenritec.coretemp.presentation.compose.component.EltScreen
import es.zenritec.core.presentation.extensions.shimmerEffect
import es.zenritec.core.presentation.theme.secondaryTypography
import es.zenritec.coretemp.presentation.compose.component.CustomGauge
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.reservoir.presentation.ReservoirListViewModel
import es.zenritec.reservoir.R
import es.zenritec.reservoir.presentation.model.ReservoirDisplayModel

/**
 * Entry point for the list. The onClick callback is optional and runs before the navigation
 * request is written, so a caller can react to a tap without handling the navigation itself.
 */
@Composable
fun ReservoirScreen(model: ReservoirListViewModel, onClick: (() -> Unit)?) {
    EltScreen {
        // collectAsState turns uiState into Compose State, so every read of state.value below
        // subscribes this screen and it recomposes whenever uiState emits a new value.
        val state = model.uiState.collectAsState()
        val maxWidth = dimensionResource(id = R.dimen.max_width)

        // Linking both start and end to the parent centres the list horizontally.
        ConstraintLayout {
            LazyColumn(
                modifier = Modifier
                    .constrainAs(createRef()) {
                        top.linkTo(anchor = parent.top)
                        start.linkTo(anchor = parent.start)
                        end.linkTo(anchor = parent.end)

                        // Takes the width between the parent edges but never more than max_width,
                        // so on a wide screen the list stays at max_width and sits centred. For
                        // example, a 900dp parent with a 600dp cap gives a 600dp list.
                        width = Dimension.fillToConstraints.atMost(maxWidth)
                    },
                contentPadding = PaddingValues(vertical = dimensionResource(id = R.dimen.weather_map_legend_big_space)),
                verticalArrangement = Arrangement.spacedBy(space = dimensionResource(id = R.dimen.weather_map_legend_element_space)),
            ) {
                // The title is always the first list item, so it scrolls away with the cards.
                item {
                    // The showRegion flag picks the title: true gives
                    // reservoir_screen_title_with_region_ccaa, false gives
                    // reservoir_screen_title_with_region_spain.
                    Text(
                        text = stringResource(
                            id = if (state.value.showRegion) {
                                es.zenritec.reservoir.R.string.reservoir_screen_title_with_region_ccaa
                            } else {
                                es.zenritec.reservoir.R.string.reservoir_screen_title_with_region_spain
                            }
                        ),
                        style = MaterialTheme.typography.h3,
                        color = MaterialTheme.colors.onPrimary,
                    )
                }
                // One card is composed per element of data. An empty list leaves only the title
                // and, if set, the footer.
                val data = state.value.data
                items(data) { item ->
                    val regionId = item.regionId
                    // Starts as a plain Modifier, so a card that fails the check below is drawn
                    // with no click handling at all.
                    var modifier: Modifier = Modifier
                    // Reads the same flag as the title, so the heading text and the clickability
                    // of every card always agree.
                    val showRegion = state.value.showRegion
                    // Only entries that carry a region open the region detail
                    if (!regionId.isNullOrEmpty() && showRegion) {
                        modifier = modifier.clickable {
                            onClick?.invoke()
                            // The route is built from the entry's regionId. For example, regionId
                            // "13" gives "reservoir/region/region/13".
                            model.mutableScreenFlow.value =
                                ScreenFlowStatus.OtherFlow.NavigateToUri("reservoir/region/region/$regionId", true)
                        }
                    }

                    // The possibly clickable modifier is passed to the card container, so the tap
                    // target is the whole card.
                    ReservoirItem(modifier, item, state.value.showRegion)
                }
                // The footer is skipped entirely when lastUpdate is an empty string.
                if (state.value.lastUpdate.isNotEmpty()) {
                    item {
                        // The subtitle string is formatted with lastUpdate as its first argument
                        // and a fixed literal as its second.
                        Text(
                            text = stringResource(
                                es.zenritec.reservoir.R.string.reservoir_screen_subtitle,
                                state.value.lastUpdate,
                                "Miteco",
                            ),
                            style = AppTypography.body1,
                            color = SecondaryTextColor,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws one reservoir card. The caller's modifier goes onto the outer container, so any click
 * handling covers the full card. The showRegion flag decides whether the region or the name heads
 * it.
 */
@Composable
fun ReservoirItem(modifier: Modifier, model: ReservoirDisplayModel, showRegion: Boolean) {
    BoxCardContainer(
        modifier = modifier,
        shape = RoundedCornerShape(
            size = dimensionResource(id = 2131165358),
        ),
        padding = PaddingValues(all = dimensionResource(id = 2131167086)),
    ) {
        // The card's rows, as the list item of the fuller layout draws them: name (or region),
        // stored water and capacity beside the filling gauge, then the two variations.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    vertical = dimensionResource(id = R.dimen.detail_padding),
                    horizontal = dimensionResource(id = R.dimen.element_margin),
                ),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.detail_padding)),
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // This is the only weighted child in the row, so it takes all the width left after
                // the 47dp gauge is measured, whatever its weight value.
                Column(
                    modifier = Modifier.weight(0.8f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The region is shown only when showRegion is true and region is non-empty.
                    // With showRegion true and region "", the heading falls back to name.
                    Text(
                        text = if (showRegion && model.region.isNotEmpty()) model.region else model.name,
                        color = MaterialTheme.colors.onPrimary,
                        style = MaterialTheme.typography.h3,
                    )
                    // The label and the value are joined by a colon and two spaces, and
                    // waterStored is inserted as-is through the string template.
                    Text(
                        text = "${stringResource(id = R.string.reservoir_stored)}:  ${model.waterStored}",
                        style = secondaryTypography.body1,
                    )
                    // Built the same way as the stored line, here with totalCapacity.
                    Text(
                        text = "${stringResource(id = R.string.reservoir_capacity)}:  ${model.totalCapacity}",
                        style = secondaryTypography.body1,
                    )
                }
                // Drawn only when the percentage is known, against a maximum of 100.
                model.percentage?.let {
                    // The fixed 47dp size matches the circular placeholder in
                    // ReservoirScreenShimmer.
                    CustomGauge(
                        modifier = Modifier.size(47.dp),
                        color = MaterialTheme.colors.primary,
                        value = it,
                        unit = "%",
                        fontSize = 12.sp,
                        animated = false,
                    )
                }
            }
            // Dividers separate the header row from each variation row.
            Divider()
            // averageTenYears is a pair. When its first element is present, that element's
            // iconDrawable is wrapped as the icon; when it is null, no icon is passed. The second
            // element is the text shown.
            ReservoirDetailVariation(
                titleRes = R.string.reservoir_regional_average,
                icon = model.averageTenYears.first?.let { IconTypeDisplayModel.IconDrawable(it.iconDrawable) },
                value = model.averageTenYears.second,
            )
            Divider()
            // Same unpacking as above, applied to annualAverage.
            ReservoirDetailVariation(
                titleRes = R.string.reservoir_annual_average,
                icon = model.annualAverage.first?.let { IconTypeDisplayModel.IconDrawable(it.iconDrawable) },
                value = model.annualAverage.second,
            )
        }
    }
}

/**
 * Draws one labelled variation row: the title on the left, and an optional icon plus the value on
 * the right.
 */
@Composable
fun ReservoirDetailVariation(titleRes: Int, icon: IconTypeDisplayModel.IconDrawable?, value: String) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Both children are weighted, so the row splits 70/30. For example, a 300dp row gives
        // 210dp to the title and 90dp to the icon-and-value cluster.
        Text(
            text = stringResource(id = titleRes),
            modifier = Modifier.weight(weight = 0.7f),
            style = AppTypography.body1,
        )
        // Pushes the icon and the value to the right edge of their 30% share.
        Row(
            modifier = Modifier.weight(weight = 0.3f),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Draws no image when either the icon or its resource is null, which leaves the value
            // text alone at the right.
            icon?.resource?.let {
                Image(
                    painter = painterResource(id = it),
                    contentDescription = null,
                    modifier = Modifier.size(size = dimensionResource(id = 2131165375)),
                )
            }

            // Reuses the h3 style with its font size overridden to 14sp.
            Text(
                text = value,
                color = MaterialTheme.colors.onPrimary,
                textAlign = TextAlign.End,
                style = MaterialTheme.typography.h3.copy(fontSize = 14.sp),
            )
        }
    }
}

/**
 * Static loading skeleton that reads no state. It draws a title bar, then five card-shaped
 * placeholders built from the same containers and weights as ReservoirItem.
 */
@Composable
fun ReservoirScreenShimmer() {
    // Uses the same max_width cap as the list, so the skeleton lines up with the real cards.
    val maxWidth = dimensionResource(id = R.dimen.max_width)
    // The element-space dimension is reused as the corner radius of every shimmering bar.
    val cornerRadius = dimensionResource(id = R.dimen.weather_map_legend_element_space)

    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .height(162.dp)
            .padding(horizontal = dimensionResource(id = R.dimen.weather_map_legend_small_space)),
    ) {
        Column(
            modifier = Modifier
                .constrainAs(createRef()) {
                    end.linkTo(anchor = parent.end)
                    start.linkTo(anchor = parent.start)
                    top.linkTo(anchor = parent.top)

                    // Fills the width between the parent edges and caps it at max_width, matching
                    // the list's constraint.
                    width = Dimension.fillToConstraints.atMost(maxWidth)
                }
                .padding(vertical = dimensionResource(id = R.dimen.weather_map_legend_big_space)),
            verticalArrangement = Arrangement.spacedBy(space = dimensionResource(id = R.dimen.weather_map_legend_element_space)),
        ) {
            // Placeholder for the screen title.
            Spacer(
                modifier = Modifier
                    .size(width = 228.dp, height = 18.dp)
                    .clip(RoundedCornerShape(cornerRadius))
                    .shimmerEffect()
            )
            // This spacer also sits between two arrangement gaps, so the space above the first
            // card is the spacer size plus two element spaces.
            Spacer(modifier = Modifier.size(size = dimensionResource(id = R.dimen.weather_map_legend_small_space)))
            // The card count is fixed at five, independent of how many entries the data holds.
            repeat(5) {
                BoxCardContainer(
                    modifier = Modifier,
                    shape = RoundedCornerShape(
                        size = dimensionResource(id = 2131165358),
                    ),
                    padding = PaddingValues(all = dimensionResource(id = 2131167086)),
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                horizontal = dimensionResource(id = R.dimen.weather_map_legend_small_space),
                                vertical = dimensionResource(id = 2131165384),
                            ),
                        verticalArrangement = Arrangement.spacedBy(space = dimensionResource(id = R.dimen.weather_map_legend_element_space)),
                    ) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // Stands in for the name, stored and capacity column.
                            Column(modifier = Modifier.weight(weight = 0.8f)) {
                                // Placeholder for the card heading.
                                Spacer(
                                    modifier = Modifier
                                        .size(width = 59.dp, height = 18.dp)
                                        .clip(RoundedCornerShape(cornerRadius))
                                        .shimmerEffect()
                                )
                                // The padding comes after size, so the 4dp top inset is taken out
                                // of the 18dp height. The clipped, shimmering bar is therefore
                                // 14dp tall, pushed down by 4dp.
                                Spacer(
                                    modifier = Modifier
                                        .size(width = 165.dp, height = 18.dp)
                                        .padding(top = 4.dp)
                                        .clip(RoundedCornerShape(cornerRadius))
                                        .shimmerEffect()
                                )
                                // Same inset technique with 2dp, which leaves a 16dp tall bar.
                                Spacer(
                                    modifier = Modifier
                                        .size(width = 165.dp, height = 18.dp)
                                        .padding(top = 2.dp)
                                        .clip(RoundedCornerShape(cornerRadius))
                                        .shimmerEffect()
                                )
                            }
                            // Circular 47dp block standing in for the percentage gauge.
                            Spacer(
                                modifier = Modifier
                                    .size(size = 47.dp)
                                    .clip(CircleShape)
                                    .shimmerEffect()
                            )
                        }
                        Divider()
                        // A full-width bar stands in for a variation row. After the 4dp padding,
                        // its shimmering area is 14dp tall.
                        Spacer(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(18.dp)
                                .padding(top = 4.dp)
                                .clip(RoundedCornerShape(cornerRadius))
                                .shimmerEffect()
                        )
                        // A 4dp top padding separates the second divider from the bar above it.
                        Divider(modifier = Modifier.padding(top = 4.dp))
                        // Placeholder for the second variation row.
                        Spacer(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(18.dp)
                                .padding(top = 4.dp)
                                .clip(RoundedCornerShape(cornerRadius))
                                .shimmerEffect()
                        )
                    }
                }
            }
        }
    }
}
