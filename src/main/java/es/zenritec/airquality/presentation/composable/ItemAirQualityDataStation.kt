/*
 * Draws one air-quality station row: a fixed-height header with the station name, a coloured badge
 * holding the air-quality text and an arrow icon, and below it an optional panel listing
 * pollutants and a date line. Nested ConstraintLayouts cap the content at width670 and centre it
 * on wide screens. The expanded state comes only from displayModel.isExpanded, so the row never
 * toggles itself; the caller's onItemStationClick must update the model so the row recomposes.
 * Passing null for the callback turns off clicking on the header.
 */
package es.zenritec.airquality.presentation.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import es.zenritec.airquality.presentation.model.AirQualityStationsDisplayModel
import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.core.presentation.composable.component.CustomDivider
import es.zenritec.core.presentation.extensions.capitalizeFirstLetter
import es.zenritec.core.presentation.extensions.themeColor
import es.zenritec.core.presentation.theme.AppTypography

/**
 * The caller supplies displayModel already formatted; a null onItemStationClick makes the header
 * inert rather than clickable with a no-op.
 */
@Composable
fun ItemAirQualityDataStation(
    modifier: Modifier = Modifier,
    displayModel: AirQualityStationsDisplayModel,
    onItemStationClick: (() -> Unit)?
) {
    // margin serves as the row's side padding, the badge corner radius, the gap between badge and
    // icon, the pollutant column padding and the panel's bottom padding, so changing this resource
    // moves all of them.
    val margin  = dimensionResource(R.dimen._16x)
    val margin4x = dimensionResource(R.dimen._4x)
    val width670 = dimensionResource(R.dimen.width_670)
    // contentHeight is both the outer minimum height and the header's exact height, so the header
    // never grows; long names are cut by the title's single-line ellipsis instead.
    val contentHeight = dimensionResource(R.dimen.template_content_descriptor_min_height)
    val paddingBarChart = dimensionResource(R.dimen.home_module_air_quality_bar_chart_padding)

    // Top padding is zero, so stacked rows are separated only by the bottom padding.
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = contentHeight)
            .padding(
                top = 0.dp,
                bottom = paddingBarChart,
                start = margin,
                end = margin
            )
    ) {
        val item = createRef()
        ConstraintLayout(
            modifier = Modifier
                .fillMaxHeight()
                .constrainAs(item) {
                    end.linkTo(parent.end)
                    start.linkTo(parent.start)
                    // Linking both start and end with fillToConstraints.atMost fills narrow
                    // parents but caps wide ones at width670 and centres the item between the two
                    // links.
                    width = Dimension.fillToConstraints
                        .atMost(width670)
                }
        ) {
            val (
                contentItem, divider, bottomContent
            ) = createRefs()

            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(contentHeight).clickable(
                        enabled = isNotNull(onItemStationClick),
                        onClick ={ onItemStationClick?.invoke() }
                    )
                    .constrainAs(contentItem){
                        top.linkTo(parent.top)
                    }
            ) {
                // The three refs are laid out from right to left: the icon is pinned to the end,
                // the badge ends margin before the icon, and the title spans from the start to the
                // badge.
                val (title, labelAirQualityValue,  iconExpandCollapse) = createRefs()

                Text(
                    modifier = Modifier.constrainAs(title) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(labelAirQualityValue.start)
                        // fillToConstraints lets the title shrink to the gap left of the badge, so
                        // a long name ends in an ellipsis instead of running under the badge.
                        width = Dimension.fillToConstraints
                        bottom.linkTo(parent.bottom)
                    },
                    text = displayModel.stationName.lowercase().capitalizeFirstLetter(),
                    style = MaterialTheme.typography.h5,
                    maxLines = 1,
                    softWrap = false,
                    overflow = TextOverflow.Ellipsis,
                )

                // The badge has a fixed size from resources and centres its text; text that does
                // not fit on one line is cut with an ellipsis.
                Box(
                    modifier = Modifier
                        .constrainAs(labelAirQualityValue) {
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            end.linkTo(iconExpandCollapse.start, margin = margin)
                        }
                        .width(dimensionResource(R.dimen.air_quality_item_width))
                        .height(dimensionResource(R.dimen.air_quality_item_height))
                        .clip(RoundedCornerShape(size = margin))
                        .background(colorResource(displayModel.healthType.labelColorRes)),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = displayModel.airQualityText,
                        style = MaterialTheme.typography.h5,
                        color = colorResource(displayModel.healthType.colorRes),
                        overflow = TextOverflow.Ellipsis,
                        textAlign = TextAlign.Center,
                        maxLines = 1,
                        softWrap = false
                    )

                }

                Icon(
                    modifier = Modifier
                        .constrainAs(iconExpandCollapse) {
                            top.linkTo(parent.top)
                            end.linkTo(parent.end)
                            bottom.linkTo(parent.bottom)
                        }
                        .size(dimensionResource(R.dimen.home_icon_air_quality_station_size)),
                    painter = painterResource(
                        id =
                        if (displayModel.isExpanded) R.drawable.ic_arrow_expand
                        else R.drawable.ic_arrow_collapse
                    ),
                    contentDescription = "expand",
                    tint = MaterialTheme.colors.onSurface
                )
            }


            // The divider is linked under the header, but the expanded panel also links to
            // contentItem.bottom, so the divider does not shift the panel down.
            CustomDivider(
                modifier = Modifier
                    .constrainAs(divider){
                        top.linkTo(contentItem.bottom)
                    }
                    .fillMaxWidth(),
                shouldDisplay = false
            )

            // When isExpanded is false the panel is not composed at all, so collapsing removes the
            // pollutant rows rather than hiding them.
            if(displayModel.isExpanded){
                ConstraintLayout(
                    modifier = Modifier
                        .fillMaxWidth()
                        .constrainAs(bottomContent) {
                            top.linkTo(contentItem.bottom)
                        },
                ) {
                    val content = createRef()
                    ConstraintLayout(
                        modifier = Modifier
                            .fillMaxHeight()
                            .background(themeColor(R.attr.background_overlay))
                            .padding(
                                bottom =  margin
                            )
                            .constrainAs(content){
                                end.linkTo(parent.end)
                                start.linkTo(parent.start)
                                // The panel uses the same centred width cap as the row, so on wide
                                // screens the panel lines up with the header.
                                width =  Dimension.fillToConstraints.atMost(width670)
                            }
                    ) {
                        val (listPollutant, labelDateTime) = createRefs()

                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(margin)
                                .constrainAs(listPollutant) {
                                    top.linkTo(parent.top)
                                },
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // Each pollutant becomes one ItemAirQualityPollutant, in list order;
                            // an empty list leaves only the column's padding above the date line.
                            displayModel.pollutants.forEach { pollutant ->
                               ItemAirQualityPollutant(data = pollutant)
                            }
                        }

                         Text(
                            modifier = Modifier
                                .constrainAs(labelDateTime) {
                                    start.linkTo(parent.start, margin = margin)
                                    // The date label sits margin4x below the pollutant column and
                                    // margin in from the start. Its text is the title string, a
                                    // space and dateText, joined here rather than through a format
                                    // string.
                                    top.linkTo(listPollutant.bottom, margin = margin4x)
                                },
                            text = stringResource(R.string.template_2_title_air_quality) + " " + displayModel.dateText,
                            style = AppTypography.body1,
                            color = themeColor(R.attr.text),
                        )
                    }
                   }
            }
        }
    }
}
