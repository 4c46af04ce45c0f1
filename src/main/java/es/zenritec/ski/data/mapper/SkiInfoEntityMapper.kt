/*
 * Builds the domain SkiInfo for one station from a SkiInfoResponse by combining its ski info block
 * with its POI data. The build helpers and toRegion are inherited from
 * WeatherConditionsEntityMapper, and map only delegates to toSkiInfo.
 */
package es.zenritec.ski.data.mapper

import es.zenritec.core.data.mapper.WeatherConditionsEntityMapper
import es.zenritec.core.domain.helper.DateHelper
import es.zenritec.core.domain.model.AvalancheRiskData
import es.zenritec.core.domain.model.SkiInfo
import javax.inject.Inject
import es.zenritec.ski.data.model.SkiInfoResponse

class SkiInfoEntityMapper @Inject constructor() : WeatherConditionsEntityMapper<SkiInfoResponse, SkiInfo>() {

    /**
     * Only avalanche risk and the update time go through null checks, so each of them is null when
     * the response lacks it. A present update time is parsed by DateHelper.parseDateTime.
     */
    fun SkiInfoResponse.toSkiInfo() =
        SkiInfo (
            station = buildSkiInfoStation(skiInfo.station),
            lifts = buildSkiData(skiInfo.lifts),
            pistes = buildSkiPistesData(skiInfo.pistes),
            km = buildSkiData(skiInfo.km),
            snow = buildSnowData(skiInfo.snow),
            source = skiInfo.source,
            poiUrlized = poiInfo.url,
            avalancheRisk = skiInfo.avalancheRisk?.let { AvalancheRiskData(it.level, it.text) },
            regionsList = poiInfo.regionList.map { region -> toRegion(region) },
            extra = skiInfo.extra.buildSkiExtraData(),
            updated = skiInfo.updated?.let { DateHelper.parseDateTime(it) }
        )

    override fun map(dataModel: SkiInfoResponse): SkiInfo {
        return dataModel.toSkiInfo()
    }
}
