package es.zenritec.ski.data.mapper

import es.zenritec.core.data.mapper.WeatherConditionsEntityMapper
import es.zenritec.core.domain.helper.DateHelper
import es.zenritec.core.domain.model.AvalancheRiskData
import es.zenritec.core.domain.model.SkiInfo
import es.zenritec.ski.data.model.SkiInfoResponse

class SkiInfoEntityMapper : WeatherConditionsEntityMapper<SkiInfoResponse, SkiInfo>() {

    /**
     * avalancheRisk and updatedAt stay null when the response lacks them. urlImage comes from
     * poiInfo.urlized, and otherStations is built from the POI regions.
     */
    fun SkiInfoResponse.toSkiInfo() =
        SkiInfo (
            station = skiInfo.station.toSkiInfoStation(),
            lifts = skiInfo.lifts.toSkiData(),
            pistes = skiInfo.pistes.toSkiPistesData(),
            km = skiInfo.km.toSkiData(),
            snow = skiInfo.snow.toSnowData(),
            metrics = skiInfo.source,
            urlImage = poiInfo.urlized,
            avalancheRisk = skiInfo.avalancheRisk?.let { AvalancheRiskData(it.level, it.text) },
            otherStations = poiInfo.regions.map { region -> region.toRegion() },
            extra = skiInfo.extra.toSkiExtraData(),
            updatedAt = skiInfo.updated?.let { DateHelper.parseDateTime(it) }
        )

    override fun map(dataModel: SkiInfoResponse): SkiInfo {
        return dataModel.toSkiInfo()
    }
}
