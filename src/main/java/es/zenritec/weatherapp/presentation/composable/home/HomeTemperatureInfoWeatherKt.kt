/*
 * Lays out the home screen's current-weather strip in one ConstraintLayout. Wind and precipitation
 * sit on the left, a weather animation with the large temperature sits in the centre, and the
 * minimum and maximum temperatures sit on the right, all centred vertically. The single
 * ScreenWidthType argument is passed down to every child. The children pick their text styles and
 * sizes from it through getWeatherStyle or their own size table, so the three columns scale
 * together.
 */
package es.zenritec.weatherapp.presentation.composable.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import es.zenritec.core.presentation.composable.component.LottieExternal
import es.zenritec.core.presentation.extensions.ScreenWidthType
import es.zenritec.core.presentation.theme.TemperatureTextColor
import es.zenritec.coretemp.presentation.compose.component.IconTextItem
import es.zenritec.coretemp.presentation.compose.component.IconTextItemForModel
import es.zenritec.coretemp.presentation.model.boxes.WeatherHomeBoxDisplayModel
import es.zenritec.coretemp.presentation.model.boxes.WeatherHomeTempDisplayModel
import es.zenritec.coretemp.presentation.model.customview.IconDisplayModel
import es.zenritec.coretemp.presentation.model.customview.PrecipitationDisplayModel
import es.zenritec.coretemp.presentation.model.customview.WindDisplayModel
import es.zenritec.weatherapp.R

@Composable
fun HomeTemperatureInfoWeather(
    modifier: Modifier,
    weatherHomeBoxDisplayModel: WeatherHomeBoxDisplayModel,
    type: ScreenWidthType
) = ConstraintLayout(modifier) {
    // One reference per column; each child is placed only through its own reference.
    val (tempRef, iconRef, minMaxRef) = createRefs()
    // Pinned to the parent's start and centred vertically by linking both top and bottom; with no
    // end link it keeps its own content width.
    HomeWeatherInfo(
        modifier = Modifier.constrainAs(tempRef) {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
        }, model = weatherHomeBoxDisplayModel.wind, precipitation = weatherHomeBoxDisplayModel.precipitation, type = type
    )
    // Linked to both start and end of the parent, so it is centred across the full width, not in
    // the space between the side columns.
    HomeTemperatureWithIcon(
        modifier = Modifier.constrainAs(iconRef) {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }, icon = weatherHomeBoxDisplayModel.icon, model = weatherHomeBoxDisplayModel.temperature, type = type
    )
    // The temperature model is used here a second time, for its minimum and maximum values,
    // mirroring the left column at the parent's end.
    HomeTemperatureMinAndMax(
        modifier = Modifier.constrainAs(minMaxRef) {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            end.linkTo(parent.end)
        }, model = weatherHomeBoxDisplayModel.temperature,
        type = type
    )
}

@Composable
fun HomeTemperatureMinAndMax(
    modifier: Modifier, model: WeatherHomeTempDisplayModel, type: ScreenWidthType
) = Column(
    modifier = modifier,
    verticalArrangement = Arrangement.spacedBy(4.dp),
    horizontalAlignment = Alignment.Start
) {
    // getWeatherStyle returns a dimen resource id rather than a size, so each row resolves it with
    // dimensionResource; for SMALL that gives body1 at 16.sp with R.dimen.normal_16.
    val (style, size) = getWeatherStyle(type = type)

    IconTextItemForModel(model = model.minTemperature, style = style, size = dimensionResource(id = size))
    IconTextItemForModel(model = model.maxTemperature, style = style, size = dimensionResource(id = size))
}

@Composable
fun HomeTemperatureWithIcon(
    modifier: Modifier,
    icon: IconDisplayModel?,
    model: WeatherHomeTempDisplayModel,
    type: ScreenWidthType
) = Row(
    modifier = modifier,
    horizontalArrangement = Arrangement.Center,
    verticalAlignment = Alignment.CenterVertically
) {
    // Both branches draw at R.dimen.normal_140, so the centre column keeps the same footprint
    // whether or not an icon model is present.
    Box(contentAlignment = Alignment.TopStart) {
        if (icon != null) {
            // The animation loops and loads from icon.url, falling back to the same drawable that
            // the null branch shows.
            LottieExternal(
                loop = true,
                modifier = Modifier
                    .size(dimensionResource(id = R.dimen.normal_140)),
                url = icon.url,
                fallbackRes = R.drawable.ic_empty_weather
            )
        } else {
            Image(
                modifier = Modifier
                    .size(dimensionResource(id = R.dimen.normal_140)),
                painter = painterResource(id = R.drawable.ic_empty_weather),
                contentDescription = "error"
            )
        }
    }

    // The negative offset lifts the temperature 7dp above the vertical centre that the Row would
    // otherwise give it.
    HomeWeatherTemperature(
        modifier = Modifier.offset(y = (-7).dp),
        model = model, type = type
    )
}

