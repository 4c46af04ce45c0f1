/*
 * Computes the pager's page count from the size of the UI state's type list, returning 1 when the
 * map type model or its list is absent.
 */
package es.zenritec.maps.presentation.feature.detail

import androidx.compose.runtime.State

internal class PagerPageCountLambda(
    private val uiState: State<MapDetailViewModel.UiState>,
) : () -> Int {
    override fun invoke(): Int {
        val mapType =
            uiState.value.mapTypeDisplayModel
                ?.first
                ?.typeList
        return mapType?.size ?: 1
    }
}
