/*
 * Same behaviour as NotificationHistoryItemLambda01ConstraintLayout4: it hands the captured
 * measurer to ToolingUtilsKt.setDesignInfoProvider for the given semantics receiver.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.notifications.presentation.composable

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.ToolingUtilsKt

internal class NotificationHistoryItemLambda0ConstraintLayout4(
	val measurer: Measurer2,
): Function1<SemanticsPropertyReceiver, Unit?> {
	override fun invoke(receiver: SemanticsPropertyReceiver) {
		ToolingUtilsKt.setDesignInfoProvider(receiver, measurer)
	}
}
