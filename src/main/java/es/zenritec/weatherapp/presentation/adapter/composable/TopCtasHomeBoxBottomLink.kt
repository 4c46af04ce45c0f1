/*
 * Constraint block that links a composable's top and bottom edges to its parent's, which centres
 * it vertically by default.
 */
package es.zenritec.weatherapp.presentation.adapter.composable

import androidx.constraintlayout.compose.ConstrainScope

internal class TopCtasHomeBoxBottomLink : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.bottom.linkTo(scope.parent.bottom)
        scope.top.linkTo(scope.parent.top)
    }
}
