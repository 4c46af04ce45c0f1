/*
 * Composes one call-to-action card inside a ConstraintLayout scope: a square spacer anchors the
 * top, and a card container is constrained below it, between the parent's start and end edges and
 * capped at maxWidth. Writing state at the start ties recomposition of its readers to this
 * content. onSideEffect is scheduled only when the scope's helpers hash changed while refs and
 * constraints were built. Sizes come from dimension resources chosen by compact, large and whether
 * the device is a tablet.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.coretemp.presentation.compose.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atMost
import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.core.presentation.composable.component.BoxCardContainer
import es.zenritec.core.presentation.extensions.isTablet
import es.zenritec.coretemp.R
import es.zenritec.core.presentation.model.boxes.BoxDisplayModel

/**
 * The selected flag goes to the inner content, while bordered drives the container's outline. The
 * click handler is enabled only when onClick is non-null.
 */
@Composable
fun BaseCtaConstraintContent(
    state: MutableState<Unit>,
    scope: ConstraintLayoutScope,
    onSideEffect: () -> Unit,
    compact: Boolean,
    large: Boolean,
    maxWidth: Dp,
    bordered: Boolean,
    borderColor: Color,
    backgroundColor: Color,
    onClick: (() -> Unit)?,
    model: BoxDisplayModel,
    selected: Boolean,
    content: @Composable ColumnScope.() -> Unit
) {
    // Write the state so its readers recompose together with this content
    state.value = Unit
    // Captured before refs and constraints are created so the final comparison can tell whether
    // this composition changed the helpers.
    val previousHelpersHashCode = scope.helpersHashCode
    val (spacer, container) = scope.createRefs()
    val cornerRadius = dimensionResource(
        if (compact) R.dimen.small_xs else R.dimen.small_lm
    )
    val internalPadding = PaddingValues(
        if (large) dimensionResource(R.dimen.medium_lm) else dimensionResource(R.dimen.small_lm)
    )
    // Only a large card on a tablet gets the extra large top spacing; every other combination uses
    // small_lm.
    val topHeight: Dp = if (isTablet() && large) dimensionResource(R.dimen.spacing_extra_large)
    else dimensionResource(R.dimen.small_lm)

    // Top anchor with computed height
    Spacer(
        modifier = with(scope) {
            Modifier
                .size(topHeight)
                .constrainAs(spacer) { }
        }
    )

    // Card container positioned below the top anchor
    val containerModifier = with(scope) {
        Modifier
            .fillMaxWidth()
            .constrainAs(container) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                top.linkTo(spacer.bottom)
                // The card stretches between parent start and end but never past maxWidth; with a
                // 600dp parent and a 400dp maxWidth it is 400dp wide.
                width = Dimension.fillToConstraints.atMost(maxWidth)
            }
    }

    es.zenritec.core.presentation.composable.component.BoxCardContainer(
        modifier = containerModifier,
        paddingValues = internalPadding,
        shape = RoundedCornerShape(cornerRadius),
        elevation = 0f,
        selected = bordered,
        strokeColor = borderColor,
        strokeBackground = backgroundColor,
        content = {
            val clickable = Modifier.clickable(enabled = onClick.isNotNull()) { onClick?.invoke() }
            baseCtaContent(clickable, model, selected, content)
        },
    )

    // Notify when the helpers changed during this composition
    if (scope.helpersHashCode != previousHelpersHashCode) {
        // SideEffect defers the callback until this composition has been applied.
        androidx.compose.runtime.SideEffect { onSideEffect() }
    }
}
