/*
 * Constraint block that anchors a child to the parent's start, top and bottom, leaving its end
 * unconstrained. One shared instance is exposed for reuse.
 */
package es.zenritec.weatherapp.presentation.adapter.composable

import androidx.constraintlayout.compose.ConstrainScope

class ParentEdgesConstraint : (ConstrainScope) -> Unit {

    override fun invoke(constraintReference: ConstrainScope) {
        constraintReference.apply {
            bottom.linkTo(anchor = parent.bottom)
            start.linkTo(anchor = parent.start)
            top.linkTo(anchor = parent.top)
        }
    }

    companion object {
        @JvmField
        val instance = ParentEdgesConstraint()
    }
}
