/*
 * Converts a POI entity paired with its period entities into the domain PssPoiWithPeriodData. The
 * public map override only delegates to private extensions, which nest by level: POI, then period,
 * then precipitation, then type and intensity.
 */
package es.zenritec.pss.data.mapper

import es.zenritec.core.data.mapper.BasePoiEntityMapper
import es.zenritec.core.data.model.PSSPrecipitationIntensityEntity
import es.zenritec.core.data.model.PSSPeriodEntity
import es.zenritec.core.data.model.PSSPrecipitationEntity
import es.zenritec.core.data.model.PSSPrecipitationTypeEntity
import es.zenritec.core.data.model.PoiEntity
import es.zenritec.core.domain.helper.DateHelper
import es.zenritec.pss.domain.model.PssPeriodData
import es.zenritec.pss.domain.model.PssPoiWithPeriodData
import es.zenritec.pss.domain.model.PssPrecipitationData
import es.zenritec.pss.domain.model.PssPrecipitationIntensityData
import es.zenritec.pss.domain.model.PssPrecipitationTypeData

/**
 * Mapper class to transform the received data into the [PssPoiWithPeriodData].
 */
class PssPeriodEntityMapper :
    BasePoiEntityMapper<Pair<PoiEntity, List<PSSPeriodEntity>>, PssPoiWithPeriodData>() {

    override fun map(dataModel: Pair<PoiEntity, List<PSSPeriodEntity>>): PssPoiWithPeriodData =
        dataModel.mapToPoiWithPeriodData()
}

/**
 * An empty period list yields a result with an empty periods list; the POI is still converted.
 */
private fun Pair<PoiEntity, List<PSSPeriodEntity>>.mapToPoiWithPeriodData() = PssPoiWithPeriodData(
    poi = BasePoiEntityMapper.toPoi(first),
    periods = second.map {
        // Each entity gives exactly one period, in input order, with its timestamp text parsed
        // into the ZonedDateTime the domain model requires.
        PssPeriodData(
            dateTime = DateHelper.parseDateTime(
                it.timestamp.dateTime
            ),
            precipitation = it.precipitation.mapToPrecipitationData()
        )
    }
)

private fun PSSPrecipitationEntity.mapToPrecipitationData() = PssPrecipitationData(
    type = type.mapToPrecipitationTypeData(),
    intensity = intensity.mapToPrecipitationIntensityData()
)

private fun PSSPrecipitationTypeEntity.mapToPrecipitationTypeData() = PssPrecipitationTypeData(
    label = label,
    text = text
)

/**
 * The label and text are copied unchanged; the value is stored through toFloat, so the domain
 * always holds it as Float.
 */
private fun PSSPrecipitationIntensityEntity.mapToPrecipitationIntensityData() = PssPrecipitationIntensityData(
    label = label,
    text = text,
    value = value.toFloat()
)
