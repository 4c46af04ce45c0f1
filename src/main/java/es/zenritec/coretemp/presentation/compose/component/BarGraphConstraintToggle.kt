/*
 * Flips the expanded flag and marks the inline constraint set dirty, so the next layout pass
 * re-evaluates constraints for the new state. The file-wide suppression is what allows writing
 * that internal field.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.coretemp.presentation.compose.component

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

@Suppress("MatchingDeclarationName")
internal class BarGraphConstraintToggle(
    private val expanded: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : () -> Unit {
    override fun invoke() {
        expanded.value = !expanded.value
        constraintSet.knownDirty = true
    }
}
