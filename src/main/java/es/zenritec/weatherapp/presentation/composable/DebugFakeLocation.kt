/*
 * Renders a debug panel for overriding the location: one button opens a map, and two labeled
 * numeric rows edit latitude and longitude. The incoming JSON string is parsed with Gson into a
 * LocationDisplayModel, whose coordinates seed two remembered state holders that are re-synced
 * whenever the string changes. Each edit updates its own holder, then reports both coordinates
 * together through onLocationChange. DebugFakeLocationBox is the shared row and holds no state, so
 * each field shows only what the parent passes back.
 */
package es.zenritec.weatherapp.presentation.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
import es.zenritec.core.presentation.compose.theme.typography
import es.zenritec.core.presentation.model.display.common.LocationDisplayModel
import es.zenritec.weatherapp.R

/**
 * Component that allows overriding the [location], given as a JSON-serialized [LocationDisplayModel].
 * The callback [onLocationChange] will be executed when users edit the latitude or longitude.
 * The callback [onOpenMap] will be executed when users open the map screen.
 **/
@Composable
fun DebugFakeLocation(
    modifier: Modifier = Modifier,
    location: String?,
    enabled: Boolean,
    onLocationChange: ((Pair<String, String>) -> Unit)?,
    onOpenMap: (() -> Unit)?
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.padding)),
        horizontalAlignment = Alignment.Start
    ) {
        // Parsing runs on every recomposition, not only when location changes; a null location
        // gives a null model, so both fields start empty.
        val model: LocationDisplayModel? = location?.let {
            Gson().fromJson<LocationDisplayModel>(it, object : TypeToken<LocationDisplayModel>() {}.type)
        }
        // remember keeps this first value across recompositions, so without the LaunchedEffect
        // below a new location would never reach the fields.
        val latitude = remember { mutableStateOf(model?.latitude) }
        val longitude = remember { mutableStateOf(model?.longitude) }
        // Keyed on the raw string. A different JSON restarts the effect and overwrites anything
        // typed with the parsed coordinates, and a null location clears both fields, while an
        // unchanged string keeps the user's edits.
        LaunchedEffect(location) {
            latitude.value = model?.latitude
            longitude.value = model?.longitude
        }
        CustomButton(
            text = "Open map",
            alpha = if (enabled) 1f else 0.5f,
            enabled = enabled,
            onClick = onOpenMap
        )

        // The pair is always latitude first. Example: typing "40.4" while longitude is null
        // reports Pair("40.4", "").
        DebugFakeLocationBox(
            modifier = Modifier.fillMaxWidth(),
            text = "Latitude",
            value = latitude.value,
            onValueChange = {
                latitude.value = it
                onLocationChange?.invoke(Pair(it, longitude.value ?: ""))
            },
            enabled = enabled,
        )
        // Mirrors the latitude row: the stored latitude fills the first slot, with "" if it is
        // null.
        DebugFakeLocationBox(
            modifier = Modifier.fillMaxWidth(),
            text = "Longitude",
            value = longitude.value,
            onValueChange = {
                longitude.value = it
                onLocationChange?.invoke(Pair(latitude.value ?: "", it))
            },
            enabled = enabled,
        )
    }
}

/**
 * Labeled input row that displays value and forwards each change. With a null onValueChange, typed
 * text is dropped because the field only shows what the caller supplies.
 */
@Composable
fun DebugFakeLocationBox(
    modifier: Modifier = Modifier,
    text: String,
    value: String?,
    onValueChange: ((String) -> Unit)?,
    enabled: Boolean,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.padding)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weights 0.4 against 1 give the label about 29% of the row's free width. Half opacity
        // when disabled matches the map button.
        Text(
            text = text,
            modifier = Modifier
                .weight(0.4f)
                .alpha(alpha = if (enabled) 1f else 0.5f),
            color = MaterialTheme.colors.onPrimary,
            style = typography.body1
        )
        // value.orEmpty() turns a missing coordinate into an empty field. KeyboardType.Number only
        // chooses the soft keyboard layout.
        InputEditText(
            text = value.orEmpty(),
            modifier = Modifier
                .weight(1f)
                .height(dimensionResource(id = R.dimen.edit_text_medium_height)),
            onTextChanged = { onValueChange?.invoke(it) },
            textStyle = typography.body1.copy(
                color = MaterialTheme.colors.onPrimary,
                fontSize = 12.sp
            ),
            colors = TextFieldDefaults.outlinedTextFieldColors(
                focusedBorderColor = MaterialTheme.colors.onPrimary,
                unfocusedBorderColor = MaterialTheme.colors.onPrimary,
                textColor = MaterialTheme.colors.onPrimary,
                disabledTextColor = MaterialTheme.colors.onPrimary
            ),
            placeholderTextStyle = typography.body1.copy(
                color = MaterialTheme.colors.onPrimary,
                fontSize = 12.sp
            ),
            enabled = enabled,
            isFocusable = true,
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.Number
            )
        )
    }
}
