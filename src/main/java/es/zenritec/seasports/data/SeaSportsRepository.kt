/*
 * Wraps sea-sport API calls in cold flows of DataResponse values. Each method builds a flow that
 * calls the API once when collected, maps the raw response with an injected mapper, and emits one
 * success response. Any exception thrown while building that response is logged to Crashlytics
 * with the request's id or filter and emitted as an error response. The flow then completes
 * normally. Only the spot list query reads the stored configuration settings itself, because its
 * mapper needs them next to each spot.
 */
package es.zenritec.seasports.data

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import es.zenritec.core.data.repository.BaseRepository
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.core.domain.model.ConfigurationSettings
import es.zenritec.coretemp.domain.model.Pagination
import es.zenritec.coretemp.domain.model.SelectedFilter
import es.zenritec.coretemp.domain.model.SelectedSortType
import es.zenritec.coretemp.domain.model.WeatherPoi
import es.zenritec.seasports.data.mapper.PoiSeaSportEntityMapper
import es.zenritec.seasports.data.mapper.SeaSportEntityMapper
import es.zenritec.seasports.data.mapper.SeaSpotLocationEntityMapper
import es.zenritec.seasports.domain.SeaSportsRepositoryContract
import es.zenritec.seasports.domain.model.FeaturedSport
import es.zenritec.seasports.domain.model.SeaSpotLocation
import es.zenritec.storage.data.api.ConfigurationApi
import es.zenritec.storage.data.mapper.ConfigurationEntityMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class SeaSportsRepository @Inject constructor(
    private val seaSportsApi: SeaSportsApi,
    private val seaSportEntityMapper: SeaSportEntityMapper,
    private val configurationApi: ConfigurationApi,
    private val configurationEntityMapper: ConfigurationEntityMapper,
    private val poiSeaSportEntityMapper: PoiSeaSportEntityMapper,
    private val seaSpotLocationEntityMapper: SeaSpotLocationEntityMapper
) : BaseRepository(), SeaSportsRepositoryContract {
    /**
     * Returns the mapped spots and, only when typeTemp is true, a Pagination built from the
     * response; otherwise the second element is null.
     */
    override suspend fun getPoiSeaSports(
        id: String,
        page: Int,
        selectedFilter: SelectedFilter?,
        selectedSortType: SelectedSortType?,
        tempUnit: String,
        typeTemp: Boolean
    ): Flow<DataResponse<Pair<List<WeatherPoi>, Pagination?>?>> {
        return flow<DataResponse<Pair<List<WeatherPoi>, Pagination?>?>> {
            // Read inside the flow, so a failure here also reaches the catch below.
            val configurationSettings =
                ConfigurationEntityMapper.toConfigurationSettings(configurationApi.preferencesHelper.getConfiguration())

            val response =
                seaSportsApi.fetchSports(id, selectedFilter, selectedSortType, page, tempUnit, typeTemp)
            emit(
                successResponse(
                    Pair(
                        response.spots.mapNotNull {
                            // Spots for which the mapper returns null are dropped by mapNotNull,
                            // so the list may be shorter than the one the API returned.
                            poiSeaSportEntityMapper.map(
                                Triple(
                                    it,
                                    configurationSettings,
                                    typeTemp
                                )
                            )
                        },
                        response.parameters.page.run {
                            // La paginación solo se devuelve si typeTemp es true
                            Pagination(
                                page + this.numResults,
                                this.last
                            ).takeIf { typeTemp }
                        }
                    )
                )
            )
        }.catch {
            // catch handles only exceptions from upstream, so the collector gets an error response
            // instead of an exception.
            Firebase.crashlytics.log("error api - beaches $selectedFilter")
            emit(toErrorResponse(it))
        }
    }

    override suspend fun getSeaSportData(id: String?): Flow<DataResponse<List<FeaturedSport>>> {
        return flow<DataResponse<List<FeaturedSport>>> {
            // The id is passed on as given, null included.
            val response = seaSportsApi.seaSportsService.getFeaturedSports(id)
            emit(successResponse(seaSportEntityMapper.mapList(response)))
        }.catch {
            Firebase.crashlytics.log("error api - getSeaSports $id")
            emit(toErrorResponse(it))
        }
    }

    override suspend fun getSeaSpotLocation(
        id: String,
        configurationSettings: ConfigurationSettings
    ): Flow<DataResponse<Pair<SeaSpotLocation, ConfigurationSettings>>> {
        return flow<DataResponse<Pair<SeaSpotLocation, ConfigurationSettings>>> {
            // Unlike the spot list, the settings come from the caller, not from stored
            // configuration. They are also returned with the location, so the collector receives
            // both together.
            val response = seaSportsApi.seaSportsService.getSpotLocation(id)

            emit(
                this@SeaSportsRepository.successResponse(
                    Pair(
                        seaSpotLocationEntityMapper.map(
                            Pair(
                                response,
                                configurationSettings
                            )
                        ), configurationSettings
                    )
                )
            )
        }.catch {
            Firebase.crashlytics.log("error api - getSeaSpotLocationPoi $id")
            emit(toErrorResponse(it))
        }
    }

    override suspend fun getPoiSeaSportsNumber(
        id: String,
        selectedFilter: SelectedFilter
    ): Flow<DataResponse<Int>> {
        return flow<DataResponse<Int>> {

            // Page 0 with limit "1" and no best-weather time keeps the request small, since only
            // parameters.total is read and the returned spots are ignored.
            val response =
                seaSportsApi.fetchSports(id, selectedFilter, null, 0, limit = "1", showBestWeatherTime = false)
            emit(
                successResponse(
                   response.parameters.total
                )
            )
        }.catch {
            // Logs the same message as the spot list query, so the two cannot be told apart in the
            // log.
            Firebase.crashlytics.log("error api - beaches $selectedFilter")
            emit(toErrorResponse(it))
        }
    }


}
