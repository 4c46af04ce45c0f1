/*
 * Draws a wind compass within a width-constrained box: a ring image, four direction labels around
 * it, a pointer that turns to the model's rotation, and a central disc showing the wind value and
 * unit. All sizes come from maxWidth. The pointer's angle lives in a remembered Animatable that a
 * keyed effect drives and the pointer's graphics layer reads.
 */
package es.zenritec.personalization.presentation.composable

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.core.presentation.theme.circleBackground
import es.zenritec.core.presentation.theme.circleBorder
import es.zenritec.core.presentation.theme.secondaryTypography
import es.zenritec.core.presentation.theme.textColor
import es.zenritec.personalization.presentation.model.WindPersonalizationDisplayModel
import kotlin.math.cos
import kotlin.math.sin

class CompassAnimationContent(val displayModel: WindPersonalizationDisplayModel) {

    @Composable
    operator fun BoxWithConstraintsScope.invoke() {
        // All sizes scale from maxWidth; at 200dp this gives 30dp labels, a 179dp ring, circleSize
        // 6dp, radius 89.5dp and a label ring radius of 83.5dp.
        val directionSize = maxWidth * 0.15f
        val ringSize = maxWidth - 21.dp
        val circleSize = directionSize * 0.2f
        val radius = ringSize / 2f
        val ringRadius = radius - circleSize
        val imageRes = if (isSystemInDarkTheme()) R.drawable.white_circle else R.drawable.grey_circle
        // Remembered so the angle survives recomposition; it starts at 0, so the first turn begins
        // from the image's drawn orientation and later turns begin where the last one stopped.
        val rotationAnimatable = remember { Animatable(0f) }

        // A change to either key cancels the running animation and starts a new one, and animateTo
        // carries on from the current value and velocity.
        LaunchedEffect(displayModel.degreesRotation, displayModel.damping) { CompassAnimationEffect(displayModel.degreesRotation, displayModel.damping, rotationAnimatable) }

        Image(painter = painterResource(id = imageRes), contentDescription = null, modifier = Modifier.size(ringSize))

        // Angles follow screen axes, where y grows downward: -90 is up, 0 right, 90 down and 180
        // left.
        listOf(R.string.wind_compass_north to -90.0, R.string.wind_compass_east to 0.0, R.string.wind_compass_south to 90.0, R.string.wind_compass_west to 180.0).forEach { (textRes, angle) ->
            val rad = Math.toRadians(angle)
            // With ringRadius 83.5dp, north gives cos(-90°)=0 and sin(-90°)=-1, so x=0dp and
            // y=-83.5dp; east gives x=83.5dp and y=0dp.
            Box(modifier = Modifier.size(directionSize).offset(x = (ringRadius.value * cos(rad)).toFloat().dp, y = (ringRadius.value * sin(rad)).toFloat().dp).background(MaterialTheme.colors.surface, CircleShape), contentAlignment = Alignment.Center) {
                Text(text = stringResource(id = textRes), color = MaterialTheme.colors.onPrimary, style = secondaryTypography.body1.copy(fontSize = 13.sp))
            }
        }

        // The pointer appears only when there is a rotation, matching the effect, which skips null
        // rotations.
        if (displayModel.degreesRotation.isNotNull()) {
            // The angle is read inside the layer block, so each animation frame redraws the
            // pointer without laying it out again.
            Image(painter = painterResource(id = R.drawable.point), contentDescription = null, modifier = Modifier.fillMaxSize().align(Alignment.Center).graphicsLayer { rotationZ = rotationAnimatable.value }, colorFilter = ColorFilter.tint(MaterialTheme.colors.onPrimary))
        }

        // The disc is radius wide, half the ring's width; in dark theme its border is transparent.
        Box(modifier = Modifier.size(radius).clip(CircleShape).background(circleBackground).border(1.dp, if (isSystemInDarkTheme()) Color.Transparent else circleBorder, CircleShape), contentAlignment = Alignment.Center) {
            Column(verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
                // A missing wind shows a dash and a missing unit shows nothing; the unit is raised
                // 5dp toward the value.
                Text(text = displayModel.wind ?: "-", color = textColor, style = MaterialTheme.typography.h5.copy(fontWeight = FontWeight.Bold))
                Text(text = displayModel.unit.orEmpty(), modifier = Modifier.offset(y = (-5).dp), color = textColor, style = MaterialTheme.typography.body1)
            }
        }
    }
}

/** Turns the pointer to the wind's rotation, springing with the model's damping; no rotation, no turn. */
private suspend fun CompassAnimationEffect(rotation: Float?, damping: Float, animatable: Animatable<Float, AnimationVector1D>) {
    // animateTo suspends until the spring settles or the keyed effect is cancelled.
    rotation?.let { animatable.animateTo(it, spring(dampingRatio = damping)) }
}
