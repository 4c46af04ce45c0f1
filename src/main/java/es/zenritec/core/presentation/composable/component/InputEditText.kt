/*
 * Renders an editable text field on BasicTextField. Its colors come from a Material
 * TextFieldColors set, chosen for the current enabled state. A Material decoration box adds the
 * hint placeholder and fixed padding. The caller owns the text: the field only shows value and
 * reports edits through onValueChange. Nothing changes on screen until the caller passes the new
 * value back in.
 */
package es.zenritec.core.presentation.composable.component

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * Opt-in is needed because TextFieldDefaults.TextFieldDecorationBox is marked experimental in
 * Material.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun InputEditText(
    value: String,
    modifier: Modifier = Modifier,
    onValueChange: (String) -> Unit,
    textStyle: TextStyle,
    colors: TextFieldColors,
    hintStyle: TextStyle,
    hint: String = "",
    enabled: Boolean = true,
    singleLine: Boolean,
    maxLines: Int = Int.MAX_VALUE,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    shape: Shape = MaterialTheme.shapes.small
) {
    // One remembered interaction source is shared by the field and the decoration box, so the box
    // reacts to the field's focus and press state. remember keeps the same instance across
    // recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    // The modifier draws the background in shape, and the text color replaces any color set in
    // textStyle. cursorColor(false) asks for the non-error cursor color. The decoration box shows
    // the hint while value is empty, inside 16dp horizontal and 24dp vertical padding.
    BasicTextField(
        value = value,
        modifier =
        modifier
            .background(
                color = colors.backgroundColor(enabled).value,
                shape = shape
            ),
        onValueChange = { onValueChange(it) },
        enabled = enabled,
        readOnly = false,
        interactionSource = interactionSource,
        textStyle = textStyle.copy(color = colors.textColor(enabled).value),
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        visualTransformation = VisualTransformation.None,
        cursorBrush = SolidColor(
            colors.cursorColor(false).value
        ),
        decorationBox =
        @Composable { innerTextField ->
            TextFieldDefaults.TextFieldDecorationBox(
                value = value,
                visualTransformation = VisualTransformation.None,
                innerTextField = innerTextField,
                placeholder = {
                    Text(
                        text = hint,
                        color = colors.placeholderColor(enabled).value,
                        style = hintStyle,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                },
                label = null,
                leadingIcon = null,
                trailingIcon = null,
                singleLine = false,
                enabled = enabled,
                isError = false,
                interactionSource = interactionSource,
                colors = colors,
                contentPadding = PaddingValues(
                    horizontal = 16.dp,
                    vertical = 24.dp
                )
            )
        }
    )
}
