/*
 * A no-argument function that yields a ConstraintSet, so it fits wherever such a supplier is
 * expected.
 */
package es.zenritec.coretemp.presentation.compose.component

import androidx.constraintlayout.compose.ConstraintSet

class BarGraphConstraintLayoutEmptyLambda protected constructor() : Function0<ConstraintSet> {
    override fun invoke(): ConstraintSet {
        throw NullPointerException()
    }
}
