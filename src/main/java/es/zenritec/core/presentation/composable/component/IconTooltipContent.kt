/*
 * Draws the clickable icon that anchors a balloon tooltip, tinted and described by the stored
 * values. Clicking it runs a remembered callback built from the arrow orientation and the
 * BalloonWindow passed to invoke.
 */
package es.zenritec.core.presentation.composable.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource

import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.compose.BalloonWindow

class IconTooltipContent(val arrowOrientation: ArrowOrientation, val contentDescription: String?, val tint: Color) : Function3<BalloonWindow, Composer, Int, Unit> {

    override fun invoke(balloonWindow: BalloonWindow, composer: Composer, changed: Int) {
        var localInt = changed
        // When the caller gives no change info for balloonWindow, the composer is asked directly
        // and records 4 for changed or 2 for unchanged.
        if (changed and 6 == 0) {
            localInt = localInt or if (composer.changed(balloonWindow)) 4 else 2
        }
        // Skips only when the masked flags equal 18, which requires the unchanged marker 2 for
        // balloonWindow, and the composer permits skipping.
        if (composer.shouldExecute(localInt and 0x13 != 18, localInt and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(1976023234, localInt, -1, "es.zenritec.core.presentation.composable.component.IconTooltip.<anonymous> (IconTooltip.kt:103)")
            }
            val painter = painterResource(2131231568)
            val modifier = Modifier.size(dimensionResource(R.dimen.dmnLegendSpacerSize))
            val orientation = arrowOrientation
            // The click callback is rebuilt when the orientation's ordinal changes or
            // balloonWindow changed, so it does not keep an older window; otherwise the remembered
            // callback is reused.
            val invalid = composer.changed(orientation.ordinal) or (localInt and 0xe == 4)
            var onClickValue = composer.rememberedValue()
            if (invalid || onClickValue === Composer.Empty) {
                onClickValue = androidx.compose.animation.core.DispatchingFunction0(15, orientation, balloonWindow)
                composer.updateRememberedValue(onClickValue)
            }
            val clickableModifier = modifier.clickable(onClick = onClickValue as () -> Unit)
            Icon(painter, contentDescription, clickableModifier, tint)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
