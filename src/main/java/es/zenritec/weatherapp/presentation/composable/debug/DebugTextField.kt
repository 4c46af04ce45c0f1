package es.zenritec.weatherapp.presentation.composable.debug

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType

import es.zenritec.weatherapp.presentation.composable.InputEditText

/**
 * A number field of the debug panel, labelled by its placeholder; each edit goes to onValueChange
 * as typed.
 */
@Composable
fun DebugTextField(modifier: Modifier, label: String, value: String, onValueChange: (String) -> Unit, singleLine: Boolean) {
    InputEditText(
        value = value,
        modifier = modifier,
        onValueChange = onValueChange,
        textStyle = MaterialTheme.typography.body1.copy(color = MaterialTheme.colors.onPrimary),
        placeholder = label,
        singleLine = singleLine,
        keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number),
    )
}
