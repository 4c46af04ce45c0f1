/*
 * Builds one display model per entry of the MapType name list, pairing each name with the row and
 * type titles at the same index.
 */
package es.zenritec.maps.presentation.feature.type.mapper

import es.zenritec.coretemp.presentation.mapper.BaseDisplayMapper
import es.zenritec.coretemp.presentation.model.display.map.MapTypeDisplayModel
import es.zenritec.maps.domain.model.MapType

/**
 * Mapper que transforma un MapType de dominio a MapTypeDisplayModel de presentación
 */
class MapTypeDisplayMapper : BaseDisplayMapper<MapType, List<MapTypeDisplayModel>>() {
    
    override fun map(domainModel: MapType): List<MapTypeDisplayModel> {
        val displayModels = mutableListOf<MapTypeDisplayModel>()
        // The name count alone drives the loop. With 3 names and 2 rows, the third model gets a
        // null row, and surplus rows or types are dropped. The third constructor argument is
        // always null.
        for (index in 0 until domainModel.nameList.size) {
            displayModels.add(
                MapTypeDisplayModel(
                    domainModel.nameList.getOrNull(index) ?: "",
                    domainModel.rowList.getOrNull(index),
                    null,
                    domainModel.typeList.getOrNull(index)?.titles ?: emptyList()
                )
            )
        }
        return displayModels.toList()
    }
}
