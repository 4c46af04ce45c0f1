/*
 * Same callback as NotificationHistoryItemLambda01ConstraintLayout3: it flips the Boolean state
 * and then sets knownDirty on the constraint set, so each call changes the state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.notifications.presentation.composable

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal class NotificationHistoryItemLambda0ConstraintLayout3(
	val state: MutableState<Boolean>,
	val dsl: ConstraintSetForInlineDsl,
): Function0<Unit?> {
	override fun invoke() {
		state.value = !state.value
		dsl.knownDirty = true
	}
}
