/*
 * Builds the detail view model for one forecast day from a DayPlaceHolder. map only unpacks the
 * placeholder and passes the day and its context to the companion extension
 * toDayDetailDisplayModel, which does all the work and can also be called without a mapper
 * instance. The placeholder list picks which detail rows appear and fixes their order. Each row
 * reads one day field, and a row whose data is missing is dropped. Warnings are narrowed to those
 * whose date range covers the day before buildWarningAlert builds the call to action.
 */
package es.zenritec.weather.presentation.mapper

import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.core.domain.extensions.toCheckedArrayList
import es.zenritec.core.domain.model.Warning
import es.zenritec.core.presentation.extensions.capitalizeFirst
import es.zenritec.coretemp.presentation.model.customview.MoonStatus
import es.zenritec.coretemp.presentation.model.customview.WeatherItemType
import es.zenritec.weather.domain.model.DayPlaceHolder
import es.zenritec.weather.domain.model.WeatherPlaceholder
import es.zenritec.weather.presentation.model.DayDisplayModel
import es.zenritec.weather.presentation.model.WeatherDetailDisplayModel
import es.zenritec.weather.presentation.model.WeatherDetailItemDisplayModel
import javax.inject.Inject

class DayItemDetailDisplayMapper @Inject constructor() :
    BaseWeatherItemDetailDisplayMapper<DayPlaceHolder, WeatherDetailDisplayModel>() {

    /**
     * filterIsInstance keeps only Warning entries and drops any nulls. A null warnings list stays
     * null and reaches the alert builder as null.
     */
    override fun map(domainModel: DayPlaceHolder): WeatherDetailDisplayModel =
        domainModel.day.toDayDetailDisplayModel(
            shownHeight = domainModel.shownHeight,
            poiLat = domainModel.poiLat,
            poiLong = domainModel.poiLong,
            warnings = domainModel.warnings?.filterIsInstance<Warning>(),
            placeholders = domainModel.weatherPlaceholders,
            isSponsorEnabled = domainModel.isSponsorEnabled
        )

    companion object {

        // shownHeight gets a " m" suffix, so "1200" becomes "1200 m", and null stays null.
        // sponsorType is passed on only when isSponsorEnabled is true.
        @Suppress("CyclomaticComplexMethod")
        fun DayDisplayModel.toDayDetailDisplayModel(
            shownHeight: String?,
            poiLat: String,
            poiLong: String,
            warnings: List<Warning>?,
            placeholders: List<WeatherPlaceholder>,
            isSponsorEnabled: Boolean
        ): WeatherDetailDisplayModel {
            val day = this
            return WeatherDetailDisplayModel(
                topStartText = day.date.uppercase(),
                topEndShadowText = shownHeight?.plus(" m"),
                // Alt texts that are "icon_texts" keys go to titleId; any other alt text is shown as the title
                title = day.icon?.altText?.takeIf {
                    // Both checks are case-sensitive and exclude each other, so a non-null alt
                    // text fills exactly one of title and titleId.
                    !it.contains("icon_texts")
                }?.capitalizeFirst(),
                titleId = day.icon?.altText?.takeIf { it.contains("icon_texts", false) },
                icon = day.icon?.url,
                weatherDetailItemList = placeholders.mapNotNull { placeholder ->
                    when (placeholder) {
                        // The row is dropped when toCheckedArrayList gives null. Otherwise the
                        // result is destructured as phase text and icon key. An icon key that
                        // MoonStatus.getMoonStatus does not recognise is shown as FULL_MOON.
                        WeatherPlaceholder.MoonPhase -> arrayOf(day.moon, day.moonIcon).toCheckedArrayList()
                            ?.let { (moonPhase, moonIcon) ->
                                WeatherDetailItemDisplayModel(
                                    item = WeatherItemType.Moon(
                                        MoonStatus.getMoonStatus(moonIcon) ?: MoonStatus.FULL_MOON
                                    ),
                                    description = moonPhase
                                )
                            }
                        // Both precipitation rows read the same day.precipitation. Only the isDay
                        // flag given to createPrecipitationDetail differs.
                        WeatherPlaceholder.ProbPrecipitation -> createPrecipitationDetail(
                            day.precipitation,
                            isDay = true
                        )
                        WeatherPlaceholder.Precipitation -> createPrecipitationDetail(
                            day.precipitation,
                            isDay = false
                        )
                        // A null pressure drops the row, and 1013 becomes "1013 hPa".
                        WeatherPlaceholder.Pressure -> day.pressure?.let {
                            WeatherDetailItemDisplayModel(
                                item = WeatherItemType.Pressure,
                                description = "$it hPa"
                            )
                        }
                        // The minimum and maximum rows have no null check and are always added
                        // when requested.
                        WeatherPlaceholder.TemperatureMin -> WeatherDetailItemDisplayModel(
                            item = WeatherItemType.TemperatureLow,
                            description = "${day.temperature.min}º"
                        )
                        WeatherPlaceholder.TemperatureMax -> WeatherDetailItemDisplayModel(
                            item = WeatherItemType.TemperatureHigh,
                            description = "${day.temperature.max}º"
                        )
                        // toInt removes any decimals before the percent sign is added. A null
                        // value drops the row.
                        WeatherPlaceholder.Cloudiness -> day.cloudiness?.let {
                            WeatherDetailItemDisplayModel(
                                item = WeatherItemType.Cloudiness,
                                description = it.toInt().toString() + "%"
                            )
                        }
                        // Unlike most rows, this one is added even when uv is null, with a null
                        // description.
                        WeatherPlaceholder.Uv -> WeatherDetailItemDisplayModel(
                            item = WeatherItemType.UV,
                            description = day.uv?.toString()
                        )
                        // A null result from createWindDetail is discarded by mapNotNull like any
                        // other missing row.
                        WeatherPlaceholder.Wind -> createWindDetail(day.wind)
                        // The value is shown as a whole number followed by º, and null drops the
                        // row.
                        WeatherPlaceholder.WaterTemperature -> day.waterTemperature?.let {
                            WeatherDetailItemDisplayModel(
                                item = WeatherItemType.WaterTemperature,
                                description = it.toInt().toString() + "º"
                            )
                        }
                        // Wave level, sunset and sunrise are strings shown as given. Each row is
                        // dropped when its value is null.
                        WeatherPlaceholder.Waves -> day.waveLevel?.let {
                            WeatherDetailItemDisplayModel(
                                item = WeatherItemType.WavesLevel,
                                description = it
                            )
                        }
                        WeatherPlaceholder.Sunset -> day.sunset?.let {
                            WeatherDetailItemDisplayModel(
                                item = WeatherItemType.Sunset,
                                description = it
                            )
                        }
                        // Placeholders not listed here, such as Temperature or Humidity, fall to
                        // else and add no row.
                        WeatherPlaceholder.Sunrise -> day.sunrise?.let {
                            WeatherDetailItemDisplayModel(
                                item = WeatherItemType.Sunrise,
                                description = it
                            )
                        }
                        else -> null
                    }
                },
                sponsorType = if (isSponsorEnabled) day.sponsorType else null,
                warningCta = buildWarningAlert(warnings?.filter { warning ->
                    val startAtDate = warning.startAt?.toLocalDate()
                    // Warnings are compared by calendar date only, so times of day are ignored.
                    val endsAtDate = warning.endsAt?.toLocalDate()
                    // A warning missing either bound can't be placed on a date and is left out.
                    if (!startAtDate.isNotNull() || !endsAtDate.isNotNull()) return@filter false
                    val itemDate = day.time.toLocalDate()
                    // The range is inclusive at both ends, so a warning from the 10th at 18:00 to
                    // the 12th at 06:00 matches days 10, 11 and 12. The kept warnings are copied
                    // into an ArrayList for buildWarningAlert, along with the day's time and the
                    // coordinates.
                    itemDate.isEqual(startAtDate) ||
                        itemDate.isEqual(endsAtDate) ||
                        (itemDate.isAfter(startAtDate) && itemDate.isBefore(endsAtDate))
                }?.let { ArrayList(it) }, day.time, poiLat, poiLong),
                severity = day.severity
            )
        }
    }
}
