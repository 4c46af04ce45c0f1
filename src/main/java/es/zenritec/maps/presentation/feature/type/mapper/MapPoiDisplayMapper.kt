/*
 * Builds map marker models for weather POIs. The map input is a triple: the POI, a flag that picks
 * the "geo" pin or the larger "pin" pin, and a pair of a base string and optional coordinates.
 * buildPoiDisplayModel works out country, region, coordinates, link, icon name and an HTML tooltip
 * card, then assembles the model from them. createPoiDisplayModel uses the same pin rule for a
 * point known only by raw coordinates, leaving temperature and tooltip empty.
 */
package es.zenritec.maps.presentation.feature.type.mapper

import es.zenritec.core.domain.extensions.findCountry
import es.zenritec.core.domain.extensions.findGlobalRegion
import es.zenritec.core.domain.extensions.findRegion
import es.zenritec.coretemp.domain.model.WeatherPoi
import es.zenritec.coretemp.presentation.helpers.MapHelper
import es.zenritec.coretemp.presentation.helpers.PoiHelper
import es.zenritec.coretemp.presentation.mapper.BaseDisplayMapper
import es.zenritec.coretemp.presentation.model.customview.IconDisplayModel
import es.zenritec.core.presentation.model.map.IconSize
import es.zenritec.coretemp.presentation.model.map.MapPoiDisplayModel
import es.zenritec.coretemp.presentation.model.map.PoiCoords
import es.zenritec.coretemp.presentation.model.map.PoiIcon
import javax.inject.Inject

