/*
 * Stateless singleton constraint block that pins a composable to its parent's top-start corner.
 */
package es.zenritec.coretemp.presentation.view.feature.legend

import androidx.constraintlayout.compose.ConstrainScope

internal object WindLegendConstraint2 : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            // Start and top both come from scope.parent, so no sibling reference is needed.
            start.linkTo(scope.parent.start)
            top.linkTo(scope.parent.top)
        }
    }
}
