/*
 * Fetches pollen data from the service by coordinates, by region or for a point of interest, and
 * wraps each result in a DataResponse. A non-null entity is mapped into domain data and returned
 * as a success. A null entity becomes BaseError.EmptyError. Exceptions are turned into error
 * responses with toErrorResponse, so callers receive failures as values rather than thrown errors.
 * The flow variants each emit one response, and their catch operators convert failures from
 * upstream.
 */
package es.zenritec.pollen.data

import com.google.firebase.Firebase
import javax.inject.Inject
import com.google.firebase.crashlytics.crashlytics

import es.zenritec.core.data.repository.BaseRepository
import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.core.domain.extensions.truncateCoordinate
import es.zenritec.core.domain.helper.BaseError
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.core.domain.helper.DateHelper
import es.zenritec.core.domain.model.ConfigurationSettings
import es.zenritec.core.domain.model.Poi
import es.zenritec.coretemp.data.extensions.isInEuropeBounds
import es.zenritec.pollen.data.mapper.PollenDetailsEntityMapper
import es.zenritec.pollen.data.mapper.PollenHourlyEntityMapper
import es.zenritec.pollen.domain.PollenRepositoryContract
import es.zenritec.pollen.domain.model.PollenDetailsData
import es.zenritec.pollen.domain.model.PollenMapData

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

import timber.log.Timber

class PollenRepository @Inject constructor(
    private val api: PollenApi,
    pollenDetailsEntityMapper: PollenDetailsEntityMapper,
    pollenHourlyEntityMapper: PollenHourlyEntityMapper
) : BaseRepository(), PollenRepositoryContract {

    /**
     * Coordinates are truncated before the request. A thrown exception is logged to Crashlytics
     * and converted, so this method returns an error response instead of propagating the
     * exception.
     */
    override suspend fun fetchPollen(lat: String, lon: String): DataResponse<PollenDetailsData> {
        return try {
            val entity =
                api.service.getDailyPollen(lat.truncateCoordinate(), lon.truncateCoordinate())
            return if (entity.isNotNull()) {
                DataResponse.SuccessResponse(PollenDetailsEntityMapper.mapDetails(entity))
            } else DataResponse.ErrorResponse(BaseError.EmptyError)
        } catch(exc: Exception){
            Firebase.crashlytics.log("error api - getPollenDailyByCoordinates")
            exc.toErrorResponse()
        }
    }

    /**
     * Emits exactly one value; fetchPollen already catches its own exceptions, so failures arrive
     * as ErrorResponse items.
     */
    override fun getPollenDailyFlow(lat: String, lon: String) = flow {
        emit(fetchPollen(lat, lon))
    }



    override fun getPollenByRegionFlow(regionId: String) = flow<DataResponse<PollenDetailsData>> {
        val entity =
            api.service.getRegionPollen(regionId)
        val responseData = if (entity.isNotNull())
            // The mapper takes a pair, and region data supplies null as its second element.
            DataResponse.SuccessResponse(PollenDetailsEntityMapper.mapDetails(Pair(entity, null)))
        else DataResponse.ErrorResponse(BaseError.EmptyError)
        emit(responseData)
    }.catch {exc ->
        Firebase.crashlytics.log("error api - getPollenData")
        emit(exc.toErrorResponse())
    }

    override fun getPollenPoiMapFlow(poi: Poi, settings: ConfigurationSettings) =
        flow<DataResponse<PollenMapData>> {
            val coordinates =
                Pair(poi.geoLocation.latitude.toDouble(), poi.geoLocation.longitude.toDouble())
            // Points outside the Europe bounds never reach the service; they emit EmptyError
            // straight away.
            if (coordinates.isInEuropeBounds()) {
                val entityList = api.service.getHourlyPollen(
                    poi.geoLocation.latitude.truncateCoordinate(),
                    poi.geoLocation.longitude.truncateCoordinate()
                )
                val dateNow = settings.now
                // Latest hourly entry that is not after the current time
                val entity = entityList.filter {
                    val itemDate = DateHelper.parseDateTime(it.timestamp.dateTime)
                    itemDate.isBefore(dateNow) || itemDate.isEqual(dateNow)
                }.maxByOrNull { DateHelper.parseDateTime(it.timestamp.dateTime).toEpochSecond() }
                val responseData = if (entity.isNotNull())
                    DataResponse.SuccessResponse(PollenHourlyEntityMapper.mapMapData(Pair(entity, poi.geoLocation)))
                else {
                    Firebase.crashlytics.log("error hourly - getPollen")
                    DataResponse.ErrorResponse(BaseError.EmptyError)
                }
                emit(responseData)
            } else {
                Firebase.crashlytics.log("error location - getPollen")
                emit(DataResponse.ErrorResponse(BaseError.EmptyError))
            }
        }.catch { exc ->
            Timber.d("error $exc")
            emit(exc.toErrorResponse())
        }
}
