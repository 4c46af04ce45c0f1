/*
 * Draws a clickable card that works as a tab button. The selected flag chooses between
 * containerColor and contentColor for the background, and between borderColor and a transparent
 * border. When disabled, the card is drawn at half opacity and ignores clicks.
 */
package es.zenritec.coretemp.presentation.compose.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import es.zenritec.core.presentation.composable.component.ComponentContent
import es.zenritec.core.presentation.extensions.getColorFromAttr
import es.zenritec.coretemp.R

/**
 * Both colour defaults read the same theme attribute. So unless the caller passes colours,
 * selected and unselected tabs share one background and only the border shows which one is
 * selected.
 */
@Composable
fun TabButtonItem(
    modifier: Modifier = Modifier,
    text: String,
    selected: Boolean,
    enabled: Boolean,
    shape: Shape = RoundedCornerShape(5.dp),
    containerColor: Color = getColorFromAttr(R.attr.elTiempoBackgroundPrimary),
    contentColor: Color = getColorFromAttr(R.attr.elTiempoBackgroundPrimary),
    borderColor: Color = MaterialTheme.colors.primary,
    elevation: Dp = 2.dp,
    onClick: () -> Unit
) {
    // The elevation parameter sets the border stroke width. The card's own shadow comes from
    // card_view_default_elevation.
    Card(
        modifier = modifier
            .height(dimensionResource(id = R.dimen.button_switch_height))
            .alpha(alpha = if (enabled) 1f else 0.5f)
            .clickable(enabled = enabled, onClick = onClick),
        shape = shape,
        backgroundColor = if (selected) containerColor else contentColor,
        contentColor = MaterialTheme.colors.onPrimary,
        border = BorderStroke(
            elevation,
            if (selected) borderColor else Color.Transparent
        ),
        elevation = dimensionResource(id = R.dimen.card_view_default_elevation)
    ) {
        ComponentContent(selected, text)
    }
}
