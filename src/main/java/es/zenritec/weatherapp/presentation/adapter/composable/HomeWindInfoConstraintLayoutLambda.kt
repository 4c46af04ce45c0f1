/*
 * Builds the body of a ConstraintLayout that shows wind information: a direction icon, or a blank
 * spacer when no direction is known, followed by the speed and unit text. Both children are
 * centred vertically in the parent, and the text is placed after the icon slot. The scope's
 * helpersHashCode is read before and after the children are constrained, and onHelpersChanged is
 * called when the two values differ. invoke must run during composition with the scope of the
 * ConstraintLayout it fills.
 */
package es.zenritec.weatherapp.presentation.adapter.composable

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import es.zenritec.core.presentation.theme.WindInfoColor
import es.zenritec.coretemp.presentation.model.customview.WindDisplayModel
import es.zenritec.weatherapp.R

/**
 * This lambda provides the content for ConstraintLayout within HomeWindInfo.
 * It's used to structure the layout rules for its child composables, such as wind direction icon and wind speed text.
 */
class HomeWindInfoConstraintLayoutLambda(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val windDisplayModel: WindDisplayModel
) {

    @Composable
    operator fun invoke() {
        with(scope) {
            // The value is saved before any constraint is created, so the check at the end sees
            // only the changes this pass made.
            val previousHelpersHashCode = helpersHashCode
            // The text's start is linked to windIcon.end, so windIcon is constrained in both
            // branches below.
            val (windIcon, windUnit) = createRefs()
            val direction = windDisplayModel.direction
            // When direction is null, a Spacer holds the windIcon reference instead, so the text's
            // start link still resolves. Only a height is set on the Spacer.
            if (direction != null) {
                val icon = painterResource(id = direction.iconRes)
                // Draw the wind direction icon
                Icon(
                    painter = icon,
                    contentDescription = "wind_icon",
                    tint = WindInfoColor,
                    modifier = Modifier
                        .constrainAs(windIcon) {
                            // Linking both top and bottom to the parent centres the icon
                            // vertically.
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            start.linkTo(parent.start)
                        }
                        .size(dimensionResource(id = R.dimen.size_xl))
                )
            } else {
                Spacer(
                    modifier = Modifier
                        .height(height = dimensionResource(id = R.dimen.margin_l))
                        .constrainAs(windIcon) {
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            start.linkTo(parent.start)
                        }
                )
            }
            // dimensionResource is composable, so it is resolved here; the non-composable
            // constrainAs block below can then use the result.
            val unitStartMargin = dimensionResource(id = R.dimen.margin_m)
            // Draw the wind speed and its unit
            Text(
                text = "${windDisplayModel.speed} ${windDisplayModel.unit}",
                color = WindInfoColor,
                style = MaterialTheme.typography.h4.copy(fontSize = 18.sp),
                modifier = Modifier.constrainAs(windUnit) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    // Starts after the icon, separated by the margin
                    start.linkTo(windIcon.end, margin = unitStartMargin)
                }
            )

            // Trigger the callback if helpers have changed
            if (helpersHashCode != previousHelpersHashCode) {
                // Called only when this pass changed the helpers hash.
                onHelpersChanged()
            }
        }
    }
}
