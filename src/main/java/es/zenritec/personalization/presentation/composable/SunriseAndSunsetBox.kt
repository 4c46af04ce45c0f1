/*
 * Renders a personalization card with sunrise time, sunset time and day length.
 * SunriseAndSunsetBox reads the view model's UI state and builds label strings, using "-" wherever
 * data is missing. It passes them, with the loading flag and the sunriseAndSunset state, to
 * PersonalizationBaseContent. It also passes SunriseSunsetContent as the content lambda, which
 * receives a SunriseSunsetDisplayModel and lays out a sun image above a centered row: sunrise
 * time, divider, sunset time.
 */
package es.zenritec.personalization.presentation.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import es.zenritec.personalization.R
import es.zenritec.personalization.presentation.model.SunriseSunsetDisplayModel
import es.zenritec.personalization.presentation.viewmodel.SunriseSunsetBoxViewModel

@Composable
fun SunriseAndSunsetBox(
    title: String,
    baseViewModel: SunriseSunsetBoxViewModel = hiltViewModel()
) {
    // Collection runs only while the lifecycle is at least STARTED, and each new state triggers
    // recomposition of the strings below.
    val uiState by baseViewModel.uiState.collectAsStateWithLifecycle()
    // For example, hours of 12 gives the day_hours label followed by " 12h". A null
    // sunriseAndSunset or displayModel gives " -h" instead.
    val textHours = "${stringResource(id = R.string.day_hours)} " +
            "${uiState.sunriseAndSunset?.displayModel?.hours ?: "-"}h"

    val textSunrise = "${stringResource(id = R.string.sunriseAndSunset_sunrise)} " +
            "${uiState.sunriseAndSunset?.displayModel?.sunrise ?: "-"}"
    val textSunset = "${stringResource(id = R.string.sunriseAndSunset_sunset)} " +
            "${uiState.sunriseAndSunset?.displayModel?.sunset ?: "-"}"
    // Joins everything into one accessibility description, so a screen reader announces the title,
    // both times and the day length together.
    val contentDescription = "$title. $textSunrise. $textSunset $textHours"
    // The data goes through mapState while uiState is null, and the empty onClick leaves the card
    // without a tap action.
    PersonalizationBaseContent(
        title = title,
        name = textHours,
        contentDescription = contentDescription,
        model = baseViewModel,
        uiState = null,
        isLoading = uiState.isLoading,
        mapState = uiState.sunriseAndSunset,
        onClick = { }
    ) { sunriseSunset ->
        SunriseSunsetContent(sunriseSunset)
    }
}

@Composable
fun SunriseSunsetContent(
    sunriseSunset: SunriseSunsetDisplayModel
) {
    ConstraintLayout(
        Modifier.fillMaxSize()
    ) {

        // One reference for the icon and one for the row, so the row can be anchored to the icon.
        val (sunIcon, sunraiseSunsetContent) = createRefs()
        Image(
            painter = painterResource(id = R.drawable.sun_sunset_sunrise_animation),
            modifier = Modifier
                .size(dimensionResource(R.dimen.sunrise_sunset_icon_size))
                .constrainAs(sunIcon) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // The width is resolved from the parent's start and end links, so the image
                    // spans the layout horizontally.
                    width = Dimension.fillToConstraints
                },
            contentDescription = null
        )
        Row(
            Modifier
                .constrainAs(sunraiseSunsetContent) {
                    // The row is anchored under the icon and matched to its start and end, so its
                    // centered content lines up beneath the image.
                    top.linkTo(sunIcon.bottom)
                    start.linkTo(sunIcon.start)
                    end.linkTo(sunIcon.end)
                    width = Dimension.fillToConstraints
                },
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Falls back to "-" when sunrise is null, matching the placeholder used in the labels.
            Text(
                text = sunriseSunset.sunrise ?: "-",
                style = MaterialTheme.typography.body1.copy(fontWeight = FontWeight.Medium)
            )
            // A Spacer with a background color draws a thin vertical line between the two times,
            // with horizontal padding leaving a gap on each side.
            Spacer(
                modifier = Modifier
                    .padding(horizontal = dimensionResource(id = R.dimen.sunrise_sunset_Space))
                    .width(dimensionResource(id = R.dimen.sunrise_sunset_line_width))
                    .height(19.dp)
                    .background(MaterialTheme.colors.onPrimary)
            )
            Text(
                text = sunriseSunset.sunset ?: "-",
                style = MaterialTheme.typography.body1.copy(fontWeight = FontWeight.Medium)
            )
        }
    }

}
