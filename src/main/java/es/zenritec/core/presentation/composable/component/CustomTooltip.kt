/*
 * Wraps caller content in a Balloon tooltip. The builder is set up from the parameters, and the
 * BalloonWindow handed back at initialization is kept in remembered state. Once the anchor is
 * composed, that stored window is shown on the side matching arrowOrientation, but only when
 * showArrow is true. Every dismissal, whether by click, by outside touch or by showing again, is
 * reported through onDismiss.
 */
package es.zenritec.core.presentation.composable.component

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner

import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.compose.Balloon
import com.skydoves.balloon.compose.BalloonWindow
import com.skydoves.balloon.compose.rememberBalloonBuilder

import es.zenritec.core.presentation.theme.darkArrowColor
import es.zenritec.core.presentation.theme.darkBackgroundColor
import es.zenritec.core.presentation.theme.lightArrowColor
import es.zenritec.core.presentation.theme.lightBackgroundColor

@Composable
fun CustomTooltip(
    modifier: Modifier = Modifier,
    iconRes: Int? = null,
    showArrow: Boolean = false,
    cornerRadius: Float,
    paddingStart: Int? = null,
    paddingEnd: Int? = null,
    paddingTop: Int? = null,
    backgroundColor: Color = if (isSystemInDarkTheme()) darkBackgroundColor else lightBackgroundColor,
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    arrowColor: Color = if (isSystemInDarkTheme()) darkArrowColor else lightArrowColor,
    arrowOrientation: ArrowOrientation = ArrowOrientation.BOTTOM,
    arrowPosition: Float,
    textColor: Long = -1L,
    onDismiss: () -> Unit,
    content: @Composable (BalloonWindow) -> Unit
) {
    // Holds the window received from onBalloonWindowInitialized so the separately created anchor
    // callback can reach it. It stays null until initialization, and while it is null the safe
    // calls below do nothing.
    val balloonWindow = remember {
        mutableStateOf<BalloonWindow?>(null)
    }
    // All balloon styling is set here. Optional paddings are applied only when they are non-null,
    // otherwise the builder keeps its own values.
    val builder = rememberBalloonBuilder {
        setArrowOrientation(

            arrowOrientation
        )
        setBackgroundColor(
            backgroundColor.toArgb()
        )
        setArrowColor(
            arrowColor.toArgb()
        )
        arrowPosition?.let {
            setArrowPosition(it)
        }
        // The Long is narrowed to its low 32 bits, so an ARGB value passed as a Long, such as
        // 0xFF000000, keeps its colour bits. The default -1L becomes -1.
        setTextColor(
            textColor.toInt()
        )
        setLifecycleOwner(
            lifecycleOwner

        )
        cornerRadius?.let {
            setCornerRadius(it)
        }
        paddingStart?.let {
            setPaddingLeft(it)
        }
        paddingEnd?.let {
            setPaddingRight(it)
        }
        paddingTop?.let {
            setPaddingTop(it)
        }
        // Clicking the balloon, touching outside it or showing it again each dismisses it, and
        // each dismissal runs onDismiss through the listener below.
        setDismissWhenClicked(true)
        setDismissWhenTouchOutside(true)
        setDismissWhenShowAgain(true)
        setOnBalloonDismissListener {
            onDismiss()
        }
    }

    // Records the window the library hands over at initialization so onBackgroundClickFunc can
    // show it later.
    val onBalloonWindowDismissFunc: (BalloonWindow) -> Unit = remember(
        arrowOrientation
    ) {
        { window ->
            balloonWindow.value = window
        }
    }
    // Rebuilt when showArrow or arrowOrientation changes, so the captured values stay current. It
    // is passed as onComposedAnchor and runs after the anchor content is composed.
    val onBackgroundClickFunc: (ComposeView) -> Unit = remember(
        showArrow,
        arrowOrientation
    ) {
        {
            // With showArrow false the balloon is never shown from here. For example, showArrow
            // true with TOP calls showAlignTop, and with START calls showAlignLeft.
            if (showArrow) {
                when (arrowOrientation) {
                    ArrowOrientation.BOTTOM -> {
                        balloonWindow.value?.showAlignBottom()
                    }
                    ArrowOrientation.TOP -> {
                        balloonWindow.value?.showAlignTop()
                    }
                    ArrowOrientation.START -> {
                        balloonWindow.value?.showAlignLeft()
                    }
                    ArrowOrientation.END -> {
                        balloonWindow.value?.showAlignRight()
                    }
                }
            }
        }
    }

    // The balloon body is always TooltipContent with the icon and background colour. The content
    // lambda receives the window so callers can show or dismiss it themselves.
    Balloon(
        modifier = modifier,
        builder = builder,
        onBalloonWindowInitialized = onBalloonWindowDismissFunc,
        onComposedAnchor = onBackgroundClickFunc,
        balloonContent = {
            TooltipContent(
                iconRes = iconRes,
                backgroundColor = backgroundColor
            )
        },
        content = { window -> content(window) }
    )
}