class MapPoiDisplayMapper @Inject constructor() :
    BaseDisplayMapper<Triple<WeatherPoi, Boolean, Pair<String, Pair<String, String>?>>, MapPoiDisplayModel>() {
    override fun map(domainModel: Triple<WeatherPoi, Boolean, Pair<String, Pair<String, String>?>>): MapPoiDisplayModel =
        domainModel.buildPoiDisplayModel()


    companion object {
        fun createPoiDisplayModel(
            lat: String,
            long: String,
            name: String,
            id: String,
            showAlert: Boolean
        ): MapPoiDisplayModel {
            return MapPoiDisplayModel(
                id = id,
                coordinates = PoiCoords(lat, long),
                icon = if (showAlert) {
                    PoiIcon(MapHelper.getPinIconUrl("geo"))
                } else {
                    PoiIcon(
                        MapHelper.getPinIconUrl("pin"),
                        IconSize(2)
                    )
                },
                name = name,
                temperature = "",
                tooltip = ""
            )
        }

        private fun Triple<WeatherPoi, Boolean, Pair<String, Pair<String, String>?>>.buildPoiDisplayModel(): MapPoiDisplayModel {
            val model = first
            val country = model.regionList.findCountry()
            // When no region is found, the global region is used instead. If both are missing, the
            // region name becomes an empty string here and in the tooltip.
            val region = model.regionList.findRegion() ?: model.regionList.findGlobalRegion()
            // Coordinates from the triple's optional pair take precedence over the POI's own
            // geoPosition. With neither present, latitude and longitude become empty strings.
            val coords = PoiCoords(
                latitude = third.second?.first ?: model.geoPosition?.latitude.orEmpty(),
                longitude = third.second?.second ?: model.geoPosition?.longitude.orEmpty()
            )
            // With base "B/" and no coordinate pair, id "123" gives "B/poi/123". With the pair
            // ("40.4", "-3.7"), it gives "B/poi/coordinates/40.4/-3.7" and the id is not used.
            val poiFullUrl = third.let {
                val layerPart = it.second?.let { coords ->
                    "coordinates/${coords.first}/${coords.second}"
                } ?: model.id
                "${it.first}poi/$layerPart"
            }

            // Domestic POIs use a type-based icon name. Foreign ones use the country's flag, and a
            // missing country leaves just "flags/". The name becomes an .svg path under
            // imageBaseUrl's "apps/" folder.
            val poiIconName =
                if (!model.isForeign) PoiHelper.getPoiIconName(model.poiType) else "flags/${country?.id.orEmpty()}"

            // The tooltip is a fixed 283×89 px card with a background image. It holds the POI
            // icon, then a text column with the region and country line, the name heading and a
            // weather row. The div tags opened here must stay balanced with the closing lines at
            // the end.
            val mapInfoRaw = buildString {
                appendLine(
                    "<div " +
                            "style=\"width: 283px; " +
                            "height: 89px; " +
                            "box-sizing: border-box; " +
                            "display: flex; " +
                            "align-items: center; " +
                            "padding-left: 20px; " +
                            "margin-left: 5px; " +
                            "transform: translateY(30%); " +
                            "background-image: url('${MapHelper.getPinIconUrl("globe_poi_map")}'); " +
                            "background-size: cover; " +
                            "background-position: center; " +
                            "background-repeat: no-repeat;\">"
                )

                appendLine(
                    "<figure " +
                            "style=\"margin: 0; margin-right: 8px;\">\n" +
                            " <img width=\"32\" height=\"32\" src=\"${MapHelper.imageBaseUrl}apps/$poiIconName.svg\">"
                )
                appendLine("</figure >")

                appendLine("<div style=\"padding-bottom: 5px;\">")
                appendLine(
                    "  <p style=\"font-family: 'Roboto Condensed', sans-serif; " +
                            "font-size: 12px; " +
                            "line-height: 18px; " +
                            "color: rgba(14, 27, 48, 0.5); " +
                            "margin: 0;\">" +
                            "${region?.name.orEmpty()}, ${country?.name.orEmpty()}" +
                            "</p>"
                )
                appendLine(
                    "<h1 style=\"font-family: 'Poppins', sans-serif; " +
                            "font-size: 14px; " +
                            "line-height: 20px; " +
                            "margin: 3px 0; " +
                            "color: #0e1b30; " +
                            "white-space: nowrap; " +
                            "overflow: hidden; " +
                            "text-overflow: ellipsis; " +
                            "width: 200px;\">" +
                            "${model.name}" +
                            "</h1>"
                )
                appendLine(
                    "<div style=\"display: flex; " +
                            "align-items: center; " +
                            "font-size: 14px; " +
                            "font-family: 'Poppins', sans-serif; " +
                            "line-height: 20px;\">"
                )
                // The weather icon comes from the same fromListPreferringBitmap lookup used for
                // weatherIconUrl below. When none is found, src is empty.
                appendLine("""<img width="24" height="24" src="${IconDisplayModel.fromListPreferringBitmap(model.iconData)?.url.orEmpty()}" style="margin-right: 8px;">""")

                appendLine(
                    "<p style=\"margin: 0; color: #0e1b30;\">" +
                            "${model.temperature.temperature ?: "-"}º</p>"
                )

                appendLine(
                    "<span style=\"color: #c1c7d0; padding: 0 8px;\">|</span>"
                )

                appendLine(
                    " <a href=\"$poiFullUrl\" " +
                            "style=\"color: #2583fd; text-decoration: none;\">" +
                            "__texto_a_cambiar__" +
                            "</a>"
                )

                // These close the weather row, the text column and the outer card, in that order.
                // The last uses append, so the string ends without a trailing newline.
                appendLine("</div>")
                appendLine(" </div>")
                append("</div>")
            }

            return MapPoiDisplayModel(
                id = model.id,
                coordinates = coords,
                icon = if (second) {
                    PoiIcon(MapHelper.getPinIconUrl("geo"))
                } else {
                    PoiIcon(MapHelper.getPinIconUrl("pin"), IconSize(2))
                },
                name = model.name,
                regionName = region?.name.orEmpty(),
                countryName = country?.name.orEmpty(),
                state = third.first,
                weatherIconUrl = IconDisplayModel.fromListPreferringBitmap(model.iconData)?.url.orEmpty(),
                iconUrl = poiIconName,
                temperature = model.temperature.temperature?.toString() ?: "-",
                tooltip = mapInfoRaw,
            )
        }
    }
}
