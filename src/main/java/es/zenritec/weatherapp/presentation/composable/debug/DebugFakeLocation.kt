/*
 * Renders a debug form for a fake location. It parses the optional saved-location JSON with Gson
 * into a LocationDisplayModel and seeds two remembered text states from it. It then shows an "Open
 * map" button above two labelled numeric rows, one for latitude and one for longitude. Each
 * keystroke updates its own state and reports the whole (latitude, longitude) pair to onChange. A
 * new locationJson overwrites both fields from the newly parsed value. DebugFakeLocationBox draws
 * each coordinate row.
 */
package es.zenritec.weatherapp.presentation.composable.debug

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.sp

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import es.zenritec.core.presentation.composable.component.CustomButtonText
import es.zenritec.coretemp.presentation.model.display.common.LocationDisplayModel
import es.zenritec.weatherapp.presentation.composable.InputEditText
import es.zenritec.weatherapp.R

@Composable
fun DebugFakeLocation(
    modifier: Modifier,
    locationJson: String?,
    enabled: Boolean,
    onChange: (Pair<String, String>) -> Unit,
    onOpenMap: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.uiSize02)),
        horizontalAlignment = Alignment.Start,
    ) {
        // The JSON is parsed again on every recomposition of this Column. A null locationJson
        // gives a null savedLocation, so both fields start as null and the boxes show empty text.
        val savedLocation =
            locationJson?.let {
                // The anonymous TypeToken subclass carries the nullable model type to Gson, which
                // reads it by reflection.
                Gson().fromJson<LocationDisplayModel?>(
                    locationJson,
                    object : TypeToken<LocationDisplayModel?>() {}.type,
                )
            }

        // remember keeps these states across recompositions, so the initial value is read only on
        // first composition; the LaunchedEffect below is what refreshes them later.
        val latitude: MutableState<String?> = remember { mutableStateOf(savedLocation?.latitude) }
        val longitude: MutableState<String?> = remember { mutableStateOf(savedLocation?.longitude) }

        // This runs on first composition and again whenever locationJson changes. For example, if
        // the JSON changes from latitude "40" to "41" while the user has typed "40.5", the field
        // shows "41" again.
        LaunchedEffect(locationJson) {
            latitude.value = savedLocation?.latitude
            longitude.value = savedLocation?.longitude
        }

        CustomButtonText(
            text = "Open map",
            alpha = if (enabled) 1f else 0.5f,
            enabled = enabled,
            onClick = onOpenMap,
        )

        // For example, typing "40.4" while longitude is still null emits ("40.4", ""), because the
        // other coordinate falls back to an empty string.
        DebugFakeLocationBox(
            modifier = Modifier.fillMaxWidth(),
            label = "Latitude",
            value = latitude.value,
            onChange = { newValue ->
                latitude.value = newValue
                onChange.invoke(newValue to longitude.value.orEmpty())
            },
            enabled = enabled,
        )

        // This mirrors the latitude box, and the pair keeps the order (latitude, longitude).
        DebugFakeLocationBox(
            modifier = Modifier.fillMaxWidth(),
            label = "Longitude",
            value = longitude.value,
            onChange = { newValue ->
                longitude.value = newValue
                onChange.invoke(latitude.value.orEmpty() to newValue)
            },
            enabled = enabled,
        )
    }
}

/**
 * The label has weight 0.4 and the input has weight 1, so they share the row's free width about
 * 29% to 71%.
 */
@Composable
fun DebugFakeLocationBox(
    modifier: Modifier,
    label: String,
    value: String?,
    onChange: (String) -> Unit,
    enabled: Boolean,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.uiSize02)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = label,
            modifier = Modifier.weight(weight = 0.4f).alpha(alpha = if (enabled) 1f else 0.5f),
            color = MaterialTheme.colors.onPrimary,
            style = MaterialTheme.typography.body1,
        )
        // A null value is shown as empty text. KeyboardType.Number only picks the soft keyboard,
        // so any text typed reaches onChange unchecked.
        InputEditText(
            value = value ?: "",
            modifier =
                Modifier.weight(1f)
                    .height(dimensionResource(R.dimen.uiSize07)),
            onValueChange = { onChange(it) },
            textStyle = MaterialTheme.typography.body1.copy(color = MaterialTheme.colors.onPrimary, fontSize = 12.sp),
            colors =
                TextFieldDefaults.outlinedTextFieldColors(
                    textColor = MaterialTheme.colors.onPrimary,
                    disabledTextColor = MaterialTheme.colors.onPrimary,
                    focusedBorderColor = MaterialTheme.colors.onPrimary,
                    unfocusedBorderColor = MaterialTheme.colors.onPrimary,
                ),
            placeholderStyle = MaterialTheme.typography.body1.copy(color = MaterialTheme.colors.onPrimary, fontSize = 12.sp),
            enabled = enabled,
            readOnly = false,
            keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number),
        )
    }
}
