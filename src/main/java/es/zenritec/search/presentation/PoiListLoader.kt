/*
 * Completion callbacks that turn loaded Poi results into display models for SearchViewModel and
 * then complete a CompletableDeferred. Mode 0 writes the recent section into
 * suggestionData.poiHeaderMap, and the default mode writes the favorite section; both complete
 * with Unit. Mode 1 completes with a single manual-style model, and mode 2 completes with an empty
 * model built from nulls after an error. Wherever Pois are mapped, a model whose code is in
 * extraPois is marked inactive.
 */
package es.zenritec.search.presentation

import es.zenritec.core.domain.helper.BaseError
import es.zenritec.core.domain.model.Poi
import es.zenritec.core.presentation.model.DualHeaderType
import es.zenritec.core.presentation.model.PoiStyleDisplayModel
import es.zenritec.coretemp.presentation.mapper.BasePoiDisplayMapper
import kotlinx.coroutines.CompletableDeferred

class PoiListLoader(private val deferred: CompletableDeferred<Any?>, private val model: SearchViewModel, private val mode: Int) : (Any?) -> Unit {

    /**
     * Secondary constructor that takes the first two arguments in swapped order and only reorders
     * them.
     */
    constructor(model: SearchViewModel, deferred: CompletableDeferred<Any?>, mode: Int) : this(deferred, model, mode)

    override fun invoke(it: Any?) {
        when (mode) {
            0 -> {
                val recentPois = it as List<Poi>
                val header = DualHeaderType.RecentHeader
                // An empty list removes the recent entry from the map rather than storing an empty
                // list.
                if (recentPois.isNotEmpty()) {
                    val displayModels = recentPois.map {
                        val displayModel = BasePoiDisplayMapper.toPoiDisplayModel(model.poiDisplayMapper, it, style = PoiStyleDisplayModel.RecentStyle)
                        if (model.extraPois.contains(displayModel.code)) {
                            displayModel.isActive = false
                        }
                        displayModel
                    }
                    // Recent entries replace any list already stored under this header.
                    model.suggestionData.poiHeaderMap[header] = displayModels
                } else {
                    model.suggestionData.poiHeaderMap.remove(header)
                }
                deferred.complete(Unit)
            }
            1 -> {
                val poi = it as Poi
                val displayModel = BasePoiDisplayMapper.toPoiDisplayModel(model.poiDisplayMapper, poi, style = PoiStyleDisplayModel.ManualStyle)
                if (model.extraPois.contains(displayModel.code)) {
                    displayModel.isActive = false
                }
                deferred.complete(displayModel)
            }
            2 -> {
                // Throws ClassCastException if the argument is not a BaseError.
                it as BaseError
                val emptyModel = model.poiDisplayMapper.mapPoi(null, null, null)
                deferred.complete(emptyModel)
            }
            else -> {
                val favoritePois = it as List<Poi>
                val header = DualHeaderType.FavoriteHeader
                if (favoritePois.isNotEmpty()) {
                    // Favorites are appended to what the map already holds under this header, so
                    // an existing [A] plus favorites [B, C] gives [A, B, C].
                    val existingList = model.suggestionData.poiHeaderMap[header] ?: listOf()
                    val displayList = favoritePois.map {
                        // Favorites go through map directly, with no explicit style, unlike the
                        // recent and manual modes.
                        val displayModel = model.poiDisplayMapper.map(it)
                        if (model.extraPois.contains(displayModel.code)) {
                            displayModel.isActive = false
                        }
                        displayModel
                    }
                    model.suggestionData.poiHeaderMap[header] = existingList + displayList
                } else {
                    model.suggestionData.poiHeaderMap.remove(header)
                }
                deferred.complete(Unit)
            }
        }
    }
}
