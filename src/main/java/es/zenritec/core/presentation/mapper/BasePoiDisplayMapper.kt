/*
 * Converts points of interest between the domain Poi and PoiDisplayModel, field by field, in both
 * directions. Names change on the way: id↔code, technicalId↔url, and
 * latitud/longitud/weatherstationdataref ↔ latitude/longitude/weatherStation. Region lists and
 * locations are copied element by element, and null stays null. Two more helpers build on
 * toPoiDisplayModel and set poiStyle: one for the current-location entry and one for manually
 * chosen points.
 */
package es.zenritec.core.presentation.mapper

import es.zenritec.core.domain.model.GeoPosition
import es.zenritec.core.domain.model.Poi
import es.zenritec.core.domain.model.Region
import es.zenritec.core.presentation.model.display.common.LocationDisplayModel
import es.zenritec.core.presentation.model.display.common.PoiDisplayModel
import es.zenritec.core.presentation.model.display.common.PoiStyleDisplayModel
import es.zenritec.core.presentation.model.display.common.RegionDisplayModel

abstract class BasePoiDisplayMapper<Data, Domain> : BaseBidirectionalDisplayMapper<Data, Domain>() {

    companion object {
        /**
         * poiStyle is not passed, so the result keeps the constructor's default for it.
         */
        fun toPoiDisplayModel(domainModel: Poi): PoiDisplayModel =
            PoiDisplayModel(
                code = domainModel.id,
                type = domainModel.type,
                url = domainModel.technicalId,
                name = domainModel.name,
                isForeign = domainModel.isForeign,
                regionList = domainModel.regionList?.map { region ->
                    RegionDisplayModel(
                        type = region.type,
                        name = region.name,
                        code = region.code,
                        includeChildrens = region.includeChildrens
                    )
                } as ArrayList<RegionDisplayModel>?,
                location = domainModel.location?.let {
                    LocationDisplayModel(
                        latitude = it.latitud,
                        longitude = it.longitud,
                        weatherStation = it.weatherstationdataref
                    )
                },
                isFavorite = domainModel.isFavorite
            )

        /**
         * sunsMoonData is always set to an empty list, so a Poi converted to display and back
         * loses it. poiStyle has no domain counterpart and is dropped.
         */
        fun toPoi(displayModel: PoiDisplayModel): Poi =
            Poi(
                id = displayModel.code,
                technicalId = displayModel.url,
                name = displayModel.name,
                type = displayModel.type,
                isForeign = displayModel.isForeign,
                location = displayModel.location?.let {
                    GeoPosition(
                        latitud = it.latitude,
                        longitud = it.longitude,
                        weatherstationdataref = it.weatherStation
                    )
                },
                sunsMoonData = emptyList(),
                regionList = displayModel.regionList?.map { region ->
                    Region(
                        type = region.type,
                        name = region.name,
                        code = region.code,
                        includeChildrens = region.includeChildrens
                    )
                } as ArrayList<Region>?,
                isFavorite = displayModel.isFavorite
            )

        /**
         * A non-null Poi becomes a selected LocationStyle model. A null one becomes an unselected
         * placeholder with empty strings, an empty region list and an empty location, so callers
         * never receive null.
         */
        fun toPoiDisplayModelOrEmpty(domainModel: Poi?) = domainModel?.let {
            toPoiDisplayModel(it).copy(
                poiStyle = PoiStyleDisplayModel.LocationStyle(isSelected = true)
            )
        } ?: PoiDisplayModel(
            code = "",
            type = "",
            url = "",
            name = "",
            isForeign = false,
            regionList = emptyList(),
            location = LocationDisplayModel(
                latitude = "",
                longitude = "",
                weatherStation = ""
            ),
            poiStyle = PoiStyleDisplayModel.LocationStyle(isSelected = false)
        )

        /**
         * Unlike toPoiDisplayModelOrEmpty, a null Poi yields null here. Otherwise the model is
         * tagged ManualStyle.
         */
        fun toManualPoiDisplayModel(domainModel: Poi?) = domainModel?.let {
            toPoiDisplayModel(it).copy(
                poiStyle = PoiStyleDisplayModel.ManualStyle
            )
        }
    }
}
