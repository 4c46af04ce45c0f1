/*
 * Turns a day-and-height domain result into the state the days tab, key 1, needs, and stores it in
 * the view model's per-tab maps. It awaits the view model's promise, maps the altitudes and days,
 * and saves the detail model plus one detail page per day. It then picks a starting day only when
 * none is stored, and builds the tab items against that index. onComplete runs only after all of
 * this.
 */
package es.zenritec.weather.presentation.viewmodel

import es.zenritec.core.domain.helper.DateHelper
import es.zenritec.core.domain.model.Altitude
import es.zenritec.core.domain.model.DayHeightDomain
import es.zenritec.core.domain.model.DayInfo
import es.zenritec.coretemp.presentation.model.customview.AnimatedTabItemDisplayModel
import es.zenritec.weather.domain.model.DayPlaceHolder
import es.zenritec.weather.presentation.model.DayDetailsComponentDisplayModel

/**
 * Mapea los días y la altura del dominio, guarda el detalle de la pestaña 1
 * y genera sus pestañas animadas.
 */
internal class HandleSuccessDaysBlock(
    private val viewModel: WeatherDetailViewModel,
    private val domain: DayHeightDomain,
    private val onComplete: () -> Unit,
) {
    suspend operator fun invoke() {
        val dayHeight = viewModel.heightDisplayMapper.mapList(domain.height.filterIsInstance<Altitude>())
        // With no promise, the mapper gets null as the pair's second value. The mapped days are
        // copied into one ArrayList, which both the detail model and the per-day detail pages use.
        val dayModels = ArrayList(viewModel.dayInfoDisplayMapper.map(
            domain.day.filterIsInstance<DayInfo>() to viewModel.promise?.await()
        ))
        val display = DayDetailsComponentDisplayModel(
            dayDisplayModel = dayModels,
            heights = dayHeight,
        )
        viewModel.detailsByTab[1] = display
        // The detail pages of the days tab: one per day, with the rows its placeholders list.
        viewModel.heightModelsByTab[1] = dayModels.map {
            viewModel.dayItemDetailDisplayMapper.map(
                DayPlaceHolder(it, viewModel.placeholdersByTab[1].orEmpty(), null, null,
                    viewModel.poi?.location?.latitude.orEmpty(), viewModel.poi?.location?.longitude.orEmpty(), false)
            )
        }
        // A stored index is kept, so this search runs only when none exists yet. With days Mon,
        // Tue, Wed: a Tue date picks 1, and a date before Mon picks 0. A date after Wed, or a null
        // date, leaves 0.
        if (viewModel.selectedIndexByTab[1] == null) {
            val dates = dayModels.map { it.time }
            val current = viewModel.date
            // Día que coincide con la fecha actual, o el anterior al primero posterior a ella
            var selected = 0
            if (current != null) {
                for ((index, date) in dates.withIndex()) {
                    if (DateHelper.isSameDay(date, current)) {
                        selected = index
                        break
                    }
                    if (current.isBefore(date)) {
                        selected = if (index - 1 < 0) 0 else index - 1
                        break
                    }
                }
            }
            viewModel.selectedIndexByTab[1] = selected
        }
        viewModel.tabItemsByTab[1] = display.dayDisplayModel.mapIndexed { index, item ->
            AnimatedTabItemDisplayModel.DefaultAnimatedTabItem(
                index,
                item.date,
                index == viewModel.selectedIndexByTab[1],
            )
        }
        onComplete()
    }
}
