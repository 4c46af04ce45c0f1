/*
 * Constraint block that receives a ConstrainScope and reads the start anchor of the constrained
 * element.
 */
package es.zenritec.core.presentation.composable.component

import androidx.constraintlayout.compose.ConstrainScope

internal class SearchBoxTrailingAnchor : (ConstrainScope) -> Unit {
    override fun invoke(anchor: ConstrainScope) {
        anchor.start

        throw NullPointerException()
    }
}
