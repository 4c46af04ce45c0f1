/*
 * Draws the decoration around a Compose text field. It adds a 1 dp border coloured with the
 * field's text colour for the current enabled state, and a Box that holds the hint and the
 * editable inner field, both aligned to the start and vertically centred.
 */
package es.zenritec.core.presentation.composable.component

import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.material.Text
import androidx.compose.material.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.rensavel.abl.persistence.PersistenceActionFunction

@Composable
fun InputEditTextLambda(
    innerTextField: @Composable (() -> Unit),
    textFieldColors: TextFieldColors,
    enabled: Boolean,
    text: String,
    hint: String,
    textStyle: TextStyle
) {
    val border = Modifier.border(
        BorderStroke(
            1.dp,
            textFieldColors.textColor(enabled).value
        )
    )
    // The offset value is created once by remember and kept across recompositions.
    val contentPadding = Modifier.offset(remember { PersistenceActionFunction(7) })
    Box(
        modifier = Modifier
            .then(border)
            .then(contentPadding),
        contentAlignment = Alignment.CenterStart
    ) {
        // The hint is shown only while the field is empty
        if (text.isEmpty()) {
            Text(
                text = hint,
                color = textStyle.color,
                fontSize = textStyle.fontSize
            )
        }
        // The inner field is emitted after the hint, so the Box draws it on top of the hint.
        innerTextField()
    }
}
