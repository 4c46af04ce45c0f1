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

class SkiRepository(
    private val api: SkiApi,
    private val skiInfoEntityMapper: SkiInfoEntityMapper,
    private val skiCamsEntityMapper: SkiCamsEntityMapper,
    private val stationMapper: SkiStationEntityMapper,
    private val configurationApi: ConfigurationApi,
    private val configurationEntityMapper: ConfigurationEntityMapper,
) : BaseRepository(), SkiRepositoryContract {

    override fun getSkiInfo(skiId: String): Flow<DataResponse<es.zenritec.core.domain.model.SkiInfo>> = flow {
        val items = api.getSkiInfo(skiId)
        val result = items?.takeIf { it.isNotNull() }?.let { skiCam ->
            DataResponse.SuccessResponse(
                data = skiInfoEntityMapper.toSkiInfo(skiCam),
            )
        } ?: run {
            // A null body becomes an empty error rather than an exception.
            DataResponse.ErrorResponse(BaseError.EmptyError)
        }
        emit(result)
    }.catch { error ->
        Firebase.crashlytics.log("error api - getSkiInfo $skiId")
        // Any failure in the block ends the flow with a single error response instead of throwing
        // to the collector.
        emit(error.toErrorResponse())
    }

    override fun getSkiCams(skiId: String): Flow<DataResponse<List<SkiCam>>> = flow {
        val entity = api.getSkiCams(skiId)
        val result = entity.skiCams.mapNonEmpty { item -> skiCamsEntityMapper.toSkiCams(item) }
        emit(result)
    }.catch { error ->
        Firebase.crashlytics.log("error api - getSkiCams $skiId")
        emit(error.toErrorResponse())
    }

    override fun getStationsNumber(filter: SelectedFilter): Flow<DataResponse<Int>> = flow {
        // Only the station count is read here, so no sort or page is sent.
        val entity = api.fetchSkiStations(filter, null, null, "0", false)
        val pagesNumber = entity.parameters.stations
        emit(pagesNumber.successResponse())
    }.catch { error ->
        Firebase.crashlytics.log("error api - beaches $filter")
        emit(error.toErrorResponse())
    }

    override fun getSkiStations(
        page: Int?,
        filter: SelectedFilter,
        sortType: SelectedSortType,
        query: String?,
        paginated: Boolean,
    ): Flow<DataResponse<Pair<List<WeatherPoi>, Pagination?>>> = flow {
        val geoData = configurationEntityMapper.toConfigurationSettings(
            configurationApi.getGeoData(),
        )
        // Every station gets the saved country id, or an empty one when none is stored, in place
        // of the geo data's own.
        val savedCountryId = configurationApi.getString("CONFIG_COUNTRY_ID", "").orEmpty()
        val items = api.fetchSkiStations(filter, sortType, page, query, paginated)
        // Stations the mapper returns null for are dropped, so the list can be shorter than the
        // response.
        val poiList = items.skiStations.mapNotNull {
            stationMapper.map(Triple(it, geoData.copy(countryId = savedCountryId), paginated))
        }
        val pageInfo = items.parameters.pageInfo
        // Next page is the server's current page plus the requested page, e.g. current 2 and page
        // 1 give 3, keeping the server's total; a null page yields no pagination.
        val nextPage = page?.let { Pagination(pageInfo.current + it, pageInfo.total) }
        // Pagination is sent only for paginated requests; otherwise the second element is always
        // null.
        emit((poiList to if (paginated) nextPage else null).successResponse())
    }.catch { error ->
        Firebase.crashlytics.log("error api - ski_stations $filter")
        emit(error.toErrorResponse())
    }
}
