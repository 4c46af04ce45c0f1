/*
 * Content for a ConstraintLayout that draws one circular knob with an icon. It resets the layout
 * scope, creates two references and places the knob on the start reference when unchecked or on
 * the end reference when checked. The constraint blocks come from shared objects and are
 * remembered, so recompositions reuse the same instance. After drawing, it compares the scope's
 * helpers hash with the value captured before the reset. When the hash differs, it schedules
 * onSideEffect to run after composition succeeds.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package es.zenritec.core.presentation.composable.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.constraintlayout.compose.ConstraintLayoutScope

import es.zenritec.core.R
import es.zenritec.core.presentation.theme.SwitchIconTint

internal class ConstraintLayoutLambda5(
    private val state: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onSideEffect: () -> Unit,
    private val checked: Boolean,
    private val backgroundColor: Color,
    private val iconTint: Color
) {
    @Composable
    operator fun invoke() {
        // Touch the content tracker and start from a clean scope, keeping the previous helpers hash
        state.value = Unit
        // Captured before reset so the comparison at the end detects whether this pass built
        // different helpers.
        val previousHelpersHashCode = scope.helpersHashCode
        scope.reset()
        // Both references are created on every pass so their identities stay stable, even though
        // each pass uses only one.
        val (resolvedStartRef, resolvedEndRef) = scope.createRefs()
        // Unchecked uses the start icon with the fixed SwitchIconTint. Checked uses the end icon
        // with iconTint. backgroundColor applies in both states.
        if (!checked) {
            Box(
                modifier = with(scope) {
                    Modifier
                        .clip(shape = CircleShape)
                        .size(size = dimensionResource(id = R.dimen.generic_height_16_dp))
                        .background(backgroundColor)
                        .constrainAs(
                            resolvedStartRef,
                            constrainBlock = remember { SwitchButtonStartConstraint.startConstraint }
                        )
                },
                contentAlignment = Alignment.Center,
                content = {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_switch_start_circle),
                        contentDescription = null,
                        tint = SwitchIconTint
                    )
                }
            )
        } else {
            Box(
                modifier = with(scope) {
                    Modifier
                        .clip(shape = CircleShape)
                        .size(size = dimensionResource(id = R.dimen.generic_height_16_dp))
                        .background(backgroundColor)
                        .constrainAs(
                            resolvedEndRef,
                            constrainBlock = remember { SwitchButtonEndConstraint.endConstraint }
                        )
                },
                contentAlignment = Alignment.Center,
                content = {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_switch_end_circle),
                        contentDescription = null,
                        tint = iconTint
                    )
                }
            )
        }
        // For example, if a pass creates no new helpers, the hash is unchanged and onSideEffect is
        // not scheduled.
        if (scope.helpersHashCode != previousHelpersHashCode) {
            SideEffect(effect = onSideEffect)
        }
    }
}
