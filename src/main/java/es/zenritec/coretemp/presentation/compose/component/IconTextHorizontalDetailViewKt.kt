/*
 * Renders one weather or ski detail row inside a ConstraintLayout. An uppercase label runs across
 * the top. Below it sits an icon, or a blank spacer of the same size, with the value text to its
 * right, centred vertically on the icon. The model's type chooses the icon, its size, whether it
 * is tinted, and how the raw value becomes display text. The subtitle and prefix then shape the
 * label and value, and screen density decides which of the two gets the prefix.
 */
package es.zenritec.coretemp.presentation.compose.component

import android.util.DisplayMetrics
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import es.zenritec.core.presentation.composable.component.ServerImageResource
import es.zenritec.core.presentation.theme.secondaryTypography
import es.zenritec.core.presentation.theme.textSecondaryColor
import es.zenritec.coretemp.R
import es.zenritec.coretemp.presentation.model.customview.IconTextDetailsDisplayModel
import es.zenritec.coretemp.presentation.model.customview.WeatherItemType
import java.util.Locale
import es.zenritec.coretemp.presentation.model.customview.iconRes

/**
 * The caller's modifier is applied to the outer layout, which always fills the available width and
 * is at least main_icons_size tall.
 */
@Composable
fun IconTextDetailHorizontalItem(
    modifier: Modifier,
    iconTextDetailDisplayModel: IconTextDetailsDisplayModel
) {
    // Two sets of margins are read here: the ordinary ones and the piste ones. Each later margin
    // is picked by comparing iconSize with pisteIconSize.
    val iconStartMargin: Dp = dimensionResource(id = R.dimen.margin_size_4x)
    val pisteIconSize: Dp = dimensionResource(id = R.dimen.ski_piste_icon_size)
    val iconSpacing: Dp = dimensionResource(id = R.dimen.margin_size_25x)
    val pisteIconStartMargin: Dp = dimensionResource(id = R.dimen.margin_size_0)
    val pisteIconSpacing: Dp = dimensionResource(id = R.dimen.margin_size_3_x_50)
    val textEndMargin: Dp = dimensionResource(id = R.dimen.margin_size_2x)
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = dimensionResource(id = R.dimen.main_icons_size))
    ) {
        // The label (text) is anchored to the parent top. The icon hangs below the label, and the
        // value (extra) is centred vertically on the icon.
        val (itemIcon, text, extra) = createRefs()
        val type = iconTextDetailDisplayModel.type

        // Wind rows take their icon from the wind direction instead of the type. A missing
        // direction gives a null resource, so a spacer is drawn instead.
        val iconRes = if (type is WeatherItemType.Wind) {
            iconTextDetailDisplayModel.windDirection?.iconRes
        } else {
            type.iconRes
        }

        // The four piste types use pisteIconSize. Because later margin checks test iconSize rather
        // than the type, they follow whichever size is chosen here.
        val iconSize: Dp = if (type == WeatherItemType.SkiBluePistes ||
            type == WeatherItemType.SkiRedPistes ||
            type == WeatherItemType.SkiBlackPistes ||
            type == WeatherItemType.SkiGreenPistes
        ) {
            pisteIconSize
        } else {
            dimensionResource(id = R.dimen.landscape_main_icon_size)
        }

        // ServerImageResource returns Unit, so the let result is non-null and the Spacer runs only
        // when iconRes is null. The spacer keeps the itemIcon reference constrained, so the value
        // text still has an anchor. The listed types keep their own image colours, and every other
        // type is tinted with the theme primary colour.
        iconRes?.let { res ->
            val colorFilter = when (type) {
                is WeatherItemType.MixedPrecipitation,
                is WeatherItemType.SkiStationOpened,
                is WeatherItemType.SkiStationClosed,
                is WeatherItemType.SkiBluePistes,
                is WeatherItemType.SkiRedPistes,
                is WeatherItemType.SkiBlackPistes,
                is WeatherItemType.SkiGreenPistes,
                is WeatherItemType.SkiItineraries -> null

                else -> ColorFilter.tint(color = MaterialTheme.colors.primary)
            }
            ServerImageResource(
                modifier = Modifier
                    .size(iconSize)
                    .constrainAs(itemIcon) {
                        // Piste icons use the piste start margin and the others use
                        // margin_size_4x. The spacer below has no start margin.
                        start.linkTo(
                            parent.start,
                            margin = if (iconSize == pisteIconSize) pisteIconStartMargin else iconStartMargin
                        )
                        top.linkTo(
                            text.bottom,
                            margin = if (iconSize == pisteIconSize) pisteIconSpacing else iconSpacing
                        )
                    },
                image = res,
                key = type.key,
                colorFilter = colorFilter
            )
        } ?: Spacer(
            modifier = Modifier
                .size(iconSize)
                .constrainAs(itemIcon) {
                    start.linkTo(parent.start)
                    top.linkTo(
                        text.bottom,
                        margin = if (iconSize == pisteIconSize) pisteIconSpacing else iconSpacing
                    )
                }
        )

        // The value starts as the model's raw string and is replaced according to the type. Every
        // branch below assigns a non-null string.
        var descriptionValue = iconTextDetailDisplayModel.value
        when (type) {
            is WeatherItemType.SkiStationOpened -> {
                descriptionValue = stringResource(id = R.string.condition_visibility_open)
            }

            is WeatherItemType.SkiStationClosed -> {
                descriptionValue = stringResource(id = R.string.condition_visibility_closed)
            }

            is WeatherItemType.UV -> {
                // A null value counts as 0. A non-integer string such as "3.5" makes toInt throw.
                // The bands are 0–2 low, 3–5 moderate, 6–7 high, 8–10 very high, and 11 and above
                // extreme.
                val uvValue = descriptionValue?.toInt() ?: 0
                // Example: "7" parses to 7. It is not below 6 but is below 8, so it shows the high
                // UV text.
                descriptionValue = when {
                    uvValue < 3 -> {
                        stringResource(id = R.string.uv_level_low)
                    }

                    uvValue < 6 -> {
                        stringResource(id = R.string.uv_level_moderate)
                    }

                    uvValue < 8 -> {
                        stringResource(id = R.string.uv_level_high)
                    }

                    uvValue < 11 -> {
                        stringResource(id = R.string.uv_level_very_high)
                    }

                    else -> {
                        stringResource(id = R.string.uv_level_extreme)
                    }
                }
            }

            is WeatherItemType.Rain -> {
                // A non-integer string makes toInt throw here, as in the UV branch.
                val rainValue = descriptionValue?.toInt()
                // Only exactly 1 picks the singular unit string. Any other count, such as 0 or 4,
                // uses rain_four_mm, so "4" becomes "4 " followed by that text.
                val rainDescription = when (rainValue) {
                    1 -> {
                        stringResource(id = R.string.rain_single_mm)
                    }

                    else -> {
                        stringResource(id = R.string.rain_four_mm)
                    }
                }
                descriptionValue = "$rainValue $rainDescription"
            }

            else -> {
                // A null booleanValue on the model yields null, so the empty-value fallback below
                // skips straight to the default text.
                val booleanValue = when (iconTextDetailDisplayModel.booleanValue) {
                    true -> {
                        stringResource(R.string.weather_active)
                    }

                    false -> {
                        stringResource(R.string.weather_inactive)
                    }

                    else -> {
                        null
                    }
                }
                // A non-empty value is kept. An empty or null value falls back to the active or
                // inactive text, then to weather_default_empty. Example: value "" with
                // booleanValue true shows weather_active.
                descriptionValue = descriptionValue?.ifEmpty {
                    booleanValue ?: stringResource(id = R.string.weather_default_empty)
                } ?: booleanValue ?: stringResource(id = R.string.weather_default_empty)
            }
        }

        // With no subtitle the label is the type's plain label. With a subtitle, only the four
        // precipitation types use it, as a format argument with "%" appended; for example,
        // subtitle "40" passes "40%". Other types ignore the subtitle. A type with no labelRes
        // leaves the label null.
        val typeDescription = when (iconTextDetailDisplayModel.subtitle) {
            null -> {
                type.labelRes?.let { resId ->
                    stringResource(resId)
                }
            }

            else -> {
                when (type) {
                    is WeatherItemType.NoPrecipitation,
                    is WeatherItemType.RainPrecipitation,
                    is WeatherItemType.MixedPrecipitation,
                    is WeatherItemType.SnowPrecipitation -> {
                        type.labelRes?.let { labelRes ->
                            stringResource(labelRes, iconTextDetailDisplayModel.subtitle + "%")
                        }
                    }

                    else -> {
                        type.labelRes?.let { labelRes ->
                            stringResource(labelRes)
                        }
                    }
                }
            }
        } ?: type.labelRes?.let { labelRes ->
            stringResource(
                labelRes
            )
        }

        // On low-density screens the prefix goes next to the label instead of before the value
        val isLowDensity = if (iconTextDetailDisplayModel.prefix != null) {
            // ldpi and mdpi screens (up to DENSITY_MEDIUM) count as low density. This is
            // checked only when a prefix exists, so the label never gets a " - null" suffix.
            LocalContext.current.resources.displayMetrics.densityDpi <= DisplayMetrics.DENSITY_MEDIUM
        } else {
            false
        }
        // The first value is the value text and the second is the label. Example with prefix "~",
        // value "5" and label "Wind": normal density gives "~5" and "Wind", while low density
        // gives "5" and "Wind - ~".
        val pair = if (isLowDensity) {
            descriptionValue to "$typeDescription - ${iconTextDetailDisplayModel.prefix}"
        } else {
            (iconTextDetailDisplayModel.prefix ?: "") + descriptionValue to typeDescription
        }

        // The label spans from the parent start to textEndMargin before the parent end.
        // Locale.ROOT keeps uppercasing independent of the device locale, and a null label shows
        // as empty text.
        Text(
            modifier = Modifier.constrainAs(text) {
                start.linkTo(parent.start)
                top.linkTo(parent.top)
                end.linkTo(parent.end, margin = textEndMargin)
                width = Dimension.fillToConstraints
            },
            text = pair.second?.uppercase(Locale.ROOT) ?: "",
            color = textSecondaryColor,
            style = secondaryTypography.body1
        )

        // The value text fills the space between the icon's end and the parent end. It reuses the
        // piste or ordinary spacing as its horizontal gap from the icon. Linking both top and
        // bottom to the icon centres it vertically on the icon or spacer.
        Text(
            modifier = Modifier.constrainAs(extra) {
                top.linkTo(itemIcon.top)
                bottom.linkTo(itemIcon.bottom)
                end.linkTo(parent.end, margin = textEndMargin)
                start.linkTo(
                    itemIcon.end,
                    margin = if (iconSize == pisteIconSize) pisteIconSpacing else iconSpacing
                )
                width = Dimension.fillToConstraints
            },
            text = pair.first ?: "",
            color = MaterialTheme.colors.onPrimary,
            style = MaterialTheme.typography.h5
        )
    }
}
