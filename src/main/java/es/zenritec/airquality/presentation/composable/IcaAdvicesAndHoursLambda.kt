/*
 * Renders one of two Compose blocks behind a plain two-argument function of Composer and change
 * flags, picking the block from an integer mode fixed by the constructor used. Mode 0 draws the
 * recommendations card from a list of advice display models, and mode 1 draws the day header for a
 * list of hourly items. The list is stored untyped and cast back inside the content, so each mode
 * must be created through its matching constructor.
 */
package es.zenritec.airquality.presentation.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import es.zenritec.airquality.R
import es.zenritec.airquality.presentation.model.AirQualityAdviceDisplayModel
import es.zenritec.core.domain.helper.DateHelper
import es.zenritec.weather.presentation.composable.ItemHourHeader
import es.zenritec.weather.presentation.model.HoursDayDisplayModel
import es.zenritec.weather.presentation.viewmodel.HourListViewModel

/**
 * The private constructor pairs the mode with its data; the public constructors fix mode 0 for
 * advice lists and mode 1 for hour lists.
 */
class IcaAdvicesAndHoursLambda private constructor(
    private val mode: Int,
    private val param: Any,
) : Function2<Composer, Int, Unit> {

    // Sección de recomendaciones de la pantalla ICA (sin HourListViewModel)
    constructor(adviceDisplayModels: List<AirQualityAdviceDisplayModel>) : this(
        0,
        adviceDisplayModels
    )

    // Cabecera del día en la lista por horas
    constructor(
        hourList: List<HoursDayDisplayModel.Hour>,
        hourlyViewModel: HourListViewModel,
    ) : this(
        1,
        hourList
    )

    // Contenido componible; se invoca con el Composer recibido en invoke
    @Suppress("UNCHECKED_CAST")
    private val content: @Composable () -> Unit = {
        when (mode) {
            0 -> {
                // Ficha del ICA: título + una entrada por cada recomendación disponible
                val adviceList = param as List<AirQualityAdviceDisplayModel>
                Column(
                    modifier = Modifier
                        .padding(
                            horizontal = dimensionResource(id = R.dimen.light_all_component_spacing),
                            vertical = dimensionResource(id = R.dimen.common_all_small_space),
                        )
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.common_all_small_space)),
                    horizontalAlignment = Alignment.Start,
                ) {
                    val recommendationsTitle = stringResource(id = R.string.recomendaciones_title)
                    Text(
                        text = recommendationsTitle,
                        modifier = Modifier.fillMaxWidth(),
                        style = MaterialTheme.typography.h3,
                    )
                    // Each advice becomes one AdviceItem in list order, spaced by the small
                    // spacing; an empty list leaves only the title.
                    adviceList.forEach { adviceItem ->
                        AdviceItem(adviceItem)
                    }
                }
            }
            1 -> {
                // Cabecera de jornada en la lista por horas, con el tipo de día según DateHelper
                val hourList = param as List<HoursDayDisplayModel.Hour>
                // The header is dated by the first hour alone; an empty list draws no header at
                // all.
                hourList.firstOrNull()?.let { firstHour ->
                    val headerTime = firstHour.hour.time
                    // Weekday code: 0 today, 1 tomorrow, 2 the day after tomorrow, 3 any other day,
                    // checked in that order so the first match wins.
                    val weekday = if (DateHelper.isToday(headerTime)) {
                        0
                    } else if (DateHelper.isTomorrow(headerTime)) {
                        1
                    } else if (DateHelper.isDayAfterTomorrow(headerTime)) {
                        2
                    } else {
                        3
                    }

                    // The title joins the capitalized weekday, the day of month and the full month
                    // name with single spaces; for an hour on the 5th, the middle part is "5".
                    val title = "${DateHelper.capitalizedWeekday(
                        headerTime,
                    )} ${headerTime.dayOfMonth} ${DateHelper.fullMonthName(headerTime)}"
                    // The weekday code is passed as dayIndex beside the title; the header spans
                    // the full width on the surface colour, padded at start, top and end but not
                    // at the bottom.
                    ItemHourHeader(
                        modifier = Modifier
                            .background(color = MaterialTheme.colors.surface)
                            .fillMaxWidth()
                            .padding(
                                start = dimensionResource(id = R.dimen.common_all_small_space),
                                top = dimensionResource(id = R.dimen.common_all_small_space),
                                end = dimensionResource(id = R.dimen.common_all_small_space),
                            ),
                        dayTitle = title,
                        dayIndex = weekday,
                    )
                }
            }
        }
    }

    /**
     * Forwards the composer and change flags straight to content by treating that lambda as a
     * two-argument function.
     */
    override fun invoke(composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
