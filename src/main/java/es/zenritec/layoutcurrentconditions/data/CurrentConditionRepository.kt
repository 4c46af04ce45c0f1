package es.zenritec.layoutcurrentconditions.data

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import es.zenritec.core.data.model.DiadDataType
import es.zenritec.core.data.repository.BaseRepository
import es.zenritec.core.domain.extensions.formatCoordinate
import es.zenritec.core.domain.helper.BaseError
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.core.domain.model.ConfigurationSettings
import es.zenritec.core.domain.model.CurrentConditions
import es.zenritec.core.domain.model.Poi
import es.zenritec.coretemp.domain.model.Box
import es.zenritec.layoutcurrentconditions.data.mapper.LocationDataEntityMapper
import es.zenritec.layoutcurrentconditions.data.model.LocationDataEntity
import es.zenritec.layoutcurrentconditions.data.model.LocationEntityModel
import es.zenritec.layoutcurrentconditions.domain.CurrentConditionsRepositoryContract
import es.zenritec.storage.data.api.ConfigurationApi
import es.zenritec.storage.data.dao.BookmarkDao
import es.zenritec.storage.data.dao.PersonalizationDao
import es.zenritec.storage.data.mapper.PersonalizationDataEntityMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import retrofit2.Response
import javax.inject.Inject

/**
 * The weather of a place from the layout endpoint (a page's boxes, the place and its current
 * conditions), by place id or by coordinates, mapped into boxes, conditions and poi.
 */
class CurrentConditionRepository @Inject constructor(
    val currentWeatherLocationApi: CurrentWeatherLocationApi,
    val locationDataMapper: LocationDataEntityMapper,
    val bookmarkDao: BookmarkDao,
    val configurationApi: ConfigurationApi,
    val personalizationDao: PersonalizationDao,
    val personalizationDataMapper: PersonalizationDataEntityMapper,
) : BaseRepository(), CurrentConditionsRepositoryContract {

    override fun observeConditionsWithExtras(id: String, configurationSettings: ConfigurationSettings, extras: List<DiadDataType>) =
        layoutByLocation("home", id, configurationSettings)

    override fun observeConditionsForCity(id: String, settings: ConfigurationSettings) =
        layoutByLocation("poi", id, settings)

    override fun observeConditionsForRegion(regionId: String, regionName: String, settings: ConfigurationSettings) =
        layoutByLocation(regionId, regionName, settings)

    override fun observeNearbyConditions(locationName: String, latitude: Double?, longitude: Double?, settings: ConfigurationSettings) =
        layoutByCoordinates(locationName, latitude, longitude, settings)

    override suspend fun fetchCurrentConditions(id: String, configurationSettings: ConfigurationSettings) =
        layoutByLocation("home", id, configurationSettings).first()

    override suspend fun fetchConditionsByCoordinates(latitude: Double, longitude: Double, configurationSettings: ConfigurationSettings, extras: List<DiadDataType>) =
        layoutByCoordinates("home", latitude, longitude, configurationSettings).first()

    override fun observeLocationConditions(configurationSettings: ConfigurationSettings, locationName: String, level: String, extras: List<DiadDataType>) =
        layoutByLocation(locationName, level, configurationSettings)

    override fun observeConditionsForPlace(id: String, name: String, settings: ConfigurationSettings) =
        layoutByLocation(id, name, settings)

    /** The page [page] of the place [locationId]. */
    private fun layoutByLocation(page: String, locationId: String, settings: ConfigurationSettings) =
        layoutFlow(page, settings, "error api - getWeatherByLocationId $locationId - $page") {
            currentWeatherLocationApi.layoutLocationService.getLocation(page, locationId, configurationApi.versionCode)
        }

    /**
     * The page [page] at the given point. Without both coordinates only the page's default boxes
     * are given, with no conditions and no poi.
     */
    private fun layoutByCoordinates(page: String, latitude: Double?, longitude: Double?, settings: ConfigurationSettings) =
        layoutFlow(page, settings, "error api - getWeatherByCoordinates $latitude / $longitude - $page") {
            if (latitude == null || longitude == null) null
            else currentWeatherLocationApi.layoutLocationService.getLocationByCoordinates(
                page, latitude.formatCoordinate(), longitude.formatCoordinate(), configurationApi.versionCode
            )
        }

    /**
     * A failed or missing answer gives the home page its default boxes (as success, with no
     * conditions and no poi) and any other page an error.
     */
    private fun layoutFlow(
        page: String,
        settings: ConfigurationSettings,
        errorLog: String,
        call: suspend () -> Response<LocationDataEntity>?,
    ): Flow<DataResponse<Triple<List<Box>?, CurrentConditions?, Poi?>>> = flow {
        val response = call()
        val body = response?.body()
        if (body != null) {
            val bookmarks = bookmarkDao.getAllBookmarks().map { it.id }
            emit(successResponse(locationDataMapper.map(LocationEntityModel(body, settings, page, bookmarks, personalization(), null))))
        } else {
            if (response != null) Firebase.crashlytics.log("$errorLog ${response.code()}")
            emit(fallback(page, settings) ?: DataResponse.ErrorResponse(BaseError.DefaultError(response?.message())))
        }
    }.catch { error ->
        Firebase.crashlytics.log(errorLog)
        emit(fallback(page, settings) ?: toErrorResponse(error))
    }

    private suspend fun fallback(page: String, settings: ConfigurationSettings) = if (page == "home") {
        successResponse<Triple<List<Box>?, CurrentConditions?, Poi?>>(
            Triple(locationDataMapper.buildBoxes(page, currentWeatherLocationApi.getDefaultHomeConfig(), settings, personalization(), null, null), null, null)
        )
    } else null

    /** The data boxes the user chose for the personalization box, as stored. */
    private suspend fun personalization() = personalizationDataMapper.mapList(personalizationDao.getAll())
}
