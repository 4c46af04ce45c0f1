/*
 * Shows a centered column with an optional "feels like" line above a short weather description,
 * both sized by screen width type. The feels-like row is drawn only when sensation is non-null.
 * The description comes from the icon's alt text looked up as a string resource, falling back to
 * weatherDesc. SMALL and MEDIUM keep the theme's font size, LARGE uses 18 sp, and any other width
 * type uses 20 sp.
 */
package es.zenritec.weatherapp.presentation.composable.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import es.zenritec.core.presentation.extensions.ScreenWidthType
import es.zenritec.core.presentation.extensions.capitalizeFirst
import es.zenritec.core.presentation.theme.colorNight
import es.zenritec.coretemp.presentation.extensions.getStringResByIdentifier
import es.zenritec.coretemp.presentation.model.boxes.WeatherHomeBoxDisplayModel
import es.zenritec.weatherapp.R

@Composable
fun HomeWeatherSensation(
    modifier: Modifier = Modifier,
    weatherHomeBoxDisplayModel: WeatherHomeBoxDisplayModel,
    type: ScreenWidthType
) {

    // Read once so that both fallback branches of the description lookup below use the same value.
    val weatherDesc = weatherHomeBoxDisplayModel.weatherDesc

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // With a null sensation the whole row is skipped, and the description becomes the first
        // child of the column.
        weatherHomeBoxDisplayModel.sensation?.let { feellike ->
            val style = when (type) {
                ScreenWidthType.SMALL -> MaterialTheme.typography.body1
                ScreenWidthType.MEDIUM -> MaterialTheme.typography.body1
                ScreenWidthType.LARGE -> MaterialTheme.typography.body1.copy(fontSize = 18.sp)
                else -> MaterialTheme.typography.body1.copy(fontSize = 20.sp)
            }

            // The Box is fixed at 25 dp tall and centers the feels-like line inside that height.
            Box(
                modifier = Modifier
                    .height(25.dp),
                contentAlignment = Alignment.Center
            ) {
                // The text is the localized label, a space, then the sensation value exactly as
                // the model holds it.
                Text(
                    text = "${stringResource(id = R.string.wd_weather_feels_like)} $feellike",
                    modifier = Modifier.defaultMinSize(minHeight = dimensionResource(id = R.dimen.button_ctas_height)),
                    style = style,
                    color = colorNight,
                    textAlign = TextAlign.Center,
                )
            }
        }

        // This is the same width mapping as the feels-like line, applied to body2 for the
        // description.
        val style = when (type) {
            ScreenWidthType.SMALL -> MaterialTheme.typography.body2
            ScreenWidthType.MEDIUM -> MaterialTheme.typography.body2
            ScreenWidthType.LARGE -> MaterialTheme.typography.body2.copy(fontSize = 18.sp)
            else -> MaterialTheme.typography.body2.copy(fontSize = 20.sp)
        }

        // There are three outcomes: no icon or alt text gives weatherDesc, an alt text that
        // getStringResByIdentifier resolves gives that string, and an alt text it returns null for
        // gives weatherDesc.
        val description = weatherHomeBoxDisplayModel.icon?.altText?.let { altTextRef ->
            getStringResByIdentifier(altTextRef) ?: weatherDesc
        } ?: weatherDesc

        // Unlike the feels-like line, the description has its first letter capitalized and is cut
        // to two lines with an ellipsis.
        Text(
            text = description.capitalizeFirst(),
            modifier = Modifier.defaultMinSize(minHeight = dimensionResource(id = R.dimen.button_ctas_height)),
            style = style,
            color = colorNight,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )

    }
}
