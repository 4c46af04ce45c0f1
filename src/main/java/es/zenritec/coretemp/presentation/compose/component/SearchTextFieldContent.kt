/*
 * Decorates a text field: it shows a placeholder from a string resource while the entered text is
 * empty, and puts the field itself in the same start-aligned Box.
 */
package es.zenritec.coretemp.presentation.compose.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import es.zenritec.core.presentation.theme.PlaceholderTextColor

internal class SearchTextFieldContent(
    val placeholderResId: Int,
    val textState: MutableState<String>
) {

    @Composable
    operator fun invoke(innerTextField: @Composable () -> Unit) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.CenterStart
        ) {
            // Reading `textState` here makes the placeholder disappear on recomposition once the
            // first character is typed.
            if (textState.value.isEmpty()) {
                Text(
                    stringResource(placeholderResId),
                    color = PlaceholderTextColor,
                    style = MaterialTheme.typography.body1
                )
            }
            // This is called last so the input draws above the placeholder. It must run every
            // time, or the field has nothing to type into.
            innerTextField()
        }
    }

}
