/*
 * LeftIconView draws the leading icon, with a tint chosen from the model's style, foreign flag and
 * title. TripleIconView wraps an inner TripleIconView overload in a Card, animating its elevation
 * and rounding its corners on request. It picks pointer handling from the model's drag and active
 * flags, then passes that modifier and fixed spacings to the overload.
 */
package es.zenritec.core.presentation.composable.component

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import es.zenritec.core.R
import es.zenritec.core.presentation.extensions.getColorFromAttr
import es.zenritec.core.presentation.extensions.removeRipple
import es.zenritec.core.presentation.model.PoiStyleDisplayModel
import es.zenritec.core.presentation.model.TripleIconDisplayModel

@Composable
fun LeftIconView(
    model: TripleIconDisplayModel
) {
    val painter = painterResource(id = model.leftIcon)
    val style = model.poiStyle
    // Recent places and non-foreign items are always tinted; otherwise only the location titles are
    val showTint = if (style != PoiStyleDisplayModel.RecentStyle && model.isForeign) {
        // The title must exactly equal one of the two resolved strings. Any other title leaves the
        // icon untinted unless the HomeStyle check below applies.
        when (model.title) {
            stringResource(id = R.string.sailing_storm_accuracy) -> true
            stringResource(id = R.string.sailing_storm_warning) -> true
            else -> false
        }
    } else {
        true
    }
    // HomeStyle overrides the decision above, so a foreign home item is tinted whatever its title.
    // A null filter draws the drawable's own colours.
    val colorFilter = if (showTint || style == PoiStyleDisplayModel.HomeStyle) {
        ColorFilter.tint(getColorFromAttr(R.attr.textColor))
    } else {
        null
    }
    Image(
        painter = painter,
        contentDescription = null,
        modifier = Modifier.size(dimensionResource(id = R.dimen.dimen_36)),
        colorFilter = colorFilter
    )
}

@Composable
fun TripleIconView(
    modifier: Modifier = Modifier,
    displayModel: TripleIconDisplayModel,
    elevated: Boolean = false,
    rippleDisabled: Boolean = false,
    enabled: Boolean = true,
    rounded: Boolean = false,
    onClick: (() -> Unit)? = null
) {
    // The elevation animates between the spacing_8 and spacing_0 values when elevated changes,
    // instead of jumping.
    val elevation = animateDpAsState(
        targetValue = when (elevated) {
            true -> dimensionResource(id = R.dimen.spacing_8)
            false -> dimensionResource(id = R.dimen.spacing_0)
        },
        label = "elevation"
    )
    val rightOneIconSize = when (displayModel.rightTwoIcon) {
        null -> dimensionResource(id = R.dimen.spacing_0)
        else -> dimensionResource(id = R.dimen.spacing_16)
    }
    // isEnabledDrag wins over isActive. In that branch, taps are detected with an empty onPress
    // and onClick is never wired.
    val dragModifier = when {
        displayModel.isEnabledDrag -> Modifier.pointerInput(
            Unit,
            remember(displayModel) {
                PointerInputEventHandler { detectTapGestures(onPress = { }) }
            }
        )
        // Clicks are accepted only when isViewClickAction is true. remember keyed on onClick keeps
        // the wrapper stable, and a null onClick makes a click do nothing.
        displayModel.isActive -> Modifier.clickable(
            enabled = displayModel.isViewClickAction,
            onClick = remember(onClick) { { onClick?.invoke() } }
        )
        else -> Modifier
    }

    val shape = RoundedCornerShape(
        if (rounded) dimensionResource(id = R.dimen.spacing_8)
        else dimensionResource(id = R.dimen.spacing_0)
    )
    // removeRipple is applied to the caller's modifier only when rippleDisabled is set and the
    // card is not elevated.
    Card(
        modifier = if (rippleDisabled && !elevated) modifier.removeRipple() else modifier,
        shape = shape,
        elevation = elevation.value
    ) {
        // The drag or click modifier goes to the inner content, not to the Card. Spacings are
        // passed as plain Float dp values through .value.
        TripleIconView(
            modifier = dragModifier,
            model = displayModel,
            startSpacing = dimensionResource(id = R.dimen.spacing_12).value,
            topSpacing = dimensionResource(id = R.dimen.spacing_6).value,
            endSpacing = dimensionResource(id = R.dimen.spacing_8).value,
            bottomSpacing = dimensionResource(id = R.dimen.spacing_6).value,
            enabled = enabled
        )
    }
}
