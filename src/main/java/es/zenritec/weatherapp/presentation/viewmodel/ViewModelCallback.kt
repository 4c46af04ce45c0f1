/*
 * Binds a caseId, a BaseViewModel and a captured value into a one-argument callback. Each branch
 * casts the view model to one concrete subclass and the captured value to the type that branch
 * needs. Branches 0 to 2 do their work in a coroutine launched on that view model's
 * viewModelScope. The last branch updates favourite state synchronously and only reads the
 * argument as a success flag.
 */
package es.zenritec.weatherapp.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import es.zenritec.core.domain.model.SearchIncentiveStatus
import es.zenritec.core.presentation.model.boxes.BoxDisplayModel
import es.zenritec.coretemp.presentation.model.display.common.PoiDisplayModel
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.coretemp.presentation.viewmodel.BaseViewModel
import es.zenritec.weatherapp.domain.model.WidgetConfig
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Date

class ViewModelCallback(
  val caseId: Int,
  val viewModel: BaseViewModel,
  val captured: Any
) : Function1<Any?, Unit> {
  override fun invoke(param: Any?) {
    when (caseId) {
      0 -> {
        val model = viewModel as HomePagerViewModel
        val searchInQueryParam = captured as String
        val status = param as SearchIncentiveStatus

        val lockInMonths = status.lockInMonths
        val lastShown = Calendar.getInstance()
        lastShown.timeInMillis = status.lastShown
        val now = Calendar.getInstance()
        now.timeInMillis = Date().time
        val monthsSinceLastShown = (now.get(Calendar.MONTH) - lastShown.get(Calendar.MONTH)).toLong()
        val yearsSinceLastShown = now.get(Calendar.YEAR) - lastShown.get(Calendar.YEAR)
        // Counts whole months from calendar fields. With last shown at month index 10, day 20, and
        // now at month index 1, day 5 of the next year, the total is 12 + (1 - 10) = 3. Because
        // day 20 is after day 5, one is subtracted, giving 2.
        var totalMonthsSinceLastShown =
            yearsSinceLastShown * 12L + monthsSinceLastShown
        // The current month only counts once its day of month has been reached
        val monthDelta = if (lastShown.get(Calendar.DAY_OF_MONTH) > now.get(Calendar.DAY_OF_MONTH)) 1L else 0L
        totalMonthsSinceLastShown -= monthDelta
        // Returns without showing anything while fewer than lockInMonths months have passed. With
        // lockInMonths 3 and 2 months elapsed, the search flow is skipped.
        if (lockInMonths > totalMonthsSinceLastShown.toInt()) return
        val visitCount = status.visitCount
        val visitWeekRange = status.visitWeekRange

        model.viewModelScope.launch {
          // The reminder POIs are fetched inside the coroutine, so the screen flow is set only
          // after that call returns.
          val props = model.getSearchReminderPoiUseCase(listOfNotNull(searchInQueryParam))
          model.mutableScreenFlow.value = ScreenFlowStatus.SearchFlow.ShowSearchFlow(
            flowData = ScreenFlowStatus.SearchFlow.FlowData.NONE,
            searchReminder = props,
            searchInQuery = searchInQueryParam,
            visitCount = visitCount,
            visitWeekRange = visitWeekRange
          )
        }
      }
      1 -> {
        val model = viewModel as SplashViewModel
        val location = captured as Pair<String?, String>

        model.viewModelScope.launch {
          model.onSaveGpsLocationSuccess(location)
        }
      }
      2 -> {
        val model = viewModel as WidgetConfigViewModel
        val config = captured as WidgetConfig
        val widgetId = config.widgetId

        model.viewModelScope.launch {
          model.widgetManager.getWidgetDataByWidgetId(widgetId)
        }
      }
      else -> {
        val model: BaseWeatherViewModel = viewModel as PoiDetailsViewModel
        val displayModel = captured as PoiDisplayModel
        val success = param as Boolean

        // The new flag is the inverse of the captured model's flag, whatever state the box list
        // currently holds.
        val favorite = !displayModel.isFavorite

        when {
          success -> {
            // Only WeatherPoi boxes are rebuilt with the new flag, and other boxes are kept as
            // they are. When success is false, nothing is changed.
            model._boxList = model._boxList.map {
              when {
                it is BoxDisplayModel.WeatherPoi -> {
                  BoxDisplayModel.WeatherPoi(
                    it.id,
                    it.weatherPoiBox.copy(
                      isFavorite = favorite
                    )
                  )
                }
                else -> it
              }
            }
            val currentPoi = model._currentPoi
            if (currentPoi != null) {
              model._currentPoi = currentPoi.copy(
                isFavorite = favorite
              )
            }
            // If screenFlowData holds null it stays null; otherwise only its first element is
            // replaced with the updated box list.
            val triple = model.screenFlowData.value
            model.screenFlowData.value = triple?.copy(
              first = model._boxList
            )
          }
        }
      }
    }
  }
}
