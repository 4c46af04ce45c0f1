package es.zenritec.core.presentation.composable.component

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Wraps FavoriteToggle in a circular elevated card. Both tint colors are nullable and reach
 * FavoriteToggle unchanged, along with isActive and onClick.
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
