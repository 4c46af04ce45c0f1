/*
 * Composable that shows one warning recommendation, passed as an Int, inside a card with medium
 * shape whose padding defaults to the spacing_gap dimension.
 */
package es.zenritec.warnings.presentation.composable

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import es.zenritec.core.presentation.composable.component.BoxCardContainer
import es.zenritec.warnings.R

@Composable
fun WarningRecommendation(
    modifier: Modifier = Modifier,
    recommendation: Int,
    contentPadding: PaddingValues = PaddingValues(dimensionResource(id = R.dimen.spacing_gap))
) {
    // The caller's modifier goes on the card, so size and placement apply to the outer container.
    BoxCardContainer(
        modifier = modifier,
        contentPadding = contentPadding,
        shape = MaterialTheme.shapes.medium
    ) {
        WarningRecommendationContent(recommendation)
    }
}
