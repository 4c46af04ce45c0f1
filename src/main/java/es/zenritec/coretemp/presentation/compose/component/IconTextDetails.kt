/*
 * Renders one weather detail tile with an optional icon, a main row holding an optional
 * wind-direction arrow and a headline, and a secondary line below. The model's type picks the icon
 * tint, how the title is worked out and whether the subtitle gets a percentage. Screen density
 * then decides whether the value joins the headline or the secondary line.
 */
package es.zenritec.coretemp.presentation.compose.component

import android.util.DisplayMetrics
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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

import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.core.presentation.composable.component.ServerImageResource
import es.zenritec.core.presentation.extensions.getColorFromAttr
import es.zenritec.core.presentation.theme.secondaryTypography
import es.zenritec.coretemp.R
import es.zenritec.coretemp.presentation.model.customview.IconTextDetailsDisplayModel
import es.zenritec.coretemp.presentation.model.customview.WeatherItemType
import es.zenritec.coretemp.presentation.model.customview.iconRes

@Composable
fun IconTextDetails(
    modifier: Modifier,
    displayModel: IconTextDetailsDisplayModel,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val labelRes = displayModel.type.labelRes
            // Types without an icon resource draw no image. The three listed types draw their
            // image untinted, and every other type is tinted with the theme's primary colour.
            displayModel.type.iconRes?.let { iconRes ->
                val colorFilter = when (displayModel.type) {
                    is WeatherItemType.MixedPrecipitation,
                    is WeatherItemType.SkiStationOpened,
                    is WeatherItemType.SkiStationClosed -> null
                    else -> ColorFilter.tint(MaterialTheme.colors.primary)
                }
                ServerImageResource(
                    modifier = Modifier.size(dimensionResource(R.dimen.weather_icon_size)),
                    key = displayModel.type.key,
                    image = iconRes.toInt(),
                    colorFilter = colorFilter
                )
            }
            val title = when {
                // Ski station tiles show a fixed open or closed string, whatever title the model
                // carries.
                displayModel.type in listOf(WeatherItemType.SkiStationOpened, WeatherItemType.SkiStationClosed) -> {
                    if (displayModel.type == WeatherItemType.SkiStationOpened) {
                        stringResource(id = R.string.accessibility_ski_station_open)
                    } else {
                        stringResource(id = R.string.accessibility_ski_station_closed)
                    }
                }
                displayModel.type == WeatherItemType.UV -> {
                    // The title is read as a whole-number UV index and mapped to a band: below 3
                    // favourable, 3–5 medium, 6–7 high, 8–10 very high, 11 and up extreme. For
                    // example, "7" fails < 6 and passes < 8, giving uv_high. A null title falls
                    // back to the favourable band.
                    val uvRes = displayModel.title?.toInt()?.let { uvPercentage ->
                        when {
                            uvPercentage < 3 -> R.string.uv_favorable
                            uvPercentage < 6 -> R.string.uv_medium
                            uvPercentage < 8 -> R.string.uv_high
                            uvPercentage < 11 -> R.string.uv_very_high
                            else -> R.string.uv_extreme
                        }
                    } ?: R.string.uv_favorable
                    stringResource(id = uvRes)
                }
                else -> {
                    // True maps to the cloudy message, false to clear and a missing boolean to
                    // unknown. This text only shows when the title is null or empty.
                    val booleanRes = displayModel.booleanValue?.let { value ->
                        when (value) {
                            true -> R.string.message_cloudy
                            else -> R.string.message_clear
                        }
                    } ?: R.string.unknown
                    // A non-empty title wins over the text derived from the boolean value
                    displayModel.title.takeIf { !displayModel.title.isNullOrEmpty() } ?: stringResource(id = booleanRes)
                }
            }

            val subTitle = when (displayModel.type) {
                is WeatherItemType.NoPrecipitation,
                is WeatherItemType.RainPrecipitation,
                is WeatherItemType.MixedPrecipitation,
                is WeatherItemType.SnowPrecipitation -> {
                    // For precipitation types the subtitle fills the label as a format argument
                    // with a percent sign appended, so "40" becomes "40%". Without a subtitle the
                    // label is used unformatted, and with no label the result is null either way.
                    displayModel.subtitle?.let {
                        if (labelRes == null) {
                            null
                        } else {
                            stringResource(id = labelRes, "$it%")
                        }
                    } ?: if (labelRes == null) null else stringResource(id = labelRes)
                }
                else -> if (labelRes == null) null else stringResource(id = labelRes)
            }

            // On low-density screens the value moves from the main row to the subtitle line
            val (textLeftRow, textTopRow) = when {
                // DENSITY_DEFAULT is the 160 dpi baseline, so this branch covers mdpi screens and
                // lower.
                displayModel.value.isNotNull() && LocalContext.current.resources.displayMetrics.densityDpi <= DisplayMetrics.DENSITY_DEFAULT -> {
                    // With value "5", title "A" and subtitle "B", a low-density screen shows "A"
                    // above "B - 5", while other screens show "5A" above "B". With no subtitle the
                    // low-density secondary line is just "5".
                    title to (subTitle?.let { "$it - ${displayModel.value}" } ?: "${displayModel.value}")
                }
                else -> "${displayModel.value ?: ""}$title" to subTitle
            }

            Row(
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.margin_xs)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The arrow appears only when a wind direction is set, and the non-null assertion
                // below depends on this check. It has no content description.
                if (displayModel.windDirection.isNotNull()) {
                    Icon(
                        painter = painterResource(id = displayModel.windDirection!!.iconRes),
                        contentDescription = null,
                        modifier = Modifier.size(
                            dimensionResource(id = R.dimen.margin_m)
                        )
                    )
                }

                Text(
                    text = textLeftRow,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.h5
                )
            }
            // A null subtitle renders as empty text, so this line is still laid out below the main
            // row.
            Text(
                text = textTopRow ?: "",
                letterSpacing = 0.sp,
                textAlign = TextAlign.Center,
                style = secondaryTypography.body1,
                color = getColorFromAttr(R.attr.colorSubtitle)
            )
        }
    }
}
