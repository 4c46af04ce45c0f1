/*
 * Converts one tide entity into domain tide data by parsing its date text with the date helper and
 * copying its type and height unchanged. The repository reaches it through the inherited list
 * mapping.
 */
package es.zenritec.tide.data.mapper

import javax.inject.Inject

import es.zenritec.core.data.mapper.WeatherConditionsEntityMapper
import es.zenritec.core.data.model.TideEntity
import es.zenritec.core.domain.helper.DateHelper
import es.zenritec.core.domain.model.TideData

class TideEntityMapper @Inject constructor() : WeatherConditionsEntityMapper<TideEntity, TideData>() {

    override fun map(dataModel: TideEntity): TideData {
        return TideData(
            date = DateHelper.parseDateTime(dataModel.date),
            type = dataModel.type,
            height = dataModel.height
        )
    }
}
