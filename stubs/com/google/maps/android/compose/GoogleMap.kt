// Stand-in for Google Maps Compose (com.google.maps.android:maps-compose), whose POM imports a Compose BOM the registry
// does not serve. Only the members the debug panel's map dialog calls: the map is a plain box over the whole world
// (equirectangular: x gives the longitude, y the latitude), a tap reports that point; no tiles, markers draw nothing.
package com.google.maps.android.compose

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng

class CameraPositionState(position: CameraPosition = CameraPosition(LatLng(0.0, 0.0), 0f, 0f, 0f)) {
    var position: CameraPosition by mutableStateOf(position)
}

@Composable
fun rememberCameraPositionState(init: CameraPositionState.() -> Unit = {}): CameraPositionState =
    remember { CameraPositionState().apply(init) }

data class MapUiSettings(val zoomControlsEnabled: Boolean = true)

class MarkerState(position: LatLng = LatLng(0.0, 0.0)) {
    var position: LatLng by mutableStateOf(position)
}

@Composable
fun Marker(state: MarkerState, title: String? = null, snippet: String? = null) {
}

@Composable
fun GoogleMap(
    modifier: Modifier = Modifier,
    cameraPositionState: CameraPositionState = rememberCameraPositionState(),
    uiSettings: MapUiSettings = MapUiSettings(),
    onMapClick: (LatLng) -> Unit = {},
    content: @Composable () -> Unit = {},
) {
    Box(modifier.pointerInput(onMapClick) {
        detectTapGestures { tap ->
            onMapClick(LatLng(90.0 - 180.0 * tap.y / size.height, -180.0 + 360.0 * tap.x / size.width))
        }
    }) {
        content()
    }
}
