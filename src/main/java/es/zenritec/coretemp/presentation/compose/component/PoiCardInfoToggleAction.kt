/*
 * A toggle that inverts the expanded state and sets knownDirty on the inline dsl. Readers of
 * expanded are notified, and the dsl is flagged so that its constraints are recomputed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.coretemp.presentation.compose.component

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal class PoiCardInfoToggleAction(
    private val expanded: MutableState<Boolean>,
    private val dsl: ConstraintSetForInlineDsl
) : Function0<Unit> {
    override fun invoke() {
        expanded.value = !expanded.value
        dsl.knownDirty = true
    }
}
