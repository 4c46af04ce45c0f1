/*
 * Renders the home screen's row of three weather segment cards. Each card shows a period title, an
 * icon with the temperature, wind, precipitation quantity and rain probability. HomeDayResume
 * picks a minimum height from the screen width type, places three DayResume cards in a
 * ConstraintLayout, and wires each card's click to the optional analytics callback and then the
 * optional selection callback. DayResume stacks its items through top-to-bottom constraint links
 * and picks the text style and icon size of each item from the same width type. Both callbacks are
 * invoked with safe calls, so a null callback is simply skipped.
 */
package es.zenritec.weatherapp.presentation.composable.home

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import es.zenritec.core.presentation.composable.component.LottieExternal
import es.zenritec.core.presentation.extensions.ScreenWidthType
import es.zenritec.core.presentation.extensions.clickableSingle
import es.zenritec.core.presentation.extensions.isTablet
import es.zenritec.core.presentation.theme.ForegroundColor
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.coretemp.presentation.compose.component.IconTextItem
import es.zenritec.weather.domain.model.WeatherSegmentDisplayModel
import es.zenritec.weatherapp.R

/**
 * Only indexes 0, 1 and 2 are read, so the size check below is what keeps the indexing in range.
 * Any other list size, including an empty one, leaves the layout empty but still full width and at
 * least minHeight tall. On a click, onTrack runs before onSelect, and onSelect gets the segment's
 * date as a string paired with null.
 */
@Composable
fun HomeDayResume(
    modifier: Modifier,
    segments: List<WeatherSegmentDisplayModel>,
    type: ScreenWidthType,
    onTrack: ((EventTrackDisplayModel) -> Unit)?,
    onSelect: ((Pair<String, String?>) -> Unit)?
) {
    // The chosen resource sets the minimum height of the row, not a margin. XSMALL and SMALL map
    // to margin_spacing_3 and MEDIUM to margin_spacing_4. Every other width type falls to
    // margin_spacing_8.
    val margin = when (type) {
        ScreenWidthType.XSMALL, ScreenWidthType.SMALL -> R.dimen.margin_spacing_3
        ScreenWidthType.MEDIUM -> R.dimen.margin_spacing_4
        else -> R.dimen.margin_spacing_8
    }
    // dimensionResource turns the chosen resource id into a Dp, so the row keeps this height even
    // when no card is drawn.
    val minHeight = dimensionResource(margin)
    
    ConstraintLayout(
        modifier
            .fillMaxWidth()
            .heightIn(minHeight)
    ) {
        // The first and last refs are pinned to the parent's edges. The middle ref is linked
        // between them, so it depends on both.
        val (refWeatherDay, refWeatherDayNight, refWeatherNight) = createRefs()
        // Only a full set of three segments is drawn
        if (segments.size == 3) {
            // This first card is pinned to the start edge and clamped between the min and max
            // width resources. Its click label adds the segment's period key, so a key "k" gives
            // "access_detail_info_segments_k". The same event is sent for all three cards except
            // for that label.
            DayResume(
                modifier = Modifier
                    .constrainAs(refWeatherDay) {
                        // Linking both top and bottom to the parent is what lets fillToConstraints
                        // stretch the card to the row's full height. This keeps all three cards
                        // equally tall whatever their content.
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        height = Dimension.fillToConstraints
                    }
                    .widthIn(
                        min = dimensionResource(R.dimen.width_container_min_weather_day),
                        max = dimensionResource(R.dimen.width_container_max_weather_day)
                    )
                    .clickableSingle(
                        onClick = {
                            val label =
                                "access_detail_info_segments_${segments[0].dayPeriodType.key}"
                            onTrack?.invoke(
                                EventTrackDisplayModel(
                                    "click",
                                    "access",
                                    null,
                                    "home_48hours",
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    "forecast",
                                    null,
                                    "segments",
                                    "detail",
                                    label,
                                    "home_48hours_detail"
                                )
                            )
                            onSelect?.invoke(segments[0].date.toString() to null)
                        })
                ,
                model = segments[0],
                type = type,
            )
            // The middle card sits between the end of the first card and the start of the third.
            // With both horizontal links, ConstraintLayout centres it in the gap left between
            // them. Its click sends segments[1]'s key and date.
            DayResume(
                modifier = Modifier
                    .constrainAs(refWeatherDayNight) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(refWeatherDay.end)
                        end.linkTo(refWeatherNight.start)
                        height = Dimension.fillToConstraints
                    }
                    .widthIn(
                        min = dimensionResource(R.dimen.width_container_min_weather_day),
                        max = dimensionResource(R.dimen.width_container_max_weather_day)
                    )
                    .clickableSingle(
                        onClick = {
                            val label =
                                "access_detail_info_segments_${segments[1].dayPeriodType.key}"
                            onTrack?.invoke(
                                EventTrackDisplayModel(
                                    "click",
                                    "access",
                                    null,
                                    "home_48hours",
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    "forecast",
                                    null,
                                    "segments",
                                    "detail",
                                    label,
                                    "home_48hours_detail"
                                )
                            )
                            onSelect?.invoke(segments[1].date.toString() to null)
                        })
                ,
                model = segments[1],
                type = type,
            )
            // The last card is pinned to the parent's end edge, mirroring the first card. Its
            // click tracks and selects segments[2].
            DayResume(
                modifier = Modifier
                    .constrainAs(refWeatherNight) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        end.linkTo(parent.end)
                        height = Dimension.fillToConstraints
                    }
                    .widthIn(
                        min = dimensionResource(R.dimen.width_container_min_weather_day),
                        max = dimensionResource(R.dimen.width_container_max_weather_day)
                    )
                    .clickableSingle(
                        onClick = {
                            val label =
                                "access_detail_info_segments_${segments[2].dayPeriodType.key}"
                            onTrack?.invoke(
                                EventTrackDisplayModel(
                                    "click",
                                    "access",
                                    null,
                                    "home_48hours",
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    "forecast",
                                    null,
                                    "segments",
                                    "detail",
                                    label,
                                    "home_48hours_detail"
                                )
                            )
                            onSelect?.invoke(segments[2].date.toString() to null)
                        })
                ,
                model = segments[2],
                type = type,
            )
        }
    }
}

