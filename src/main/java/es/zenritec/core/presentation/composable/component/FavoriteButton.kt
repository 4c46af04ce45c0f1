/*
 * Shows a favourite toggle as an icon inside a raised circular card. FavoriteButton sets the
 * card's shape, background and 3 dp elevation, and passes onClick, isActive and both colours to
 * FavoriteToggle, which picks the icon and tint from isActive. Neither function keeps any state:
 * the caller holds isActive and must flip it in onClick for the icon to change.
 */
package es.zenritec.core.presentation.composable.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * Example: with isActive = true and activeColor = null, the active icon is drawn in the theme's
 * primary colour, not primaryVariant.
 */
@Composable
fun FavoriteButton(
    modifier: Modifier = Modifier,
    isActive: Boolean,
    activeColor: Color? = MaterialTheme.colors.primaryVariant,
    inactiveColor: Color? = MaterialTheme.colors.onSecondary,
    backgroundColor: Color = MaterialTheme.colors.background,
    onClick: () -> Unit
) {
    Card(
        modifier = modifier,
        shape = CircleShape,
        backgroundColor = backgroundColor,
        elevation = 3.dp
    ) {
        FavoriteToggle(
            onClick = onClick,
            isActive = isActive,
            activeColor = activeColor,
            inactiveColor = inactiveColor,
        )
    }
}

/**
 * The card's content: the active or the inactive favourite icon, tinted with the matching colour
 * (the theme's primary when that colour is null); a tap calls onClick.
 */
@Composable
private fun FavoriteToggle(onClick: () -> Unit, isActive: Boolean, activeColor: Color?, inactiveColor: Color?) {
    // Only the icon, sized by weather_map_legend_small_space, takes taps. The rest of the card
    // around it does not call onClick.
    Icon(
        painterResource(if (isActive) 2131231389 else 2131231388),
        null,
        Modifier.size(dimensionResource(R.dimen.weather_map_legend_small_space)).clickable(onClick = onClick),
        (if (isActive) activeColor else inactiveColor) ?: MaterialTheme.colors.primary
    )
}
