/*
 * Builds the home screen's weather box with Jetpack Compose from a WeatherHomeBoxDisplayModel.
 * HomeWeatherBox is the entry point: inside one ConstraintLayout it stacks the toolbar, weather
 * description, temperature, feels-like text, wind and precipitation row, and page dots, each
 * linked to the bottom of the one above. Data flows one way, from the model into stateless
 * composables that keep no state of their own. Taps leave through two paths: the search bar passes
 * the whole model to onEvent, and the settings icon calls the model's onSettingsClick. Most small
 * pieces put an icon at the start of their own ConstraintLayout and a text linked to the icon's
 * end, both centred vertically.
 */
package es.zenritec.weatherapp.presentation.adapter.composable

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil.compose.AsyncImage

import es.zenritec.core.presentation.theme.IconPrimaryColor
import es.zenritec.core.presentation.theme.TextPrimaryColor
import es.zenritec.coretemp.presentation.compose.component.IconTextItem
import es.zenritec.core.presentation.model.boxes.BoxDisplayModel
import es.zenritec.coretemp.presentation.model.boxes.WeatherHomeBoxDisplayModel
import es.zenritec.coretemp.presentation.model.boxes.WeatherHomeTempDisplayModel
import es.zenritec.coretemp.presentation.model.customview.PrecipitationDisplayModel
import es.zenritec.coretemp.presentation.model.customview.WindDisplayModel
import es.zenritec.coretemp.presentation.model.customview.iconRes
import es.zenritec.weatherapp.R

/**
 * Turns dotsInfo into a row of round dots, with the current page opaque white and the rest
 * half-transparent white.
 */
@Composable
fun HomeIndicators(
    modifier: Modifier = Modifier,
    model: WeatherHomeBoxDisplayModel,
) {
    // One entry per page, true for the page currently shown
    val indicators = ArrayList<Boolean>()
    // dotsInfo holds the pager's position and its number of pages.
    val selectedIndicator = model.dotsInfo.getOrNull(0) as? Int
    // A missing second entry, or one that is not an Int, gives a count of 0, so the row is empty.
    val indicatorCount = model.dotsInfo.getOrNull(1) as? Int ?: 0
    // If dotsInfo is [1, 3], the loop builds [false, true, false], so the middle dot is
    // highlighted. If the position is missing or not an Int, no index equals null, so every dot is
    // dimmed.
    for (index in 0 until indicatorCount) {
        indicators.add(index == selectedIndicator)
    }
    // The gap between dots uses the same dimension as each dot's diameter.
    LazyRow(
        modifier = modifier
            .wrapContentWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = 2131165370)),
    ) {
        items(indicators) { isSelected ->
            Box(
                modifier = Modifier
                    .size(dimensionResource(id = 2131165370))
                    .clip(CircleShape)
                    .background(color = if (isSelected) Color.White else Color.White.copy(alpha = 0.5f)),
            )
        }
    }
}

/**
 * Shows one centred line from a string resource, with margins at the start, top and end but none
 * at the bottom.
 */
@Composable
fun HomeHeader(
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
    ) {
        Text(
            text = stringResource(id = 2132017806),
            modifier = Modifier.padding(
                start = dimensionResource(id = R.dimen.dmnMargin),
                top = dimensionResource(id = 2131165534),
                end = dimensionResource(id = R.dimen.dmnMargin),
            ),
            color = TextPrimaryColor,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h5.copy(fontSize = 14.sp, fontWeight = FontWeight.Medium),
        )
    }
}

/**
 * Shows the precipitation icon followed by model.text, both centred vertically in the layout.
 */
@Composable
fun HomePrecipitation(
    modifier: Modifier = Modifier,
    model: PrecipitationDisplayModel,
) {
    ConstraintLayout(modifier = modifier) {
        val (iconRef, textRef) = createRefs()
        Icon(
            painter = painterResource(id = R.drawable.ic_noti_precipitaciones),
            contentDescription = null,
            modifier = Modifier
                .size(dimensionResource(id = 2131165359))
                .constrainAs(iconRef) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                },
            tint = IconPrimaryColor,
        )
        Text(
            text = model.text,
            modifier = Modifier.constrainAs(textRef) {
                // The text starts right at the icon's end, with no margin.
                start.linkTo(iconRef.end)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            },
            color = TextPrimaryColor,
        )
    }
}

/**
 * Draws a rounded, translucent card whose whole surface is a button showing the place name.
 */
@Composable
fun HomeSearchBar(
    modifier: Modifier = Modifier,
    model: WeatherHomeBoxDisplayModel,
    onEvent: (Any?) -> Unit,
) {
    Card(
        modifier = modifier.height(dimensionResource(id = 2131165540)),
        shape = RoundedCornerShape(28.dp),
        backgroundColor = Color(0x33FFFFFF),
        elevation = dimensionResource(id = 2131166465),
    ) {
        // The clickable is applied before the padding, so the padded edges also react to taps. The
        // click sends the model itself to onEvent, so the handler receives the box model, not a
        // separate event object.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .clickable { onEvent(model) }
                .padding(horizontal = dimensionResource(id = R.dimen.dmnMargin)),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = model.poiName,
                color = TextPrimaryColor,
                maxLines = 1,
            )
        }
    }
}

