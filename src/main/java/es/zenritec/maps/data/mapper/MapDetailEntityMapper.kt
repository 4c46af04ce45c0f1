/*
 * Turns a map frame entity into a MapDetail by parsing its time text with DateHelper and passing
 * the image name through unchanged as the image URL.
 */
package es.zenritec.maps.data.mapper

import javax.inject.Inject
import es.zenritec.core.data.mapper.BaseEntityMapper
import es.zenritec.core.domain.helper.DateHelper
import es.zenritec.maps.data.model.MapDetailEntity
import es.zenritec.maps.domain.model.MapDetail

class MapDetailEntityMapper @Inject constructor() : BaseEntityMapper<MapDetailEntity, MapDetail>() {
    
    override fun map(dataModel: MapDetailEntity): MapDetail = MapDetail(
        time = DateHelper.parseDateTime(dataModel.time),
        imageUrl = dataModel.imageName
    )
}
