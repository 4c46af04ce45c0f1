/*
 * Adapts a current-conditions repository to the GetCurrentConditionUseCaseContract interface. The
 * two direct fetches wait for the repository. On success they turn its triple of boxes, conditions
 * and place into a CurrentWidgetDataType. Every other method first gets configuration settings
 * through the inherited subscribeWithConfiguration. It then passes the matching repository
 * observation and the caller's subscriber to subscribe, so settings are always resolved before any
 * observation starts.
 */
package es.zenritec.layoutcurrentconditions.domain

import es.zenritec.core.data.model.DiadDataType
import es.zenritec.core.domain.contract.ConfigurationRepositoryContract
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.core.domain.helper.Subscriber
import es.zenritec.core.domain.helper.findCountry
import es.zenritec.core.domain.model.ConfigurationSettings
import es.zenritec.core.domain.model.CurrentConditions
import es.zenritec.core.domain.model.Poi
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.coretemp.domain.interactor.GetCurrentConditionUseCaseContract
import es.zenritec.coretemp.domain.model.Box
import es.zenritec.coretemp.domain.model.CurrentWidgetDataType
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

/**
 * The configuration repository and dispatcher go only to ConfigurationUseCase; this class keeps
 * just the conditions repository.
 */
class GetCurrentConditionsUseCase @Inject constructor(
    private val currentConditionsRepository: CurrentConditionsRepositoryContract,
    configurationRepository: ConfigurationRepositoryContract, dispatcher: CoroutineDispatcher
) : GetCurrentConditionUseCaseContract, ConfigurationUseCase(configurationRepository, dispatcher) {

    override suspend fun fetchConditionWithSettings(locationId: String, configurationSettings: ConfigurationSettings, extraParams: List<DiadDataType>): Any {
        return currentConditionsRepository.fetchCurrentConditions(locationId, configurationSettings).toWidgetData()
    }

    /**
     * Unlike the id-based fetch, the repository receives the params list here.
     */
    override suspend fun getConditionByCoordinates(latitude: Double, longitude: Double, configurationSettings: ConfigurationSettings, params: List<DiadDataType>): Any {
        return currentConditionsRepository.fetchConditionsByCoordinates(latitude, longitude, configurationSettings, params).toWidgetData()
    }

    /**
     * The direct fetches' callers (widgets, the location notification) read the conditions with
     * their place as a CurrentWidgetDataType; a response without both stays as it is.
     */
    private fun DataResponse<Triple<List<Box>?, CurrentConditions?, Poi?>>.toWidgetData(): DataResponse<Any> {
        // A non-success response, or success data that is not a Triple, is returned unchanged; the
        // box list is dropped.
        val (_, current, poi) = (this as? DataResponse.SuccessResponse<*>)?.data as? Triple<*, *, *> ?: return this
        // A null conditions or place also falls through, so Triple(boxes, null, poi) comes back as
        // it was.
        if (current !is CurrentConditions || poi !is Poi) return this
        // The country id comes from the place's region list; with no regions or no country found
        // it becomes an empty string.
        return DataResponse.SuccessResponse(CurrentWidgetDataType(current, poi.id, poi.geoLocation.latitude,
            poi.geoLocation.longitude, poi.regionList?.findCountry()?.id.orEmpty()))
    }

    /**
     * Longitude arrives before latitude here, while the repository takes latitude first, so the
     * call's argument order must stay as it is.
     */
    override suspend fun fetchConditionByCoordinates(locationId: String, longitude: Double?, latitude: Double?, includeLayout: Boolean, subscriber: Subscriber<Any>) {
        subscribeWithConfiguration { configurationSettings ->
            subscribe(currentConditionsRepository.observeNearbyConditions(locationId, latitude, longitude, configurationSettings), subscriber)
        }
    }

    override suspend fun fetchConditionByName(poiId: String, subscriber: Subscriber<Any>) {
        subscribeWithConfiguration { configurationSettings ->
            subscribe(currentConditionsRepository.observeConditionsForCity(poiId, configurationSettings), subscriber)
        }
    }

    override suspend fun fetchConditionForPlace(locationId: String, poiId: String, subscriber: Subscriber<Any>) {
        subscribeWithConfiguration { configurationSettings ->
            subscribe(currentConditionsRepository.observeConditionsForRegion(locationId, poiId, configurationSettings), subscriber)
        }
    }

    /**
     * Same inputs as fetchConditionForPlace, but this observes through observeConditionsForPlace
     * instead.
     */
    override suspend fun fetchConditionWithFlag(locationId: String, poiId: String, includeLayout: Boolean, subscriber: Subscriber<Any>) {
        subscribeWithConfiguration { configurationSettings ->
            subscribe(currentConditionsRepository.observeConditionsForPlace(locationId, poiId, configurationSettings), subscriber)
        }
    }

    override suspend fun fetchConditionForTypes(locationId: String, types: List<DiadDataType>, subscriber: Subscriber<Any>) {
        subscribeWithConfiguration { configurationSettings ->
            subscribe(currentConditionsRepository.observeConditionsWithExtras(locationId, configurationSettings, types), subscriber)
        }
    }

    /**
     * This repository call takes the settings first, then the ids and types.
     */
    override suspend fun fetchConditionForRange(locationId: String, poiId: String, types: List<DiadDataType>, subscriber: Subscriber<Any>) {
        subscribeWithConfiguration { configurationSettings ->
            subscribe(currentConditionsRepository.observeLocationConditions(configurationSettings, locationId, poiId, types), subscriber)
        }
    }
}
