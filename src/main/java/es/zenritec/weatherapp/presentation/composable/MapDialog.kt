/*
 * Shows a map dialog where the user taps to pick a point and passes that pick to a save callback.
 * The incoming location is a JSON string parsed into a LocationDisplayModel, which sets both the
 * starting camera and the initial pick. Each tap replaces the pick in local state, which redraws
 * the marker and re-checks whether saving is enabled. Dismissing and saving go to optional
 * callbacks.
 */
package es.zenritec.weatherapp.presentation.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState

import es.zenritec.core.presentation.extensions.isValid
import es.zenritec.core.presentation.model.display.common.LocationDisplayModel

@Composable
fun MapDialog(location: String?, onSave: ((LocationDisplayModel) -> Unit)?, onDismiss: (() -> Unit)?) {
    // This is parsed again on every recomposition; a null location skips parsing and leaves no
    // starting marker.
    val previousModel =
        location?.let { Gson().fromJson(it, object : TypeToken<LocationDisplayModel>() {}.type) as LocationDisplayModel? }

    // The saver keeps the camera across configuration changes, and the initializer runs only on
    // first composition, so a later change to location does not move the camera.
    val cameraPositionState = rememberSaveable(saver = CameraPositionState.Saver) {
        CameraPositionState().apply {
            //previous location or madrid
            position = CameraPosition.fromLatLngZoom(
                if (previousModel != null) {
                    LatLng(
                        previousModel.latitude.toDouble(),
                        previousModel.longitude.toDouble()
                    )
                } else {
                    LatLng(40.416775, -3.703790)
                }, 5f
            )
        }
    }

    // This uses remember rather than rememberSaveable, so after recreation the pick resets to
    // previousModel while the camera keeps its place.
    val locationModel = remember { mutableStateOf(previousModel) }

    Dialog(
        onDismissRequest = { onDismiss?.invoke() },
    ) {

        Card {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Box(modifier = Modifier
                    .fillMaxWidth()
                    .height(350.dp)) {
                    // Each tap stores the coordinates as strings with an empty third field,
                    // replacing any earlier pick.
                    GoogleMap(
                        modifier = Modifier.fillMaxSize(),
                        cameraPositionState = cameraPositionState,
                        uiSettings = MapUiSettings(),
                        onMapClick = {
                            locationModel.value = LocationDisplayModel(
                                it.latitude.toString(),
                                it.longitude.toString(), ""
                            )
                        },
                    ) {
                        // The marker is drawn only once a point exists.
                        locationModel.value?.let {
                            Marker(
                                state = MarkerState(
                                    position =
                                    LatLng(
                                        it.latitude.toDouble(),
                                        it.longitude.toDouble()
                                    )
                                )
                            )
                        }
                    }
                }

                val saveButtonVisible = locationModel.value.isValid()
                // Half opacity marks the button when the pick fails isValid.
                val alpha = if(saveButtonVisible) 1.0f else 0.5f
                CustomButton(
                    Modifier,
                    "Save location",
                    false,
                    alpha,
                    false,
                    renderVisible = saveButtonVisible
                ) {
                    // This passes the current pick to the caller; the dialog does not close itself
                    // here.
                    onSave?.invoke(locationModel.value!!)
                }
            }
        }
    }

}
