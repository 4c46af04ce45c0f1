/*
 * Turns the box names configured for a today view into display items built from one
 * CurrentConditions snapshot. Each name is uppercased and matched against the
 * EnumTodayBoxTypeDisplayModel constant names; unmatched names are skipped and duplicates yield
 * duplicate items, in input order. Each branch reads one part of the snapshot (wind,
 * precipitation, UV, clouds, marine, beach or ski data) and formats a title, unit and icon type,
 * mostly falling back to "-" or a null title when data is missing.
 */
package es.zenritec.layoutcurrentconditions.presentation.mapper

import es.zenritec.core.domain.extensions.formatDecimal
import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.core.domain.extensions.toCheckedArrayList
import es.zenritec.core.domain.model.CurrentConditions
import es.zenritec.coretemp.presentation.mapper.WeatherBaseDisplayMapper
import es.zenritec.coretemp.presentation.model.boxes.EnumTodayBoxTypeDisplayModel
import es.zenritec.coretemp.presentation.model.customview.IconTextDetailsDisplayModel
import es.zenritec.coretemp.presentation.model.customview.WeatherItemType
import es.zenritec.coretemp.presentation.model.customview.WindDisplayModel
import kotlin.NoWhenBranchMatchedException
import kotlin.Pair

/**
 * Adds nothing to WeatherBaseDisplayMapper except the companion helper, which needs no mapper
 * instance and can be called directly.
 */
