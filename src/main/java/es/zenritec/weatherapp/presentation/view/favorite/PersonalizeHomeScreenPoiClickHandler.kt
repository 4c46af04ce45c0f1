package es.zenritec.weatherapp.presentation.view.favorite

import es.zenritec.coretemp.presentation.listener.MainListener
import es.zenritec.coretemp.presentation.model.display.common.PoiDisplayModel
import es.zenritec.weatherapp.presentation.viewmodel.PersonalizeHomeScreenViewModel
import es.zenritec.weatherapp.presentation.viewmodel.HomeFavoritesUpdater

/**
 * Handles a click on a POI of the personalize home screen; favorites are toggled.
 */
class PersonalizeHomeScreenPoiClickHandler(
    private val fragment: PersonalizeHomeScreenFragment,
) : (PoiDisplayModel) -> Unit {
    override fun invoke(poi: PoiDisplayModel) {
        // The home pager is rebuilt on its next show, so it lists the changed favourites.
        (fragment.activity as MainListener).onPoiSelected(null, null)
        val viewModel: PersonalizeHomeScreenViewModel = fragment.viewModel
        // Only favorites react: a domain copy with isFavorite false is sent. A click on a
        // non-favorite changes nothing further.
        if (poi.isFavorite) {
            viewModel.toggleFavorite(
                poi = viewModel.poiDisplayMapper
                    .mapBack(poi).copy(isFavorite = false),
                isFromGps = true,
                onSuccess = HomeFavoritesUpdater(viewModel, poi, 0),
                onError = HomeFavoritesUpdater(viewModel, poi, 1),
            )
        }
    }
}
