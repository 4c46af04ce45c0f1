/*
 * Draws the active-detail items of one beach box as a column inside a ConstraintLayout. The object
 * is built with its data and toggle callback first, then invoked as a composable during
 * composition.
 */
package es.zenritec.beaches.presentation.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import es.zenritec.beaches.presentation.model.BeachActiveDetailDisplayModel

class BeachEnabledBoxContent(
	val index: Int,
	val weight: Float,
	val enabled: Boolean,
	val items: ArrayList<BeachActiveDetailDisplayModel>,
	val elevation: Float,
	val onToggle: (isItemEnabled: Int) -> Unit,
) {
	@Composable
	operator fun invoke() {
		ConstraintLayout(
			modifier = Modifier
				.fillMaxWidth(),
			content = {
				val itemRefs = items.map { createRef() }

				// Items are stacked one below the other
				items.forEachIndexed { position, item ->
					Box(
						modifier = Modifier
							.fillMaxWidth(weight)
							.shadow(elevation = elevation.dp)
							.clickable {
								// Every row reports the box's own index, not its row position, so
								// tapping any row toggles the whole box.
								onToggle(index)
							}
							.constrainAs(itemRefs[position]) {
								start.linkTo(parent.start)
								// The first row anchors to the parent's top and each later row to
								// the bottom of the one before it, so position 2 hangs under
								// itemRefs[1].
								top.linkTo(if (position == 0) parent.top else itemRefs[position - 1].bottom)
							},
					) {
						BeachEnabledItem(
							item = item,
							enabled = enabled,
						)
					}
				}
			}
		)
	}
}
