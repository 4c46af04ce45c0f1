/*
 * Converts a ReservoirStatsEntity into ReservoirStatsData, copying id, name and type and mapping
 * urlized to url. Each value entity, percentage included, goes through the companion extension. A
 * null timestamp stays null, and otherwise it is parsed with DateHelper.
 */
package es.zenritec.reservoir.data.mapper

import es.zenritec.core.data.mapper.BaseEntityMapper
import es.zenritec.core.domain.helper.DateHelper
import es.zenritec.reservoir.data.model.ReservoirStatsEntity
import es.zenritec.reservoir.data.model.ReservoirValueEntity
import es.zenritec.reservoir.domain.model.ReservoirStatsData
import es.zenritec.reservoir.domain.model.ReservoirValueData
import javax.inject.Inject

class ReservoirStatsEntityMapper @Inject constructor() : BaseEntityMapper<ReservoirStatsEntity, ReservoirStatsData>() {
    override fun map(dataModel: ReservoirStatsEntity): ReservoirStatsData = ReservoirStatsData(
        id = dataModel.id,
        name = dataModel.name,
        type = dataModel.type,
        url = dataModel.urlized,
        percentage = dataModel.percentage.toValueData(),
        capacity = dataModel.capacity.toValueData(),
        annualVariation = dataModel.annualVariation.toValueData(),
        tenYearAvgVariation = dataModel.avgVariation.toValueData(),
        waterStorage = dataModel.waterStorage.toValueData(),
        updated = dataModel.updatedAt?.let { DateHelper.parseDateTime(it) }
    )

    companion object {
        // Same conversion as the companion in ReservoirEntityMapper: a null receiver yields a
        // ReservoirValueData with unit and value both null.
        fun ReservoirValueEntity?.toValueData(): ReservoirValueData = ReservoirValueData(
            unit = this?.unit,
            value = this?.value
        )
    }
}
