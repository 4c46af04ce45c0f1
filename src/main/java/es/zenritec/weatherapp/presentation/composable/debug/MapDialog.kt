/*
 * Opens a dialog with a map, using Gson to decode an optional JSON location that sets the initial
 * camera and the starting selected position. Both states go to MapDialogContent together with
 * onSave, and a dismiss request calls onDismiss.
 */
package es.zenritec.weatherapp.presentation.composable.debug

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.window.Dialog

import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.maps.android.compose.rememberCameraPositionState

import es.zenritec.coretemp.presentation.model.display.common.LocationDisplayModel

@Composable
fun MapDialog(locationJson: String?, onSave: (LocationDisplayModel) -> Unit, onDismiss: () -> Unit) {
    val location = locationJson?.let {
        Gson().fromJson<LocationDisplayModel>(locationJson, object : TypeToken<LocationDisplayModel>() {}.type)
    }

    // Centres the camera on the decoded location, if there is one
    val cameraPositionState = rememberCameraPositionState {
        location?.let { position = CameraPosition.Builder().target(LatLng(it.latitude.toDouble(), it.longitude.toDouble())).build() }
    }
    // The selection is remembered without a key, so a later change of locationJson does not reset
    // it. It starts as null when no JSON is given.
    val selectedPosition = remember { mutableStateOf(location) }

    Dialog(
        onDismissRequest = { onDismiss() },
    ) {
        // MapDialogContent returns a composable lambda, which is invoked here straight away.
        MapDialogContent(
            onSaveClick = onSave,
            cameraPositionState = cameraPositionState,
            locationState = selectedPosition,
        )()
    }
}
