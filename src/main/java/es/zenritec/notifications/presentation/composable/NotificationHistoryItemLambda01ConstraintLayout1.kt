/*
 * Composable content lambda that holds no state. It skips when Compose reports its inputs
 * unchanged and skipping is allowed, and otherwise opens a trace event only while tracing is
 * active.
 */
package es.zenritec.notifications.presentation.composable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt

class NotificationHistoryItemLambda01ConstraintLayout1 protected constructor(): Function2<Composer, Int, Unit> {
	override fun invoke(composer: Composer, changed: Int) {
		if ((changed and 3) == 2 && composer.skipping) {
			composer.skipToGroupEnd()
			return
		}
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventStart(-74958949, changed, -1,
				"androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:371)")
		}
		throw NullPointerException()
	}
}
