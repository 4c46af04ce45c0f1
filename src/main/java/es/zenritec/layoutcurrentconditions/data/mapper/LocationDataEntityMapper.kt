/*
 * Turns a loaded location payload into a triple of layout boxes, current conditions and point of
 * interest. map builds the Poi first and derives current conditions from it and the configuration.
 * It then passes both to buildBoxes, which returns a fresh list. buildBoxes adds header boxes that
 * depend on the page, filters ad boxes by country and converts the remaining entities through
 * mapToBox, in their original order.
 */
package es.zenritec.layoutcurrentconditions.data.mapper

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import es.zenritec.airquality.domain.model.AirQualityMapData
import es.zenritec.core.data.mapper.BasePoiEntityMapper
import es.zenritec.core.data.model.BeachInfoEntity
import es.zenritec.core.data.model.DayDiadResponse
import es.zenritec.core.data.model.HourDiadResponse
import es.zenritec.core.data.model.MoonEntityResponse
import es.zenritec.core.data.model.UVObservationResponse
import es.zenritec.core.data.model.WindEntity
import es.zenritec.core.domain.extensions.findCountry
import es.zenritec.core.domain.extensions.findRegion
import es.zenritec.core.domain.extensions.formatDecimal
import es.zenritec.core.domain.extensions.removeFirstOrNull
import es.zenritec.core.domain.helper.DateHelper
import es.zenritec.core.domain.helper.generateLocale
import es.zenritec.core.domain.model.AirQualityMinimalInfoData
import es.zenritec.core.domain.model.BackgroundData
import es.zenritec.core.domain.model.BeachData
import es.zenritec.core.domain.model.BeachDataInfo
import es.zenritec.core.domain.model.ConfigurationSettings
import es.zenritec.core.domain.model.CurrentConditions
import es.zenritec.core.domain.model.GeoPosition
import es.zenritec.core.domain.model.MetaData
import es.zenritec.core.domain.model.Poi
import es.zenritec.core.domain.model.PollenMinimalInfoData
import es.zenritec.core.domain.model.Precipitation
import es.zenritec.core.domain.model.PrecipitationKind
import es.zenritec.core.domain.model.SkiData
import es.zenritec.core.domain.model.TemperatureData
import es.zenritec.core.domain.model.WindData
import es.zenritec.coretemp.domain.model.Box
import es.zenritec.coretemp.domain.model.PersonalizationData
import es.zenritec.coretemp.domain.model.WeatherPoi
import es.zenritec.layoutcurrentconditions.data.model.BoxEntity
import es.zenritec.layoutcurrentconditions.data.model.LocationEntityModel
import es.zenritec.layoutcurrentconditions.data.model.ObservationEntity
import es.zenritec.pollen.domain.model.PollenDetailsData
import es.zenritec.seasports.data.model.SeaSpotLocationEntityResponse
import es.zenritec.ski.data.model.SkiInfoResponse
import es.zenritec.tide.data.model.TideEntityResponse
import java.time.ZonedDateTime
import java.time.format.TextStyle
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlin.math.roundToInt

class LocationDataEntityMapper @Inject constructor() :
    WeatherBoxEntityMapper<LocationEntityModel, Triple<List<Box>?, CurrentConditions?, Poi?>>() {

    override fun map(from: LocationEntityModel): Triple<List<Box>?, CurrentConditions?, Poi?> {

        val config = from.configuration
        val currentConditions = from.locationData?.currentConditions

        // The name comes from geoPoiName when that is non-null, otherwise from the mapped entity.
        // isFavorite is true only when the Poi id is in bookmarkList. A missing locationData or
        // poiEntity leaves poi null.
        val poi = from.locationData?.poiEntity?.copy()?.let {
            val poi = BasePoiEntityMapper.toPoi(it)
            poi.copy(
                name = from.geoPoiName ?: poi.name,
                isFavorite = from.bookmarkList.contains(poi.id)
            )
        }

        // Built once here, so the conditions returned in the triple are the same instance given to
        // buildBoxes.
        val weatherCondition = buildCurrentConditions(
            Triple(
                currentConditions,
                config,
                poi
            )
        )

        return Triple(
            buildBoxes(
                page = from.page,
                boxes = from.locationData?.layout,
                configurationSettings = config,
                personalizationList = from.personalizationList.filterIsInstance<PersonalizationData>(),
                conditions = weatherCondition,
                poi
            ), weatherCondition, poi
        )
    }

    /**
     * When boxes is null, the method returns an empty list: no header boxes are added, because
     * every step runs inside the let.
     */
    fun buildBoxes(
        page: String?,
        boxes: List<BoxEntity>?,
        configurationSettings: ConfigurationSettings,
        personalizationList: List<PersonalizationData?> = emptyList(),
        conditions: CurrentConditions?,
        poi: Poi?
    ): ArrayList<Box> {
        val boxList: ArrayList<Box> = arrayListOf()

        boxes?.let { boxEntities ->

            val currentConditions = conditions ?: buildCurrentConditions(
                Triple(
                    null, configurationSettings, poi
                )
            )

            // Only the exact string "home" matches. A home page always gets WeatherHome and then
            // TopHome, so header boxes come before every mapped entity.
            if (page == "home") {
                boxList.add(Box.WeatherHome(location = poi?.geoLocation, currentConditions = currentConditions))
                boxList.add(Box.TopHome("top_cta_home_module"))
            } else {
                // On other pages, null conditions means no WeatherPoi header. isFavorite is false
                // when poi is null.
                conditions?.let {
                    boxList.add(Box.WeatherPoi(location = poi?.geoLocation, isFavorite = poi?.isFavorite == true, currentConditions = it))
                }
            }

            // The match is case-sensitive, so any value other than exactly "es" counts as outside
            // Spain.
            val isSpain = configurationSettings.configCountryId == "es"

            // Outside Spain, ad boxes are kept only for the "multi_1" unit
            val newBoxes = boxEntities.filter { box ->
                val typeUppercase = box.type.uppercase()
                val isAd = typeUppercase == "AD"
                val isMulti1 = box.payload?.adUnit == "multi_1"

                // For example, with country "fr", a box of type "ad" (uppercased to "AD") with
                // adUnit "multi_2" is dropped. The same box with adUnit "multi_1", or any non-ad
                // box, is kept.
                isSpain || !isAd || isMulti1
            }

            // mapNotNull drops any entity that mapToBox turns into null. The surviving boxes are
            // appended after the headers.
            boxList.addAll(
                newBoxes.mapNotNull {
                    mapToBox(it, currentConditions, personalizationList)
                }
            )
        }

        return boxList
    }
}
