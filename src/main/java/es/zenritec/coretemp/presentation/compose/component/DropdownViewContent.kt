/*
 * Returns a composable lambda that draws one dropdown row: a weighted column with the label and a
 * single-line supporting text, then an arrow icon button. isEnabled drives three things together:
 * the label colour (the given colour, or half-transparent onPrimary), the arrow direction (up when
 * enabled, down otherwise) and which of the two callbacks the button runs. The supporting text
 * falls back from the explicit string to the resource id to a fixed string resource.
 */
package es.zenritec.coretemp.presentation.compose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import es.zenritec.coretemp.R

/** Row of the dropdown: label and selected value on the left, toggle button on the right. */
fun DropdownViewContent(
    isEnabled: Boolean,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    label: String,
    labelColor: Color,
    supportingText: String?,
    supportingTextResId: Int?
): @Composable () -> Unit = {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the column all the width the button leaves, so long supporting text is
        // cut with an ellipsis instead of pushing the button out of the row.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = dimensionResource(R.dimen.dropdown_view_layout_margin)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The label is drawn at a fixed 12sp over the body1 style.
            Text(
                text = label,
                color = if (isEnabled) labelColor else MaterialTheme.colors.onPrimary.copy(alpha = 0.5f),
                style = MaterialTheme.typography.body1.copy(fontSize = 12.sp)
            )
            // Explicit text first, then the given resource, then the default placeholder
            Text(
                text = supportingText
                    ?: supportingTextResId?.let { stringResource(it) }
                    ?: stringResource(2132084479),
                color = MaterialTheme.colors.onPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.body1
            )
        }
        // remember keeps the same click lambda across recompositions until isEnabled or either
        // callback changes; with isEnabled true a tap runs onPrimaryClick, with false it runs
        // onSecondaryClick.
        IconButton(
            onClick = remember(isEnabled, onPrimaryClick, onSecondaryClick) {
                { if (isEnabled) onPrimaryClick() else onSecondaryClick() }
            }
        ) {
            // A null contentDescription gives the arrow no accessibility label of its own.
            Icon(
                imageVector = if (isEnabled) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
                contentDescription = null
            )
        }
    }
}
