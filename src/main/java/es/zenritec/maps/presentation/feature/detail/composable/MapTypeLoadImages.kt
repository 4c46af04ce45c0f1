package es.zenritec.maps.presentation.feature.detail.composable

import android.content.Context
import androidx.compose.runtime.State
import coil.ImageLoader
import coil.request.ImageRequest
import es.zenritec.maps.presentation.feature.detail.MapTypeViewModel

/**
 * Precarga todas las imágenes del mapa usando Coil.
 *
 * Si el estado de la UI tiene lista de mapas, encola la URL de cada imagen en el [ImageLoader]
 * y, si `isLoadMap` es `false`, llama a [MapTypeViewModel.loadData] con `true`.
 *
 * @param uiState Estado de la interfaz de usuario recolectado desde el ViewModel.
 * @param viewModel ViewModel principal del mapa.
 * @param coil Contexto necesario para construir las solicitudes de imagen.
 * @param imageLoader Instancia de Coil en la que se encolan las imágenes.
 */
internal suspend fun loadMapImages(uiState: State<MapTypeViewModel.UiState>, viewModel: MapTypeViewModel, coil: Context, imageLoader: ImageLoader) {
    // With a null list this does nothing, and loadData is not called either.
    val mapDetailList = uiState.value.mapDetailList
    if (mapDetailList != null) {
        // Each request is queued without waiting for it, and duplicate URLs are queued once per
        // item. An empty list queues nothing but still reaches loadData.
        mapDetailList.map { it.imageUrl }.forEach { imageUrl ->
            imageLoader.enqueue(
                ImageRequest.Builder(coil)
                    .data(imageUrl)
                    .build(),
            )
        }
        // loadData(true) is called only while isLoadMap is false.
        if (!uiState.value.isLoadMap) {
            viewModel.loadData(showLoading = true)
        }
    }
}
