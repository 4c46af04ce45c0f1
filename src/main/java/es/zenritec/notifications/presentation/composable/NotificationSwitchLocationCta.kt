package es.zenritec.notifications.presentation.composable

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

import es.zenritec.core.presentation.extensions.removeRipple
import es.zenritec.coretemp.presentation.model.display.common.PoiDisplayModel

/**
 * Puts the location switch content inside a surface-coloured card with the extra-large corner
 * radius, and removes the ripple from the card.
 */
@Composable
fun NotificationSwitchLocationCta(
    modifier: Modifier,
    model: PoiDisplayModel,
    hasPoi: Boolean,
    isEnabled: Boolean,
    pois: List<PoiDisplayModel>,
    onLocationSelected: (PoiDisplayModel) -> Unit,
    onAddLocation: () -> Unit,
    onShowMore: () -> Unit,
    onCloseClick: () -> Unit
) {
    // Both radii are read here in composable scope and passed down to the inner overload.
    val cornerInside =
        dimensionResource(id = es.zenritec.core.R.dimen.cell_inner_corner_radius)
    val cornerBorderCard =
        dimensionResource(id = es.zenritec.core.R.dimen.cell_large_corner_radius)
    Card(
        modifier = Modifier.removeRipple(),
        shape = RoundedCornerShape(dimensionResource(id = es.zenritec.core.R.dimen.cell_extra_large_corner_radius)),
        backgroundColor = MaterialTheme.colors.surface,
        contentColor = MaterialTheme.colors.onPrimary,
        elevation = cornerBorderCard
    ) {
        // The arguments are positional, so their order must match the inner overload's parameter
        // list exactly.
        NotificationSwitchLocationCta(
            cornerBorderCard,
            cornerInside,
            hasPoi,
            model,
            onAddLocation,
            pois,
            onShowMore,
            onCloseClick,
            isEnabled,
            onLocationSelected
        )
    }
}
