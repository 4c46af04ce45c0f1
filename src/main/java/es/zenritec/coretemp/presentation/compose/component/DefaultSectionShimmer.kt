/*
 * Lays out a column of rounded placeholder blocks inside a full-width ConstraintLayout filled with
 * the theme's surface colour. The column starts with a title placeholder, then draws a header that
 * depends on ShimmerType. It ends with a run of equal full-width bars, and the header branch
 * returns how many bars there are and how tall they are. Every block is a Spacer shaped by
 * AirQualityViewUtils.clipRoundedCornersDp with margin_height, false and 3, so all the blocks
 * share one corner style.
 */
package es.zenritec.coretemp.presentation.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atMost

import es.zenritec.airquality.presentation.view.AirQualityViewUtils
import es.zenritec.coretemp.presentation.compose.component.shimmer.OldTitleSectionItemShimmer

/**
 * The when below is used as a value, so it has to cover every ShimmerType; adding a type means
 * adding a branch that returns a count and height Pair.
 */
@Composable
fun DefaultSectionShimmer(type: ShimmerType) {

    // These dimensions are read from resources on each composition and set the column insets, the
    // width cap, the corner argument and the gaps.
    val inset_height = dimensionResource(R.dimen.weather_map_legend_margin)

    val spacing = dimensionResource(R.dimen.weather_map_legend_small_space)

    val medium_margin = dimensionResource(2131165383)

    val margin_height = dimensionResource(R.dimen.weather_map_legend_element_space)

    ConstraintLayout(
        modifier = Modifier
            .background(MaterialTheme.colors.surface)
            .fillMaxWidth(),
    ) {
        val ref = createRef()
        Column(
            modifier = Modifier.constrainAs(ref) {
                // The same spacing pins the column to the parent's end, top and start.
                end.linkTo(parent.end, spacing)

                top.linkTo(parent.top, spacing)

                start.linkTo(parent.start, spacing)

                // fillToConstraints stretches the column between its start and end links, and
                // atMost(inset_height) caps it, so on wide layouts the column stops at that width
                // instead of filling the parent.
                width = Dimension.fillToConstraints.atMost(inset_height)
            },
        ) {
            // Every type shows this title placeholder first, before its own header.
            OldTitleSectionItemShimmer(null)
            Spacer(Modifier.size(spacing))

            // Each type draws its own header and returns the count and height of the rows below it
            val (rowCount, rowHeight) = when (type) {
                // Adds a second spacing gap, then a 90dp by 25dp bar over a full-width 20dp bar,
                // and asks for 14 rows.
                ShimmerType.LINE -> {
                    Spacer(Modifier.size(spacing))
                    Spacer(
                        AirQualityViewUtils.clipRoundedCornersDp(
                            margin_height,
                            Modifier
                                .width(90.dp)
                                .height(25.dp),
                            false,
                            3,
                        )
                    )
                    Spacer(Modifier.size(2.dp))
                    Spacer(
                        AirQualityViewUtils.clipRoundedCornersDp(
                            margin_height,
                            Modifier
                                .fillMaxWidth()
                                .height(20.dp),
                            false,
                            3,
                        )
                    )
                    Spacer(Modifier.size(medium_margin))
                    Pair(
                        14,
                        dimensionResource(2131166876)
                    )
                }

                // Draws a 254dp title bar, then four 84dp blocks spaced 20dp apart, which need 4 ×
                // 84 + 3 × 20 = 396dp of width.
                ShimmerType.PLUS -> {
                    Spacer(
                        AirQualityViewUtils.clipRoundedCornersDp(
                            margin_height,
                            Modifier
                                .width(254.dp)
                                .height(25.dp),
                            false,
                            3,
                        )
                    )
                    Spacer(Modifier.size(margin_height))
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(20.dp),
                    ) {
                        repeat(4) {
                            Spacer(
                                AirQualityViewUtils.clipRoundedCornersDp(
                                    margin_height,
                                    Modifier
                                        .width(84.dp)
                                        .height(dimensionResource(2131165388)),
                                    false,
                                    3,
                                )
                            )
                        }
                    }
                    Spacer(Modifier.size(margin_height))
                    // This is the only branch whose row height is a literal: 50 rows of 50dp, each
                    // followed by a margin_height gap.
                    Pair(
                        50,
                        50.dp
                    )
                }

                // The header is only one extra spacing gap, followed by 14 rows.
                ShimmerType.MAPS -> {
                    Spacer(Modifier.size(spacing))
                    Pair(
                        14,
                        dimensionResource(2131165279)
                    )
                }

                // There is no header here; the row count and height match LINE.
                ShimmerType.MODALITIES -> {
                    Pair(
                        14,
                        dimensionResource(2131166876)
                    )
                }
            }

            // Each pass draws a bar and then a gap, so the column ends with a trailing gap; LINE,
            // for example, gives 14 bars and 14 gaps.
            repeat(rowCount) {
                Spacer(
                    AirQualityViewUtils.clipRoundedCornersDp(
                        margin_height,
                        Modifier
                            .fillMaxWidth()
                            .height(rowHeight),
                        false,
                        3,
                    )
                )
                // This gap reads the same dimension as margin_height.
                Spacer(Modifier.size(dimensionResource(R.dimen.weather_map_legend_element_space)))
            }
        }
    }
}
