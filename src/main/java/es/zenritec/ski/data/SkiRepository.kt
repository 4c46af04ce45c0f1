/*
 * Serves ski data to the domain layer as cold flows. Each method calls the ski API when collected,
 * maps the response entities to domain models and emits one DataResponse. Anything thrown by the
 * request or the mapping is caught after the flow body, logged to Crashlytics with the method's
 * arguments and emitted as an error response, so collectors receive an error value instead of an
 * exception. Station listing also reads the stored configuration and the saved country id to build
 * each station.
 */
package es.zenritec.ski.data

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import es.zenritec.core.data.repository.BaseRepository
import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.core.domain.helper.BaseError
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.coretemp.domain.model.Pagination
import es.zenritec.coretemp.domain.model.SelectedFilter
import es.zenritec.coretemp.domain.model.SelectedSortType
import es.zenritec.coretemp.domain.model.WeatherPoi
import es.zenritec.ski.data.mapper.SkiCamsEntityMapper
import es.zenritec.ski.data.mapper.SkiInfoEntityMapper
import es.zenritec.ski.data.mapper.SkiStationEntityMapper
import es.zenritec.ski.domain.SkiRepositoryContract
import es.zenritec.ski.domain.model.SkiCam
import es.zenritec.storage.data.api.ConfigurationApi
import es.zenritec.storage.data.mapper.ConfigurationEntityMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class SkiRepository @Inject constructor(
    private val api: SkiApi,
    private val skiInfoEntityMapper: SkiInfoEntityMapper,
    private val skiCamsEntityMapper: SkiCamsEntityMapper,
    private val stationMapper: SkiStationEntityMapper,
    private val configurationApi: ConfigurationApi,
    private val configurationEntityMapper: ConfigurationEntityMapper,
) : BaseRepository(), SkiRepositoryContract {

    override suspend fun getSkiInfo(skiId: String): Flow<DataResponse<es.zenritec.core.domain.model.SkiInfo>> = flow<DataResponse<es.zenritec.core.domain.model.SkiInfo>> {
        val items = api.skiService.getSkiInfo(skiId)
        // The response is checked twice, by the safe call and by isNotNull. A missing body yields
        // EmptyError instead of a success with no data.
        val result = items?.takeIf { it.isNotNull() }?.let { skiCam ->
            DataResponse.SuccessResponse(
                data = skiInfoEntityMapper.map(skiCam),
            )
        } ?: run {
            DataResponse.ErrorResponse(BaseError.EmptyError)
        }
        emit(result)
    }.catch { error ->
        Firebase.crashlytics.log("error api - getSkiInfo $skiId")
        emit(error.toErrorResponse())
    }

    override suspend fun getSkiCams(skiId: String): Flow<DataResponse<List<SkiCam>>> = flow<DataResponse<List<SkiCam>>> {
        val entity = api.skiService.getSkiCams(skiId)
        // Each camera is paired with the station name from poiEntity before mapping, so every
        // SkiCam carries its station's name.
        val result = mapNonEmpty(entity.skiCams) { items -> items.map { item -> skiCamsEntityMapper.map(entity.poiEntity.name to item) } }
        emit(result)
    }.catch { error ->
        Firebase.crashlytics.log("error api - getSkiCams $skiId")
        emit(error.toErrorResponse())
    }

    override suspend fun getStationsNumber(filter: SelectedFilter): Flow<DataResponse<Int>> = flow<DataResponse<Int>> {
        // Only the total is read from this response, so the request uses fixed arguments: no sort
        // type, no page and paginated set to false.
        val entity = api.fetchSkiStations(filter, null, null, "0", false)
        val pagesNumber = entity.parameters.total
        emit(successResponse(pagesNumber))
    }.catch { error ->
        Firebase.crashlytics.log("error api - beaches $filter")
        emit(error.toErrorResponse())
    }

    override suspend fun getSkiStations(
        page: Int?,
        filter: SelectedFilter?,
        sortType: SelectedSortType?,
        query: String,
        paginated: Boolean,
    ): Flow<DataResponse<Pair<List<WeatherPoi>, Pagination?>>> = flow<DataResponse<Pair<List<WeatherPoi>, Pagination?>>> {
        val geoData = ConfigurationEntityMapper.toConfigurationSettings(
            configurationApi.preferencesHelper.getConfiguration(),
        )
        val savedCountryId = configurationApi.getStringPreference("CONFIG_COUNTRY_ID")
        val items = api.fetchSkiStations(filter, sortType, page, query, paginated)
        // geoData is copied for each station with the saved country id, which leaves the stored
        // configuration unchanged. Stations the mapper returns null for are dropped.
        val poiList = items.skiStations.mapNotNull {
            stationMapper.map(Triple(it, geoData.copy(configCountryId = savedCountryId), paginated))
        }
        val pageInfo = items.parameters.page
        // The next start is the given page value plus the number of results returned. For example,
        // page 20 with 10 results gives 30, and last is taken from the response. A null page
        // builds no pagination.
        val nextPage = page?.let { Pagination(pageInfo.numResults + it, pageInfo.last) }
        // Pagination is attached only for paginated requests. Otherwise the second element of the
        // pair is null.
        emit(successResponse(poiList to if (paginated) nextPage else null))
    }.catch { error ->
        Firebase.crashlytics.log("error api - ski_stations $filter")
        emit(error.toErrorResponse())
    }
}
