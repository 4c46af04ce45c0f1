/*
 * Draws one row of a sort dialog: an optional header, a check icon, the item text and an optional
 * divider, all placed with ConstraintLayout references. Header and text colors depend on whether
 * the row's id equals itemCheckedId. Tapping anywhere in the row runs onItemClick, which takes no
 * arguments, so the caller decides which item it refers to.
 */
package es.zenritec.coretemp.presentation.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.unit.em
import androidx.constraintlayout.compose.ConstraintLayout
import es.zenritec.coretemp.presentation.compose.theme.AppTheme

@Composable
fun SortDialogDataItem(
    sortDialogDataItem: SortDialogDataItemUM,
    itemCheckedId: Int?,
    onItemClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The click area covers the whole layout, including the header, icon and divider.
    ConstraintLayout(modifier = Modifier.clickable { onItemClick() }) {
        val (headerRef, itemLogoRef, itemTitleRef, itemDividerRef) = createRefs()

        // The checked item is highlighted with the accent color
        val textColor: Color = if (sortDialogDataItem.id == itemCheckedId) {
            AppTheme.colors.contentAccent
        } else {
            AppTheme.colors.textSecondary
        }

        val headerModifier = Modifier.constrainAs(headerRef) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
        }
        // When the header is null, nothing is bound to headerRef, and the other constraints do not
        // depend on it.
        if (sortDialogDataItem.header != null) {

            Text(
                modifier = headerModifier,
                text = sortDialogDataItem.header,
                fontSize = 11.em,
                color = textColor,
                style = AppTheme.typography.textXSMedium
            )
        }


        Image(
            modifier = Modifier
                .constrainAs(itemLogoRef) {
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(itemTitleRef.start)
                },
            painter = rememberVectorPainter(Icons.Default.Check),
            contentDescription = ""
        )

        Text(
            modifier = modifier
                .constrainAs(itemTitleRef) {
                    bottom.linkTo(parent.bottom)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                },
            text = sortDialogDataItem.item,
            fontSize = 14.em,
            color = textColor,
            style = AppTheme.typography.textSMRegular
        )

        if(sortDialogDataItem.isLastItem) {
            HorizontalDivider(
                modifier = Modifier
                    .constrainAs(itemDividerRef) {
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                color = AppTheme.colors.borderSecondary
            )
        }
    }
}