/**
 * The modifier goes on the outer Column, so the caller's constraints, width clamp and click
 * handler wrap the whole card. The items inside are centred horizontally and start at the top.
 */
@Composable
fun DayResume(
    modifier: Modifier,
    model: WeatherSegmentDisplayModel,
    type: ScreenWidthType,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // These are read once from the model. precipitation feeds two items, and wind feeds one.
        val day = model.dayPeriodType
        val wind = model.wind
        val precipitation = model.precipitation
        // The card has a transparent background, so only its rounded border, drawn in
        // ForegroundColor at the height_divider width, marks its bounds.
        Card(
            shape = RoundedCornerShape(5.dp),
            backgroundColor = Color.Transparent,
            contentColor = ForegroundColor,
            border = BorderStroke(dimensionResource(R.dimen.height_divider), ForegroundColor),
            elevation = dimensionResource(R.dimen.border_card)
        ) {
            // The five refs form one vertical chain: title, temperature row, wind, precipitation
            // quantity, then rain probability. The quantity item is written before the wind item
            // but placed below it, because the links decide position, not the order in the code.
            ConstraintLayout {
                val (refTitle, refRainProbability) = createRefs()
                val (refTemp, refRainLabel, refWind) = createRefs()
                
                // On tablets the title fills the card width with only a top link, and
                // TextAlign.Center centres it. On other devices, start and end links with
                // fillToConstraints keep it inside the card. In both cases long titles are cut to
                // one line with an ellipsis.
                Text(
                    modifier = if (isTablet()) {
                        Modifier
                            .fillMaxWidth()
                            .constrainAs(refTitle) {
                                top.linkTo(parent.top, 7.dp)
                            }
                    } else {
                        Modifier.constrainAs(refTitle) {
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            top.linkTo(parent.top, 7.dp)
                            width = Dimension.fillToConstraints
                        }
                    },
                    text = stringResource(day.resId),
                    color = ForegroundColor,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.h5,
                    lineHeight = 21.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // Linking both start and end to the parent centres the icon-and-temperature row
                // under the title.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(
                        dimensionResource(R.dimen.margin_spacing_2point7)
                    ),
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.constrainAs(refTemp) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        top.linkTo(refTitle.bottom)
                    }
                ) {
                    Box(contentAlignment = Alignment.TopStart) {
                        // The URL is null when the model has no icon. A placeholder drawable from
                        // the core resources is passed alongside it.
                        LottieExternal(
                            modifier = Modifier
                                .size(dimensionResource(R.dimen.size_icon_weather_segment)),
                            lottieUrl = model.icon?.url,
                            notAnimationDrawable = com.eltiempo.core.R.drawable.placeholder
                        )
                    }
                    // The degree sign is appended straight to the value, so a value of 21 shows as
                    // "21º".
                    Text(
                        modifier = Modifier.align(Alignment.CenterVertically),
                        text = "${model.temperature.value}º",
                        color = ForegroundColor,
                        style = MaterialTheme.typography.h2,
                        lineHeight = 31.sp,
                        textAlign = TextAlign.Center
                    )
                }
                // Text style and icon size of each item depend on the screen width
                val (textLabel, heightSeparator) = when (type) {
                    // XSMALL and SMALL give 12sp text with the size_icon_segment_small icon,
                    // MEDIUM gives 16sp and 18dp, and any other width gives 18sp and 24dp. These
                    // values size the precipitation quantity item below.
                    ScreenWidthType.XSMALL, ScreenWidthType.SMALL -> MaterialTheme.typography.body1.copy(fontSize = 12.sp) to dimensionResource(
                        R.dimen.size_icon_segment_small
                    )
                    
                    ScreenWidthType.MEDIUM -> MaterialTheme.typography.body1.copy(fontSize = 16.sp) to 18.dp
                    else -> MaterialTheme.typography.body1.copy(fontSize = 18.sp) to 24.dp
                }
                // The precipitation quantity item is inset 8dp on each side and hangs under the
                // wind item. Its icon comes from the precipitation intensity.
                IconTextItem(
                    modifier = Modifier.constrainAs(refRainLabel) {
                        start.linkTo(parent.start, 8.dp)
                        end.linkTo(parent.end, 8.dp)
                        top.linkTo(refWind.bottom)
                    },
                    iconRes = precipitation.intensity.icon,
                    iconUrl = null,
                    text = precipitation.quantity,
                    colorIcon = ForegroundColor,
                    textStyle = textLabel,
                    textColor = ForegroundColor,
                    iconSize = heightSeparator
                )
                
                // These values size the wind item. Small widths keep body1's own font size instead
                // of overriding it, MEDIUM uses 16sp with size_icon_wind_medium, and wider screens
                // get a 32dp icon, larger than the other items' icons.
                val (textRainLabel, heightRainLabel) = when (type) {
                    ScreenWidthType.XSMALL, ScreenWidthType.SMALL -> MaterialTheme.typography.body1 to dimensionResource(
                        R.dimen.size_icon_segment_small
                    )
                    
                    ScreenWidthType.MEDIUM -> MaterialTheme.typography.body1.copy(fontSize = 16.sp) to dimensionResource(
                        R.dimen.size_icon_wind_medium
                    )
                    
                    else -> MaterialTheme.typography.body1.copy(fontSize = 18.sp) to 32.dp
                }
                
                // The wind item sits 5dp below the temperature row, and the precipitation quantity
                // item links to its bottom. The icon is null when the wind has no direction. The
                // text joins speed and units with a space, so 12 and "km/h" give "12 km/h".
                IconTextItem(
                    modifier = Modifier.constrainAs(refWind) {
                        start.linkTo(parent.start, 8.dp)
                        end.linkTo(parent.end, 8.dp)
                        top.linkTo(refTemp.bottom, 5.dp)
                    },
                    iconRes = wind.direction?.icon,
                    iconUrl = null,
                    text = "${wind.speed} ${wind.units}",
                    colorIcon = ForegroundColor,
                    textStyle = textRainLabel,
                    textColor = ForegroundColor,
                    iconSize = heightRainLabel
                )
                // Small widths use body1 with size_icon_rain_small, MEDIUM uses 16sp with
                // size_icon_segment_small, and wider screens use 18sp with a 24dp icon.
                val (textRainIcon, heightRainIcon) = when (type) {
                    ScreenWidthType.XSMALL, ScreenWidthType.SMALL -> MaterialTheme.typography.body1 to dimensionResource(
                        R.dimen.size_icon_rain_small
                    )
                    
                    ScreenWidthType.MEDIUM -> MaterialTheme.typography.body1.copy(fontSize = 16.sp) to dimensionResource(
                        R.dimen.size_icon_segment_small
                    )
                    else -> MaterialTheme.typography.body1.copy(fontSize = 18.sp) to 24.dp
                }
                // The rain probability item is last in the chain, so it sets the card's bottom. It
                // always uses the fixed rain drawable, whatever the precipitation intensity.
                IconTextItem(
                    modifier = Modifier
                        .constrainAs(refRainProbability) {
                            start.linkTo(parent.start, 8.dp)
                            end.linkTo(parent.end, 8.dp)
                            top.linkTo(refRainLabel.bottom)
                        },
                    iconRes = com.eltiempo.core.R.drawable.ic_weather_rain,
                    iconUrl = null,
                    text = precipitation.probability,
                    colorIcon = ForegroundColor,
                    textStyle = textRainIcon,
                    textColor = ForegroundColor,
                    iconSize = heightRainIcon
                )
            }
        }
    }
}
