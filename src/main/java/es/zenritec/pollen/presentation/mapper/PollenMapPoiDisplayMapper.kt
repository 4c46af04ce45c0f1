/*
 * Builds a map point-of-interest display model from a pollen map entry. It takes the coordinates
 * from the map data, adds a pin icon only for GPS locations, and makes coloured level markers. It
 * also builds an HTML summary card whose title, badge colours and coordinate link come from the
 * POI and its pollen level. The level is converted once, and it sets both the badge fill colour
 * and the text colour. The instance map call only forwards to the companion function, which does
 * all the work.
 */
package es.zenritec.pollen.presentation.mapper

import es.zenritec.core.domain.extensions.findCountry
import es.zenritec.core.domain.extensions.findGlobalRegion
import es.zenritec.core.domain.extensions.findRegion
import es.zenritec.core.domain.extensions.toHexColor
import es.zenritec.coretemp.presentation.extensions.toPollenLevel
import es.zenritec.coretemp.presentation.helpers.MapHelper
import es.zenritec.coretemp.presentation.mapper.BaseDisplayMapper
import es.zenritec.core.presentation.model.map.IconSize
import es.zenritec.coretemp.presentation.model.map.MapPoiDisplayModel
import es.zenritec.coretemp.presentation.model.map.PoiCoords
import es.zenritec.coretemp.presentation.model.map.PoiIcon
import es.zenritec.pollen.presentation.composable.color
import es.zenritec.pollen.presentation.composable.textColor
import es.zenritec.pollen.presentation.model.PollenModelMap
import javax.inject.Inject

class PollenMapPoiDisplayMapper @Inject constructor() : BaseDisplayMapper<PollenModelMap, MapPoiDisplayModel>() {
    companion object {
        @JvmStatic
        fun toMapPoiDisplayModel(domainModel: PollenModelMap): MapPoiDisplayModel {
            val coords = PoiCoords(
                latitude = domainModel.mapData.latitude,
                longitude = domainModel.mapData.longitude
            )
            // regionList is nullable, so countryId, countryName and regionName all become null
            // when the POI has no region list.
            val countryId = domainModel.poi.regionList?.findCountry()?.id
            val countryName = domainModel.poi.regionList?.findCountry()?.name
            // The elvis operator falls back to the global region's name whenever findRegion finds
            // nothing or finds a region with a null name.
            val regionName = domainModel.poi.regionList?.findRegion()?.name ?: domainModel.poi.regionList?.findGlobalRegion()?.name
            val levelPollen = domainModel.mapData.level.toPollenLevel()
            val name = domainModel.poi.name
            val id = domainModel.poi.id
            val appPath = domainModel.appPath
            // Only a true isFromGps gets the 32x32 "geo" pin. Any other value leaves icon null, so
            // the level marker is used instead.
            val icon = when (domainModel.poi.isFromGps) {
                true -> PoiIcon(
                    url = MapHelper.getPinIconUrl("geo"),
                    size = IconSize(32, 32)
                )

                else -> null
            }
            // GPS locations show the pin icon instead of a level marker
            val hskMarkerLevel = if (!domainModel.poi.isFromGps) MapHelper.buildMarkerHtml(levelPollen.color.toHexColor()) else ""
            // This is built from the same colour as hskMarkerLevel, so the two strings are always
            // equal.
            val hskMarkerLevelSummary = if (!domainModel.poi.isFromGps) MapHelper.buildMarkerHtml(levelPollen.color.toHexColor()) else ""
            // The country is appended only when the POI's country differs from the model's
            // countryId. For example, name A, region R and country C give "A, R, C" for a foreign
            // POI and "A, R" for a domestic one. A null countryId also counts as different, and
            // listOfNotNull drops any null parts.
            val summaryTitle = when {
                countryId != domainModel.countryId -> listOfNotNull(name, regionName, countryName).joinToString(", ")
                else -> listOfNotNull(name, regionName).joinToString(", ")
            }
            val summaryIcon = levelPollen.color.toHexColor()
            // appPath is joined with no separator and the coordinates come from poi.geoLocation,
            // not mapData. For example, appPath "/" with 40.4 and -3.7 gives
            // "/pollen/coordinates/40.4/-3.7".
            val link = "${appPath}pollen/coordinates/${domainModel.poi.geoLocation.latitude}/${domainModel.poi.geoLocation.longitude}"
            val adaptedTextColor = levelPollen.textColor.toHexColor()
            // The tokens _pollen_value_, _pollen_text_ and __texto_a_cambiar__ stay literal in the
            // returned string, because nothing here substitutes them. trimIndent strips the shared
            // leading indentation.
            val summary = """
    <div style="width: 293px; min-height: unset; box-sizing: border-box; display: flex; align-items: center; padding-left: 20px; background-image: url('${MapHelper.getPinIconUrl("globe_poi_map")}'); background-size: 100% 120%; background-position: center; background-repeat: no-repeat; margin-left: 5px;">
        <svg width="46" height="46" viewBox="0 0 46 46" style="margin-right: 5px; transform: translateY(-5px);">
          <rect x="2" y="8" width="42" height="30" rx="15" ry="15" fill="$summaryIcon" />
          <text x="23" y="23"
                fill="$adaptedTextColor"
                font-family="Poppins, sans-serif"
                font-weight="normal"
                text-anchor="middle"
                dominant-baseline="central"
                font-size="16">
            _pollen_value_
          </text>
        </svg>

        <div style="padding-bottom: 11px; padding-top: 8px; box-sizing: border-box;">
          <div style="padding-bottom: 0px; box-sizing: border-box;">
            <!-- Name -->
            <p style="font-family: 'Roboto Condensed', sans-serif;
                      font-size: 12px;
                      color: #0E1B3080;
                      margin: 0;
                      overflow: hidden;
                      text-overflow: ellipsis;
                      width: 190px;
                      white-space: nowrap;">
              $summaryTitle
            </p>

            <!-- Pollen text: max 2 línes -->
            <p style="font-family: 'Poppins', sans-serif;
                      font-size: 14px;
                      line-height: 16px;
                      margin-top: 3px;
                      margin-bottom: 1px;
                      color: #0E1B30;
                      display: -webkit-box;
                      -webkit-line-clamp: 2;
                      -webkit-box-orient: vertical;
                      overflow: hidden;
                      text-overflow: ellipsis;
                      width: 200px;">
              _pollen_text_
            </p>
          </div>
          <div style="display: flex;
                      align-items: center;
                      justify-content: center;
                      font-size: 14px;
                      font-family: 'Poppins', sans-serif;
                      transform: translateX(-20px);
                      box-sizing: border-box;">
            <a href="$link"
               style="color: #2583FD;
                      text-decoration: none;
                      font-size: 14px;
                      font-family: 'Poppins', sans-serif;">
              __texto_a_cambiar__
            </a>
          </div>
        </div>

    </div>
    """.trimIndent()

            // The weather-related fields are set to null, and globalLocation reuses the POI name.
            return MapPoiDisplayModel(
                id = id,
                coords = coords,
                icon = icon,
                globalLocation = name,
                humidity = null,
                uvi = null,
                cloudsIcon = null,
                temp = null,
                visibility = null,
                level = levelPollen,
                appPath = appPath,
                typeSlideCardText = null,
                summary = summary,
                hskMarkerLevel = hskMarkerLevel,
                hskMarkerLevelSummary = hskMarkerLevelSummary
            )
        }
    }

    /**
     * Delegates to the companion function so that both entry points give identical results.
     */
    override fun map(input: PollenModelMap): MapPoiDisplayModel = toMapPoiDisplayModel(input)

}
