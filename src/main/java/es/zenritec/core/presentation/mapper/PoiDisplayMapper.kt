/*
 * Converts Poi domain objects to PoiDisplayModel one item at a time through the base mapper, and
 * turns display models back into Poi with toPoi.
 */
package es.zenritec.core.presentation.mapper

import es.zenritec.core.domain.model.Poi
import es.zenritec.core.presentation.model.display.common.PoiDisplayModel

class PoiDisplayMapper: BasePoiDisplayMapper<Poi, PoiDisplayModel>() {

    override fun mapItem(domainModel: Poi): PoiDisplayModel = domainModel.toPoiDisplayModel()

    fun toDomainModel(displayModel: PoiDisplayModel) = displayModel.toPoi()
}
