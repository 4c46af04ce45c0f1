/*
 * Flips a boolean state and then marks the inline constraint set as knownDirty.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.coretemp.presentation.compose.component

import android.annotation.SuppressLint
import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

@SuppressLint("RestrictedApi")
internal class PoiCardInfoConstraintToggle(
    private val toggleState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : () -> Unit {
    override fun invoke() {
        // For example, false becomes true. The set is flagged dirty after the flip on every call.
        toggleState.value = !toggleState.value
        constraintSet.knownDirty = true
    }
}
