package es.zenritec.coretemp.presentation.mapper

import es.zenritec.core.domain.extensions.findCountry
import es.zenritec.core.domain.model.Altitude
import es.zenritec.core.domain.model.CurrentConditions
import es.zenritec.core.domain.model.GeoPosition
import es.zenritec.core.domain.model.Poi
import es.zenritec.core.domain.model.Region
import es.zenritec.core.presentation.model.PoiStyleDisplayModel
import es.zenritec.core.presentation.model.RegionDisplayModel
import es.zenritec.coretemp.presentation.model.display.common.HeightDisplayModel
import es.zenritec.coretemp.presentation.model.display.common.LocationDisplayModel
import es.zenritec.coretemp.presentation.model.display.common.PoiDisplayModel

abstract class BasePoiDisplayMapper<DataModel, DomainModel> :
    BaseBidirectionalDisplayMapper<DataModel, DomainModel>() {

    companion object {

        /**
         * filterIsInstance drops any altitude that is not a HeightDisplayModel, and a null
         * altitude list becomes empty. A null region list stays null. The location's timezone
         * fills GeoPosition's third field.
         */
        fun toDomainPoi(displayModel: PoiDisplayModel): Poi {
            return Poi(
                displayModel.code,
                displayModel.url,
                displayModel.name,
                displayModel.type,
                displayModel.isForeign,
                geoLocation = GeoPosition(
                    displayModel.location.latitude,
                    displayModel.location.longitude,
                    displayModel.location.timeZone
                ),
                altitudes = displayModel.altitudes?.filterIsInstance<HeightDisplayModel>()?.map { alt ->
                    Altitude(
                        alt.altitude,
                        alt.stationId,
                        alt.latitude,
                        alt.longitude,
                        alt.isSelected
                    )
                } ?: emptyList(),
                regionList = displayModel.regionList?.map { region ->
                    Region(
                        region.id,
                        region.url,
                        region.name,
                        region.type,
                        region.isCoastal
                    )
                }, isFavorite = displayModel.isFavorite
            )
        }

        /**
         * With since set, isForeign is recomputed: it is false only when findCountry finds a
         * region whose id equals since. For example, since "ES" with country "ES" gives false, and
         * since "ES" with no regions gives true. With since null, the domain's isForeign is kept.
         */
        fun toPoiDisplayModel(
            poiDisplayMapper: BasePoiDisplayMapper<*, *>,
            domainModel: Poi,
            since: String? = null,
            style: PoiStyleDisplayModel = PoiStyleDisplayModel.DefaultStyle
        ): PoiDisplayModel {
            val regionList = domainModel.regionList
            return PoiDisplayModel(
                code = domainModel.id,
                name = domainModel.name,
                type = domainModel.type,
                url = domainModel.url,
                isForeign = since?.let { ssl ->
                    val country = regionList?.findCountry()
                    country?.id != ssl
                } ?: domainModel.isForeign,
                regionList = regionList?.map { region ->
                    RegionDisplayModel(
                        region.id,
                        region.url,
                        region.name,
                        region.type,
                        region.isCoastal
                    )
                },
                altitudes = domainModel.altitudes?.filterNotNull()?.map {
                    // Null altitude entries are removed first, and a null altitude list becomes an
                    // empty one.
                    HeightDisplayModel(
                        it.altitude,
                        it.stationId,
                        it.latitude,
                        it.longitude,
                        it.isSelected
                    )
                } ?: emptyList<HeightDisplayModel>(),
                location = LocationDisplayModel(
                    domainModel.geoLocation.latitude,
                    domainModel.geoLocation.longitude,
                    domainModel.geoLocation.timezone
                ),
                poiStyle = style,
                isFavorite = domainModel.isFavorite,
            )
        }
    }

    /**
     * Always returns a model. A present poi goes through toPoiDisplayModel with since null, so
     * isForeign comes from the domain poi.
     */
    fun mapPoi(
        poi: Poi?,
        placeName: Pair<CharSequence, String>?,
        conditions: CurrentConditions?
    ): PoiDisplayModel {
        // With conditions, the style carries the temperature text, icon url and alt text. Without
        // them, it carries only the located flag. LocationStyle has no place-name field, so
        // placeName is not carried either way.
        val poiModel = poi?.let {
            val style =
                if (conditions != null) {
                    // The conditions' icon list holds the icon names as plain strings here.
                    val iconUrl = conditions.metadata.iconList?.firstOrNull()
                    // A null temperature shows "-", and the degree sign is appended either way; 21
                    // becomes "21º" and null becomes "-º".
                    val temperature = conditions.temperatureData.temperature?.toString() ?: "-"
                    PoiStyleDisplayModel.LocationStyle(
                        true,
                        meteoData = Triple(
                            temperature + "\u00ba",
                            iconUrl,
                            ""
                        )

                    )
                } else
                    PoiStyleDisplayModel.LocationStyle(true)

            toPoiDisplayModel(
                poiDisplayMapper = this@BasePoiDisplayMapper,
                domainModel = it,
                since = null,
                style
            )
        } ?: PoiDisplayModel(
            // Empty model with a location style when there is no poi
            regionList = emptyList(),
            type = "",
            name = "",
            code = "",
            url = "",
            altitudes = emptyList<HeightDisplayModel>(),
            isForeign = false,
            location = LocationDisplayModel(
                latitude = "",
                longitude = "",
                timeZone = ""
            ),
            poiStyle = PoiStyleDisplayModel.LocationStyle(false)
        )
        return poiModel
    }
}
