/*
 * Renders one display-only choice row: the label on the left, a radio icon at the end and a
 * divider below. The item holds no state and handles no clicks, so the caller owns the selection
 * and passes it in through selected. RadioButtonItem lays out the row and delegates the icon to
 * RadioButton, which picks the drawable and tint from the same flag.
 */
package es.zenritec.core.presentation.compose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle

import es.zenritec.core.R
import es.zenritec.core.presentation.compose.theme.unselectedIconColor
import es.zenritec.core.presentation.compose.theme.typography

/**
  RadioButtonItem consists of a radio button, text, and a horizontal divider line,
  and allows to emulate the old style radio buttons.

  @param text is the text to display
  @param selected boolean value to display a selected (true) or unselected (false)
  @param textStyle used to customize the [text] style

 */

@Composable
fun RadioButtonItem(
    modifier: Modifier = Modifier,
    text: String,
    selected: Boolean,
    textStyle: TextStyle = typography.body1
) {
    // The caller's modifier applies to the whole column, so anything attached there, such as a
    // click handler, covers both the row and the divider.
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

        // The fixed size_34 height keeps every item the same height whatever the text, and
        // vertical centering lines the label up with the icon.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(id = R.dimen.size_34)),
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.size_4)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the label all the width left after the icon and the size_4 spacing,
            // which pushes the icon to the end edge.
            Text(
                modifier = Modifier.weight(1f),
                text = text,
                color = MaterialTheme.colors.onPrimary,
                style = textStyle
            )
            RadioButton(selected)
        }
        HorizontalDivider(Modifier, false)
    }
}

/**
 * Draws only the icon: when selected is true it uses the selected drawable tinted with the theme's
 * primary color, otherwise the unselected drawable tinted with unselectedIconColor.
 */
@Composable
fun RadioButton(selected: Boolean) {
    // The box is fixed at size_24 and clipped to a circle, and the icon is centered inside it.
    Box(
        modifier = Modifier
            .clip(CircleShape)
            .size(dimensionResource(R.dimen.size_24)),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painterResource(id = if (selected) R.drawable.ic_radio_selected else R.drawable.ic_radio_unselected),
            contentDescription = "",
            tint = if (selected) MaterialTheme.colors.primary else unselectedIconColor
        )
    }
}
