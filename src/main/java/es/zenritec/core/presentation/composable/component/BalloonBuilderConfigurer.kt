/*
 * Wraps a fixed set of balloon styling values as a one-argument function, so it can be passed
 * wherever a Balloon.Builder lambda is expected; each call forwards the stored values to
 * createBalloonDefaultBuilder.
 */
package es.zenritec.core.presentation.composable.component

import androidx.lifecycle.LifecycleOwner

import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon

import es.zenritec.core.presentation.extensions.createBalloonDefaultBuilder

class BalloonBuilderConfigurer(
    val cornerRadius: Float,
    val lifecycleOwner: LifecycleOwner?,
    val textColorRes: Int?,
    val backgroundColorRes: Int?,
    val arrowColorRes: Int?,
    val textColor: Long,
    val backgroundColor: Long,
    val arrowOrientation: ArrowOrientation?,
    val arrowPosition: Float
) : Function1<Balloon.Builder, Unit> {
    override fun invoke(builder: Balloon.Builder) {
        // The last two arguments are always -1L and null, so callers of this class cannot set
        // them.
        createBalloonDefaultBuilder(builder, cornerRadius, lifecycleOwner, textColorRes, backgroundColorRes, arrowColorRes, textColor, backgroundColor, arrowOrientation, arrowPosition, -1L, null)
    }
}
