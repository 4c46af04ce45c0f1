package es.zenritec.core.presentation.composable.component

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** The label of a tab button (TabButtonItem): its text, in bold while the tab is selected. */
@Composable
fun ComponentContent(selected: Boolean, text: String) {
    Text(
        text = text,
        modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
        style = MaterialTheme.typography.body1.copy(fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal)
    )
}
