package es.zenritec.search.presentation

import es.zenritec.coretemp.presentation.mapper.BasePoiDisplayMapper
import es.zenritec.coretemp.presentation.model.display.common.PoiDisplayModel

internal suspend fun SearchViewModel.onDeleteRecent(poiDisplayModel: PoiDisplayModel) {
    val poi = BasePoiDisplayMapper.toDomainPoi(poiDisplayModel)
    // Once the removal has run, the recents are read again and the list rebuilt.
    deleteRecentUseCase.subscribe(
        deleteRecentUseCase.deleteRecentRepositoryContract.deleteRecent(poi),
        createSubscriber(),
    )
    UpdateRecentList(this)
}
