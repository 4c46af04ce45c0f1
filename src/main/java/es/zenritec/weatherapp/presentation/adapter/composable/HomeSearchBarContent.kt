/*
 * Renders a full-size clickable row for one location: a leading location icon, the location name
 * and a trailing search icon. A tap anywhere in the row calls the supplied onClick with this
 * model, through a remembered ClickHandler. Padding and icon sizes come from dimension resources,
 * and the name stretches between the two icons.
 */
package es.zenritec.weatherapp.presentation.adapter.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow

import es.zenritec.core.presentation.theme.AppTypography
import es.zenritec.core.presentation.theme.PrimaryContentColor
import es.zenritec.core.presentation.theme.PrimaryTextColor
import es.zenritec.coretemp.presentation.model.boxes.WeatherHomeBoxDisplayModel
import es.zenritec.weatherapp.R

class HomeSearchBarContent(
    private val model: WeatherHomeBoxDisplayModel,
    private val onClick: (WeatherHomeBoxDisplayModel) -> Unit,
) {

    @Composable
    fun Content() {
        // Keyed on onClick and model, so the clickable modifier keeps the same handler until one
        // of them changes.
        val onClickHandler: () -> Unit = remember(onClick, model) {
            ClickHandler(0, model, onClick)
        }
        Row(
            modifier = Modifier.fillMaxSize().clickable(onClick = onClickHandler),
            verticalAlignment = Alignment.CenterVertically
        ){
            Box(
                modifier = Modifier.padding(horizontal = dimensionResource(id = R.dimen.tiny_4)),
            ) {
                // Home locations get the home icon and every other location gets the explore icon.
                Icon(
                    painter = painterResource(id = if (model.isHomeLocation) R.drawable.ic_location_home else R.drawable.ic_explore_location),
                    modifier = Modifier.size(dimensionResource(id = R.dimen.icon_size_default)),
                    contentDescription = "home_location",
                    tint = PrimaryContentColor,
                )
            }
            // Weight 1 gives the name all the space the two icons leave, and a long name is cut to
            // one line with an ellipsis.
            Text(
                text = model.locationName,
                modifier = Modifier.weight(1f),
                color = PrimaryTextColor,
                style = AppTypography.h3.copy(fontWeight = FontWeight.Normal),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // The larger end padding keeps the search icon away from the row's trailing edge.
            Box(
                modifier = Modifier.padding(
                    start = dimensionResource(id = R.dimen.tiny_4),
                    end = dimensionResource(id = R.dimen.small_16),
                ),
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_search),
                    modifier = Modifier
                        .size(dimensionResource(id = R.dimen.small_20)),
                    contentDescription = "search_icon",
                    tint = PrimaryContentColor
                )
            }
        }
    }
}
