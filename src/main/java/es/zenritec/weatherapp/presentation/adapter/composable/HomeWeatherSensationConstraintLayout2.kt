/*
 * Fills a ConstraintLayout scope with three stacked rows: an optional sensation line, the
 * description and the wind info, each horizontally centered between the parent edges. Each row's
 * top is linked to the bottom of the row above through a ConstrainScope block, so sensationRef has
 * to be placed in both branches for the description to have an anchor. The caller passes in the
 * scope and a callback, which runs only when this pass changed the scope's helpers.
 */
package es.zenritec.weatherapp.presentation.adapter.composable

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayoutScope

import es.zenritec.core.presentation.extensions.toDisplayText
import es.zenritec.core.presentation.theme.WeatherBoxText
import es.zenritec.coretemp.presentation.model.boxes.WeatherHomeBoxDisplayModel
import es.zenritec.weatherapp.R

@Composable
fun HomeWeatherSensationConstraintLayout2(
    scope: ConstraintLayoutScope,
    onHelpersChanged: () -> Unit,
    model: WeatherHomeBoxDisplayModel
) {
    with(scope) {
        // Read before reset so the check at the end can tell whether building these rows altered
        // the helpers.
        val previousHelpersHashCode = helpersHashCode
        // reset clears the scope's earlier references, so createRefs below starts afresh on each
        // recomposition.
        reset()
        val (sensationRef, descriptionRef, windRef) = createRefs()
        val bottomPadding = dimensionResource(2131165545)

        // Without a sensation value a spacer takes the first slot
        model.sensation?.let { sensation ->
            Text(
                text = stringResource(2132017491) + " " + sensation,
                modifier = Modifier
                    .padding(bottom = bottomPadding)
                    .constrainAs(sensationRef, HomeWeatherSensationFullWidth),
                color = WeatherBoxText,
                style = MaterialTheme.typography.h5
            )
        } ?: Spacer(
            modifier = Modifier
                .height(dimensionResource(R.dimen.dmnLegendSpacerSize))
                .constrainAs(sensationRef, HomeWeatherSensationSpacerAnchor)
        )

        Text(
            text = model.description.toDisplayText(),
            modifier = Modifier
                .padding(bottom = bottomPadding)
                .constrainAs(descriptionRef, remember(sensationRef) { HomeWeatherSensationBelowFirst(sensationRef) }),
            color = WeatherBoxText,
            style = MaterialTheme.typography.h3
        )

        HomeWindInfo(
            Modifier.constrainAs(windRef, remember(descriptionRef) { HomeWeatherSensationBelowSecond(descriptionRef) }),
            model.windSpeed,
            model.windDirection
        )

        // Notifies the layout when helpers changed during this composition
        if (helpersHashCode != previousHelpersHashCode) {
            onHelpersChanged()
        }
    }
}
