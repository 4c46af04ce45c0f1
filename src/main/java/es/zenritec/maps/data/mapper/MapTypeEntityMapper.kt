/*
 * Flattens a list of API map-type entities into one domain MapType. It appends each entity's five
 * lists in input order and wraps every inner string array of the type list in a MapTypeTitle.
 */
package es.zenritec.maps.data.mapper

import es.zenritec.core.data.mapper.BaseEntityMapper
import es.zenritec.maps.data.model.MapTypeEntity
import es.zenritec.maps.domain.model.MapType
import es.zenritec.maps.domain.model.MapTypeTitle

/**
 * Mapper que transforma una lista de MapTypeEntity en un [MapType] de dominio
 */
class MapTypeEntityMapper : BaseEntityMapper<List<MapTypeEntity>, MapType>() {
    
    /**
     * Output order follows input order. For example, entities with rows [a, b] and [c] give rows
     * [a, b, c]. An empty input gives five empty lists. Index alignment across the five lists
     * holds only if each entity's lists have equal lengths, since nothing here checks them.
     */
    override fun map(dataModel: List<MapTypeEntity>): MapType {
        val allRows = mutableListOf<String>()
        val allTypes = mutableListOf<MapTypeTitle>()
        val allRotations = mutableListOf<Boolean>()
        val allHasReg = mutableListOf<Boolean>()
        val allNames = mutableListOf<String>()
        
        dataModel.forEach { entity ->
            // Añadir rows
            allRows.addAll(entity.rowList)
            
            // Convertir Array<String> a List<String> y añadir types
            val typesList = entity.typeList.map { typeArray ->
                MapTypeTitle(typeArray.toList())
            }
            allTypes.addAll(typesList)
            
            // Añadir otros campos
            allRotations.addAll(entity.rotationList)
            allHasReg.addAll(entity.hasRegList)
            allNames.addAll(entity.nameList)
        }
        
        // toList() hands out read-only copies, so the mutable accumulators never escape the
        // mapper.
        return MapType(
            allRows.toList(),
            allTypes.toList(),
            allRotations.toList(),
            allHasReg.toList(),
            allNames.toList()
        )
    }
}
