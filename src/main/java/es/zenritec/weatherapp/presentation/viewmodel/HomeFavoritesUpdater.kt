/*
 * Applies the outcome of removing or adding a favorite POI to PersonalizeHomeScreenViewModel, with
 * caseIndex choosing the branch. The success cases edit the FavoriteHeader entry of
 * favoritesDisplayModel.poiHeaderMap and then call buildFavoritesList, so the list is rebuilt from
 * the edited map. The error cases only report analytics with FeedbackType.Error. The flag passed
 * to updateAnalytics is false on the minus path and true on the plus path.
 */
package es.zenritec.weatherapp.presentation.viewmodel

import es.zenritec.core.domain.helper.BaseError
import es.zenritec.core.presentation.model.DualHeaderFavoritesType
import es.zenritec.coretemp.presentation.model.customview.FeedbackType
import es.zenritec.coretemp.presentation.model.display.common.PoiDisplayModel
import kotlinx.coroutines.flow.update

// Respuestas de las operaciones sobre POIs favoritos en la pantalla de personalización.
class HomeFavoritesUpdater(
    val viewModel: PersonalizeHomeScreenViewModel,
    val poi: PoiDisplayModel,
    val caseIndex: Int
) : ((Any?) -> Unit) {
    override fun invoke(response: Any?) {
        when (caseIndex) {
            0 -> {
                // The cast only checks the type, and null passes it. The Boolean value itself is
                // never read.
                response as Boolean?
                viewModel.updateAnalytics(poi, false, null)
                // run executes only when the header already has an entry, so a missing
                // FavoriteHeader is not created here. The new collection from minus is stored back
                // under the same key.
                viewModel.favoritesDisplayModel.poiHeaderMap[DualHeaderFavoritesType.FavoriteHeader]?.run {
                    viewModel.favoritesDisplayModel.poiHeaderMap[DualHeaderFavoritesType.FavoriteHeader] =
                        this.minus(poi)
                }
                // This runs even when the entry was missing, so the list always reflects whatever
                // the map holds.
                viewModel.buildFavoritesList()
            }

            1 -> {
                response as BaseError?
                viewModel.updateAnalytics(poi, false, FeedbackType.Error)
            }

            2 -> {
                // This is a non-null cast, so null throws here. Only true stores the poi as
                // notificationAnalytics, and update applies the copy to the current state.
                response as Boolean
                if (response) {
                    viewModel.uiState.update { it.copy(notificationAnalytics = poi) }
                }
            }

            3 -> {
                response as Boolean?
                viewModel.updateAnalytics(poi, true, null)
                // This mirrors case 0, but plus adds the poi to the existing favorites.
                viewModel.favoritesDisplayModel.poiHeaderMap[DualHeaderFavoritesType.FavoriteHeader]?.run {
                    viewModel.favoritesDisplayModel.poiHeaderMap[DualHeaderFavoritesType.FavoriteHeader] =
                        this.plus(poi)
                }
                viewModel.buildFavoritesList()
            }

            else -> {
                // Every other index is the failure path for the plus case.
                response as BaseError?
                viewModel.updateAnalytics(poi, true, FeedbackType.Error)
            }
        }
    }
}
