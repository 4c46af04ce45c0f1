/*
 * Wraps a featured sport in a full-width card with 5 dp of content padding, reading the top and
 * bottom spacer sizes from dimension resources and handing them, the model and the click callback
 * to the inner item.
 */
package es.zenritec.seasports.presentation.composable

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp

import es.zenritec.core.presentation.composable.component.BoxCardContainer
import es.zenritec.seasports.presentation.model.FeaturedSportDisplayModel

@Composable
internal fun FeaturedSportItem(
    modifier: Modifier,
    featuredSport: FeaturedSportDisplayModel,
    onClick: (String) -> Unit,
) {
    val topSpacerSize = dimensionResource(id = R.dimen.feature_sport_card_top_spacer)
    val bottomSpacerSize = dimensionResource(id = R.dimen.feature_sport_card_bottom_spacer)
    BoxCardContainer(
        modifier = modifier.fillMaxWidth(),
        contentPadding = PaddingValues(5.dp),
    ) {
        // The argument names model, topSpacerSize and bottomSpacerSize are not parameters of this
        // function, so this call resolves to another overload and is not recursive.
        FeaturedSportItem(
            onClick = onClick,
            model = featuredSport,
            topSpacerSize = topSpacerSize,
            bottomSpacerSize = bottomSpacerSize,
        )
    }
}
