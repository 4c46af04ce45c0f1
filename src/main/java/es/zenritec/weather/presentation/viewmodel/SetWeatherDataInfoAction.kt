/*
 * Builds the detail rows for whichever tab of WeatherDetailViewModel is selected and publishes
 * them. Inside viewModel.run it reads the cached details and placeholders by tab index (0 hourly,
 * 1 daily, 2 trend), turns each hour or day into a display model through the view model's mappers,
 * stores the list in heightModelsByTab under the same index, then calls updateUiState(showLoading)
 * and hideLoader in that order. Every path ends by calling hideLoader, so the loader is hidden
 * whether or not rows were built.
 */
package es.zenritec.weather.presentation.viewmodel

import es.zenritec.core.domain.extensions.toCheckedArrayList
import es.zenritec.weather.domain.model.DayPlaceHolder
import es.zenritec.weather.domain.model.HourPlaceHolder
import es.zenritec.weather.domain.model.WeatherPlaceholder
import es.zenritec.weather.presentation.model.DayDetailsComponentDisplayModel
import es.zenritec.weather.presentation.model.HourDetailsComponentDisplayModel
import es.zenritec.weather.presentation.model.TrendMonthDisplayModel

/** Built from [WeatherDetailViewModel.setWeatherDataInfo]. */
private class SetWeatherDataInfoAction(
    private val viewModel: WeatherDetailViewModel,
    private val showLoading: Boolean
) {
    suspend operator fun invoke() = viewModel.run {
        // Safe casts give null when a tab entry is missing or of another type.
        val hourDetails = detailsByTab[0] as? HourDetailsComponentDisplayModel
        val dayDetails = detailsByTab[1] as? DayDetailsComponentDisplayModel
        // Only TrendMonthDisplayModel entries of the trend list are kept; anything else in it is
        // dropped.
        val trendDetails =
            (detailsByTab[2] as? List<Any?>)?.filterIsInstance<TrendMonthDisplayModel>()

        val hourPlaceHolders = placeholdersByTab[0]
        val dayPlaceHolders = placeholdersByTab[1]

        when {
            isHourTab -> {
                // When toCheckedArrayList yields null, the action returns hideLoader()'s result
                // and leaves heightModelsByTab and the UI state unchanged.
                val (details, heights) = toCheckedArrayList(
                    hourDetails,
                    hourPlaceHolders
                ) ?: return@run hideLoader()
                val latitude = details as HourDetailsComponentDisplayModel

                // The label is only passed on when there is more than one section
                val label = if (latitude.sections.size > 1) detailLabel else null

                // pendingDeferred is awaited for each hour, so mapping suspends until it
                // completes; after that await returns at once, and with no deferred the favourite
                // action is null.
                val hourInfoDisplayModel = latitude.hourDisplayModel.map { hourDisplayModel ->
                    hourItemDetailDisplayMapper.toHourDetailDisplayModel(
                        HourPlaceHolder(
                            hourDisplayModel = hourDisplayModel,
                            temperatureDisplayModel = (heights as? List<*>)?.filterIsInstance<WeatherPlaceholder>()
                                ?: emptyList(),
                            viewHourAlertsClickAction = label,
                            hourFavoriteClickAction = pendingDeferred?.await(),
                            latitude = poiDisplayModel?.location?.latitude ?: "",
                            longitude = poiDisplayModel?.location?.longitude ?: ""
                        )
                    )
                }.toList()

                // Writing at index 0 replaces any earlier hourly rows before the state is updated.
                heightModelsByTab[0] = hourInfoDisplayModel

                updateUiState(showLoading)
                hideLoader()
            }

            isDayTab -> {
                val (details, heights) = toCheckedArrayList(
                    dayDetails,
                    dayPlaceHolders
                ) ?: return@run hideLoader()
                val latitude = details as DayDetailsComponentDisplayModel

                // The label is only passed on when there is more than one section
                val label = if (latitude.sections.size > 1) detailLabel else null
                // Ad settings and premium status are read once, so every day in this pass sees the
                // same values.
                val adsEnabled = adsConfig.areAdsEnabled()
                val isPremium = userSession.isPremium()

                val dayInfoDisplayModel = latitude.dayDisplayModel.mapIndexed { idx, dayDisplayModel ->
                    dayItemDetailDisplayMapper.toDayDetailDisplayModel(
                        dayPlaceHolder = DayPlaceHolder(
                            dayDisplayModel = dayDisplayModel,
                            temperatureDisplayModel = (heights as? List<*>)?.filterIsInstance<WeatherPlaceholder>()
                                ?: emptyList(),
                            viewDayAlertsClickAction = label,
                            dayFavoriteClickAction = pendingDeferred?.await(),
                            latitude = poiDisplayModel?.location?.latitude ?: "",
                            longitude = poiDisplayModel?.location?.longitude ?: "",
                            displayAdsActions = adsEnabled && dataLoaded && !isPremium && idx in 0..7
                        )
                    )
                }.toList()

                heightModelsByTab[1] = dayInfoDisplayModel

                updateUiState(showLoading)
                hideLoader()
            }

            !isHourTab && !isDayTab -> {
                // When the trend entry is not a list, the trend slot is set to null.
                heightModelsByTab[2] = trendDetails?.map { it.weatherDetail }?.toList()
                updateUiState(showLoading)
                hideLoader()
            }

            else -> hideLoader()
        }
    }
}
