/*
 * Turns a fixed set of balloon styling options into a function that takes a Balloon.Builder, so it
 * can be passed wherever a (Balloon.Builder) -> Unit is expected. Each call hands the given
 * builder and every stored value, in constructor order, to createBalloonDefaultBuilder, which does
 * the configuring; the class keeps no other state.
 */
package es.zenritec.core.presentation.composable.component

import androidx.lifecycle.LifecycleOwner
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import es.zenritec.core.presentation.extensions.createBalloonDefaultBuilder

internal class BalloonBuilderConfigurator(
    private val cornerRadius: Float,
    private val lifecycleOwner: LifecycleOwner,
    private val minWidth: Int?,
    private val maxWidth: Int?,
    private val padding: Int?,
    private val backgroundColor: Long,
    private val textColor: Long,
    private val arrowOrientation: ArrowOrientation,
    private val arrowPosition: Float,
    private val arrowColor: Long,
    private val onDismiss: (() -> Unit)?
) : Function1<Balloon.Builder, Unit> {

    override fun invoke(builderFactory: Balloon.Builder) {
        createBalloonDefaultBuilder(builderFactory, cornerRadius, lifecycleOwner, minWidth, maxWidth, padding, backgroundColor, textColor, arrowOrientation, arrowPosition, arrowColor, onDismiss)
    }
}
