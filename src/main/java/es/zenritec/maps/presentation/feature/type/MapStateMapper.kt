/*
 * Picks one of thirty small functions by a fixed branch number, each taking one untyped value.
 * Branches 0 to 7 and the last two read single fields from map or coastal UI states. Branches 8 to
 * 11 write the shared static MapHelper.imageBaseUrl, either as the given string or as a fixed
 * default when an error arrives, so the most recent call decides its value. Branches 13 to 24
 * return true when a personalization display model has nothing to show, branch 25 turns a daily
 * pollen entity into PollenDetailsData, and branches 12, 26 and 27 discard their input.
 */
package es.zenritec.maps.presentation.feature.type

import es.zenritec.core.domain.helper.BaseError
import es.zenritec.core.domain.helper.DateHelper
import es.zenritec.coretemp.presentation.helpers.MapHelper
import es.zenritec.personalization.presentation.model.CeilingDisplayModel
import es.zenritec.personalization.presentation.model.CloudinessDisplayModel
import es.zenritec.personalization.presentation.model.DewPointDisplayModel
import es.zenritec.personalization.presentation.model.FeelsLikeDisplayModel
import es.zenritec.personalization.presentation.model.HumidityDisplayModel
import es.zenritec.personalization.presentation.model.MoonDisplayModel
import es.zenritec.personalization.presentation.model.PrecipitationsDisplayModel
import es.zenritec.personalization.presentation.model.PressureDisplayModel
import es.zenritec.personalization.presentation.model.SunriseSunsetDisplayModel
import es.zenritec.personalization.presentation.model.UvDisplayModel
import es.zenritec.personalization.presentation.model.VisibilityDisplayModel
import es.zenritec.personalization.presentation.model.WindPersonalizationDisplayModel
import es.zenritec.pollen.data.PollenRepository
import es.zenritec.pollen.data.mapper.BasePollenEntityMapper
import es.zenritec.pollen.data.model.PollenDailyEntity
import es.zenritec.pollen.domain.model.PollenDetailsData
import es.zenritec.pollen.domain.model.PollenDetailsDayData
import es.zenritec.pollen.domain.model.PollenTypeDetailsData
import es.zenritec.seasports.presentation.CoastalPointInfoViewModel
import es.zenritec.seasports.presentation.CoastalPointViewModel
import java.time.temporal.ChronoUnit

/**
 * Any number outside 0 to 28, including negative numbers, falls into the else branch and must
 * receive a CoastalPointInfoViewModel.UiState.
 */
class MapStateMapper(private val branch: Int) : Function1<Any?, Any?> {

    // Pollen forecast mapper; the repository itself is not used
    constructor(repository: PollenRepository) : this(25)

    /**
     * Each cast throws when p0 has another type. Only branches 9 and 11 accept null, because they
     * cast to a nullable type.
     */
    override fun invoke(p0: Any?): Any? {
        return when (branch) {
            // These state projections return the raw field as Any?, with no copying.
            0 -> sliderAlpha((p0 as MapViewModel.UiState))
            1 -> reloadSlider((p0 as MapViewModel.UiState))
            2 -> mapUrl((p0 as MapViewModel.UiState))
            3 -> selectedLayer((p0 as MapViewModel.UiState))
            4 -> playerChanged((p0 as MapViewModel.UiState))
            5 -> poisDisplayModel((p0 as MapViewModel.UiState))
            6 -> showLayer((p0 as MapViewModel.UiState))
            7 -> mapLoaded((p0 as MapViewModel.UiState))
            8 -> storeImageBaseUrl((p0 as String))
            9 -> restoreDefaultImageBaseUrl((p0 as BaseError?))
            10 -> storeMapImageBaseUrl((p0 as String))
            11 -> restoreDefaultMapImageBaseUrl((p0 as BaseError?))
            // Branches 12, 26 and 27 return Unit whatever they receive.
            12 -> ignoreFlag((p0 as Boolean))
            13 -> isPressureNull((p0 as PressureDisplayModel))
            14 -> isCeilingNotValid((p0 as CeilingDisplayModel))
            15 -> isCloudinessNull((p0 as CloudinessDisplayModel))
            16 -> isDewPointNotValid((p0 as DewPointDisplayModel))
            17 -> isFeelsLikeNotValid((p0 as FeelsLikeDisplayModel))
            18 -> isHumidityNotValid((p0 as HumidityDisplayModel))
            19 -> isUvNull((p0 as UvDisplayModel))
            20 -> isMoonNotValid((p0 as MoonDisplayModel))
            21 -> isPrecipitationNotValid((p0 as PrecipitationsDisplayModel))
            // The argument's static type is SunriseSunsetDisplayModel, so this resolves to the
            // private overload below instead of calling invoke(Any?) again.
            22 -> invoke((p0 as SunriseSunsetDisplayModel))
            23 -> isVisibilityNotValid((p0 as VisibilityDisplayModel))
            24 -> isWindNotValid((p0 as WindPersonalizationDisplayModel))
            25 -> mapResponseToDisplayModel((p0 as PollenDailyEntity))
            26 -> ignoreError((p0 as BaseError))
            27 -> ignoreText((p0 as String))
            28 -> isLoadSeaSpotLocation((p0 as CoastalPointViewModel.UiState))
            else -> seaSpotLocationDisplayModel((p0 as CoastalPointInfoViewModel.UiState))
        }
    }

