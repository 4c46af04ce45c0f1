package es.zenritec.maps.presentation.feature.detail.composable

import android.os.Bundle
import androidx.compose.runtime.State
import es.zenritec.maps.presentation.feature.detail.MapTypeViewModel

/**
 * Restaura el estado del mapa desde un [Bundle].
 *
 * Si [recreating] es `true` y aún no hay lista de mapas en el estado de la UI, recupera los
 * parámetros del tipo de mapa y la región geográfica del [Bundle] y se los pasa al [MapTypeViewModel].
 *
 * @param recreating Indica si deben restaurarse los parámetros.
 * @param instanceState Bundle con los parámetros del mapa, o `null` si no existe.
 * @param viewModel ViewModel principal del mapa, que recibe los parámetros restaurados.
 * @param uiState Estado de la interfaz de usuario recolectado desde el ViewModel.
 */
internal suspend fun restoreMapTypeState(recreating: Boolean, instanceState: Bundle?, viewModel: MapTypeViewModel, uiState: State<MapTypeViewModel.UiState>) {
    // Parameters are restored only while no map list is loaded, so data that is already present is
    // never overwritten.
    if (recreating && uiState.value.mapDetailList == null) {
        // A null bundle or a missing key gives null, and the event is still sent with nulls.
        val mapRegionParam = instanceState?.getString("MAP_REGION_BUNDLE")
        val mapTypeParam = instanceState?.getString("MAP_TYPE_BUNDLE")
        // The pair is ordered region first, then type.
        viewModel.onEvent(Pair(mapRegionParam, mapTypeParam))
    }
}
