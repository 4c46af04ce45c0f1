/*
 * Composable row content that shows a fixed label in the theme's primary color, using the h3 text
 * style with its weight changed to medium.
 */
package es.zenritec.core.presentation.composable.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

import es.zenritec.core.presentation.model.TripleIconTypeDisplayModel

private class FirstTextContent(
    private val displayType: TripleIconTypeDisplayModel
) {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        // Only text types reach this content; the label itself is a fixed string resource.
        displayType as TripleIconTypeDisplayModel.Text
        Text(
            text = stringResource(
                id = 2132084530
            ),
            color = MaterialTheme.colors.primary,
            style = MaterialTheme.typography.h3.copy(
                fontWeight = FontWeight.Medium
            )
        )
    }
}
