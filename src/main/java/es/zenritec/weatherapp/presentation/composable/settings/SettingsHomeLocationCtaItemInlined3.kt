/*
 * Callback that flips toggleState and sets knownDirty on constraintSet. Flipping the state
 * invalidates anything that read toggleState, such as a measure policy.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.weatherapp.presentation.composable.settings

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

/** Compose view inlined lambda */
internal class SettingsHomeLocationCtaItemInlined3(
    val toggleState: MutableState<Boolean>,
    val constraintSet: ConstraintSetForInlineDsl
) : kotlin.jvm.functions.Function0<Unit> {
    override fun invoke() {
        toggleState.value = !toggleState.value
        constraintSet.knownDirty = true
    }
}
