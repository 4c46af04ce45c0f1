/*
 * Turns tide domain data plus a selected ISO date key into day tabs and per-day display groups.
 * The same local grouping runs twice: once over line data, whose tab list is discarded, and once
 * over point data, which alone produces the tabs. Each pass appends to the lists it is given in
 * entry order, so tab indexes and group positions line up for the point pass. Afterwards, one tab
 * is forced to be selected when the key matched none.
 */
package es.zenritec.tide.presentation.mapper

import javax.inject.Inject

import es.zenritec.core.domain.helper.DateHelper
import es.zenritec.core.domain.model.TideData
import es.zenritec.coretemp.presentation.mapper.BaseDisplayMapper
import es.zenritec.core.presentation.model.customview.AnimatedTabItemDisplayModel
import es.zenritec.coretemp.presentation.model.customview.WeatherItemType
import es.zenritec.tide.domain.model.TideDetailsAllInfo
import es.zenritec.tide.presentation.model.TideDetailsAllInfoDisplayModel
import es.zenritec.tide.presentation.model.TideDetailsDisplayModel
import es.zenritec.tide.presentation.model.TideDisplayModel

class TideDetailsDisplayMapper @Inject constructor() :
    BaseDisplayMapper<Pair<TideDetailsAllInfo, String>, Pair<List<AnimatedTabItemDisplayModel.DefaultAnimatedTabItem>, TideDetailsAllInfoDisplayModel>>() {

    override fun map(
        domainModel: Pair<TideDetailsAllInfo, String>
    ): Pair<List<AnimatedTabItemDisplayModel.DefaultAnimatedTabItem>, TideDetailsAllInfoDisplayModel> {
        // Groups consecutive entries sharing a short weekday-day label, so entries must be
        // date-ordered; an empty list adds nothing. Example: two entries on day A, one on day
        // B give tabs A (id 0), B (id 1).
        fun fillTideEntries(
            entries: ArrayList<TideData>,
            targetList: ArrayList<AnimatedTabItemDisplayModel.DefaultAnimatedTabItem>,
            selectedDayKey: String,
            resultList: ArrayList<TideDetailsDisplayModel>,
            isTide: Boolean
        ) {
            if (entries.isEmpty()) return
            val locale = DateHelper.locale
            // Label and ISO key of the day being built; the label decides grouping, the key
            // decides selection.
            var currentItem = DateHelper.formatShortWeekdayDay(entries.first().date)
            var currentDateKey = DateHelper.formatIsoDate(entries.first().date)
            var currentDay = arrayListOf<TideDisplayModel>()
            // All groups of a pass take the first entry's zone, even if later entries carry a
            // different one.
            val zone = entries.first().date.zone
            entries.forEach { wind ->
                val locale = DateHelper.locale
                val time = DateHelper.formatHourMinute(wind.date)
                val newTime = DateHelper.formatShortWeekdayDay(wind.date)
                val speed = wind.height
                // Any type other than "low", unknown values included, is shown as high tide.
                val type = if (wind.type == "low") {
                    WeatherItemType.LowTideDetails
                } else {
                    WeatherItemType.HighTideDetails
                }
                val epochSeconds = wind.date.toEpochSecond()
                // A new label closes the previous day. Its tab gets an index equal to the list
                // size, so indexes run 0, 1, 2, and it is selected when that day's ISO key equals
                // the requested one.
                if (currentItem != newTime) {
                    targetList.add(
                        AnimatedTabItemDisplayModel.DefaultAnimatedTabItem(
                            index = targetList.size,
                            text = currentItem,
                            isSelected = selectedDayKey == currentDateKey
                        )
                    )

                    // Line data only: the new day's first entry is also appended to the day being
                    // closed. So with entries at 22:00 on day A and 01:00 on day B, group A holds
                    // both and group B starts with 01:00.
                    if (isTide) {
                        currentDay.add(
                            TideDisplayModel(
                                hour = time,
                                item = type,
                                timeStamp = epochSeconds,
                                height = speed
                            )
                        )
                    }

                    currentItem = newTime
                    currentDateKey = DateHelper.formatIsoDate(wind.date)
                    resultList.add(
                        TideDetailsDisplayModel(
                            data = currentDay,
                            timeZone = zone
                        )
                    )
                    currentDay = arrayListOf<TideDisplayModel>()
                }

                currentDay.add(
                    TideDisplayModel(
                        hour = time,
                        item = type,
                        timeStamp = epochSeconds,
                        height = speed
                    )
                )
            }

            // The loop never closes the last day, so it is flushed here with its tab. Its title
            // comes from the last entry, which shares the current label.
            if (currentDay.isNotEmpty()) {
                val locale = DateHelper.locale
                val lastEntryTitle = DateHelper.formatShortWeekdayDay(entries.last().date)
                targetList.add(
                    AnimatedTabItemDisplayModel.DefaultAnimatedTabItem(
                        index = targetList.size,
                        text = lastEntryTitle,
                        isSelected = selectedDayKey == currentDateKey
                    )
                )
                resultList.add(
                    TideDetailsDisplayModel(
                        data = currentDay,
                        timeZone = zone
                    )
                )
            }
        }

        val items = arrayListOf<AnimatedTabItemDisplayModel.DefaultAnimatedTabItem>()
        val pointResultList = arrayListOf<TideDetailsDisplayModel>()

        val tideResultList = arrayListOf<TideDetailsDisplayModel>()

        // A fresh tab list is passed and dropped, so line data fills only tideResultList.
        fillTideEntries(
            entries = domainModel.first.lineData,
            targetList = arrayListOf<AnimatedTabItemDisplayModel.DefaultAnimatedTabItem>(),
            selectedDayKey = domainModel.second,
            resultList = tideResultList,
            isTide = true

        )

        fillTideEntries(
            entries = domainModel.first.pointData,
            targetList = items,
            selectedDayKey = domainModel.second,
            resultList = pointResultList,
            isTide = false

        )

        // When no tab matched the requested date, the first one is selected; with no point data
        // there are no tabs and nothing changes.
        if (items.none { it.isSelected() }) items.firstOrNull()?.setSelected(true)

        return items to TideDetailsAllInfoDisplayModel(pointResultList, tideResultList)
    }
}
