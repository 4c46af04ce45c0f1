/*
 * Shows a wind panel for a personalization tab. WindBox collects the view model's UI state, builds
 * a spoken description from the wind speed, gust and direction, and hands the state to
 * PersonalizationBaseContent together with a lambda that renders WindContent for the display model
 * it receives. WindContent places a 113 dp square compass beside a column of three label-value
 * rows. CompassAnimation wraps the compass content in a centred square box.
 */
package es.zenritec.personalization.presentation.composable

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import es.zenritec.core.presentation.composable.component.HorizontalDivider
import es.zenritec.personalization.R
import es.zenritec.personalization.presentation.model.WindPersonalizationDisplayModel
import es.zenritec.personalization.presentation.viewmodel.WindBoxViewModel

@Composable
private fun CompassAnimation(
    modifier: Modifier,
    model: WindPersonalizationDisplayModel,
) {
    // aspectRatio(1f) keeps the box square, so with the 113 dp size from WindContent it is 113 by
    // 113 dp and the compass is centred in it.
    BoxWithConstraints(
        modifier.aspectRatio(1f),
        contentAlignment = Alignment.Center,
    ) {
        // Builds the compass content from the model and invokes it as this box's content.
        with(CompassAnimationContent(model)) { invoke() }
    }
}

@Composable
fun WindBox(
    tabSelected: String,
    viewModel: WindBoxViewModel = hiltViewModel(),
) {
    // The state is collected only while the lifecycle is at least STARTED, and each new value
    // recomposes this function.
    val stateUi by viewModel.uiState.collectAsStateWithLifecycle()
    val windSpeed = stringResource(id = es.zenritec.personalization.R.string.wind_box_speed_text)
    val gustSpeed = stringResource(id = es.zenritec.personalization.R.string.wind_box_gust_text)
    val windDirection = stringResource(id = es.zenritec.personalization.R.string.wind_box_direction_text)

    // Each of these is null until the state holds a wind model with a display model.
    val speed = stateUi.wind?.displayModel?.speed
    val gust = stateUi.wind?.displayModel?.gust
    val direction = stateUi.wind?.displayModel?.direction

    // Joins the tab title and the three labelled values into one description, such as "Wind.
    // <speed label>: 12 <gust label>: 20 <direction label>: N", so the whole box can be read out
    // as one unit.
    val windBoxHeader = buildString {
        append(tabSelected)
        append(". ")
        append(windSpeed)
        append(": ")
        append(speed)
        append(" ")
        append(gustSpeed)
        append(": ")
        append(gust)
        append(" ")
        append(windDirection)
        append(": ")
        append(direction)
    }

    // The wind state goes in as mapState and the trailing lambda draws its display model. The name
    // is empty, uiState is null and clicks do nothing.
    PersonalizationBaseContent(
        title = tabSelected,
        name = "",
        contentDescription = windBoxHeader,
        model = viewModel,
        uiState = null,
        isLoading = stateUi.isLoading,
        mapState = stateUi.wind,
        onClick = {},
    ) { windDisplayModel ->
        WindContent(windDisplayModel)
    }
}

@Composable
fun WindContent(windDisplayModel: WindPersonalizationDisplayModel) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        CompassAnimation(
            modifier = Modifier.size(
                113.dp,
            ),
            windDisplayModel,
        )
        // Puts a large gap between the compass and the value column.
        Spacer(modifier = Modifier.size(dimensionResource(id = R.dimen.spacing_large)))
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            // Rows run in the order speed, gust, direction. Each row is followed by a medium
            // spacer and a divider, so a divider also closes the last row.
            WindItem(
                modifier = Modifier.fillMaxWidth(),
                es.zenritec.personalization.R.string.wind_box_speed_text,
                windDisplayModel.speed,
            )
            Spacer(modifier = Modifier.size(dimensionResource(id = R.dimen.spacing_medium)))
            HorizontalDivider(modifier = Modifier.fillMaxWidth(), false)
            WindItem(
                modifier = Modifier.fillMaxWidth(),
                es.zenritec.personalization.R.string.wind_box_gust_text,
                windDisplayModel.gust,
            )
            Spacer(modifier = Modifier.size(dimensionResource(id = R.dimen.spacing_medium)))
            HorizontalDivider(modifier = Modifier.fillMaxWidth(), false)
            WindItem(
                modifier = Modifier.fillMaxWidth(),
                es.zenritec.personalization.R.string.wind_box_direction_text,
                windDisplayModel.direction,
            )
            Spacer(modifier = Modifier.size(dimensionResource(id = R.dimen.spacing_medium)))
            HorizontalDivider(modifier = Modifier.fillMaxWidth(), false)
        }
    }
}

/**
 * The label is looked up from its string resource and the value is shown as given. SpaceBetween
 * pushes the label to the start of the row and the value to the end.
 */
@Composable
private fun WindItem(
    modifier: Modifier,
    @StringRes label: Int,
    currentValue: String,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(label),
            style = MaterialTheme.typography.body2,
        )
        Text(
            text = currentValue,
            style = MaterialTheme.typography.body1,
        )
    }
}
