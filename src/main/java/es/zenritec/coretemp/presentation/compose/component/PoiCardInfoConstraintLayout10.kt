/*
 * Places two single-line, ellipsized body texts inside a ConstraintLayoutScope passed in by the
 * caller: the title sits at the parent's top-start corner, and the previous-scan text sits
 * directly below it with the same start edge. Each call resets the scope and creates new refs. The
 * helpers hash, read before and after the rebuild, decides whether onRadarLastScan is scheduled.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.coretemp.presentation.compose.component

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.constraintlayout.compose.ConstraintLayoutScope
import es.zenritec.core.presentation.theme.appTypography

@Composable
fun PoiCardInfoConstraintLayout(recomposeState: MutableState<Unit>,
                                scope: ConstraintLayoutScope,
                                onRadarLastScan: () -> Unit,
                                title: String,
                                previousScan: String
) {
    // Forces the layout to remeasure together with the content and tracks helper changes
    recomposeState.value = Unit
    // The hash is read before reset so that the check at the end compares this pass's constraints
    // with the previous pass's.
    val previousHelpersHashCode = scope.helpersHashCode
    scope.reset()
    val (ref0, ref1) = scope.createRefs()
    with(scope) {
        Text(text = title,
            modifier = Modifier.constrainAs(ref0) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            },
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = appTypography.body1
        )
        Text(text = previousScan,
            modifier = Modifier.constrainAs(ref1) {
                // Linking to ref0's bottom and start stacks the scan text under the title and
                // left-aligns it with it.
                top.linkTo(ref0.bottom)
                start.linkTo(ref0.start)
            },
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = appTypography.body1
        )
    }

    // onRadarLastScan runs only when the constraint helpers changed. SideEffect defers it until
    // the composition is applied instead of running it during composition.
    if (scope.helpersHashCode != previousHelpersHashCode) {
        SideEffect(onRadarLastScan)
    }
}
