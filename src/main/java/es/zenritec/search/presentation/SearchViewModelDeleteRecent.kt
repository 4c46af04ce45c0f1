package es.zenritec.search.presentation

import es.zenritec.coretemp.presentation.model.display.common.PoiDisplayModel

internal suspend fun SearchViewModel.onDeleteRecent(poiDisplayModel: PoiDisplayModel) {
    val poi = poiDisplayMapper.toPoi(poiDisplayModel)
    // Only the second subscriber callback acts, reloading recents. The first is empty.
    deleteRecentUseCase.subscribe(
        deleteRecentUseCase.repository.delete(poi),
        createSubscriber(
            {},
            {
                getRecent()
            },
        ),
    )
}
