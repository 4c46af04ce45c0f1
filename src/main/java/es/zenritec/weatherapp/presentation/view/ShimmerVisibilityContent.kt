/*
 * Draws the home shimmer placeholder as animated-visibility content, passing whether billing
 * reports premium. It then points the shared transition state at the opposite of the given
 * visibility.
 */
package es.zenritec.weatherapp.presentation.view

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.Composer
import es.zenritec.weatherapp.presentation.view.shimmer.HomeShimmer

class ShimmerVisibilityContent(
    private val transitionState: MutableTransitionState<Boolean>,
    private val activity: MainActivity,
    private val visible: Boolean,
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        HomeShimmer(
            null,
            activity.getBillingProvider().isPremium()
        )
        // Runs each time this content composes, so with visible true the transition always targets
        // hidden.
        transitionState.targetState = !visible
    }
}
