/*
 * Inverts the boolean state on each call, so every call is a change its readers see, and flags the
 * inline constraint set as dirty for the next measurement.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.editorialcontent.presentation.composable

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal class NewsContentToggleAction(
    val renderCacheFlip: MutableState<Boolean>,
    val precomputeCount: ConstraintSetForInlineDsl,
) : () -> Unit {
    override fun invoke() {
        renderCacheFlip.value = !renderCacheFlip.value
        precomputeCount.knownDirty = true
    }
}
