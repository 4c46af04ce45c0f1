/*
 * Pins an element to its parent's start, end and bottom, leaving its top unconstrained.
 */
package es.zenritec.coretemp.presentation.compose.component

import androidx.constraintlayout.compose.ConstrainScope

internal val BarGraphParentConstraint: ConstrainScope.() -> Unit = {
    with(this) {
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        bottom.linkTo(parent.bottom)
    }
}
