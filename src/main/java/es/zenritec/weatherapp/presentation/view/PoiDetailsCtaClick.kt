/*
 * Sends a click on a CTA box to the view model. A simple CTA with id "ski_gps" opens the
 * navigation map, while other simple CTAs and all level and value CTAs open their uri. Any other
 * box kind is ignored.
 */
package es.zenritec.weatherapp.presentation.view

import es.zenritec.core.presentation.model.boxes.BoxDisplayModel
import es.zenritec.weatherapp.presentation.viewmodel.PoiDetailsViewModel

class PoiDetailsCtaClick(private val receiver: PoiDetailsViewModel) :
    (BoxDisplayModel) -> Unit {
    override fun invoke(model: BoxDisplayModel) {
        when (model) {
            is BoxDisplayModel.SimpleCta -> {
                if (model.id == "ski_gps") {
                    receiver.navigateToNavigationMap()
                } else {
                    receiver.navigateToUri(model.uri, false)
                }
            }
            is BoxDisplayModel.LevelCta -> receiver.navigateToUri(model.uri, false)
            is BoxDisplayModel.ValueCta -> receiver.navigateToUri(model.uri, false)
            else -> {}
        }
    }
}
