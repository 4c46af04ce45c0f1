/*
 * Resolves a poi by id, first through findPoiById and otherwise from the first emission of the
 * remote poi flow. It then passes that poi's coordinates, the stored personalizations and the
 * requested data types to callDiadWithDefaults, which writes into the given collector.
 */
package es.zenritec.layoutcurrentconditions.data

import es.zenritec.core.data.model.DiadDataType
import es.zenritec.core.domain.extensions.truncateCoordinate
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.core.domain.model.ConfigurationSettings
import es.zenritec.core.domain.model.CurrentConditions
import es.zenritec.core.domain.model.Poi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.firstOrNull
import timber.log.Timber

internal suspend inline fun CurrentConditionRepository.emitCurrentConditionByLocationId(
    flowCollector: FlowCollector<DataResponse<Pair<CurrentConditions, Poi?>>>,
    id: String,
    config: ConfigurationSettings?,
    diadDataTypes: List<DiadDataType>
) {
    Timber.tag("HOME").d("getCurrentConditionByLocationId")
    val personalizations = personalizationDataMapper.mapList(personalizationDao.getAll())
    // Only the first emission is read, and a response that is not a success yields a null poi.
    val poi = findPoiById(id) ?: poiInfoRepository.fetchPoiFlow(id)
        .firstOrNull()
        ?.let { (it as? DataResponse.SuccessResponse)?.data }

    // Without a poi or geolocation the coordinates become empty strings.
    callDiadWithDefaults(
        poi?.geoLocation?.latitude?.truncateCoordinate().orEmpty(),
        poi?.geoLocation?.longitude?.truncateCoordinate().orEmpty(),
        config = config,
        personalizations = personalizations,
        poi = poi,
        diadDataTypes = diadDataTypes,
        flowCollector = flowCollector
    )
}
