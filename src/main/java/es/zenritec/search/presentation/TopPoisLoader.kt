/*
 * Loads the default top POI ids, fetches each POI concurrently, maps the found ones to display
 * models and stores them under TopPoisHeader in the shared suggestionData, then signals
 * onComplete. Favorite flags come from the FavoriteHeader entry of the same map; if that entry is
 * absent, every POI is marked as not favorite.
 */
package es.zenritec.search.presentation

import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.core.presentation.model.DualHeaderType
import es.zenritec.core.presentation.model.PoiStyleDisplayModel
import es.zenritec.coretemp.presentation.model.display.common.PoiDisplayModel
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/** Obtiene los POIs top y completa [onComplete] cuando termina la carga y el mapeo. */
internal class TopPoisLoader(
    private val viewModel: SearchViewModel,
    private val onComplete: DeferredUnitCompletion,
) {

    suspend fun run() {
        val ids = viewModel.getSearcherInitialDefaultPois()
        coroutineScope {
            // Fetches run in parallel inside coroutineScope, and lookups that return null are
            // dropped, so three ids with one miss give two POIs.
            val pois = ids
                .map { id -> async { PoiInfoFetcher(viewModel, id).fetch() } }
                .awaitAll()
                .filterNotNull()
            val headerMap = viewModel.suggestionData.poiHeaderMap
            headerMap[DualHeaderType.TopPoisHeader] = pois.map { poi ->
                val countryId = viewModel.configurationUseCase.repository
                    .getString("CONFIG_COUNTRY_ID")

                val displayModel = viewModel.poiDisplayMapper.mapWithCountry(poi, countryId)
                // A POI counts as favorite when some FavoriteHeader entry has a code equal to its
                // id.
                val isFavorite = headerMap[DualHeaderType.FavoriteHeader]
                    ?.firstOrNull { it.code == poi.id }
                    .isNotNull()
                displayModel.copy(
                    poiStyle = PoiStyleDisplayModel.TopPoisStyle,
                    isFavorite = isFavorite,
                )
            }
        }
        // This is reached only after all fetches and mapping in the scope finish, so an exception
        // skips it.
        onComplete()
    }
}
