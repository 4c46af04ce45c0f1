/*
 * Searches points of interest by name through the remote API and emits one success or error
 * response as a flow. Results whose id matches a notification bookmark are marked as favourites
 * before they are emitted. An empty country order falls back to the country id stored in the
 * configuration preferences.
 */
package es.zenritec.search.data.repository

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import es.zenritec.core.data.repository.BaseRepository
import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.core.domain.helper.BaseError
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.core.domain.model.Poi
import es.zenritec.coretemp.data.mapper.PoiEntityMapper
import es.zenritec.search.data.api.SearchApi
import es.zenritec.search.domain.contract.SearchRepositoryContract
import es.zenritec.storage.data.api.ConfigurationApi
import es.zenritec.storage.data.dao.BookmarkDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class SearchRepository @Inject constructor(
    private val searchApi: SearchApi,
    private val poiEntityMapper: PoiEntityMapper,
    private val bookMarkDao: BookmarkDao,
    private val configurationApi: ConfigurationApi
) : BaseRepository(), SearchRepositoryContract {

    override fun searchByName(
        offset: Int,
        name: String,
        countryOrder: String,
        type: String?
    ): Flow<DataResponse<Pair<String, List<Poi>>>> = flow<DataResponse<Pair<String, List<Poi>>>> {
        // The stored country id is also passed to the mapper, even when the caller supplies its
        // own country order.
        val countryId = configurationApi.getStringPreference("CONFIG_COUNTRY_ID")
        // Any non-empty countryOrder is sent unchanged; only an empty string is replaced by the
        // stored preference.
        val orderC : String= if (countryOrder.isEmpty()) countryId else countryOrder
        // Each page holds 15 results, and the caller advances through the pages with offset.
        val searchEntity = searchApi.getPoisByName(name, offset, limit = 15, countryOrder = orderC, type = type)
        // A null result from the DAO is treated as having no bookmarks.
        val notificationIds = bookMarkDao.getNotificationBookmarks()?.map { it.id } ?: emptyList()
        // Pois that already have a bookmark are flagged before being emitted
        val searchPois = poiEntityMapper.map(Pair(searchEntity.poiList, countryId))
            .onEach { poi ->
                notificationIds
                    .filter { it == poi.id }
                    .forEach { poi.isFavorite = true }
            }
        emit(
            if (searchEntity.isNotNull())
                DataResponse.SuccessResponse(Pair(searchEntity.parameters.searchPattern.text, searchPois))
            else
                DataResponse.ErrorResponse(BaseError.EmptyError))

    }.catch { throwable ->
        Firebase.crashlytics.log("error api - searchByName $name")
        // Exceptions from the preference read, API call, DAO or mapper all end here, so collectors
        // receive an error response instead of an exception.
        emit(throwable.toErrorResponse())
    }

}
