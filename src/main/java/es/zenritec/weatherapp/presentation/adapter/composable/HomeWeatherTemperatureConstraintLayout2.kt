/*
 * Lays out a temperature value and its unit side by side in a ConstraintLayout scope. The number
 * spans from the parent start to the unit's start and is held between the parent top and bottom.
 * The unit spans from the number's end to the parent end, with its top at the parent top. The two
 * references point at each other, so each constraint block captures the other's ref. As in the
 * sensation layout, the scope is reset first and onHelpersChanged runs only if the helpers hash
 * moved.
 */
package es.zenritec.weatherapp.presentation.adapter.composable

import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import es.zenritec.core.presentation.theme.WeatherBoxText
import es.zenritec.coretemp.presentation.model.boxes.WeatherHomeTempDisplayModel

@Composable
fun HomeWeatherTemperatureConstraintLayout2(
    scope: ConstraintLayoutScope,
    onHelpersChanged: () -> Unit,
    model: WeatherHomeTempDisplayModel
) {
    with(scope) {
        val previousHelpersHashCode = helpersHashCode
        reset()
        val (temperatureRef, unitRef) = createRefs()
        val textColor = WeatherBoxText

        // 80sp medium-weight number built from h5, keeping h5's other style values.
        val temperatureStyle = MaterialTheme.typography.h5.copy(fontSize = 80.sp, fontWeight = FontWeight.Medium)
        Text(
            text = model.temperature,
            modifier = Modifier.constrainAs(
                temperatureRef,
                remember(unitRef) { HomeWeatherTemperatureStartAnchor(unitRef) }
            ),
            color = textColor,
            style = temperatureStyle
        )

        // 30sp bold unit, smaller than the number.
        val unitStyle = MaterialTheme.typography.h5.copy(fontSize = 30.sp, fontWeight = FontWeight.Bold)
        Text(
            text = model.unit,
            modifier = Modifier
                .wrapContentHeight()
                .offset(y = dimensionResource(2131165547))
                .constrainAs(unitRef, remember(temperatureRef) { HomeWeatherTemperatureEndAnchor(temperatureRef) }),
            color = textColor,
            style = unitStyle
        )

        // Notifies the layout when helpers changed during this composition
        if (helpersHashCode != previousHelpersHashCode) {
            onHelpersChanged()
        }
    }
}
