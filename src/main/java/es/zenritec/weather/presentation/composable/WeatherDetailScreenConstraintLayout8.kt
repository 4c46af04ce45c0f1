/*
 * Action that negates a Boolean state and sets knownDirty on the constraint set. Each call always
 * changes the state's value and leaves the set flagged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package es.zenritec.weather.presentation.composable

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class WeatherDetailScreenConstraintLayout8(
    val toggleState: MutableState<Boolean>,
    val constraintSet: ConstraintSetForInlineDsl
): Function0<Unit>{
    override fun invoke() {
        toggleState.value = !toggleState.value
        constraintSet.knownDirty = true
    }

}
