// helpersHashCode is only published for ConstraintLayout's inline content block.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.notifications.presentation.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import es.zenritec.coretemp.presentation.model.NotificationsConfigTypes
import es.zenritec.notifications.presentation.model.NotificationHistoryDisplayModel

/**
 * Emits the leading icon of one notification-history row into a ConstraintLayout scope, recreating
 * the scope's references on each pass; the caller supplies the state tracker and the
 * layout-changed callback.
 */
internal class NotificationHistoryItemConstraintLayoutLambda(
    private val state: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onLayoutChanged: () -> Unit,
    private val model: NotificationHistoryDisplayModel,
) {
    @Composable
    operator fun invoke() {
        // Writing the tracker makes the layout's measure policy read this content pass.
        state.value = Unit
        // Takes the helper hash before reset, so the check at the end can tell whether this pass
        // changed the helpers.
        val helpersHashCode = scope.helpersHashCode
        // Reset clears the references and helpers from the previous pass, so createRefs hands out
        // fresh ones in the same order each time.
        scope.reset()
        // Each pass constrains exactly one of these three refs, chosen by the branch below, and
        // leaves the other two unused.
        val (refIcon, refColumn, refSecondaryIcon) = scope.createRefs()
        val priorityKey = model.priorityKey
        val typeDisplayModel = model.notificationType
        with(scope) {
            // Precipitation and pollen take only the icon from resolveStyle and draw it at the
            // legend spacer size with no circle; every other type goes through the styled branch.
            if (typeDisplayModel != NotificationsConfigTypes.PRECIPITATIONS && typeDisplayModel != NotificationsConfigTypes.POLLEN) {
                // Warnings are styled from the priority key alone, while other types also pass
                // whether the system is in dark theme.
                val style = if (typeDisplayModel == NotificationsConfigTypes.WARNINGS) {
                    NotificationsConfigTypes.priorityStyle(priorityKey)
                } else {
                    typeDisplayModel.resolveStyle(
                        priorityKey,
                        isSystemInDarkTheme(),
                    )
                }
                // The style is a triple: its first element is the icon resource and its third an
                // optional color; the second is not read here.
                val iconRes = style.first
                val color = style.third
                // With a color the icon is drawn inside a filled circle, otherwise on its own.
                val backgroundIcon = color?.let { backgroundColor ->
                    Box(
                        modifier = Modifier
                            .clip(CircleShape)
                            .size(dimensionResource(R.dimen.dmnLegendSpacerSize))
                            .background(backgroundColor)
                            .constrainAs(refColumn) {
                                // All three variants anchor their element to the parent's
                                // top-start corner, so only the chosen ref decides which slot the
                                // icon occupies.
                                start.linkTo(parent.start)
                                top.linkTo(parent.top)
                            },
                        contentAlignment = Alignment.Center,
                    ) {
                        Image(
                            painter = painterResource(iconRes),
                            contentDescription = null,
                            modifier = Modifier.size(dimensionResource(2131165667)),
                        )
                    }
                }
                // backgroundIcon is Unit when the circle Box was emitted and null when there was
                // no color, so this plain icon is drawn only in the colorless case.
                if (backgroundIcon == null) {
                    Image(
                        painter = painterResource(iconRes),
                        contentDescription = null,
                        modifier = Modifier
                            .size(dimensionResource(2131165667))
                            .constrainAs(refSecondaryIcon) {
                                start.linkTo(parent.start)
                                top.linkTo(parent.top)
                            },
                    )
                }
            } else {
                val iconRes = typeDisplayModel.resolveStyle(
                    priorityKey,
                    isSystemInDarkTheme(),
                ).first
                Image(
                    painter = painterResource(iconRes),
                    contentDescription = null,
                    modifier = Modifier
                        .size(dimensionResource(R.dimen.dmnLegendSpacerSize))
                        .constrainAs(refIcon) {
                            start.linkTo(parent.start)
                            top.linkTo(parent.top)
                        },
                )
            }
        }
        // When this pass changed the helpers, the callback is scheduled through SideEffect, so it
        // runs only after the composition is applied.
        if (scope.helpersHashCode != helpersHashCode) {
            SideEffect(onLayoutChanged)
        }
    }
}
