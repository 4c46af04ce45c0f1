/*
 * Turns a list of hourly forecasts and a wide-chart flag into a precipitation bar chart model with
 * its axis legends. toDisplayModel pads the hours with placeholder hours and groups consecutive
 * hours with the same title into bars. Each bar's kind and intensity come from
 * resolvePrecipitation. Bars are then split into a rain axis and a snow axis, each given ticks by
 * buildAxisTicks; when both axes exist, snow bars are rescaled onto the rain axis. map only
 * delegates to toDisplayModel, and the companion functions hold no shared state.
 */
package es.zenritec.pss.presentation.mapper

import es.zenritec.core.domain.extensions.toCheckedArrayList
import es.zenritec.core.domain.helper.DateHelper
import es.zenritec.core.domain.model.Hour
import es.zenritec.core.domain.model.MetaData
import es.zenritec.core.domain.model.Precipitation
import es.zenritec.core.domain.model.PrecipitationKind
import es.zenritec.core.domain.model.TemperatureData
import es.zenritec.coretemp.presentation.mapper.WeatherBaseDisplayMapper
import es.zenritec.coretemp.presentation.model.customview.PrecipitationType
import es.zenritec.pss.presentation.model.PssBarInfoDisplayModel
import es.zenritec.pss.presentation.model.PssChartDisplayModel
import es.zenritec.pss.presentation.model.PssChartItemType
import es.zenritec.pss.presentation.model.PssChartLegend
import es.zenritec.pss.presentation.model.PssInfoType
import es.zenritec.pss.presentation.model.PssLegendUnits
import es.zenritec.pss.presentation.model.PssPrecipitationIntensity
import es.zenritec.pss.presentation.model.PssPrecipitationType
import java.math.BigDecimal
import javax.inject.Inject
import java.math.RoundingMode
import java.util.Locale
import kotlin.math.ceil

/**
 * The input pair holds the hourly forecast first and the wide-chart flag second.
 */
class PssPeriodDataDisplayMapper @Inject constructor() : WeatherBaseDisplayMapper<Pair<List<Hour>, Boolean>, PssChartDisplayModel>() {

  override fun map(input: Pair<List<Hour>, Boolean>): PssChartDisplayModel = input.toDisplayModel()

