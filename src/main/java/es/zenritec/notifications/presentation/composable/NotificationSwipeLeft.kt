/*
 * Draws the panel shown behind a notification row when it is swiped left: a full-size
 * delete-colored background with a one-line label pinned near its right edge and a delete icon
 * stacked above it. The label is the anchor, and the icon takes its horizontal position from the
 * label's edges.
 */
package es.zenritec.notifications.presentation.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.constraintlayout.compose.ConstraintLayout

import es.zenritec.core.presentation.theme.ColorDeleteItem
import es.zenritec.core.presentation.theme.WhiteF6F6F6

@Composable
fun NotificationSwipeLeft() {
    // Resolved here because dimensionResource is composable and cannot be called inside the
    // non-composable constrainAs block.
    val endMargin = dimensionResource(id = R.dimen.extra_large_padding)

    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(ColorDeleteItem)
    ) {
        val (deleteButton, deleteIcon) = createRefs()
        // Text sits below the vertical middle, the icon right above it
        val guideline = createGuidelineFromTop(0.5f)
        Text(
            text = stringResource(R.string.eliminar),
            modifier = Modifier
                .constrainAs(deleteButton) {
                    // The label's right side sits endMargin in from the panel's right edge.
                    end.linkTo(
                        parent.end,
                        margin = endMargin
                    )
                    top.linkTo(guideline)
                },
            style = MaterialTheme.typography.body1,
            color = WhiteF6F6F6,
            overflow = TextOverflow.Visible,
            maxLines = 1
        )
        // With a null contentDescription, accessibility services skip the icon and rely on the
        // label beside it.
        Icon(
            painter = painterResource(id = R.drawable.ic_delete),
            contentDescription = null,
            tint = WhiteF6F6F6,
            modifier = Modifier
                .size(dimensionResource(id = R.dimen.large_icon_size))
                .constrainAs(deleteIcon) {
                    bottom.linkTo(guideline)
                    // Linking both start and end to the label centers the icon horizontally over
                    // it.
                    end.linkTo(deleteButton.end)
                    start.linkTo(deleteButton.start)
                }
        )
    }
}