/**
 * Wraps an icon in a clickable Box marked as a button for accessibility, with an unbounded ripple
 * of a fixed radius.
 */
@Composable
fun HomeIconButton(
    modifier: Modifier = Modifier,
    icon: Int,
    contentDescription: String? = null,
    onClick: () -> Unit,
) {
    // The ripple radius is read outside clickable because dimensionResource is composable.
    val rippleRadius = dimensionResource(id = 2131165369)
    Box(
        modifier = modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = ripple(bounded = false, radius = rippleRadius),
            role = Role.Button,
            onClick = { onClick() },
        ),
    ) {
        Icon(
            painter = painterResource(id = icon),
            contentDescription = contentDescription,
            modifier = Modifier.size(dimensionResource(id = 2131165359)),
            tint = IconPrimaryColor,
        )
    }
}

/**
 * Loads the weather icon from its URL with Coil's AsyncImage and shows the weather description to
 * its right.
 */
@Composable
fun HomeTemperatureInfoWeather(
    modifier: Modifier = Modifier,
    model: WeatherHomeBoxDisplayModel,
) {
    ConstraintLayout(modifier = modifier) {
        val (iconRef, textRef) = createRefs()
        // When model.icon is null, both the image model and the content description are null. The
        // size modifier still reserves the slot, so the text keeps its place.
        AsyncImage(
            model = model.icon?.url,
            contentDescription = model.icon?.altText,
            modifier = Modifier
                .size(dimensionResource(id = 2131165359))
                .constrainAs(iconRef) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                },
        )
        Text(
            text = model.weatherDesc,
            modifier = Modifier.constrainAs(textRef) {
                start.linkTo(iconRef.end)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            },
            color = TextPrimaryColor,
        )
    }
}

/**
 * Stacks the maximum and minimum temperature rows, each an icon-text pair of the same fixed
 * height.
 */
@Composable
fun HomeTemperatureDetails(
    modifier: Modifier = Modifier,
    model: WeatherHomeTempDisplayModel,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        IconTextItem(
            Modifier
                .fillMaxWidth()
                .height(dimensionResource(id = 2131165359)),
            model.maxTempIconText,
            iconSize = dimensionResource(id = 2131165359),
            style = MaterialTheme.typography.body2,
        )
        // offset moves only where the minimum row is drawn. The Column still measures both rows at
        // their normal positions, so the extra gap does not add to its height.
        IconTextItem(
            Modifier
                .fillMaxWidth()
                .offset(y = dimensionResource(id = 2131165549))
                .height(dimensionResource(id = 2131165359)),
            model.minTempIconText,
            iconSize = dimensionResource(id = 2131165359),
            style = MaterialTheme.typography.body2,
        )
    }
}

/**
 * Places the settings button at the start and the search bar in the remaining width.
 */
@Composable
fun HomeToolbar(
    modifier: Modifier = Modifier,
    model: WeatherHomeBoxDisplayModel,
    onEvent: (Any?) -> Unit,
) {
    // The margin is read before ConstraintLayout so that the constraint lambdas can use it.
    val margin = dimensionResource(id = R.dimen.dmnMargin)
    ConstraintLayout(modifier = modifier) {
        val (settingsRef, searchBarRef) = createRefs()
        // The settings icon at the start opens the settings through the model's onSettingsClick.
        HomeIconButton(
            modifier = Modifier.constrainAs(settingsRef) {
                start.linkTo(parent.start, margin = margin)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            },
            icon = R.drawable.ic_toolbar_settings,
            contentDescription = "settings",
            onClick = { model.onSettingsClick?.invoke() },
        )
        HomeSearchBar(
            modifier = Modifier.constrainAs(searchBarRef) {
                // With fillToConstraints, the bar's width is whatever is left between the settings
                // icon's end and the parent's end, minus one margin on each side.
                start.linkTo(settingsRef.end, margin = margin)
                end.linkTo(parent.end, margin = margin)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                width = Dimension.fillToConstraints
            },
            model = model,
            onEvent = onEvent,
        )
    }
}

/**
 * Top-level box: chains the six sections vertically and passes the box's data to each one.
 */
