/*
 * Shows an icon that opens a Balloon tooltip when clicked. The balloon builder is remembered and
 * configured from the parameters: arrow size, orientation and position, corner radius, optional
 * paddings, and colours that default to a dark or light theme pair. The balloon content is
 * TooltipContent, drawn with iconRes and backgroundColor. Clicking the icon shows the balloon on
 * the side chosen by the orientation, and a null orientation makes the click do nothing.
 */
package es.zenritec.core.presentation.composable.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.compose.Balloon
import com.skydoves.balloon.compose.rememberBalloonBuilder
import es.zenritec.core.presentation.theme.TooltipBackgroundDark
import es.zenritec.core.presentation.theme.TooltipBackgroundLight
import es.zenritec.core.presentation.theme.TooltipTextDark
import es.zenritec.core.presentation.theme.TooltipTextLight

@Composable
fun IconTooltip(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int?,
    tooltipColor: Color,
    description: String,
    cornerRadius: Float,
    paddingStart: Int?,
    paddingTop: Int?,
    paddingEnd: Int?,
    backgroundColor: Color = if (isSystemInDarkTheme()) TooltipBackgroundDark else TooltipBackgroundLight,
    textColor: Color = if (isSystemInDarkTheme()) TooltipTextDark else TooltipTextLight,
    orientation: ArrowOrientation?,
    arrowSize: Float = 0.9f,
) {
    val lifecycleOwner = LocalLifecycleOwner.current

    // The arrow size is 16 times arrowSize, truncated, so the default 0.9 gives 14.4 and then 14.
    val builder = rememberBalloonBuilder {
        // Configurar propiedades del globo
        this.setArrowSize((16 * arrowSize).toInt())
        // A null orientation leaves the library's default arrow orientation.
        orientation?.let { this.setArrowOrientation(it) }
        this.setArrowAlignAnchorPadding(6)
        // The arrow uses the background colour, so it reads as part of the balloon body.
        this.setArrowColor(backgroundColor.toArgb())
        // The position is a fraction along the balloon edge: 0.95 puts a bottom arrow near the
        // end, and every other orientation centres it at 0.5.
        this.setArrowPosition(if (orientation == ArrowOrientation.BOTTOM) 0.95f else 0.50f)
        this.setIsVisibleArrow(true)
        this.setCornerRadius(cornerRadius)
        this.setBackgroundColor(backgroundColor.toArgb())
        // Ties the balloon to the lifecycle owner of the current composition.
        this.setLifecycleOwner(lifecycleOwner)
        // Null paddings are skipped and keep the builder's defaults.
        paddingStart?.let { this.setPaddingLeft(it) }
        paddingTop?.let { this.setPaddingTop(it) }
        paddingEnd?.let { this.setPaddingRight(it) }
    }

    // Balloon wraps the anchor content and hands it balloonWindow, the handle used to show the
    // tooltip.
    Balloon(
        modifier = modifier,
        builder = builder,
        balloonContent = { TooltipContent(iconRes, backgroundColor) },
    ) { balloonWindow ->
        // The anchor: the info icon, which shows the balloon on the side facing its arrow.
        Icon(
            painterResource(2131231568),
            description,
            Modifier.size(dimensionResource(R.dimen.dmnLegendSpacerSize)).clickable {
                // Each arrow side maps to the opposite placement: with a TOP arrow the balloon
                // opens below the icon, so its arrow points up at it.
                when (orientation) {
                    ArrowOrientation.TOP -> balloonWindow.showAlignBottom()
                    ArrowOrientation.BOTTOM -> balloonWindow.showAlignTop()
                    ArrowOrientation.START -> balloonWindow.showAlignEnd()
                    ArrowOrientation.END -> balloonWindow.showAlignStart()
                    null -> Unit
                }
            },
            tooltipColor
        )
    }
}
