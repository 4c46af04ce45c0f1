/*
 * WindLegendContentLambda remembers a single instance of this action. Each call inverts the shared
 * Boolean and marks the inline constraint set known dirty, and the nested measure policy reads
 * that Boolean and so measures again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.coretemp.presentation.view.feature.legend.composable

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import kotlin.jvm.internal.Lambda

/**
 * Wind legend toggle callback.
 */
internal class WindLegendNestedToggleAction constructor(
    val toggleState: MutableState<Boolean>,
    val constraintSet: ConstraintSetForInlineDsl
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        toggleState.value = !toggleState.value
        constraintSet.knownDirty = true
    }
}