@Composable
fun HomeWeatherBox(
    modifier: Modifier = Modifier,
    boxDisplayModel: BoxDisplayModel.HomeWeather,
    onEvent: (Any?) -> Unit,
) {
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = dimensionResource(id = 2131165533)),
    ) {
        val model = boxDisplayModel.data
        // The order of destructuring must match the six sections laid out below. Each one hangs
        // from the ref above it.
        val (toolbarRef, infoWeatherRef, temperatureRef, sensationRef, weatherInfoRef, indicatorsRef) = createRefs()
        HomeToolbar(
            modifier = Modifier.constrainAs(toolbarRef) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                top.linkTo(parent.top)
                // The toolbar spans the box, so its search bar has the width between the margins.
                width = Dimension.fillToConstraints
            },
            model = model,
            onEvent = onEvent,
        )
        HomeTemperatureInfoWeather(
            modifier = Modifier.constrainAs(infoWeatherRef) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                top.linkTo(toolbarRef.bottom)
            },
            model = model,
        )
        HomeWeatherTemperature(
            modifier = Modifier.constrainAs(temperatureRef) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                top.linkTo(infoWeatherRef.bottom)
            },
            model = model.tempDisplayModel,
        )
        HomeWeatherSensation(
            modifier = Modifier.constrainAs(sensationRef) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                top.linkTo(temperatureRef.bottom)
            },
            model = model,
        )
        HomeWeatherInfo(
            modifier = Modifier.constrainAs(weatherInfoRef) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                top.linkTo(sensationRef.bottom)
            },
            wind = model.wind,
            precipitation = model.precipitation,
        )
        // The dots are the only section also linked to the parent's bottom.
        HomeIndicators(
            modifier = Modifier.constrainAs(indicatorsRef) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                top.linkTo(weatherInfoRef.bottom)
                // Because the dots are linked both above and below, they are centred in any space
                // left over when the minimum height is larger than the content.
                bottom.linkTo(parent.bottom)
            },
            model = model,
        )
    }
}

/**
 * Shows wind on the left and precipitation after it, both centred vertically.
 */
@Composable
fun HomeWeatherInfo(
    modifier: Modifier = Modifier,
    wind: WindDisplayModel,
    precipitation: PrecipitationDisplayModel,
) {
    ConstraintLayout(modifier = modifier) {
        val (windRef, precipitationRef) = createRefs()
        HomeWindInfo(
            modifier = Modifier.constrainAs(windRef) {
                start.linkTo(parent.start)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            },
            model = wind,
        )
        HomePrecipitation(
            modifier = Modifier.constrainAs(precipitationRef) {
                // Precipitation is linked between the wind's end and the parent's end with its
                // width wrapped, so it sits centred in the space to the right of the wind.
                start.linkTo(windRef.end)
                end.linkTo(parent.end)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            },
            model = precipitation,
        )
    }
}

/**
 * Shows the feels-like text centred in its own layout.
 */
@Composable
fun HomeWeatherSensation(
    modifier: Modifier = Modifier,
    model: WeatherHomeBoxDisplayModel,
) {
    ConstraintLayout(modifier = modifier) {
        val textRef = createRef()
        Text(
            text = model.sensation.orEmpty(),
            modifier = Modifier.constrainAs(textRef) {
                centerTo(parent)
            },
            color = TextPrimaryColor,
        )
    }
}

/**
 * Shows the current temperature in the large h1 style, with the max and min details column to its
 * right.
 */
@Composable
fun HomeWeatherTemperature(
    modifier: Modifier = Modifier,
    model: WeatherHomeTempDisplayModel,
) {
    ConstraintLayout(modifier = modifier) {
        val (temperatureRef, detailsRef) = createRefs()
        Text(
            text = model.temperature,
            modifier = Modifier.constrainAs(temperatureRef) {
                start.linkTo(parent.start)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            },
            color = TextPrimaryColor,
            style = MaterialTheme.typography.h1,
        )
        HomeTemperatureDetails(
            modifier = Modifier.constrainAs(detailsRef) {
                // The details start at the temperature text's end, so wider temperature strings
                // push them to the right.
                start.linkTo(temperatureRef.end)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            },
            model = model,
        )
    }
}

/**
 * Shows an arrow icon for the wind direction, when there is one, followed by the wind text.
 */
@Composable
fun HomeWindInfo(
    modifier: Modifier = Modifier,
    model: WindDisplayModel,
) {
    ConstraintLayout(modifier = modifier) {
        val (iconRef, textRef) = createRefs()
        // No arrow is drawn for a calm or unknown direction.
        model.direction?.let { direction ->
            Icon(
                painter = painterResource(id = direction.iconRes),
                contentDescription = null,
                modifier = Modifier
                    .size(dimensionResource(id = 2131165359))
                    .constrainAs(iconRef) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    },
                tint = IconPrimaryColor,
            )
        }
        Text(
            text = "${model.title} ${model.units}".trim(),
            modifier = Modifier.constrainAs(textRef) {
                start.linkTo(iconRef.end)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            },
            color = TextPrimaryColor,
        )
    }
}

/**
 * Draws a hollow circle of dot size, using the icon colour.
 */
@Composable
fun HomeIndicatorDot(
    modifier: Modifier = Modifier,
) {
    // The stroke width is a dimension, so it is converted to pixels with the current density
    // before drawing.
    val strokeWidth = with(LocalDensity.current) { dimensionResource(id = 2131165380).toPx() }
    Canvas(
        modifier = modifier
            .width(dimensionResource(id = 2131165370))
            .height(dimensionResource(id = 2131165370)),
    ) {
        // drawCircle without a radius or centre uses half the smaller side of the canvas and its
        // centre, so the ring fits the square set above.
        drawCircle(color = IconPrimaryColor, style = Stroke(width = strokeWidth))
    }
}
