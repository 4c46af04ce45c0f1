/*
 * Fetches the current weather observation for a coordinate pair and delivers it as a DataResponse
 * through a cold Flow. It first reads an image setting from ConfigurationDao. It then calls the
 * observation service with truncated coordinates. Finally, ObservationEntityMapper combines that
 * setting, the service result and the caller's configuration. Empty coordinates, a null service
 * result and thrown exceptions all end as an ErrorResponse rather than reaching the collector as
 * failures.
 */
package es.zenritec.personalization.data.repository

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import es.zenritec.core.data.repository.BasePoiRepository
import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.core.domain.extensions.truncateCoordinate
import es.zenritec.core.domain.helper.BaseError
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.core.domain.model.ConfigurationSettings
import es.zenritec.db.data.dao.ConfigurationDao
import es.zenritec.db.data.dao.PointOfInterestDao
import es.zenritec.db.data.dao.RegionDao
import es.zenritec.db.data.mapper.PoiDbMapper
import es.zenritec.db.data.mapper.RegionDbMapper
import es.zenritec.layoutcurrentconditions.data.CurrentWeatherLocationApi
import es.zenritec.personalization.data.mapper.ObservationEntityMapper
import es.zenritec.personalization.domain.contract.ObservationRepositoryContract
import es.zenritec.personalization.domain.model.ObservationData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

/**
 * Only the observation dependencies are kept as fields; the point-of-interest and region
 * dependencies go to BasePoiRepository, with null as its last argument.
 */
class ObservationRepository @Inject constructor(
    private val locationApi: CurrentWeatherLocationApi,
    private val observationMapper: ObservationEntityMapper,
    private val configurationDao: ConfigurationDao,
    pointOfInterestDao: PointOfInterestDao,
    regionDao: RegionDao,
    regionDbMapper: RegionDbMapper,
    poiDbMapper: PoiDbMapper
) : BasePoiRepository(pointOfInterestDao, poiDbMapper, regionDao, regionDbMapper, null), ObservationRepositoryContract {

    override fun getObservation(
        latitude: String,
        longitude: String,
        configuration: ConfigurationSettings
    ): Flow<DataResponse<ObservationData>> {
        return flow {
            // This guard runs before any database or network work. For example, latitude "" with
            // longitude "2.17" is logged to Crashlytics and emits EmptyError without calling the
            // service.
            if (latitude.isEmpty() || longitude.isEmpty()) {
                Firebase.crashlytics.log("getObservation empty coordinates lat $latitude long $longitude")
                Firebase.crashlytics.recordException(Exception("Empty coordinates getObservation"))
                emit(DataResponse.ErrorResponse(BaseError.EmptyError))
                return@flow
            }

            // This is null when the key is absent or has no payload, and the mapper receives it
            // unchanged.
            val urlImages = configurationDao.findByKey("url_images_weather")?.payload
            val currentConditions = locationApi.observationService.getObservation(
                latitude.truncateCoordinate(),
                longitude.truncateCoordinate()
            )
            // A null service result becomes EmptyError instead of being mapped.
            val response = if (currentConditions.isNotNull()) {
                DataResponse.SuccessResponse(
                    observationMapper.map(
                        Triple(
                            first = urlImages,
                            second = currentConditions,
                            third = configuration
                        )
                    )
                )
            } else {
                DataResponse.ErrorResponse(BaseError.EmptyError)
            }
            emit(response)
        }.catch {
            // Exceptions thrown upstream by the DAO, the service or the mapper are emitted as an
            // error response instead of propagating.
            emit(toErrorResponse(it))
        }
    }
}
