/*
 * Callback that flips remeasureRequester, which the measure policy reads, and sets knownDirty on
 * the shared constraintSet. The next measure pass therefore runs after the flag change.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.weatherapp.presentation.composable.settings

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

/** Compose view inlined lambda */
internal class SettingsHomeLocationCtaItemLambda3(
    val remeasureRequester: MutableState<Boolean>,
    val constraintSet: ConstraintSetForInlineDsl
) : kotlin.jvm.functions.Function0<Unit> {
    override fun invoke() {
        remeasureRequester.value = !remeasureRequester.value
        constraintSet.knownDirty = true
    }
}