  companion object {

    // The interval and the chart maximum are chosen separately and then combined into a tick list
    // from 0 upward. An empty list gives a maximum of 0, which falls into the smallest band.
    fun buildAxisTicks(items: ArrayList<PssBarInfoDisplayModel>, type: PssChartItemType): List<Float> {
      val maxValue = items.maxOfOrNull { it.value } ?: 0f
      val interval = when(type) {
        PssChartItemType.SNOW -> when {
          // Snow maxima up to 5 use steps of 1 up to 5. Larger maxima are rounded up and split
          // into five steps, e.g. 9.5 rounds to 10, giving an interval of 2 and ticks 0, 2, 4, 6,
          // 8, 10.
          maxValue <= 5f -> 1f
          else -> BigDecimal(ceil(maxValue.toDouble()).toFloat().let { (it - 5f).toInt() + 5f }.let { it / 5f }.toString()).setScale(1, RoundingMode.HALF_UP).toFloat()
        }
        else -> when {
          // Rain uses fixed bands, e.g. a maximum of 20 gives steps of 6 up to 30: 0, 6, 12, 18,
          // 24, 30.
          maxValue <= 15f -> 3f
          maxValue <= 30f -> 6f
          maxValue <= 60f -> 12f
          else -> {
            // Grow the interval by 2 for every 10 units above 60
            var variableInterval = 12f
            var currentMax = 60f
            // For example, a maximum of 75 passes twice (60 to 70 to 80), giving an interval of
            // 16.
            while (currentMax < maxValue) {
              currentMax += 10f
              variableInterval += 2f
            }
            variableInterval
          }
        }
      }
      val chartMax = when(type) {
        // The snow chart maximum is the rounded-up maximum, or 5 for small values.
        PssChartItemType.SNOW -> if (maxValue <= 5f) 5f else ceil(maxValue.toDouble()).toFloat()
        else -> when {
          maxValue <= 15f -> 15f
          maxValue <= 30f -> 30f
          maxValue <= 60f -> 60f
          else -> ((maxValue / 10).toInt() + 1) * 10f
        }
      }

      // Ticks stop at the first value above chartMax, so the last tick can fall below chartMax
      // when the interval does not divide it.
      return generateSequence(0f) { it + interval }.takeWhile { it <= chartMax }.toList()
    }

    // Returns a precipitation kind string, or null when the hour has no kind.
    fun resolvePrecipitation(precipitation: Hour, nextHour: Hour, value: Float): String? {
      val precipitationKind = precipitation.precipitation?.kind
      // Rain and snow are summed; a total of 0 is used when toCheckedArrayList yields null.
      val totalPrecipitation = arrayOf(precipitation.precipitation?.rain, precipitation.precipitation?.snow).toCheckedArrayList()?.let { it[0] + it[1] } ?: 0f

      return when {
        // If the hour reports "none" and has no precipitation but the bar value is positive, the
        // following hour's kind is used instead.
        precipitationKind?.type == "none" && totalPrecipitation == 0f && value > 0f -> nextHour.precipitation?.kind?.type
        value == 0f -> "none"
        else -> precipitationKind?.type
      }
    }

    /**
     * Builds one bar per run of consecutive hours sharing the same title, plus the
     * rain and snow axis legends.
     */
    fun Pair<List<Hour>, Boolean>.toDisplayModel(): PssChartDisplayModel {
      val hours = first
      val isWideChart = second
      // Append empty placeholder hours after the last one
      val paddedHours = hours.lastOrNull()?.let { lastHour ->
        val baseTime = lastHour.metadata.dateTime
        val newHours = ArrayList<Hour>()
        newHours += hours
        // Nine placeholder hours are added for wide charts and seven otherwise, each one hour
        // after the previous.
        val loop = if (isWideChart) 9 else 7
        repeat(loop) { index ->
          val newTime = baseTime.plusHours((index + 1).toLong())
          // Placeholders carry rain and snow of -1 and an empty kind. They resolve to type NONE
          // and NODATA precipitation and intensity, so they stay off both axes.
          newHours += Hour(
            MetaData(iconList = emptyList(), dateTime = newTime),
            TemperatureData(null, null, null, null, null, ""),
            0,
            null,
            Precipitation(rain = -1f, snow = -1f, probability = 0, kind = PrecipitationKind(type = "", intensity = "", text = "")),
            null,
            null,
            null
          )
        }
        newHours
      } ?: hours

      val baseItems: List<PssBarInfoDisplayModel> = buildList {
        // Consecutive hours with the same title are merged into one bar
        var groupModel: PssBarInfoDisplayModel? = null
        var lastTitle: String? = null
        (0 until paddedHours.size - 1).forEach { index ->
          val hour = paddedHours[index]
          // The loop stops one short of the end, so the final padded hour is only ever used as a
          // lookahead and never becomes a bar.
          val nextHour = paddedHours[index + 1]
          val precipitation = hour.precipitation
          val precipitationKind = precipitation?.kind
          val rain = precipitation?.rain
          val snow = precipitation?.snow
          val dateTime = hour.metadata.dateTime
          val type = parsePrecipitationType(precipitationKind?.type)

          val totalRain = when (type) {
            // -1 marks a placeholder hour that has both values at -1; any other NONE hour counts
            // as 0.
            PrecipitationType.NONE -> if (rain == -1f && snow == -1f) -1f else 0f
            PrecipitationType.MIXED -> arrayOf(rain, snow).toCheckedArrayList()?.let { it[0] + it[1] }?: -1f
            PrecipitationType.SNOW -> snow
            else -> rain
          }

          // A missing amount also becomes -1.
          val value = totalRain ?: -1f
          val (hourText, useHighlightTitle) = DateHelper.formatTimeAndMidnightFlag(dateTime)
          // When DateHelper sets the midnight flag, the bar is titled with the upper-cased weekday
          // instead of the hour text.
          val title = if (useHighlightTitle) DateHelper.shortWeekdayName(dateTime).uppercase(Locale.ROOT) else hourText

          // A new title closes the current bar and starts another. Its type, precipitation kind
          // and intensity are taken from this first hour of the run.
          if (title != lastTitle) {
            groupModel?.let { add(it) }
            groupModel = PssBarInfoDisplayModel(
              title = title,
              value = value,
              type = when(resolvePrecipitation(hour, nextHour, value)){
                "rain" -> PssChartItemType.RAIN
                "mixed" -> PssChartItemType.MIXED
                "snow" -> PssChartItemType.SNOW
                "none" -> PssChartItemType.NONE
                else -> PssChartItemType.NONE
              },
              titleInfo = listOf(
                PssInfoType.Clock(hour = "$hourText h"),
                PssInfoType.PrecipitationType(when(resolvePrecipitation(hour, nextHour, value)){
                  "none" -> PssPrecipitationType.NONE
                  "rain" -> PssPrecipitationType.RAIN
                  "snow" -> PssPrecipitationType.SNOW
                  "mixed" -> PssPrecipitationType.MIXED
                  else -> PssPrecipitationType.NODATA
                }),
                PssInfoType.IntensityType(
                  when (precipitationKind?.type == "snow") {
                  // Snow thresholds: e.g. 1.2 is "moderate", which becomes MODERATESNOW if the
                  // resolved kind is "snow".
                  true -> when {
                    value >= 4f -> "heavy"
                    value >= 0.5f -> "moderate"
                    value > 0 -> "light"
                    else -> "none"
                  }
                  else -> when {
                    // Rain thresholds. A rain-only label such as "torrential" maps to NODATA if
                    // the resolved kind turns out to be "snow".
                    value >= 60f -> "torrential"
                    value >= 30f -> "very-heavy"
                    value >= 15f -> "heavy"
                    value >= 2f -> "moderate"
                    value > 0 -> "light"
                    else -> "none"
                  }
                }.let { intensity -> when (resolvePrecipitation(hour, nextHour, value)) {
                  "snow" -> when (intensity) {
                    "heavy" -> PssPrecipitationIntensity.HEAVYSNOW
                    "moderate" -> PssPrecipitationIntensity.MODERATESNOW
                    "light" -> PssPrecipitationIntensity.LIGHTSNOW
                    "none" -> PssPrecipitationIntensity.NONE
                    else -> PssPrecipitationIntensity.NODATA
                  }
                  "rain", "mixed" -> when (intensity) {
                    "torrential" -> PssPrecipitationIntensity.TORRENTIALRAIN
                    "very-heavy" -> PssPrecipitationIntensity.VERYHEAVYRAIN
                    "heavy" -> PssPrecipitationIntensity.HEAVYRAIN
                    "moderate" -> PssPrecipitationIntensity.MODERATERAIN
                    "light" -> PssPrecipitationIntensity.LIGHTRAIN
                    "none" -> PssPrecipitationIntensity.NONE
                    else -> PssPrecipitationIntensity.NODATA
                  }
                  "none" -> PssPrecipitationIntensity.NONE
                  else -> PssPrecipitationIntensity.NODATA
                  }
                })
              )
            )
            lastTitle = title
          } else {
            // A repeated title rebuilds the open bar through withValue with this hour's value.
            groupModel = groupModel?.let { PssBarInfoDisplayModel.withValue(it, value) }
          }
        }
        // The last open bar is flushed here, since no title change follows it.
        groupModel?.let { add(it) }
      }

      // Separate rain and snow bars
      val rainItems = arrayListOf<PssBarInfoDisplayModel>()
      val snowItems = arrayListOf<PssBarInfoDisplayModel>()
      baseItems.forEach { when (it.type) {
        // Mixed bars share the rain axis; NONE bars go on neither axis.
        PssChartItemType.RAIN, PssChartItemType.MIXED -> rainItems += it
        PssChartItemType.SNOW -> snowItems += it
        else -> Unit
      } }

      // Build axes independent
      val saveAxisRain = if (rainItems.isNotEmpty()) buildAxisTicks(rainItems, PssChartItemType.RAIN) else null
      val saveAxisSnow = if (snowItems.isNotEmpty()) buildAxisTicks(snowItems, PssChartItemType.SNOW) else null
      // When both axes exist, they are paired with snow ticks first and rain ticks second.
      val pair = if ( rainItems.isNotEmpty() && snowItems.isNotEmpty() ) arrayOf(saveAxisSnow, saveAxisRain).toCheckedArrayList()?.let { Pair(it[0], it[1])} else null

      // Scale snow bars onto the rain axis when rain and snow are shown together
      val finalBarItems = if (pair != null) {
        val maxSnowValue = snowItems.maxOfOrNull { it.value } ?: 0f
        val maxAxisRain = pair.second.lastOrNull() ?: 0f
        // Snow is scaled proportionally, e.g. 2.5 on a snow axis ending at 5, with a rain axis
        // ending at 30, becomes 15.
        val scaledSnowItems = if (maxSnowValue > 0f && maxSnowValue <= (pair.first.lastOrNull() ?: 0f)) {
          snowItems.map { barModel ->
            val normalized = barModel.value
            val snowAxisMax = pair.first.lastOrNull() ?: 1f
            val scaledValue = (normalized / snowAxisMax) * maxAxisRain
            PssBarInfoDisplayModel.withValue(barModel, scaledValue)
          }
        } else {
          snowItems
        }

        // snowItems was filled in the same order as baseItems, so the iterator lines each scaled
        // value up with its original snow bar.
        val scaledSnowIterator = scaledSnowItems.iterator()
        baseItems.map { barModel ->
          if (barModel.type == PssChartItemType.SNOW) {
            // Scaled snow values are matched back in order, one per snow bar.
            val scaledItem = if (scaledSnowIterator.hasNext()) scaledSnowIterator.next() else null
            PssBarInfoDisplayModel.withValue(barModel, scaledItem?.value ?: barModel.value)
          } else {
            barModel
          }
        }
      } else {
        baseItems
      }

      val typeList = listOf(PssChartItemType.RAIN, PssChartItemType.SNOW, PssChartItemType.MIXED)
      // A tick list needs decimals if any tick is fractional, e.g. 0, 1.6, 3.2 gives true and 0,
      // 3, 6 gives false.
      val withDecimalsHelper = { list: List<Float> -> !list.all { it == it.toInt().toFloat() } }

      // Only axes with bars get a legend, with rain listed before snow.
      val legends = listOfNotNull(
        saveAxisRain?.let { PssChartLegend(units = PssLegendUnits.RAIN, values = it, isWithDecimals = withDecimalsHelper(it)) },
        saveAxisSnow?.let { PssChartLegend(units = PssLegendUnits.SNOW, values = it, isWithDecimals = withDecimalsHelper(it)) }
      )

      return PssChartDisplayModel(
        values = finalBarItems,
        listLegends = legends,
        types = typeList
      )
    }
  }
}
