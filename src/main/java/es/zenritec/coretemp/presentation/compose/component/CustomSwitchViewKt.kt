/*
 * Draws a pill-shaped, outlined two-option switch as one clickable card, with one option pinned to
 * each end. The isChecked flag decides which side is highlighted: that side shows a check icon and
 * text in textColor, while the other side shows a plus icon and text in colorBackground. The
 * component keeps no state of its own, so the caller has to flip isChecked inside onClick for the
 * card to redraw with the sides swapped.
 */
package es.zenritec.coretemp.presentation.compose.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

/**
 * hasLeftText and hasRightText only hide the labels; each side shows an icon in both states.
 */
@Composable
fun CustomSwitchView(modifier: Modifier = Modifier, hasLeftText: Boolean = true, leftText: String = "", hasRightText: Boolean = true, rightText: String = "", isChecked: Boolean = true, colorBackground: Color = Color.Red, textColor: Color = Color.Blue,colorFixed: Color = Color.White, onClick: ()-> Unit) {

    // The transparent container leaves only the 1dp colorFixed border visible, and
    // RoundedCornerShape(50) is a percentage, so the corners are half the card height. The card
    // has the only click handler, so tapping either side calls the same onClick.
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(50),
        colors = CardDefaults.cardColors(
            containerColor = Color.Transparent,
        ),
        border = BorderStroke(1.dp,colorFixed),
        onClick = { onClick() }

    ) {
        ConstraintLayout(
            modifier = Modifier
        ) {
            // Each row is linked only to the parent, never to the other row, so the gap between
            // the two sides depends on the width the caller sets through modifier.
            val (startSwitch, endSwitch) = createRefs()

            // End side of the switch, pinned to the parent's end edge
            Row(
                modifier = Modifier.constrainAs(endSwitch) {
                    bottom.linkTo(parent.bottom)
                    // Linking both top and bottom to the parent centres the row vertically, and
                    // the 4dp margin keeps it off the border.
                    end.linkTo(parent.end, 4.dp)
                    top.linkTo(parent.top)
                },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The end side is highlighted when isChecked is true. For example, with isChecked
                // = false the end shows a plus icon and rightText in colorBackground, while the
                // start row below shows the check icon.
                if (!isChecked) {
                    Icon(
                        imageVector = Icons.Default.Add,
                        contentDescription = "",
                        modifier = Modifier.padding(start = 4.dp),
                        tint = colorBackground
                    )
                    // The unhighlighted label gets 16dp of start padding, compared with 4dp on the
                    // highlighted side, so the two states differ in spacing as well as colour.
                    if (hasRightText)
                        Text(
                            text = rightText,
                            modifier = Modifier.padding(
                                start = 16.dp,
                                end = 4.dp,
                                top = 4.dp,
                                bottom = 4.dp
                            ), color = colorBackground
                        )
                } else {
                    // The highlighted end side reuses textColor for both the icon and the label.
                    Icon(
                        imageVector = Icons.Default.Check,
                        contentDescription = "",
                        modifier = Modifier.padding(start = 4.dp),
                        tint = textColor
                    )

                    if (hasRightText) {
                        Text(
                            text = rightText,
                            modifier = Modifier.padding(4.dp),
                            color = textColor
                        )
                    }
                }
            }

            // Start side of the switch, pinned to the parent's start edge
            Row(
                modifier = Modifier.constrainAs(startSwitch) {
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start, 4.dp)
                    top.linkTo(parent.top)
                },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // This row mirrors the end row with the branches reversed: isChecked = false
                // highlights the start side, so exactly one side carries the check icon at any
                // time.
                if (!isChecked) {
                    Icon(
                        imageVector = Icons.Default.Check,
                        contentDescription = "",
                        modifier = Modifier.padding(start = 4.dp),
                        tint = textColor
                    )

                    if (hasLeftText) {
                        Text(
                            text = leftText,
                            modifier = Modifier.padding(4.dp),
                            color = textColor
                        )
                    }
                } else {
                    Icon(
                        imageVector = Icons.Default.Add,
                        contentDescription = "",
                        modifier = Modifier.padding(start = 4.dp),
                        tint = colorBackground
                    )
                    // Uses the same wider start padding as the unhighlighted end label, so both
                    // sides look the same when not selected.
                    if (hasLeftText)
                        Text(
                            text = leftText,
                            modifier = Modifier.padding(
                                start = 16.dp,
                                end = 4.dp,
                                top = 4.dp,
                                bottom = 4.dp
                            ), color = colorBackground
                        )
                }
            }
        }
    }
}
