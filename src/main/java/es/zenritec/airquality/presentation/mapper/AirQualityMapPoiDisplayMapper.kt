/*
 * Turns one air quality map point into a map marker model whose popup summary is an HTML string
 * containing an SVG gauge. The chosen summary (European or EPA) goes through the base mapper's
 * toSummaryDisplayModel to get a value, a status and a chart maximum. The value divided by that
 * maximum sets how far a coloured arc runs along a grey 270° track. Place names come from the
 * POI's region list, and the status background colour, as hex, colours the arc, the end knob and
 * the MapHelper marker HTML.
 */
package es.zenritec.airquality.presentation.mapper

import javax.inject.Inject
import androidx.compose.ui.graphics.Color
import es.zenritec.airquality.presentation.model.AirQualityModelMap
import es.zenritec.core.domain.extensions.findCountry
import es.zenritec.core.domain.extensions.findGlobalRegion
import es.zenritec.core.domain.extensions.findRegion
import es.zenritec.core.domain.extensions.toHexColor
import es.zenritec.coretemp.presentation.helpers.MapHelper
import es.zenritec.core.presentation.model.map.IconSize
import es.zenritec.coretemp.presentation.model.map.MapPoiDisplayModel
import es.zenritec.coretemp.presentation.model.map.PoiCoords
import es.zenritec.coretemp.presentation.model.map.PoiIcon
import kotlin.math.cos
import kotlin.math.sin

/**
 * Injectable wrapper whose map only delegates to the companion function, so code without an
 * instance can call mapToPoiDisplayModel directly.
 */
class AirQualityMapPoiDisplayMapper @Inject constructor() : BaseAirQualityDisplayMapper<AirQualityModelMap, MapPoiDisplayModel>() {

    override fun map(data: AirQualityModelMap): MapPoiDisplayModel = mapToPoiDisplayModel(data)

