package es.zenritec.personalization.presentation.composable

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring

// Springs the compass to the target value; a zero damping ratio leaves it where it is.
suspend fun compassSpringAnimation(
    targetValue: Float?,
    dampingRatio: Float,
    targeAnimation: Animatable<Float, AnimationVector1D>,
) {
    // A null target returns at once, so the compass keeps its current angle.
    if (targetValue == null) return
    if (dampingRatio != 0f) {
        // Equal values skip animateTo, so a recomposition with the same target does not restart
        // the spring.
        if (targetValue != targeAnimation.value) {
            targeAnimation.animateTo(
                targetValue,
                animationSpec = spring(
                    dampingRatio = dampingRatio,
                    stiffness = Spring.StiffnessVeryLow,
                ),
            )
        }
    }
}
