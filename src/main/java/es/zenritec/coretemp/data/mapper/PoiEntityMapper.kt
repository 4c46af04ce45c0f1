/*
 * Maps a list of POI entities into domain POIs, flagging a POI as foreign when its country
 * region's id differs from the id given with the list; positions, altitudes and regions are
 * converted with the inherited base-mapper helpers.
 */
package es.zenritec.coretemp.data.mapper

import es.zenritec.core.data.extensions.findCountryRegion
import es.zenritec.core.data.mapper.BasePoiEntityMapper
import es.zenritec.core.data.model.PoiEntity
import es.zenritec.core.domain.model.Poi
import javax.inject.Inject

/**
 * Mapper class implementation for map a [PoiEntity] to a [Poi]
 */
class PoiEntityMapper @Inject constructor() : BasePoiEntityMapper<Pair<List<PoiEntity>, String>, List<Poi>>() {
    override fun map(dataModel: Pair<List<PoiEntity>, String>): List<Poi> {
        val poiList = arrayListOf<Poi>()
        dataModel.first.forEach { poiEntity ->
            val countryRegion = poiEntity.regionList.findCountryRegion()
            // With no country region found, null never equals the given id, so the POI counts as
            // foreign; with "ES" against "ES" it does not.
            val isForeign = countryRegion?.id != dataModel.second
            val position = toGeoPosition(poiEntity.geoLocation)
            val poi = Poi(
                id = poiEntity.id,
                url = poiEntity.url,
                name = poiEntity.name,
                type = poiEntity.type,
                isForeign = isForeign,
                geoLocation = position,
                altitudes = poiEntity.altitudes.map { toAltitude(it) },
                regionList = poiEntity.regionList.map { toRegion(it) }
            )
            poiList.add(poi)
        }
        // Output keeps input order; an empty input list gives an empty list.
        return poiList
    }
}