    companion object {
        fun mapToPoiDisplayModel(domainModel: AirQualityModelMap): MapPoiDisplayModel {
            val mapData = domainModel.mapData
            val poi = domainModel.poi
            // The isEuropean flag picks both the summary and the scale; if the picked summary is
            // null, chartData is null and the gauge shows 0 with a transparent arc.
            val summary = if (domainModel.isEuropean) mapData.european else mapData.epa
            val chartData = summary?.let { toSummaryDisplayModel(it, europeanScale = domainModel.isEuropean) }

            val coords = PoiCoords(latitude = mapData.latitude, longitude = mapData.longitude)

            // Without a pollutant name the chart maximum is 400 on the European scale and 500
            // otherwise, so an EPA value of 250 gives 0.5, and 600 gives 1.2, which the next line
            // caps to 1.0.
            var fractionScore = if (chartData != null) chartData.value.toDouble() / chartData.maxChartValue else 0.0
            if (fractionScore > 1.0) fractionScore = 1.0

            // The score arc sweeps 3π/2 radians (270°) starting at 3π/4 radians (135°)
            val rotateSweep = 4.71238898038469
            val rotateStart = 2.356194490192345
            val scorePoiMarkerSize = 40.0
            // Traced: fraction 0 gives angle 3π/4 and the point (50 − 28.284, 50 + 28.284) =
            // (21.716, 78.284), the start of both SVG paths; fraction 1 gives 9π/4 and (78.284,
            // 78.284), the track end; fraction 0.5 gives 3π/2 and (50, 10), the top, since SVG y
            // grows downward.
            val arcAngle = rotateSweep * fractionScore + rotateStart
            val circlex = cos(arcAngle) * scorePoiMarkerSize + 50.0
            val circley = sin(arcAngle) * scorePoiMarkerSize + 50.0
            // SVG large-arc flag is "1" from fractionScore 2/3 upwards, i.e. once the arc reaches
            // 180° of the 270° sweep.
            val largeArcFlag = if (fractionScore < 2.0 / 3.0) "0" else "1"

            val regionPoi = poi.regionList
            val contextHtml = poi.name
            val regionHtml = regionPoi?.findCountry()?.id
            val countrytHtml = regionPoi?.findCountry()?.name
            // Falls back to the global region name when no region is found; a null region list
            // leaves this, the country id and the country name all null.
            val subCountryHtml = regionPoi?.findRegion()?.name ?: regionPoi?.findGlobalRegion()?.name
            val name = poi.name
            val id = poi.id
            val baseUrl = domainModel.appPath
            // Only GPS-located points get a custom pin icon; others get null here and use the
            // coloured marker HTML built below.
            val icon = if (poi.isFromGps) PoiIcon(MapHelper.getPinIconUrl("geo"), IconSize(32, 32)) else null

            // The country name is appended only when the point's country id differs from the
            // model's countryId, e.g. "Name, Region, Country" abroad versus "Name, Region" at
            // home; listOfNotNull drops missing parts before joining.
            val subContent = if (regionHtml != domainModel.countryId) {
                listOfNotNull(contextHtml, subCountryHtml, countrytHtml).joinToString(", ")
            } else {
                listOfNotNull(contextHtml, subCountryHtml).joinToString(", ")
            }
            // The link uses the POI's own geolocation appended to appPath, not the map data
            // coordinates used for the marker position.
            val urlPixels = domainModel.appPath + "pollution/coordinates/${poi.geoLocation?.latitude}/${poi.geoLocation?.longitude}"
            // The tokens _ica_text_ and __texto_a_cambiar__ stay in the returned string as
            // written; the box shift is 0px/28% for GPS points and 3px/22% otherwise.
            val templatehtml = """
        <div style="width: 293px; box-sizing: border-box; display: flex; align-items: center;
            padding-left: 20px; background-image: url('${MapHelper.getPinIconUrl("globe_poi_map")}');
            background-size: 100% 120%; background-position: center; background-repeat: no-repeat;
            transform: translateX(${if (poi.isFromGps) 0 else 3}px) translateY(${if (poi.isFromGps) 28 else 22}%); margin-left: 5px;">
            <svg width="46" height="46" viewBox="0 0 100 90" style="margin-right: 5px; transform: translateY(-5px);">
                <path class="value" fill="none" stroke="#eee" stroke-width="9"
                    d="M 21.716 78.284 A 40 40 0 1 1 78.284 78.284" stroke-linecap="round"></path>
                <text x="50" y="55" fill="#000" font-family="Poppins" font-weight="normal"
                    text-anchor="middle" alignment-baseline="middle" dominant-baseline="central" font-size="36">
                    ${chartData?.value ?: 0}
                </text>
                <path class="value" fill="none" stroke="${(chartData?.status?.backgroundColor?.let { Color(it) } ?: Color.Transparent).toHexColor()}" stroke-width="10"
                    d="M 21.716 78.284 A 40 40 0 $largeArcFlag 1 $circlex $circley" stroke-linecap="round"></path>
                <circle cx="$circlex" cy="$circley" r="8" fill="#fff"></circle>
                <circle cx="$circlex" cy="$circley" r="5" fill="#fff" stroke="${(chartData?.status?.backgroundColor?.let { Color(it) } ?: Color.Transparent).toHexColor()}" stroke-width="2"></circle>
            </svg>
            <div style="padding-bottom: 11px; padding-top: 8px; box-sizing: border-box; display: flex; flex-direction: column;
            justify-content: center;">
                <div style="padding-bottom: 0px; box-sizing: border-box;">
                    <p style="font-family: 'Roboto Condensed', sans-serif; font-size: 12px; color: #0E1B3080;
                        margin: 0; overflow: hidden; text-overflow: ellipsis; width: 190px;
                        white-space: normal; word-break: break-word;">$subContent</p>
                    <p style="font-family: 'Poppins', sans-serif; font-size: 14px; line-height: 14px; margin: 3px 0;
                        color: #0E1B30; overflow: hidden; text-overflow: ellipsis; width: 200px; min-height: 32px;
                        display: flex; align-items: center;">_ica_text_</p>
                </div>
                <div style="display: flex; align-items: center; justify-content: center; font-size: 14px;
                    font-family: 'Poppins', sans-serif; transform: translateX(-20px); box-sizing: border-box;">
                    <a href="$urlPixels" style="color: #2583FD; text-decoration: none; font-size: 14px;
                        font-family: 'Poppins', sans-serif;">__texto_a_cambiar__</a>
                </div>
            </div>
        </div>
    """.trimIndent()
            // Both popup fields get the same marker HTML from the status colour, and both are
            // empty strings for GPS points, which show the pin icon instead.
            return MapPoiDisplayModel(
                id = id,
                coords = coords,
                icon = icon,
                title = name,
                appPath = baseUrl,
                summaryStatus = chartData?.status?.iconRes,
                summaryText = templatehtml,
                contentPopup = if (poi.isFromGps) "" else MapHelper.buildMarkerHtml(
                    (chartData?.status?.backgroundColor?.let { Color(it) } ?: Color.Transparent).toHexColor()
                ),
                contentPopupMarker = if (poi.isFromGps) "" else MapHelper.buildMarkerHtml(
                    (chartData?.status?.backgroundColor?.let { Color(it) } ?: Color.Transparent).toHexColor()
                ),
            )
        }
    }
}
