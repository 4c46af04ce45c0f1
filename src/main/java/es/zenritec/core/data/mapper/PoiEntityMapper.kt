package es.zenritec.core.data.mapper

import es.zenritec.core.data.model.PoiEntity
import es.zenritec.core.domain.model.Poi

/**
 * All conversion is delegated to the base class's toPoi.
 */
class PoiEntityMapper : BasePoiEntityMapper<PoiEntity, Poi>() {
    override fun map(dataModel: PoiEntity): Poi {
        return toPoi(dataModel)
    }
}
