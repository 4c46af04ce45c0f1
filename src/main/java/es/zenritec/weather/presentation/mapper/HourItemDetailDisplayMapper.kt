/*
 * Builds the detail view model for one forecast hour from an HourPlaceHolder, following the same
 * pattern as the day mapper. map unpacks the placeholder, and the companion extension
 * toHourDetailDisplayModel builds the header, the detail rows named by the placeholders, and the
 * warning call to action. Unlike the day version, it takes no sponsor flag and offers feels-like,
 * humidity and gust rows. It also matches warnings by exact time rather than by date.
 */
package es.zenritec.weather.presentation.mapper

import es.zenritec.core.domain.helper.DateHelper
import es.zenritec.core.domain.model.Warning
import es.zenritec.core.presentation.extensions.capitalizeFirst
import es.zenritec.coretemp.presentation.model.customview.WeatherItemType
import es.zenritec.weather.domain.model.HourPlaceHolder
import es.zenritec.weather.domain.model.WeatherPlaceholder
import es.zenritec.weather.presentation.model.HourDisplayModel
import es.zenritec.weather.presentation.model.WeatherDetailDisplayModel
import es.zenritec.weather.presentation.model.WeatherDetailItemDisplayModel
import javax.inject.Inject
import java.time.format.DateTimeFormatter

class HourItemDetailDisplayMapper @Inject constructor() :
    BaseWeatherItemDetailDisplayMapper<HourPlaceHolder, WeatherDetailDisplayModel>() {

    /**
     * Entries that are not Warning are filtered out, and a null list stays null.
     */
    override fun map(domainModel: HourPlaceHolder): WeatherDetailDisplayModel =
        domainModel.hour.toHourDetailDisplayModel(
            shownHeight = domainModel.shownHeight,
            poiLat = domainModel.poiLat,
            poiLong = domainModel.poiLong,
            warnings = domainModel.warnings?.filterIsInstance<Warning>(),
            placeholders = domainModel.weatherPlaceholders
        )

    companion object {

        // Warnings are kept only when startAt <= hour.time < endsAt, so a warning ending at 15:00
        // does not apply to the 15:00 hour. The kept warnings are copied into an ArrayList for
        // buildWarningAlert.
        fun HourDisplayModel.toHourDetailDisplayModel(
            shownHeight: String?,
            poiLat: String,
            poiLong: String,
            warnings: List<Warning>?,
            placeholders: List<WeatherPlaceholder>
        ): WeatherDetailDisplayModel {
            val hour = this
            // The header shows the day and the full month name in DateHelper.locale, uppercased,
            // so 5 March with an English locale gives "05 MARCH".
            return WeatherDetailDisplayModel(
                topStartText = hour.time.format(
                    DateTimeFormatter
                        .ofPattern("dd MMMM")
                        .withLocale(DateHelper.locale)
                ).uppercase(),
                topEndShadowText = shownHeight?.plus(" m"),
                // Alt texts that are "icon_texts" keys go to titleId; any other alt text is shown as the title
                title = hour.icon?.altText?.takeIf {
                    // Both checks are case-sensitive, so a non-null alt text fills exactly one of
                    // title and titleId.
                    !it.contains("icon_texts")
                }?.capitalizeFirst(),
                titleId = hour.icon?.altText?.takeIf { it.contains("icon_texts", false) },
                icon = hour.icon?.url,
                weatherDetailItemList = placeholders.mapNotNull { placeholder ->
                    when (placeholder) {
                        // Both precipitation rows use hour.precipitation and differ only in the
                        // isDay flag.
                        WeatherPlaceholder.ProbPrecipitation -> createPrecipitationDetail(
                            hour.precipitation,
                            isDay = true
                        )
                        WeatherPlaceholder.Precipitation -> createPrecipitationDetail(
                            hour.precipitation,
                            isDay = false
                        )
                        // A null pressure drops the row.
                        WeatherPlaceholder.Pressure -> hour.pressure?.let {
                            WeatherDetailItemDisplayModel(
                                item = WeatherItemType.Pressure,
                                description = "$it hPa"
                            )
                        }
                        // The temperature and feels-like rows are always added and show the value
                        // followed by º.
                        WeatherPlaceholder.Temperature -> WeatherDetailItemDisplayModel(
                            item = WeatherItemType.Temperature,
                            description = "${hour.temperature.actual}º"
                        )

                        // The cloudiness and humidity rows drop decimals with toInt and add a
                        // percent sign. Each row is dropped when its value is null.
                        WeatherPlaceholder.Cloudiness -> hour.cloudiness?.let {
                            WeatherDetailItemDisplayModel(
                                item = WeatherItemType.Cloudiness,
                                description = it.toInt().toString() + "%"
                            )
                        }
                        // This row is added even when uv is null, with a null description.
                        WeatherPlaceholder.Uv -> WeatherDetailItemDisplayModel(
                            item = WeatherItemType.UV,
                            description = hour.uv?.toString()
                        )
                        // A null result from createWindDetail is removed by mapNotNull.
                        WeatherPlaceholder.Wind -> createWindDetail(hour.wind)
                        WeatherPlaceholder.FeelsLike -> WeatherDetailItemDisplayModel(
                            item = WeatherItemType.FeelsLike,
                            description = "${hour.temperature.feelsLike}º"
                        )
                        WeatherPlaceholder.Humidity -> hour.humidity?.let {
                            WeatherDetailItemDisplayModel(
                                item = WeatherItemType.Humidity,
                                description = it.toInt().toString() + "%"
                            )
                        }
                        // This row is always added as the gust text, a space and the wind units,
                        // so a gust of "-" shows as "-" followed by the units. Placeholders such
                        // as MoonPhase, Sunset or TemperatureMin fall to else and give no row.
                        WeatherPlaceholder.Gust -> WeatherDetailItemDisplayModel(
                            item = WeatherItemType.GustWind,
                            description = "${hour.gust} ${hour.wind.units}"
                        )
                        else -> null
                    }
                },
                warningCta = buildWarningAlert(warnings?.filter { warning ->
                    val itemDate = hour.time
                    (itemDate.isAfter(warning.startAt) || itemDate.isEqual(warning.startAt)) &&
                        (itemDate.isBefore(warning.endsAt))
                }?.let { ArrayList(it) }, hour.time, poiLat, poiLong),
                severity = hour.severity
            )
        }
    }
}
