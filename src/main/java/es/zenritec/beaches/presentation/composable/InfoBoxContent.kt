/*
 * Models the two kinds of info-box body as a sealed class whose instances are called like
 * composables. The info variant stacks tappable more-info rows, and the warning variant shows a
 * single tappable title line. Each instance holds its data, spacing and click callback, so a
 * caller builds it first and invokes it inside composition.
 */
package es.zenritec.beaches.presentation.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintLayout
import es.zenritec.beaches.presentation.model.BeachInfoBoxTypeDisplayModel
import es.zenritec.coretemp.presentation.model.WarningDisplayModel

sealed class InfoBoxContent {

	/**
	 * Used to represent the info content of a [BeachInfoBoxTypeDisplayModel].
	 */

	class BeachInfoBoxContent(
		val info: BeachInfoBoxTypeDisplayModel.Info,
		val spacing: Dp,
		val onMoreInfoClick: (Int) -> Unit,
	) : InfoBoxContent() {

		@Composable
		override fun invoke() {
			ConstraintLayout(
				modifier = Modifier
					.fillMaxWidth(),
			) {
				// One reference is created per item, in list order, so itemRefs[position] always
				// belongs to the item being placed.
				val itemRefs = info.items.map { createRef() }

				info.items.forEachIndexed { position, item ->
					BeachMoreInfoItem(
						modifier = Modifier
							.clickable { onMoreInfoClick(position) }
							.constrainAs(itemRefs[position]) {
								start.linkTo(parent.start)
								// The spacing margin applies above every row, including the first,
								// which sits that far below the parent's top.
								top.linkTo(
									if (position == 0) parent.top else itemRefs[position - 1].bottom,
									margin = spacing,
								)
							},
						beachInfoDisplayModel = item,
					)
				}
			}
		}
	}

	/**
	 * Used to represent the warning content.
	 */

	class WarningInfoBoxContent(
		val spacing: Dp,
		val warning: WarningDisplayModel,
		val onWarningClick: () -> Unit,
	) : InfoBoxContent() {

		@Composable
		override fun invoke() {
			ConstraintLayout(
				modifier = Modifier
					.padding(bottom = dimensionResource(id = R.dimen.weather_map_legend_small_space))
					.fillMaxWidth(),
			) {
				val title = createRef()

				// The text falls back from type to name to an empty string, so a warning with
				// neither still renders, as blank text.
				Text(
					text = warning.type ?: warning.name ?: "",
					modifier = Modifier
						.clickable(onClick = onWarningClick)
						.constrainAs(title) {
							top.linkTo(parent.top, margin = spacing)
							start.linkTo(parent.start, margin = spacing)
						},
				)
			}
		}
	}

	/**
	 * Used to invoke the appropriate info box content composable.
	 */

	@Composable
	abstract operator fun invoke()
}
