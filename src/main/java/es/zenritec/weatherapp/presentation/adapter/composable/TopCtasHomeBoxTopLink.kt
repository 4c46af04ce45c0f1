/*
 * Constraint block that links only the composable's top edge to its parent's top, leaving its
 * bottom edge unconstrained.
 */
package es.zenritec.weatherapp.presentation.adapter.composable

import androidx.constraintlayout.compose.ConstrainScope

internal class TopCtasHomeBoxTopLink : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
    }
}
