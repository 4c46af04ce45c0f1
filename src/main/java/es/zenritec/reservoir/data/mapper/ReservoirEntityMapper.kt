/*
 * Converts a ReservoirEntity parsed from JSON into ReservoirData. Each nested value entity becomes
 * ReservoirValueData through the companion extension, and the update timestamp is parsed with
 * DateHelper. Nulls pass through: a missing poi or date stays null, and a missing value entity
 * becomes a ReservoirValueData whose unit and value are both null.
 */
package es.zenritec.reservoir.data.mapper

import es.zenritec.core.data.mapper.BasePoiEntityMapper
import es.zenritec.core.domain.helper.DateHelper
import es.zenritec.reservoir.data.model.ReservoirEntity
import es.zenritec.reservoir.data.model.ReservoirValueEntity
import es.zenritec.reservoir.domain.model.ReservoirData
import es.zenritec.reservoir.domain.model.ReservoirValueData
import es.zenritec.reservoir.domain.model.WatershedData
import javax.inject.Inject

class ReservoirEntityMapper @Inject constructor() : BasePoiEntityMapper<ReservoirEntity, ReservoirData>() {
    override fun map(dataModel: ReservoirEntity): ReservoirData = ReservoirData(
        name = dataModel.name,
        poi = dataModel.poiEntity?.let(BasePoiEntityMapper.Companion::toPoi),
        capacity = dataModel.capacity.toValueData(),
        annualVariation = dataModel.annualVariation.toValueData(),
        tenYearAvgVariation = dataModel.avgVariation.toValueData(),
        watershed = WatershedData(
            name = dataModel.watershed?.name,
            capacity = dataModel.watershed?.capacity.toValueData()
        ),
        waterStorage = dataModel.waterStorage.toValueData(),
        isElectric = dataModel.isElectric,
        updated = dataModel.updatedAt?.let { DateHelper.parseDateTime(it) }
    )

    companion object {
        // Declared on a nullable receiver so each call above needs no null check of its own.
        fun ReservoirValueEntity?.toValueData(): ReservoirValueData = ReservoirValueData(
            unit = this?.unit,
            value = this?.value
        )
    }
}
