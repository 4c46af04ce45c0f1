/*
 * Zero-argument function object with a protected constructor and no captured fields.
 */
package es.zenritec.notifications.presentation.composable

class NotificationHistoryItemLambda01ConstraintLayout11 protected constructor(): Function0<Unit?> {
	override fun invoke() {
		throw NullPointerException()
	}
}
