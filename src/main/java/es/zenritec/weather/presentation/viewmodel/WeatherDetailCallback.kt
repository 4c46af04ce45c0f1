/*
 * Routes a value of unknown type to the weather detail view model according to the branch fixed at
 * construction. Branches 0 and 1 cast it to a day-height result and branches 2 and 3 to an
 * hour-height result, and both hand it to the view model together with onDone. Any other branch
 * treats it as a list of monthly historic records and builds one trend model per record, each with
 * a rain bar chart and a max/min temperature line chart over the whole list, rotated to start at
 * that record. The models are then rotated to the selected month and stored under tab 2 in the
 * view model's detail, selection and tab-item maps, and onDone runs last. A value of the wrong
 * type for its branch fails the cast with ClassCastException.
 */
package es.zenritec.weather.presentation.viewmodel

import es.zenritec.core.domain.helper.DateHelper
import es.zenritec.core.domain.model.DayHeightDomain
import es.zenritec.core.domain.model.HourHeightDomain
import es.zenritec.coretemp.presentation.compose.model.BarChartDisplayModel
import es.zenritec.coretemp.presentation.compose.model.BarInfoDisplayModel
import es.zenritec.coretemp.presentation.compose.model.LineChartDisplayModel
import es.zenritec.coretemp.presentation.compose.model.LineInfoChartDisplayModel
import es.zenritec.coretemp.presentation.compose.model.LineInfoDisplayModel
import es.zenritec.coretemp.presentation.mapper.WeatherBaseDisplayMapper
import es.zenritec.coretemp.presentation.model.customview.AnimatedTabItemDisplayModel
import es.zenritec.coretemp.presentation.model.customview.ChartItemType
import es.zenritec.coretemp.presentation.model.customview.WeatherItemType
import es.zenritec.historic.domain.model.ObrivoData
import es.zenritec.weather.presentation.mapper.TrendObrivoDataDisplayMapper
import es.zenritec.weather.presentation.model.TrendMonthDisplayModel
import es.zenritec.weather.presentation.model.WeatherDetailDisplayModel
import es.zenritec.weather.presentation.model.WeatherDetailItemDisplayModel
import java.time.ZonedDateTime
import java.util.Locale
import kotlin.math.absoluteValue
import kotlin.math.roundToInt

/**
 * Callback that, depending on [branch], handles the days result, the hours result
 * or the obrivo list of the weather detail screen.
 */
