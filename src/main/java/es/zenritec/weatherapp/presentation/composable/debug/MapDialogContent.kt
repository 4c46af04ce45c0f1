/*
 * Shows a card with a map where a tap picks a location, draws a marker there and turns on a save
 * button that passes the picked location to onSaveClick. The tap handler writes the shared
 * locationState. Because that is a Compose MutableState, the write recomposes the body, so the
 * marker and the button's enabled state and alpha all read the new value. The caller supplies both
 * the camera state and the location state, so it can preset them or read them back. Calling the
 * instance as a function renders the card.
 */
package es.zenritec.weatherapp.presentation.composable.debug

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState

import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.core.presentation.composable.component.CustomButtonText
import es.zenritec.coretemp.presentation.model.display.common.LocationDisplayModel

/**
 * Both states come in from the constructor and none are created or remembered here, so their
 * lifetime and initial values are whatever the caller supplies.
 */
class MapDialogContent(val onSaveClick: (LocationDisplayModel) -> Unit, val cameraPositionState: CameraPositionState, val locationState: MutableState<LocationDisplayModel?>) {

    @Composable
    fun MapDialogBody() {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(350.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // A tap stores the coordinates as strings via toString, for example 40.4168
                // becomes "40.4168", and each new tap replaces the previous location rather than
                // adding another.
                GoogleMap(
                    modifier = Modifier
                        .fillMaxSize(),
                    cameraPositionState = cameraPositionState,
                    uiSettings = MapUiSettings(zoomControlsEnabled = true),
                    onMapClick = { latlag ->
                        val loc = LocationDisplayModel(
                            latitude = latlag.latitude.toString(),
                            longitude = latlag.longitude.toString(),
                            timeZone = ""
                        )
                        locationState.value = loc
                    }
                ) {
                    locationState.value?.let {
                        Marker(
                            state = MarkerState(position = LatLng(it.latitude.toDouble(), it.longitude.toDouble())),
                            title = "Click Me",
                            snippet = "Marker in Click Me",
                        )
                    }
                }
            }

            // Enabled state and alpha both follow whether a location exists: null gives a disabled
            // button at 0.5 alpha, and after the first tap it is enabled at full alpha.
            CustomButtonText(
                text = "Save location",
                alpha = if (locationState.value.isNotNull()) 1f else 0.5f,
                enabled = locationState.value.isNotNull(),
                onClick = {
                    locationState.value?.let {
                        onSaveClick(it)
                    }
                }
            )
        }
    }

    /**
     * Lets callers render the dialog by calling the instance directly, wrapping the body in a
     * Card.
     */
    @Composable
    operator fun invoke() {
        Card(
            content = {
                MapDialogBody()
            }
        )
    }
}
