package es.zenritec.weatherapp.presentation.composable

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

/**
 * An outline style [InputEditText]. The text field is shown with a 1dp border around the
 * container in the color returned from [TextFieldColors.textColor].
 *
 * @param value the input [String] shown by this text field.
 * @param modifier the [Modifier] to be applied to this text field.
 * @param onValueChange the callback that is triggered when the input service updates the text.
 * An updated text comes as a parameter of the callback.
 * @param textStyle the style to be applied to the input text. Defaults to [LocalTextStyle].
 * @param colors [TextFieldColors] that will be used to resolve the background, text, cursor and border colors
 * for this text field.
 * @param placeholderStyle the style to be applied to the placeholder text. Defaults to [LocalTextStyle].
 * @param placeholder the text to be displayed when the text field is empty. This does not yet support all
 * parameters (modifier, placeholder as a composable etc.), please add as needed.
 * @param isError indicates if the text field's current value is in error. It is used to resolve the
 * cursor color.
 * @param enabled the enabled state of this text field. When `false`, this component will not respond to user input, and
 * it will appear visually disabled and disallow selection. If [enabled] is false, the text and colors applied will be
 * disabled.
 * @param readOnly the read-only state of this text field. A read-only text field does not allow user input but they can
 * select and copy its content. Read-only text fields are usually used to display pre-filled forms that the user cannot
 * edit.
 * @param singleLine when set to true, this text field becomes a single horizontally scrolling text field instead of
 * wrapping onto multiple lines.
 * @param maxLines the maximum height in terms of maximum number of visible lines. This parameter is ignored when
 * [singleLine] is true.
 * @param keyboardOptions software keyboard options that contains configuration such as [KeyboardCapitalization],
 * [KeyboardAutoCorrect] and [ImeAction].
 * @param keyboardActions when the input service emits an IME action, the corresponding callback is called. Note that
 * this IME action may be different from what you specified in [KeyboardOptions.imeAction].
 * @param shape defines the shape of this text field's background.
 */
@Composable
fun InputEditText(
    value: String,
    modifier: Modifier = Modifier,
    onValueChange: ((String) -> Unit)?,
    textStyle: TextStyle = LocalTextStyle.current,
    colors: TextFieldColors = TextFieldDefaults.outlinedTextFieldColors(),
    placeholderStyle: TextStyle = LocalTextStyle.current,
    placeholder: String = "",
    isError: Boolean = false,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    shape: Shape = MaterialTheme.shapes.small,
) {
    // The background color depends on enabled and is drawn clipped to shape. It is read as a State
    // value, so a change of colors or enabled recomposes the field.
    val background = colors.backgroundColor(enabled)
    // The field shows only the value passed in. If onValueChange is null, or the caller does not
    // feed the new text back into value, typing leaves the field unchanged. The border uses the
    // text color, not a separate border color, so it also dims when disabled.
    BasicTextField(
        value = value,
        onValueChange = { onValueChange?.invoke(it) },
        modifier = modifier
            .background(background.value, shape),
        enabled = enabled,
        readOnly = readOnly,
        textStyle = textStyle.copy(color = colors.textColor(enabled).value),
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        cursorBrush = SolidColor(colors.cursorColor(isError).value),

        decorationBox = { innerTextField ->
            Box (
                modifier = Modifier
                    .border(BorderStroke(1.dp, colors.textColor(enabled).value))
                    .offset { IntOffset(10, 0) },
                contentAlignment = Alignment.CenterStart,
            ) {
                // The placeholder shows only while value is empty and disappears with the first
                // character. Only its color and fontSize are taken from placeholderStyle; other
                // style attributes are ignored.
                if (value.isEmpty()) {
                    Text(
                        placeholder,
                        color = placeholderStyle.color,
                        fontSize = placeholderStyle.fontSize,
                    )
                }
                // Box stacks its children in order, so the editable text is drawn over the
                // placeholder. Both are aligned CenterStart, so the cursor sits at the
                // placeholder's start. The 10 passed to IntOffset above is in pixels, not dp, so
                // the inset changes with screen density.
                innerTextField()
            }
        }
    )
}
