/*
 * Draws one fixed-height row of a detail list: an optional leading icon, a title, and an icon that
 * shows whether the item is available, with a divider along the bottom. A ConstraintLayout holds
 * two pieces, a Row for the content and the divider. The divider is pinned to the bottom edge, and
 * the Row is stretched from the top down to the divider's bottom.
 */
package es.zenritec.beaches.presentation.composable

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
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

import es.zenritec.beaches.R
import es.zenritec.core.presentation.composable.component.CustomDivider
import es.zenritec.core.presentation.theme.AppTypography
import es.zenritec.core.presentation.theme.secondary

/**
 * A null iconResId leaves out the leading icon. A null tint makes that icon use the current
 * content color at the current content alpha.
 */
@Composable
fun ActiveDetailItem(
  modifier: Modifier,
  @DrawableRes iconResId: Int?,
  title: String,
  tint: Color?,
  available: Boolean,
) {
    ConstraintLayout(
        modifier = modifier
            .height(dimensionResource(id = R.dimen.view_standard))
            .padding(horizontal = dimensionResource(id = R.dimen.margin_large))
    ) {
      val (rowRef, dividerRef) = createRefs()

      Row(
        modifier = Modifier.constrainAs(rowRef) {
          top.linkTo(parent.top)
          start.linkTo(parent.start)
          end.linkTo(parent.end)
          // Linking to the divider's bottom rather than its top lets the Row span the item's full
          // height, so its contents are centred vertically in the whole item.
          bottom.linkTo(dividerRef.bottom)
        },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(space = dimensionResource(id = R.dimen.margin_large))
      ) {
        // With no icon, the spacedBy gap only appears between the title and the status icon.
        iconResId?.let {
          Icon(
            painter = painterResource(id = it),
            contentDescription = null,
            modifier = Modifier.size(size = dimensionResource(id = R.dimen.large)),
            tint = tint ?: LocalContentColor.current.copy(alpha = LocalContentAlpha.current)
          )
        }
        // A weight with fill = false lets a long title shrink to leave room for the icons, but it
        // does not stretch a short one.
        Text(
          text = title,
          modifier = Modifier
            .weight(weight = 1f, fill = false),
          style = AppTypography.body1,
          color = MaterialTheme.colors.onPrimary
        )

        val uncheckedIcon = R.drawable.available_unchecked
        val checkedIcon = R.drawable.available_checked

        // When available is true, this shows the checked drawable tinted with the primary color.
        // Otherwise it shows the unchecked drawable tinted with secondary.
        Icon(
          painter = painterResource(id = if (available) checkedIcon else uncheckedIcon),
          contentDescription = "available",
          modifier = Modifier.size(size = dimensionResource(id = R.dimen.large)),
          tint = if (available) MaterialTheme.colors.primary else secondary
        )
      }
      CustomDivider(
        modifier = Modifier.constrainAs(dividerRef) {
          bottom.linkTo(parent.bottom)
          // matchParent spans the padded width, so the divider lines up with the row content.
          width = Dimension.matchParent
          end.linkTo(parent.end)
        },
        false
      )
    }
}
