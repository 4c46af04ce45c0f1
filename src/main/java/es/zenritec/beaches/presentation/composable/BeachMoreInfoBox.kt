/*
 * Renders the more-info box: a card padded normally horizontally and slightly vertically, wrapping
 * a ConstraintLayout filled by BeachMoreInfoBoxContent, which receives the click callback
 * unchanged.
 */
package es.zenritec.beaches.presentation.composable

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.constraintlayout.compose.ConstraintLayout
import es.zenritec.beaches.presentation.model.BeachInfoBoxTypeDisplayModel
import es.zenritec.core.presentation.composable.component.BoxCardContainer

@Composable
fun BeachMoreInfoBox(
    modifier: Modifier,
    info: BeachInfoBoxTypeDisplayModel.Info,
    onClick: ((String) -> Unit)?
) {
    // The small padding serves twice: as the card's vertical padding and as the margin the content
    // puts around its title and footer row.
    val identifier = dimensionResource(id = R.dimen.small_padding)
    BoxCardContainer(
        modifier = modifier,
        contentPadding = PaddingValues(
            horizontal = dimensionResource(id = R.dimen.normal_padding),
            vertical = identifier
        )
    ) {
        ConstraintLayout {
            BeachMoreInfoBoxContent(info, identifier, onClick)
        }
    }
}