    private fun mapResponseToDisplayModel(
        pollenForecasts: PollenDailyEntity,
    ): PollenDetailsData {
        // The header date comes only from the first forecast, truncated to the start of its day
        // before formatting. A null or empty forecast list leaves it null, and orEmpty then turns
        // it into an empty string.
        val mainForecast = pollenForecasts.forecast?.firstOrNull()
        val headerDateFormatted = mainForecast?.let {
            it.timestamp.date.let { ts ->
                DateHelper.formatDayMonthYear(
                    DateHelper.parseDateTime(ts)
                        .truncatedTo(ChronoUnit.DAYS)
                )
            }
        }

        // Each forecast becomes one day entry, in input order. A null forecast list yields an
        // empty list.
        val displayItems = pollenForecasts.forecast?.map { forecastDto ->
            val forecastDate = DateHelper.parseDateTime(forecastDto.timestamp.date)

            // A missing type or level is shown as "-". Items are ordered by pollenValue from
            // highest to lowest, so values 1 and 3 come out as 3 then 1; equal values keep their
            // input order. A null types list gives a day with no items.
            val pollenItems = forecastDto.types
                ?.map { typeDto ->
                    PollenTypeDetailsData(
                        imageUri = "",
                        type = typeDto.type ?: "-",
                        pollenValue = BasePollenEntityMapper.levelToValue(typeDto.level),
                        label = typeDto.level ?: "-",
                    )
                }
                ?.sortedByDescending { it.pollenValue }
                ?: emptyList()

            PollenDetailsDayData(
                forecastDate = forecastDate,
                pollenItems = pollenItems
            )
        } ?: emptyList()

        // The two middle fields are always null; only the day list and the header text are filled.
        return PollenDetailsData(
            displayItems,
            null,
            null,
            headerDateFormatted.orEmpty()
        )
    }

    private fun ignoreFlag(it: Boolean): Unit =
        Unit

    private fun ignoreText(it: String): Unit =
        Unit

    /**
     * This sets the same shared field as branch 9, to the same fixed default, whatever error
     * arrives.
     */
    private fun restoreDefaultMapImageBaseUrl(it: BaseError?): Unit {
        MapHelper.imageBaseUrl = "https://statics.forecast.example/images/"
        return Unit
    }

    /**
     * The text is stored exactly as received, with no check on its format.
     */
    private fun storeMapImageBaseUrl(it: String): Unit {
        MapHelper.imageBaseUrl = it
        return Unit
    }

    private fun restoreDefaultImageBaseUrl(it: BaseError?): Unit {
        MapHelper.imageBaseUrl = "https://statics.forecast.example/images/"
        return Unit
    }

    private fun storeImageBaseUrl(it: String): Unit {
        MapHelper.imageBaseUrl = it
        return Unit
    }

    private fun ignoreError(it: BaseError): Unit =
        Unit

    private fun sliderAlpha(it: MapViewModel.UiState): Any? =
        it.sliderPosition

    private fun reloadSlider(it: MapViewModel.UiState): Any? =
        it.reloadSlider

    private fun mapUrl(it: MapViewModel.UiState): Any? =
        it.mapUrl

    private fun selectedLayer(it: MapViewModel.UiState): Any? =
        it.selectedLayer

    private fun playerChanged(it: MapViewModel.UiState): Any? =
        it.playerChanged

    private fun poisDisplayModel(it: MapViewModel.UiState): Any? =
        it.poisDisplayModel

    private fun showLayer(it: MapViewModel.UiState): Any? =
        it.showLayer

    /**
     * Returns true only when sunrise, sunset and hours are all null. For example, a null sunrise
     * with a sunset present returns false.
     */
    private fun invoke(
        it: SunriseSunsetDisplayModel,
    ): Boolean {
        val sunrise = it.sunrise
        if (sunrise == null) {
            val sunset = it.sunset
            if (sunset == null) {
                val hours = it.hours
                return hours == null
            }
        }
        return false
    }

    private fun mapLoaded(it: MapViewModel.UiState): Any? =
        it.mapLoaded

    private fun isMoonNotValid(
        it: MoonDisplayModel,
    ): Boolean =
        !it.isValid

    private fun isPrecipitationNotValid(
        it: PrecipitationsDisplayModel,
    ): Boolean =
        !it.isValid

    private fun isDewPointNotValid(
        it: DewPointDisplayModel,
    ): Boolean =
        !it.isValid

    private fun isFeelsLikeNotValid(
        it: FeelsLikeDisplayModel,
    ): Boolean =
        !it.isValid

    private fun isHumidityNotValid(
        it: HumidityDisplayModel,
    ): Boolean =
        !it.isValid

    /**
     * The UV, pressure and cloudiness checks test value for null; the other checks negate isValid.
     */
    private fun isUvNull(
        it: UvDisplayModel,
    ): Boolean =
        it.value == null

    private fun isPressureNull(
        it: PressureDisplayModel,
    ): Boolean =
        it.value == null

    private fun isCeilingNotValid(
        it: CeilingDisplayModel,
    ): Boolean =
        !it.isValid

    private fun isCloudinessNull(
        it: CloudinessDisplayModel,
    ): Boolean =
        it.value == null

    private fun isWindNotValid(
        it: WindPersonalizationDisplayModel,
    ): Boolean =
        !it.isValid

    /**
     * Returns the flag itself, not an evaluation of it.
     */
    private fun isLoadSeaSpotLocation(
        it: CoastalPointViewModel.UiState,
    ): Any? =
        it.isLoadSeaSpotLocation

    private fun isVisibilityNotValid(
        it: VisibilityDisplayModel,
    ): Boolean =
        !it.isValid

    /**
     * This is the else branch's projection, so it also handles every branch number above 28.
     */
    private fun seaSpotLocationDisplayModel(it: CoastalPointInfoViewModel.UiState): Any? =
        it.seaSpotLocationDisplayModel
}
