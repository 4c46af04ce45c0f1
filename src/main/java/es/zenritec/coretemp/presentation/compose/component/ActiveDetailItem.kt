/*
 * Draws one fixed-height list row: an optional tinted icon, a title, and a tick image chosen by
 * `checked`, with a divider pinned to the bottom edge. A ConstraintLayout holds the row and the
 * divider, and the row's vertical span is tied to the divider's bottom, which is tied to the
 * parent's bottom.
 */
package es.zenritec.coretemp.presentation.compose.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import es.zenritec.core.presentation.composable.component.HorizontalDivider
import es.zenritec.core.presentation.theme.HighlightColor
import es.zenritec.coretemp.R

/**
 * When iconTint is null, the icon falls back to the ambient content color at the ambient content
 * alpha, so it follows the surrounding theme.
 */
@Composable
fun ActiveDetailItem(
    modifier: Modifier,
    @DrawableRes iconRes: Int? = null,
    title: String,
    iconTint: Color?,
    checked: Boolean,
    highlighted: Boolean
) {
    ConstraintLayout(
        modifier
            .height(dimensionResource(id = R.dimen.cell_height_size))
            .padding(horizontal = dimensionResource(id = R.dimen.spacing_40))
    ) {
        val (icon, divider) = createRefs()
        Row(
           verticalAlignment = Alignment.CenterVertically,
           horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.spacing_40)),
           modifier = Modifier.constrainAs(icon) {
               start.linkTo(parent.start)
               end.linkTo(parent.end)
               top.linkTo(parent.top)
               // Because the divider's bottom is linked to the parent's bottom, the row is
               // centered over the full cell height and overlaps the divider.
               bottom.linkTo(divider.bottom)
           }) {
            // With a null iconRes no icon is drawn and no spacedBy gap is added before it, so the
            // title starts at the padded start edge.
            iconRes?.let {
                Icon(
                    painter = painterResource(id = it),
                    contentDescription = null,
                    modifier = Modifier.size(dimensionResource(id = R.dimen.icon_size)),
                    tint = iconTint
                        ?: LocalContentColor.current.copy(alpha = LocalContentAlpha.current)
                )
            }
            // Weight 1f lets the title take all width left over, which keeps the tick image at the
            // end.
            Text(
                modifier = Modifier.weight(1f),
                text = title,
                color = MaterialTheme.colors.onPrimary,
                style = MaterialTheme.typography.body1
            )
            Image(
                painter = painterResource(id = if (checked) R.drawable.ic_tick_checked else R.drawable.ic_tick_not_checked),
                modifier = Modifier.size(dimensionResource(id = R.dimen.icon_size)),
                contentDescription = "available"
            )
        }
        // When not highlighted the divider is transparent, so it still occupies space but is not
        // visible; highlighted uses HighlightColor at 30% alpha.
        HorizontalDivider(
            modifier = Modifier.constrainAs(divider) {
                bottom.linkTo(parent.bottom)
                width = Dimension.matchParent
                end.linkTo(parent.end)
            },
            enabled = false,
            color = if (highlighted) HighlightColor.copy(alpha = 0.3f) else Color.Transparent
        )
    }
}
