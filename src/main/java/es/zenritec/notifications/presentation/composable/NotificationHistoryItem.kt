/*
 * Renders one row of a notification history list: a full-width box of at least a resource-defined
 * height, with a theme-dependent highlight background only when both the model's selected flag and
 * the caller's selected argument are true. Inside it, a width-capped, horizontally centred content
 * block stacks the title above the date, and a divider runs along the bottom edge of the outer
 * box.
 */
package es.zenritec.notifications.presentation.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atMost
import es.zenritec.core.presentation.composable.component.HorizontalDivider
import es.zenritec.core.presentation.theme.HighlightColorDark
import es.zenritec.core.presentation.theme.HighlightColorLight
import es.zenritec.core.presentation.theme.textSecondaryColor
import es.zenritec.notifications.R
import es.zenritec.notifications.presentation.model.NotificationHistoryDisplayModel

@Composable
fun NotificationHistoryItem(
    modifier: Modifier,
    notification: NotificationHistoryDisplayModel,
    selected: Boolean
) {
    // Used as the title's top and side margins and as the date's bottom margin, so it frames the
    // whole text block.
    val contentPadding = dimensionResource(id = R.dimen.notification_history_item_padding)
    val maxContentWidth = dimensionResource(id = R.dimen.notification_history_item_max_content_width)

    ConstraintLayout(
        modifier = modifier
            .let {
                // Highlighted background only when the notification is flagged and highlighting is enabled
                if (notification.selected && selected) {
                    it.background(
                        color = if (isSystemInDarkTheme()) HighlightColorDark else HighlightColorLight
                    )
                } else {
                    // Any other combination, including a flagged notification with the selected
                    // argument false, falls back to the surface colour.
                    it.background(MaterialTheme.colors.surface)
                }
            }
            .fillMaxWidth()
            .defaultMinSize(minHeight = dimensionResource(id = R.dimen.notification_history_item_min_height))
    ) {
        val (content, divider) = createRefs()

        ConstraintLayout(
            Modifier
                .defaultMinSize(minHeight = dimensionResource(id = R.dimen.notification_history_item_min_height))
                .constrainAs(content) {
                    // Linking both start and end with the default bias centres the block; if the
                    // parent were 800 wide and the cap 600, the block would be 600 wide with 100
                    // on each side.
                    end.linkTo(parent.end)
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    width = Dimension.fillToConstraints.atMost(maxContentWidth)
                }
        ) {
            val (title, date) = createRefs()
            Text(
                text = notification.title,
                modifier = Modifier.constrainAs(title) {
                    top.linkTo(parent.top, margin = contentPadding)
                    start.linkTo(parent.start, margin = contentPadding)
                    end.linkTo(parent.end, margin = contentPadding)
                    // Stretching the title between its padded edges makes long titles wrap within
                    // the capped width instead of running past it.
                    width = Dimension.fillToConstraints
                },
                color = MaterialTheme.colors.onPrimary,
                style = MaterialTheme.typography.body1
            )
            // Only the second element of the date pair is shown.
            Text(
                text = notification.date.second,
                modifier = Modifier.constrainAs(date) {
                    // The date sits directly under the title with no gap, and its bottom margin
                    // sets how tall the content block grows.
                    top.linkTo(title.bottom)
                    start.linkTo(title.start)
                    bottom.linkTo(parent.bottom, margin = contentPadding)
                },
                color = textSecondaryColor,
                style = MaterialTheme.typography.caption
            )
        }

        // Constrained to the outer layout, so the divider spans the full row width rather than the
        // capped content width.
        HorizontalDivider(
            Modifier.constrainAs(divider) {
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            false
        )
    }
}
