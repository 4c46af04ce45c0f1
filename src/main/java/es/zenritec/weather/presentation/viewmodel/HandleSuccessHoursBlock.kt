/*
 * Turns an hour-and-height domain result into the state the hours tab, key 0, needs, using the
 * same view model maps that the days handler fills for key 1. It awaits the promise, maps the
 * altitudes and hours, and stores the detail model plus one detail page per hour. It chooses a
 * starting hour only if none is stored, then builds the tab items against that index before
 * calling onComplete.
 */
package es.zenritec.weather.presentation.viewmodel

import es.zenritec.core.domain.model.Altitude
import es.zenritec.core.domain.model.Hour
import es.zenritec.core.domain.model.HourHeightDomain
import es.zenritec.coretemp.presentation.model.customview.AnimatedTabItemDisplayModel
import es.zenritec.weather.domain.model.HourPlaceHolder
import es.zenritec.weather.presentation.model.HourDetailsComponentDisplayModel
import java.time.temporal.ChronoUnit

/**
 * Mapea las horas y la altura del dominio, guarda el detalle de la pestaña 0
 * y genera sus pestañas animadas.
 */
internal class HandleSuccessHoursBlock(
    private val viewModel: WeatherDetailViewModel,
    private val domain: HourHeightDomain,
    private val onComplete: () -> Unit,
) {
    suspend operator fun invoke() {
        val dayHeight = viewModel.heightDisplayMapper.mapList(domain.height.filterIsInstance<Altitude>())
        // The mapped hours are copied into one ArrayList, which feeds both the detail model and
        // the per-hour detail pages. A null promise sends null as the pair's second value.
        val hourDisplayModels = ArrayList(viewModel.hourDisplayMapper.map(
            domain.hour.filterIsInstance<Hour>() to viewModel.promise?.await()
        ))
        val display = HourDetailsComponentDisplayModel(
            hourDisplayModel = hourDisplayModels,
            heights = dayHeight,
        )
        viewModel.detailsByTab[0] = display
        // The detail pages of the hours tab: one per hour, with the rows its placeholders list.
        viewModel.heightModelsByTab[0] = hourDisplayModels.map {
            viewModel.hourItemDetailDisplayMapper.map(
                HourPlaceHolder(it, viewModel.placeholdersByTab[0].orEmpty(), null, null,
                    viewModel.poi?.location?.latitude.orEmpty(), viewModel.poi?.location?.longitude.orEmpty())
            )
        }
        if (viewModel.selectedIndexByTab[0] == null) {
            val dates = hourDisplayModels.map { it.time }
            val current = viewModel.date
            // Hora que coincide con la actual, o la anterior a la primera posterior a ella
            var selected = 0
            if (current != null) {
                for ((index, date) in dates.withIndex()) {
                    // Comparing at hour precision lets 14:30 match the 14:00 slot. With slots
                    // 13:00 and 15:00 and a current time of 14:30, nothing matches and 15:00 is
                    // later, so index 0 (13:00) is picked. A time after every slot leaves 0.
                    if (date.truncatedTo(ChronoUnit.HOURS) == current.truncatedTo(ChronoUnit.HOURS)) {
                        selected = index
                        break
                    }
                    if (current.isBefore(date)) {
                        selected = if (index - 1 < 0) 0 else index - 1
                        break
                    }
                }
            }
            viewModel.selectedIndexByTab[0] = selected
        }
        // This runs after the index is settled, so only the item at the stored index is flagged as
        // selected. An index beyond the list flags none.
        viewModel.tabItemsByTab[0] = display.hourDisplayModel.mapIndexed { index, item ->
            AnimatedTabItemDisplayModel.DefaultAnimatedTabItem(
                index,
                item.hour,
                index == viewModel.selectedIndexByTab[0],
            )
        }
        onComplete()
    }
}
