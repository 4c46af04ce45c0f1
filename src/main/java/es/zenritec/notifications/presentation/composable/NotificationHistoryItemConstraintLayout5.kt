/*
 * Renders the leading slot of a notification history entry as a ConstraintLayout filling the space
 * it is given. It shows either a bullet icon that reflects the selected flag, or, when showIcon is
 * false, the category text inside a box of the icon's size; both are centered on the parent.
 */
package es.zenritec.notifications.presentation.composable

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.constraintlayout.compose.ConstraintLayout
import es.zenritec.core.presentation.theme.inactiveColor
import es.zenritec.notifications.presentation.model.NotificationHistoryDisplayModel

@Composable
fun NotificationHistoryItemConstraintLayout(
    showIcon: Boolean,
    modifier: Modifier = Modifier,
    displayModel: NotificationHistoryDisplayModel,
) {
    ConstraintLayout(
        modifier = modifier.fillMaxSize(),
    ) {

        // Both references are created on every composition, but only one gets attached, depending
        // on showIcon.
        val (icon, subcategory) = createRefs()

        if (showIcon) {
            // When selected, the icon uses bullet_on tinted with the theme's primary color;
            // otherwise it uses bullet_off tinted with inactiveColor.
            Icon(
                painterResource(if (displayModel.selected) R.drawable.bullet_on else R.drawable.bullet_off),
                "",
                modifier = Modifier
                    .size(dimensionResource(R.dimen.size_icon))
                    .constrainAs(icon) {
                        centerTo(parent)
                    },
                tint = if (displayModel.selected) MaterialTheme.colors.primary else inactiveColor,
            )
        } else {
            // Without an icon, a nested layout of the same size takes its place
            ConstraintLayout(
                modifier = Modifier
                    .size(dimensionResource(R.dimen.size_icon))
                    .constrainAs(subcategory) {
                        centerTo(parent)
                    }
            ) {
                // maxLines = 2 limits how far the category text wraps inside the icon-sized box.
                Text(
                    text = displayModel.category,
                    color = inactiveColor,
                    maxLines = 2,
                )
            }
        }

    }
}