@Composable
fun HomeWeatherInfo(
    modifier: Modifier,
    model: WindDisplayModel,
    precipitation: PrecipitationDisplayModel,
    type: ScreenWidthType
) = Column(
    modifier = modifier,
    verticalArrangement = Arrangement.spacedBy(4.dp),
    horizontalAlignment = Alignment.Start
) {
    val (style, size) = getWeatherStyle(type = type)

    // The text joins speed and unit with a space, e.g. 12 and "km/h" give "12 km/h". The icon type
    // is null when the direction is null, and it is passed on as is.
    IconTextItem(
        text = "${model.speed} ${model.unit}",
        iconName = "wind_icon",
        iconType = model.direction?.iconType,
        style = style,
        size = dimensionResource(id = size)
    )
    // Unlike wind, the precipitation value is shown as given and its icon name comes from the
    // model.
    IconTextItem(
        text = precipitation.value,
        iconName = precipitation.iconName,
        iconType = precipitation.type.iconType,
        style = style,
        size = dimensionResource(id = size)
    )
}

@Composable
fun HomeWeatherTemperature(
    modifier: Modifier, model: WeatherHomeTempDisplayModel, type: ScreenWidthType
) = ConstraintLayout(modifier) {
    val (tempRef, degreesRef) = createRefs()

    // Font sizes for the temperature value and for the degrees text
    val (temperatureSize, degreesSize) = when (type) {
        // LARGE and NORMAL share 52.sp with the h2 size. SMALL uses 60.sp and 24.sp, and any other
        // width type uses 64.sp and 32.sp.
        ScreenWidthType.LARGE,
        ScreenWidthType.NORMAL -> Pair(52.sp, MaterialTheme.typography.h2.fontSize)
        ScreenWidthType.SMALL -> Pair(60.sp, 24.sp)
        else -> Pair(64.sp, 32.sp)
    }
    // Constrained between the parent's start and the degrees text's start, and on both top and
    // bottom, so the value is centred in the space left of the degrees text.
    Text(
        modifier = Modifier.constrainAs(tempRef) {
            bottom.linkTo(parent.bottom)
            end.linkTo(degreesRef.start)
            start.linkTo(parent.start)
            top.linkTo(parent.top)
        },
        text = model.value,
        color = TemperatureTextColor,
        style = MaterialTheme.typography.h5.copy(
            fontSize = temperatureSize,
            fontWeight = FontWeight.Medium
        )
    )

    // Only the top is linked, so the degrees text aligns to the top edge beside the value rather
    // than centring on it; the offset then shifts it down by a dimension resource.
    Text(
        text = model.degrees, modifier = Modifier
            .wrapContentHeight()
            .offset(y = dimensionResource(id = 2131165619))
            .constrainAs(degreesRef) {
                end.linkTo(parent.end)
                start.linkTo(tempRef.end)
                top.linkTo(parent.top)
            },
        color = TemperatureTextColor,
        style = MaterialTheme.typography.h2.copy(fontSize = degreesSize)
    )
}

/**
 * Must be composable because it reads MaterialTheme.typography. Width types outside LARGE, NORMAL
 * and SMALL get body1 at 22.sp with R.dimen.small_20.
 */
@Composable
fun getWeatherStyle(type: ScreenWidthType): Pair<TextStyle, Int> {
    return when (type) {
        ScreenWidthType.LARGE,
        ScreenWidthType.NORMAL -> Pair(
            first = MaterialTheme.typography.body1, second = R.dimen.normal_24
        )
        ScreenWidthType.SMALL -> Pair(
            first = MaterialTheme.typography.body1.copy(
                fontSize = 16.sp
            ), second = R.dimen.normal_16
        )
        else -> Pair(
            first = MaterialTheme.typography.body1.copy(
                fontSize = 22.sp
            ), second = R.dimen.small_20
        )
    }
}