@Suppress("UNCHECKED_CAST")
class WeatherDetailCallback(
    private val branch: Int,
    private val viewModel: WeatherDetailViewModel,
    private val onDone: () -> Unit,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
      when (branch) {
        0, 1 -> {
            viewModel.handleSuccessDays(
                dayHeight = p1 as DayHeightDomain,
                onComplete = onDone
            )
        }

        2, 3 -> {
            viewModel.handleSuccessHours(
                hourHeight = p1 as HourHeightDomain,
                onComplete = onDone
            )
        }

        else -> {
            // The element type is erased at runtime, so this cast only checks for a List, and a
            // wrong element type fails later when an element is read.
            val success = p1 as List<ObrivoData>
            val tabIndex = 2
            val rawListObrivo = success
            // indexOf returns the first element equal to item, so items that compare equal all
            // rotate to the first one's position.
            val listDetail = rawListObrivo.map { item ->
                val position = rawListObrivo.indexOf(item)
                // Rotate so the series starts at the current item
                val dataList = rawListObrivo.drop(position) + rawListObrivo.take(position)
                // Missing rain and temperatures count as 0 in the charts, while the detail rows
                // below show "-" for them instead.
                val rainsData = dataList.map { it.rain ?: 0 }
                val maxData = dataList.map { it.temperatureData.maxTemperature ?: 0 }
                val minData = dataList.map { it.temperatureData.minTemperature ?: 0 }
                // dataList is never empty here because it contains at least the current item, so
                // first() cannot throw.
                val symbol =
                    if (dataList.first().temperatureData.unit == "celsius") "ºC" else "ºF"
                // The rain axis ceiling is 30% above the wettest value with a floor of 50; for
                // example, a maximum of 100 gives 130, and a maximum of 20 gives 26, which is
                // raised to 50.
                val lastRainTwo = (rainsData.max() * 1.3f).roundToInt().let {
                    if (it < 50) {
                        50
                    } else {
                        it
                    }
                }
                // The margin is 30% of the temperature range. With max 30 and min 5, the margin is
                // 7.5 and 5 - 7.5 < 0, giving (-2.5, 37.5). With max 30 and min 20, the margin is
                // 3 and 17 ≥ 0, giving (0, 39).
                val minInterval = ((maxData.max() - minData.min()) * 0.3f).let {
                    if (minData.min() - it < 0) {
                        Pair(minData.min() - it, maxData.max() + it)
                    } else {
                        Pair(0f, maxData.max() * 1.3f)
                    }
                }
                // roundToInt rounds ties towards positive infinity, so (-2.5, 37.5) becomes a
                // bottom of -2 and a top of 38.
                val topLim = minInterval.second.roundToInt()
                val botLim = minInterval.first.roundToInt()
                val listTop = TrendObrivoDataDisplayMapper.buildList(
                    floor = 0,
                    ceil = lastRainTwo,
                )
                val listBot = TrendObrivoDataDisplayMapper.buildList(
                    floor = botLim,
                    ceil = topLim,
                )
                // sup adds the magnitude of the first axis label to the last one; with labels
                // running from -2 to 38 it would be 40. last() and first() throw if buildList
                // returns an empty list.
                val top = listBot.last().toInt()
                val sup = listBot.first().toInt().absoluteValue + top
                // Both series start out empty and are filled by the mapIndexed below, so point k
                // of each series lines up with bar k.
                val listLineInfoSeries = listOf(
                    LineChartDisplayModel(
                        type = ChartItemType.MaxTemp
                    ),
                    LineChartDisplayModel(
                        type = ChartItemType.MinTemp
                    ),
                )
                val barInfo = dataList.mapIndexed { key, _ ->
                    val title = DateHelper.formatMonthShort(dataList[key].month).uppercase(Locale.ROOT)
                    // Each point is lifted by |botLim| so that values below zero sit above the
                    // chart floor; with botLim -2, a reading of -1 is plotted at 1.
                    listLineInfoSeries[0].data.add(
                        LineInfoDisplayModel(
                            info = "${maxData[key]} $symbol",
                            value = maxData[key].toFloat() + botLim.absoluteValue,
                        )
                    )
                    listLineInfoSeries[1].data.add(
                        LineInfoDisplayModel(
                            info = "${minData[key]} $symbol",
                            value = minData[key].toFloat() + botLim.absoluteValue,
                        )
                    )
                    // Because lastRainTwo is at least 1.3 times the wettest month, every
                    // percentage stays below 1.
                    BarInfoDisplayModel(
                        title = title,
                        percentage = rainsData[key].toFloat() / lastRainTwo,
                    )
                }
                val historyInfo = BarChartDisplayModel(
                    data = barInfo,
                    info = listTop,
                )
                // The detail rows use the current item's own nullable values rather than the
                // zero-filled chart lists.
                val weatherData = item.temperatureData
                val lineInfo = LineInfoChartDisplayModel(
                    data = listLineInfoSeries,
                    info = listBot,
                    separator = symbol,
                    maxHeight = sup,
                )

                // indexMonth holds the month number from 1 to 12 and is later matched against the
                // selected date.
                TrendMonthDisplayModel(
                    indexMonth = item.month.value,
                    month = DateHelper.formatMonthShort(item.month).uppercase(Locale.ROOT),
                    weatherDisplayModel = WeatherDetailDisplayModel(
                        historyInfo = historyInfo,
                        lineInfo = lineInfo,
                        titleKey = "historical_detail_title",
                        information = listOf(
                            WeatherDetailItemDisplayModel(
                                type = WeatherItemType.TemperatureMax,
                                value = "${weatherData.maxTemperature ?: "-"}º"
                            ),
                            WeatherDetailItemDisplayModel(
                                type = WeatherItemType.TemperatureMin,
                                value = "${weatherData.minTemperature ?: "-"}º"
                            ),
                            WeatherDetailItemDisplayModel(
                                type = WeatherItemType.TemperatureAverage,
                                value = "${weatherData.temperature ?: "-"}º"
                            ),
                            WeatherDetailItemDisplayModel(
                                type = WeatherItemType.Rain,
                                value = "${item.daysOfPrecip ?: "-"}"
                            ),
                            WeatherDetailItemDisplayModel(
                                type = WeatherItemType.RainAccumulation,
                                value = "${item.rain ?: "-"} mm"
                            ),
                            WeatherDetailItemDisplayModel(
                                type = WeatherItemType.WindAverage,
                                value = "${item.windSpeed.speed ?: "-"} ${
                                    WeatherBaseDisplayMapper.windSpeedUnitLabel(item.windSpeed.unit)
                                }"
                            ),
                        )
                    )
                )
            }
            // Picks the item for the month of viewModel.date, or the current month if date is
            // null, and falls back to 0 when none matches or the list is empty.
            val index =
                listDetail.indexOfFirst { it.indexMonth == (viewModel.date?.month
                    ?: ZonedDateTime.now().month).value }.coerceAtLeast(0)
            // Rotate so the list starts at the current month
            val sortedDetail = listDetail.drop(index) + listDetail.take(index)
            // Tab 2's details are replaced on every call, but its selection below is kept once it
            // has been set.
            viewModel.detailsByTab[tabIndex] = sortedDetail
            val currentSelectedTab = viewModel.selectedIndexByTab[tabIndex]
            // The selection is computed only when none is stored yet, so an existing choice
            // survives later reloads.
            if (currentSelectedTab == null) {
                viewModel.selectedIndexByTab[tabIndex] =
                    sortedDetail.map { it.indexMonth }.let { list ->
                        val month = viewModel.date ?: return@let 0
                        // An exact month match returns its position. Otherwise, the first later
                        // month returns the position before it, with a minimum of 0, and no match
                        // returns 0. For example, with months [5, 6, 9] and a target of 7, the
                        // value 9 at position 2 yields 1.
                        list.forEachIndexed { k, i ->
                            if (i == month.month.value) {
                                return@let k
                            } else {
                                if (month.month.value < i) {
                                    return@let (k - 1).coerceAtLeast(0)
                                }
                            }
                        }
                        0
                    }
            }
            // Tab ids are positions in sortedDetail, and a tab is marked selected only when its
            // position equals the stored selection for tab 2.
            viewModel.tabItemsByTab[tabIndex] =
                sortedDetail.mapIndexed { index, model ->
                    AnimatedTabItemDisplayModel.DefaultAnimatedTabItem(
                        id = index,
                        title = model.month,
                        isSelected = index == viewModel.selectedIndexByTab[tabIndex]
                    )
                }
            // onDone runs only after all three tab-2 maps have been updated.
            onDone()
        }
      }
    }
}
