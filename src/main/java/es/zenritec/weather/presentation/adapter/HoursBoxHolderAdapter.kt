/*
 * Flattens an ordered map of days to hour lists into one list for a Compose adapter. Each day adds
 * a DayInfo header followed by its hours, in map order. ComposeAdapter reads the rows through
 * getItemCount and getItem, and bindItem draws each row with HoursBoxComposeLambda.
 */
package es.zenritec.weather.presentation.adapter

import es.zenritec.core.domain.helper.DateHelper
import es.zenritec.coretemp.presentation.compose.ComposeAdapter
import es.zenritec.coretemp.presentation.compose.ComposeViewHolder
import es.zenritec.search.presentation.WeatherBoxClickHandler
import es.zenritec.weather.presentation.model.HoursDayDisplayModel
import java.time.ZonedDateTime

class HoursBoxHolderAdapter(
    private val navigator: WeatherBoxClickHandler,
    hoursByDays: LinkedHashMap<ZonedDateTime, List<HoursDayDisplayModel.Hour>>
    ): ComposeAdapter<HoursDayDisplayModel>() {

    /**
     * This list is filled once in init, and the map passed in is not read afterwards.
     */
    private val items = ArrayList<HoursDayDisplayModel>()
    companion object {
        const val DEFAULT_VIEW_TYPE = 0
    }

    init {
        hoursByDays.entries.forEach { (key, value) ->

            val isToday = DateHelper.isToday(key)
            val isTomorrow = DateHelper.isTomorrow(key)
            val isDayAfterTomorrow = DateHelper.isDayAfterTomorrow(key)

            // A key on the 5th yields the weekday name, then 5, then the full month name, with
            // both names taken from DateHelper.
            val dayTitle =
                "${DateHelper.weekDayName(key)} ${key.dayOfMonth} ${DateHelper.fullMonthName(key)}"

            items.add(
                HoursDayDisplayModel.DayInfo(
                    dayTitle,
                    when {
                        // The day offset is checked in order: 0 for today, 1 for tomorrow, 2 for
                        // the day after, and 3 for any other date, past dates included.
                        isToday -> 0
                        isTomorrow -> 1
                        isDayAfterTomorrow -> 2
                        else -> 3
                    }
                )
            )

            // Each hour is copied into a new Hour that holds only its hour value.
            value.forEach{ hour ->
                items.add(
                    HoursDayDisplayModel.Hour(
                        hour.hour
                    )
                )
            }
        }
    }

    override fun bindItem(item: HoursDayDisplayModel, holder: ComposeViewHolder) {
        holder.bindContent {
            HoursBoxComposeLambda(
                model = item,
                navigator = navigator
            )
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): HoursDayDisplayModel {
        return items[position]
    }
}
