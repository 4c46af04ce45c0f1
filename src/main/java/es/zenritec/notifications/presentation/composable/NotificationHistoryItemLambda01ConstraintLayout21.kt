/*
 * Placement block built by NotificationHistoryItemLambda01ConstraintLayout2. It runs the
 * measurer's performLayout on the placement scope with the children and placeables map from that
 * same measure pass, so it belongs after that measure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.notifications.presentation.composable

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

internal class NotificationHistoryItemLambda01ConstraintLayout21(
	val measurer: Measurer2,
	val measurables: List<Measurable>,
	val placeables: LinkedHashMap<Measurable, Placeable>,
): Function1<Placeable.PlacementScope, Unit?> {
	override fun invoke(scope: Placeable.PlacementScope) {
		with(measurer) { scope.performLayout(measurables, placeables) }
	}
}