abstract class ComponentsInfoDisplayMapper<DomainModel : Any, DisplayModel> : WeatherBaseDisplayMapper<DomainModel, DisplayModel>() {
    companion object {
        /**
         * Sub-objects are read once up front and may each be null, so every branch below goes
         * through safe calls.
         */
        fun buildComponentsInfo(componentsInfoBox: List<String>, currentConditions: CurrentConditions): ArrayList<IconTextDetailsDisplayModel> {
            val beach = currentConditions.beach
            val marine = currentConditions.marine
            val precipitation = currentConditions.precipitation
            val windData = currentConditions.windData
            val ski = currentConditions.ski

            val listComponents = arrayListOf<IconTextDetailsDisplayModel>()
            // Matching is by exact enum name after uppercasing, so "wind" or "Wind" finds WIND,
            // while a name like "wind speed" finds nothing and produces no item.
            componentsInfoBox.forEach { component ->
                EnumTodayBoxTypeDisplayModel.values()
                    .firstOrNull { it.name == component.uppercase() }
                    ?.let {
                        // Used as an expression over the enum, so the compiler requires a branch
                        // for every constant; adding a box type means adding a branch here.
                        val iconTextDetailsViewDisplayModel = when (it) {
                            EnumTodayBoxTypeDisplayModel.WIND -> {
                                // Title is the speed or "-" followed by the unit label, so missing
                                // wind data still shows "- " plus the label for a null unit;
                                // direction stays null when none is given.
                                IconTextDetailsDisplayModel(windDirection = windData?.direction?.let{ WindDisplayModel.parseDirection(it) }, title = "${windData?.speed ?: "-"} ${WeatherBaseDisplayMapper.windSpeedUnitLabel(windData?.unit)}", type = WeatherItemType.Wind)
                            }

                            EnumTodayBoxTypeDisplayModel.PRECIPITATION -> {
                                // Rain and snow are summed only when toCheckedArrayList yields a
                                // list, e.g. rain 1.5 and snow 0.5 give formatDecimal(2.0);
                                // otherwise, or with no precipitation block, the value is "-".
                                val valuePrec = precipitation?.let { data ->
                                    toCheckedArrayList(data.rain, data.snow)?.let { values -> formatDecimal(values[0] + values[1]) }
                                } ?: "-"
                                // Precipitation types in declaration order: none, rain, mixed, snow
                                val type = when (WeatherBaseDisplayMapper.parsePrecipitationType(precipitation?.kind?.type).ordinal) {
                                    0 -> WeatherItemType.NoPrecipitation(null)
                                    1 -> WeatherItemType.RainPrecipitation(null)
                                    2 -> WeatherItemType.MixedPrecipitation(null)
                                    3 -> WeatherItemType.SnowPrecipitation(null)
                                    else -> throw NoWhenBranchMatchedException()
                                }
                                // No-precipitation and rain use millimetres, while mixed and snow
                                // use centimetres.
                                val unit = if (type is WeatherItemType.NoPrecipitation || type is WeatherItemType.RainPrecipitation) "mm" else "cm"
                                // Missing probability becomes "-", which is then shown as the
                                // subtitle text.
                                val prob = precipitation?.probability ?: "-"
                                IconTextDetailsDisplayModel(windDirection = null, title = "$valuePrec $unit", subtitle = prob.toString(), type = type)
                            }

                            EnumTodayBoxTypeDisplayModel.UV -> {
                                // The index goes through toInt() once and feeds both title and
                                // value; for a Double such as 6.8 that gives title "6" and value
                                // "6 " with a trailing space, and a null index leaves both null.
                                val (uvValue, uv) = currentConditions.uv?.let { val uvInt = it.toInt(); Pair(uvInt.toString(), uvInt) } ?: Pair(null, null)
                                IconTextDetailsDisplayModel(windDirection = null, title = uvValue, type = WeatherItemType.UV, value = uv?.let { "$it " })
                            }

                            EnumTodayBoxTypeDisplayModel.CLOUDS -> {
                                IconTextDetailsDisplayModel(windDirection = null, title = "${currentConditions.cloudiness}%", type = WeatherItemType.Cloudiness)
                            }

                            EnumTodayBoxTypeDisplayModel.SWELL_HEIGHT -> {
                                // Title is the swell height followed by "m", or null when marine
                                // data, its totals or the height is missing.
                                IconTextDetailsDisplayModel(windDirection = null, title = marine?.totals?.swellHeight?.let{ "$it ${marine?.totals?.let { "m" }}" }, type = WeatherItemType.WavesHeight)
                            }

                            EnumTodayBoxTypeDisplayModel.SWELL_PERIOD -> {
                                // Period is shown in seconds, with a null title when any link in
                                // the chain is missing.
                                IconTextDetailsDisplayModel(windDirection = null, title = marine?.totals?.swellPeriod?.let{ "$it s" }, type = WeatherItemType.WavesPeriod)
                            }

                            EnumTodayBoxTypeDisplayModel.BEACH_STATUS -> {
                                IconTextDetailsDisplayModel(windDirection = null, title = beach?.wavesInfo?.textShort, type = WeatherItemType.WavesLevel)
                            }

                            EnumTodayBoxTypeDisplayModel.WATER_TEMPERATURE -> {
                                // Water temperature gets a degree sign appended; a missing value
                                // leaves the title null rather than "-".
                                IconTextDetailsDisplayModel(windDirection = null, title = beach?.waterTemperature?.let{ "${it}º" }, type = WeatherItemType.WaterTemperature)
                            }

                            EnumTodayBoxTypeDisplayModel.GUSTS -> {
                                // Same layout as WIND but shows gust speed, reusing the wind
                                // direction and unit.
                                IconTextDetailsDisplayModel(windDirection = windData?.direction?.let{ WindDisplayModel.parseDirection(it) }, title = "${windData?.gust ?: "-"} ${WeatherBaseDisplayMapper.windSpeedUnitLabel(windData?.unit)}", type = WeatherItemType.Gusts)
                            }

                            EnumTodayBoxTypeDisplayModel.STATION_STATUS -> {
                                // Only an explicit open == true shows the station as opened; a
                                // missing station or flag shows it as closed.
                                IconTextDetailsDisplayModel(type = if (ski?.station?.open == true) WeatherItemType.SkiStationOpened else WeatherItemType.SkiStationClosed)
                            }

                            EnumTodayBoxTypeDisplayModel.SNOW_STATUS -> {
                                IconTextDetailsDisplayModel(title = ski?.snow?.text, type = WeatherItemType.SnowType)
                            }

                            EnumTodayBoxTypeDisplayModel.SNOW_MAX_THICKNESS -> {
                                // A missing thickness, or formatDecimal returning null, shows "-".
                                IconTextDetailsDisplayModel(title = ski?.snow?.maxThickness?.let { formatDecimal(it) } ?: "-", type = WeatherItemType.SnowMaxThickness)
                            }

                            EnumTodayBoxTypeDisplayModel.SNOW_MIN_THICKNESS -> {
                                IconTextDetailsDisplayModel(title = ski?.snow?.minThickness?.let { formatDecimal(it) } ?: "-", type = WeatherItemType.SnowMinThickness)
                            }

                            EnumTodayBoxTypeDisplayModel.SKI_PISTS -> {
                                // Both parts start as "-" and are replaced only when the pistes
                                // block exists, e.g. 12 open of 30 gives "12/30", no block gives
                                // "-/-".
                                var open = "-"
                                var total = "-"
                                ski?.pistes?.let { pistes ->
                                    open = formatDecimal(pistes.open) ?: "-"
                                    total = formatDecimal(pistes.total) ?: "-"
                                }
                                IconTextDetailsDisplayModel(title = "$open/$total", type = WeatherItemType.SkiPistes)
                            }

                            EnumTodayBoxTypeDisplayModel.LIFTS -> {
                                // Same open/total pattern as pistes, applied to lifts.
                                var open = "-"
                                var total = "-"
                                ski?.lifts?.let { lifts ->
                                    open = formatDecimal(lifts.open) ?: "-"
                                    total = formatDecimal(lifts.total) ?: "-"
                                }
                                IconTextDetailsDisplayModel(title = "$open/$total", type = WeatherItemType.SkiLifts)
                            }

                            EnumTodayBoxTypeDisplayModel.KMS -> {
                                // Same open/total pattern, applied to kilometres of track.
                                var open = "-"
                                var total = "-"
                                ski?.km?.let { km ->
                                    open = formatDecimal(km.open) ?: "-"
                                    total = formatDecimal(km.total) ?: "-"
                                }
                                IconTextDetailsDisplayModel(title = "$open/$total", type = WeatherItemType.SkiKmOpened)
                            }

                            EnumTodayBoxTypeDisplayModel.AVALANCHE_RISK -> {
                                // Level -1 shows "-" whatever the text says; a missing risk block
                                // or a null text also falls through to "-".
                                val title = ski?.avalancheRisk?.let {
                                    if (it.level == -1) "-" else it.text
                                } ?: "-"
                                IconTextDetailsDisplayModel(title = title, type = WeatherItemType.AvalancheRisk)
                            }

                            EnumTodayBoxTypeDisplayModel.TYPE_SKI -> {
                                // Only "alpine" maps to the mountain type and anything else,
                                // including null, maps to cross-country; booleanValue records
                                // whether a station type was present at all, since a missing type
                                // also yields SkiTypeCross.
                                IconTextDetailsDisplayModel(type = if (ski?.station?.type == "alpine") WeatherItemType.SkiTypeMountain else WeatherItemType.SkiTypeCross, booleanValue = isNotNull(ski?.station?.type))
                            }
                        }
                        listComponents.add(iconTextDetailsViewDisplayModel)
                    }
            }

            // Empty when no configured name matches an enum constant.
            return listComponents
        }
    }
}
