/*
 * Forwards a chosen layer to the handler's onLayerSelected callback, doing nothing when that
 * callback is null.
 */
package es.zenritec.core.presentation.view.feature.filter

import es.zenritec.core.presentation.model.filter.LayerInfoDisplayModel

class LayerSelectionListener(private val handler: FilterLayerHandler) : (LayerInfoDisplayModel) -> Unit {

    override fun invoke(layerInfoDisplayModel: LayerInfoDisplayModel) {
        handler.onLayerSelected?.invoke(layerInfoDisplayModel)
    }
}
