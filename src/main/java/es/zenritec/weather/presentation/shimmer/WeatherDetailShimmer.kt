/*
 * Draws gray loading placeholders for a weather detail screen using Compose layouts whose leaves
 * are Spacers passed through shimmerEffect, sized and clipped with rounded corners. Three separate
 * composables cover a header plus card, a graph block, and a grid of cells. They share no state,
 * only dimension resources and the same Spacer, shimmerEffect and clip pattern. The grid's row and
 * column counts depend on whether the device is a tablet and on its small flag.
 */
package es.zenritec.weather.presentation.shimmer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import es.zenritec.core.presentation.composable.component.BoxCardContainer
import es.zenritec.core.presentation.extensions.isTablet
import es.zenritec.core.presentation.extensions.shimmerEffect

@Composable
fun WeatherDetailShimmer(
    modifier: Modifier,
    isRLang: Boolean,
) {
    // These two bounds let the second card grow with the screen but stay within a set width range,
    // while the header card above always fills the full width.
    val cardMinWidth = dimensionResource(R.dimen.detail_weather_card_min_width)
    val cardMaxWidth = dimensionResource(R.dimen.detail_weather_card_max_width)
    val defaultMargin = dimensionResource(R.dimen.default_margin)
    val defaultDoubleMargin = dimensionResource(R.dimen.default_double_margin)

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The header card's height comes from a dimension resource and it has zero content
            // padding, so its shimmer content is laid out against the card's edges.
            BoxCardContainer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dimensionResource(R.dimen.detail_weather_header_view_height)),
                contentPadding = PaddingValues(0.dp),
            ) {
                ShimmerCardContent(defaultMargin)
            }

            // This card has side and top padding of one and two margins but no bottom padding, and
            // it is centred by the inner Column's CenterHorizontally alignment.
            BoxCardContainer(
                modifier = Modifier.widthIn(
                    min = cardMinWidth,
                    max = cardMaxWidth,
                ),
                contentPadding = PaddingValues(
                    start = defaultMargin,
                    top = defaultDoubleMargin,
                    end = defaultMargin,
                    bottom = 0.dp,
                ),
            ) {
                // isRLang is only passed on to ShimmerCardContentWithModifier; this function does
                // not use it in any other way.
                ShimmerCardContentWithModifier(
                    modifier = Modifier,
                    defaultMargin = defaultMargin,
                    isRLang = isRLang,
                )
            }
        }
    }
}

@Composable
fun WeatherDetailShimmerGraph(modifier: Modifier = Modifier) {
    val defaultMargin = dimensionResource(R.dimen.default_margin)

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(defaultMargin),
        horizontalAlignment = Alignment.Start
    ) {
        // Padding comes after height in the chain, so the top margin is taken out of the 27dp
        // rather than added to it, and the clip and shimmer cover only the remaining area.
        Spacer(
            modifier = shimmerEffect(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(27.dp)
                    .padding(top = defaultMargin)
                    .clip(RoundedCornerShape(8.dp)),
            )
        )

        // Three bars of 60, 80 and 130 dp are spread by SpaceEvenly on a surface-coloured row, and
        // each bar is one margin tall.
        Row(
            modifier = Modifier
                .background(MaterialTheme.colors.surface)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {
            Spacer(
                modifier = shimmerEffect(
                    modifier = Modifier
                        .width(60.dp)
                        .height(defaultMargin)
                        .clip(RoundedCornerShape(8.dp)),
                )
            )

            Spacer(
                modifier = shimmerEffect(
                    modifier = Modifier
                        .width(80.dp)
                        .height(defaultMargin)
                        .clip(RoundedCornerShape(8.dp)),
                )
            )

            Spacer(
                modifier = shimmerEffect(
                    modifier = Modifier
                        .width(130.dp)
                        .height(defaultMargin)
                        .clip(RoundedCornerShape(8.dp)),
                )
            )
        }

        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // Two references pin a 13dp block to the top-start and a 19dp block to the top-end,
            // leaving the space between them empty.
            val (tempMinRef, tempMaxRef) = createRefs()
            Spacer(
                modifier = shimmerEffect(Modifier
                    .width(13.dp)
                    .height(defaultMargin)
                    .clip(RoundedCornerShape(8.dp)))
                    .constrainAs(tempMinRef) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                    })

            Spacer(
                modifier = shimmerEffect(Modifier
                    .width(19.dp)
                    .height(defaultMargin)
                    .clip(RoundedCornerShape(8.dp)))
                    .constrainAs(tempMaxRef) {
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                    })
        }

        // This 226dp block is the tallest element and fills the graph area between the two small
        // labels and the bottom bar.
        Spacer(
            modifier = shimmerEffect(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(226.dp)
                    .clip(RoundedCornerShape(8.dp)),
            )
        )

        Spacer(
            modifier = shimmerEffect(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(27.dp)
                    .clip(RoundedCornerShape(8.dp)),
            )
        )
    }
}

@Composable
fun WeatherDetailShimmerGrid(
    modifier: Modifier = Modifier,
    small: Boolean = false
) {
    val defaultMargin = dimensionResource(R.dimen.default_margin)
    // Tablets get three cells per row and other devices get two.
    val columns = if (isTablet()) 3 else 2
    // size is the target cell count, 11 by default or 5 when small is true.
    val size = if (!small) 11 else 5
    val h = 56.dp

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(defaultMargin),
        horizontalAlignment = Alignment.Start
    ) {
        // The range is inclusive and uses integer division, so it yields size / columns + 1 rows.
        // For example, a phone with size 11 gives 11 / 2 = 5, so 6 rows and 12 cells. A small
        // tablet gives 5 / 3 = 1, so 2 rows and 6 cells.
        for (i in 0..size / columns) {
            Row(
                modifier = Modifier
                    .background(MaterialTheme.colors.surface)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Top
            ) {
                for (it in 0 until columns) {
                    // A weight of 1/columns gives every cell an equal share of the row, and the
                    // 8dp end padding leaves a gap between neighbours.
                    Column(
                        modifier = Modifier
                            .weight(1.0f / columns)
                            .height(h)
                            .padding(end = 8.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The first bar is one margin tall and stands in for a cell's label.
                        Spacer(
                            modifier = shimmerEffect(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(defaultMargin)
                                    .clip(RoundedCornerShape(8.dp))
                            )
                        )

                        // The 8dp top padding sits inside the height h, which separates this value
                        // bar from the label bar above it.
                        Spacer(
                            modifier = shimmerEffect(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(h)
                                    .padding(top = 8.dp)
                                    .clip(RoundedCornerShape(8.dp))
                            )
                        )
                    }
                }
            }
        }
    }
}
