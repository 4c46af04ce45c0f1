/*
 * Renders one weather detail cell: an optional icon chosen by the item type, a title line, and a
 * secondary row with an optional wind-direction arrow and a description. The label is first
 * rewritten per WeatherItemType (ski station state, UV band, rain distance, or a boolean symbol
 * fallback), and the subtitle is then built from the type's label resource. Screen density decides
 * whether the raw value is joined to the title or appended to the description.
 */
package es.zenritec.coretemp.presentation.compose.component

import android.util.DisplayMetrics
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import es.zenritec.core.presentation.composable.component.ServerImageResource
import es.zenritec.core.presentation.extensions.capitalizeFirst
import es.zenritec.core.presentation.extensions.getColorFromAttr
import es.zenritec.coretemp.R
import es.zenritec.coretemp.presentation.model.customview.IconTextDetailsDisplayModel
import es.zenritec.coretemp.presentation.model.customview.WeatherItemType
import es.zenritec.coretemp.presentation.model.customview.WindDirection
import es.zenritec.coretemp.presentation.model.customview.iconRes

@Composable
fun IconTextDetailItem(
    modifier: Modifier,
    model: IconTextDetailsDisplayModel,
) {
    val value = model.value
    // Declared as var because the when block below replaces it; the original title is read only
    // inside the UV, Rain and fallback branches.
    var label = model.title
    val type = model.type

    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Column(
            modifier = Modifier.padding(vertical = dimensionResource(id = R.dimen.grid_1)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            val iconRes = type.iconRes
            val labelRes = type.labelRes

            if (iconRes != null) {
                // Mixed precipitation and both ski station icons keep their own colors; every
                // other icon is tinted with the theme's primary color.
                val colorFilter = when (type) {
                    is WeatherItemType.MixedPrecipitation,
                    is WeatherItemType.SkiStationOpened,
                    is WeatherItemType.SkiStationClosed,
                    -> null

                    else -> ColorFilter.tint(color = MaterialTheme.colors.primary)
                }

                ServerImageResource(
                    modifier = Modifier.size(dimensionResource(id = R.dimen.icon_square_size_weather_item)),
                    image = iconRes,
                    key = type.key,
                    colorFilter = colorFilter,
                )
            }

            label = when (type) {
                WeatherItemType.SkiStationClosed -> {
                    stringResource(id = R.string.cv_station_closed)
                }

                WeatherItemType.SkiStationOpened -> {
                    stringResource(id = R.string.cv_station_opened)
                }

                WeatherItemType.UV -> {
                    // Here the title must hold an integer string, since toInt throws on anything
                    // else; a null title counts as index 0 and so reads as low.
                    val uvIndex = label?.toInt() ?: 0

                    // Bands are 0–2 low, 3–5 moderate, 6–7 high, 8–10 very high and 11 or more
                    // extreme; for example, a title of "7" yields the high string.
                    val uvRangeIdRes = when {
                        uvIndex < 3 -> R.string.uv_low
                        uvIndex < 6 -> R.string.uv_moderate
                        uvIndex < 8 -> R.string.uv_high
                        uvIndex < 11 -> R.string.uv_very_high
                        else -> R.string.uv_extreme
                    }

                    stringResource(id = uvRangeIdRes)
                }

                WeatherItemType.Rain -> {
                    val distance = label?.toInt()
                    // Only a distance of exactly 1 takes the singular unit: "1" becomes "1" plus
                    // the singular string, and "4" becomes "4" plus the plural string.
                    val labelDistance = when {
                        distance == null -> null
                        distance == 1 -> stringResource(id = R.string.today_distance_singular)
                        else -> stringResource(id = R.string.today_distance_plural)
                    }

                    "$distance ${labelDistance ?: stringResource(id = R.string.today_distance_plural)}"
                }

                else -> {
                    val boolValue = model.booleanValue
                    val strBoolean = when {
                        boolValue == null -> null
                        boolValue == true -> stringResource(id = R.string.symbol_true)
                        else -> stringResource(id = R.string.symbol_false)
                    } ?: stringResource(id = R.string.symbol_na)

                    // A non-empty title is kept as the label; otherwise the boolean value is shown
                    // as the true or false symbol, or as the N/A symbol when it is null.
                    label.takeIf { !it.isNullOrEmpty() } ?: strBoolean
                }
            }

            val possibleSubtitle = model.subtitle
            // For the four precipitation types, the subtitle is passed into labelRes as a
            // percentage argument, so a subtitle of 40 is formatted with "40%". Other types use
            // labelRes unformatted. A null subtitle also falls back to plain labelRes, so the
            // result is null only when the type has no label resource.
            val subtitle = when {
                possibleSubtitle == null -> null
                type is WeatherItemType.NoPrecipitation ||
                        type is WeatherItemType.RainPrecipitation ||
                        type is WeatherItemType.MixedPrecipitation ||
                        type is WeatherItemType.SnowPrecipitation -> {
                    labelRes?.let { stringResource(id = it, "$possibleSubtitle%") }
                }
                else -> labelRes?.let { stringResource(id = it) }
            } ?: labelRes?.let { stringResource(id = it) }

            // On low-density screens the value is shown next to the subtitle instead of the title
            val hasTodayTextWithoutTemp = value != null && run {
                val currentDensity = LocalContext.current.resources.displayMetrics.densityDpi
                // DENSITY_DEFAULT is the 160 dpi baseline, so only screens at or below that
                // density take this layout.
                currentDensity <= DisplayMetrics.DENSITY_DEFAULT
            }

            val (fullTitleText, fullDescriptionText) = if (hasTodayTextWithoutTemp) {
                // Example with value "12°", label "Max" and subtitle "Feels": on a low-density
                // screen the title is "Max" and the description is "Feels - 12°". Otherwise the
                // title is "12°Max", joined with no separator, and the description is "Feels".
                label to (if (subtitle != null) "$subtitle - $value" else value)
            } else {
                (value.orEmpty() + label) to subtitle
            }

            Text(
                text = fullTitleText.capitalizeFirst().trim(),
                color = MaterialTheme.colors.onPrimary,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h5,
            )

            Row(
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.grid_0_25)),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The arrow appears only when a wind direction is set; it is decorative, so it has
                // no content description.
                model.windDirection?.let { direction ->
                    Icon(
                        painter = painterResource(id = direction.iconRes),
                        contentDescription = null,
                        modifier = Modifier.size(dimensionResource(id = R.dimen.grid_4)),
                    )
                }

                // orEmpty is needed because the description stays null when neither a subtitle nor
                // a value supplies one.
                Text(
                    text = fullDescriptionText.orEmpty().capitalizeFirst().trim(),
                    color = getColorFromAttr(attrColor = R.attr.customTextSecondary),
                    letterSpacing = 0.sp,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.body1,
                )
            }
        }
    }
}
