/*
 * Draws a settings-style row with a text label, a pill-shaped toggle on its right and an optional
 * thin divider below. SwitchItem lays out the row and passes checked and onClick unchanged to
 * SwitchButton. SwitchButton holds no state and paints from checked alone, so the caller must flip
 * its own value inside onClick for the knob to move. Both the outer Box and the inner
 * ConstraintLayout invoke the same onClick, and when onClick is null a tap calls nothing.
 */
package es.zenritec.weatherapp.presentation.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import es.zenritec.weatherapp.R
import es.zenritec.core.presentation.compose.component.HorizontalDivider
import es.zenritec.core.presentation.compose.theme.disabledColor
import es.zenritec.core.presentation.compose.theme.inactiveIconColor
import es.zenritec.core.presentation.compose.theme.primaryTextColor
import es.zenritec.core.presentation.compose.theme.typography

/**
 * Renders the toggle track and its knob; the checked flag picks the track colour, the knob side
 * and the knob icon together.
 */
@Composable
fun SwitchButton(checked: Boolean, onClick: (() -> Unit)?) {
    // RoundedCornerShape(50) rounds corners by 50 percent of the shorter side, giving a pill;
    // clipping before clickable keeps the ripple inside that pill.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(50))
            .height(height = dimensionResource(id = R.dimen.switch_height))
            .width(width = dimensionResource(id = R.dimen.switch_width))
            .size(size = dimensionResource(id = R.dimen.switch_size))
            .clickable { onClick?.invoke() }, contentAlignment = Alignment.Center
    ) {
        // The track fills the pill and takes the theme primary colour when checked, else
        // disabledColor.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .background(color = if (checked) MaterialTheme.colors.primary else disabledColor)
                .clickable { onClick?.invoke() }
        ) {
            // Only one of the two refs is constrained per composition, because exactly one branch
            // below runs.
            val (startRef, endRef) = createRefs()
            // Switching checked swaps the branch outright, so the knob jumps sides with no
            // animation.
            if (!checked) {
                // Switch off: knob at the start
                Box(
                    modifier = Modifier
                        .clip(shape = CircleShape)
                        .size(size = dimensionResource(id = R.dimen.switch_size))
                        .background(color = Color.White)
                        .constrainAs(startRef) {
                            // Linking top and bottom to the parent centres the knob vertically,
                            // while the 4dp margin leaves a gap from the track edge.
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            start.linkTo(parent.start, margin = 4.dp)

                        }, contentAlignment = Alignment.Center
                ) {
                    // A null contentDescription makes accessibility services skip the icon, so the
                    // state is not announced from it.
                    Icon(
                        painter = painterResource(id = R.drawable.check_mark_icon),
                        contentDescription = null, tint = inactiveIconColor
                    )
                }
            } else {
                // Switch on: knob at the end
                Box(
                    modifier = Modifier
                        .clip(shape = CircleShape)
                        .size(size = dimensionResource(id = R.dimen.switch_size))
                        .background(color = Color.White)
                        .constrainAs(endRef) {
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            end.linkTo(parent.end, margin = 4.dp)

                        }, contentAlignment = Alignment.Center
                ) {
                    // In the on state the knob shows a different drawable tinted with
                    // primaryTextColor instead of the inactive tint.
                    Icon(
                        painter = painterResource(id = R.drawable.graph_24),
                        contentDescription = null, tint = primaryTextColor
                    )
                }
            }
        }
    }
}

/**
 * Most parameters have defaults from dimension resources and the theme, so callers need only text
 * and checked.
 */
@Composable
fun SwitchItem(
    modifier: Modifier = Modifier,
    height: Dp = dimensionResource(id = R.dimen.row_item_height),
    text: String,
    color: Color = primaryTextColor,
    showDivider: Boolean = true,
    textStyle: TextStyle = typography.h3,
    checked: Boolean,
    onClick: (() -> Unit)? = null
) {
    // The caller's modifier goes on the Column, so it covers both the row and the divider.
    Column(modifier = modifier) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(height = height),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(
                space = dimensionResource(id = R.dimen.item_padding)
            )
        ) {
            // weight(1f) gives the label all width the switch does not take, pushing the switch to
            // the row's end.
            Text(
                text = text,
                modifier = Modifier.weight(1f),
                color = color, style = textStyle
            )
            // Only the switch is clickable, so a tap on the label does not toggle.
            SwitchButton(checked = checked, onClick = onClick)
        }
        // The divider is drawn under the row by default and is left out when showDivider is false.
        if (showDivider) HorizontalDivider(thick = false)
    }
}
