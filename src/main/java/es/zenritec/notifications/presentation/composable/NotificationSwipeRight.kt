/*
 * Draws the panel shown behind a notification row while it is swiped right: a full-size
 * accent-blue area holding a one-line label with an icon above it at the start edge. The isVisible
 * flag picks the delete text and icon when true and the reactivate pair when false. Both pieces
 * hang off one horizontal guideline, so they stay centered vertically together.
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
import es.zenritec.core.presentation.theme.AccentBlue
import es.zenritec.core.presentation.theme.WhiteF6F6F6
import es.zenritec.notifications.R.dimen
import es.zenritec.notifications.R.drawable
import es.zenritec.notifications.R.string

@Composable
fun NotificationSwipeRight(isVisible: Boolean) {
    val marginStart = dimensionResource(id = dimen.margin_m)
    ConstraintLayout(
        Modifier
            .fillMaxSize()
            .background(color = AccentBlue)
    ) {
        val (text, icon) = createRefs()
        // A guideline at half the height: the text's top and the icon's bottom both attach to it,
        // so the label sits just below the middle and the icon just above.
        val guideline = createGuidelineFromTop(0.5f)
        Text(
            text = if (isVisible) {
                stringResource(id = string.swipe_content_delete)
            } else {
                stringResource(id = string.swipe_content_reactivate)
            },
            Modifier.constrainAs(text) {
                start.linkTo(parent.start, margin = marginStart)
                top.linkTo(guideline)
            },
            overflow = TextOverflow.Visible,
            maxLines = 1,
            color = WhiteF6F6F6,
            style = MaterialTheme.typography.body1
        )
        Icon(
            painter = if (isVisible) {
                painterResource(id = drawable.delete_news_content)
            } else {
                painterResource(id = drawable.reactivate_news_content)
            },
            contentDescription = null,
            Modifier
                .size(dimensionResource(id = dimen.content_icon_swipe))
                .constrainAs(icon) {
                    // Tying both the icon's start and end to the text's edges centers the icon
                    // over the label, whatever the label's width.
                    end.linkTo(text.end)
                    start.linkTo(text.start)
                    bottom.linkTo(guideline)
                },
            tint = WhiteF6F6F6
        )
    }
}
