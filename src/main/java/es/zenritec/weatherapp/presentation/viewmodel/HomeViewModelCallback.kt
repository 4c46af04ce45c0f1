/*
 * Routes one untyped argument to a single HomeViewModel action chosen by caseId, so one class can
 * serve as many different callbacks. Each branch casts the argument to the type it expects, so a
 * callback built with one caseId must be invoked only with that type or a ClassCastException
 * follows. Most branches call a navigation or loading method on the view model. The others write a
 * new value into an observable holder such as mutableScreenFlow, segmentsErrorData or
 * primaryFlowData.
 */
package es.zenritec.weatherapp.presentation.viewmodel

import es.zenritec.core.domain.model.IncentiveData
import es.zenritec.coretemp.domain.model.PlaceDisplayModel
import es.zenritec.coretemp.presentation.helpers.WrapHelper
import es.zenritec.coretemp.presentation.model.display.common.EditorialContentDisplayModel
import es.zenritec.core.presentation.model.display.common.LegendTypeModel
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.editorialcontent.domain.model.EditorialContent

class HomeViewModelCallback(
  val viewModel: HomeViewModel,
  val caseId: Int
) : Function1<Any?, Unit> {
  override fun invoke(param: Any?) {
    when (caseId) {
      0 -> {
        viewModel.pendingSource = param as String
      }
      1 -> {
        viewModel.loadHours(param as String, forceHomeHour = true)
      }
      2 -> {
        viewModel.getDays(param as String)
      }
      3 -> {
        // The pair is read as widget name first and subcategory second, and both casts target the
        // same pair.
        viewModel.navigateToDayWeatherDetail(
          widgetName = (param as Pair<String, String>).first,
          subcategory = (param as Pair<String, String>).second
        )
      }
      4 -> {
        viewModel.navigateToHourWeatherDetail(
          widgetName = (param as Pair<String, String>).first,
          subcategory = (param as Pair<String, String>).second
        )
      }
      5 -> {
        // The flag in first chooses the screen: true opens the list detail, false opens the
        // meteogram. For example, Pair(false, id) opens the meteogram for id.
        val id = (param as Pair<Boolean, String>).second
        if (param.first) viewModel.navigateToHourListDetail(id) else
            viewModel.navigateToMeteogram(id)
      }
      6 -> {
        val id = (param as Pair<Boolean, String>).second
        if (param.first) viewModel.navigateToDayListDetail(id) else
            viewModel.navigateToMeteogram(id)
      }
      7 -> {
        viewModel.mutableScreenFlow.value =
          ScreenFlowStatus.WeatherFlow.NavigateToVideoForecast(param as String)
      }
      8 -> {
        viewModel.navigateToTides(includeTown = param as Boolean)
      }
      9 -> {
        // The argument is appended to a fixed path, so "x" becomes
        // reservoir/region/global_region/x.
        viewModel.mutableScreenFlow.value =
            ScreenFlowStatus.OtherFlow.NavigateToUri("reservoir/region/global_region/" + (param as String), true)
      }
      10 -> {
        viewModel.navigateToUri(uri = param as String, clearBackStack = true)
      }
      11 -> {
        viewModel.mutableScreenFlow.value =
          ScreenFlowStatus.LegendFlow.ShowLegendDialogFlow((param as LegendTypeModel).name)
      }
      12 -> {
        viewModel.mutableScreenFlow.value =
          ScreenFlowStatus.OtherFlow.NavigateToWebView((param as EditorialContentDisplayModel).link)
      }
      13 -> {
        viewModel.mutableScreenFlow.value =
          ScreenFlowStatus.CommonFlow.ShareString(viewModel.shareHelper.shareText(param as Pair<String, String>))
      }
      14 -> {
        viewModel.navigateToStationPoi(stationPoi = param as PlaceDisplayModel)
      }
      15 -> {
        val incentive = (param as IncentiveData)
        // Shows the incentive only when permission is not granted and the current count is one of
        // the reminder counts. With list [1, 3, 5], count 3 shows it and count 2 does not.
        if(!viewModel.permissionHelper.isPermissionGranted() && incentive.permissionReminderList.contains(incentive.count)) {
        viewModel.mutableScreenFlow.value = ScreenFlowStatus.IncentiveFlow.ShowIncentive(ScreenFlowStatus.IncentiveTypeFlow.DefaultIncentiveFlow.ShowPermissionIncentive(
            balloonCloseAction = { viewModel.navigateToPermissionBalloonClose() },
            allowedAction = { viewModel.navigateToPermissionBalloonAction() }
        ))
        }
      }
      16 -> {
        // Any positive count marks pss as shown, while zero or a negative count clears it.
        viewModel.pssShown = (param as Int) > 0
      }
      17 -> {
        viewModel.pssShown = false
      }
      18 -> {
        // Cases 18 and 20 map a success list the same way. Cases 19 and 21 differ only in the
        // retry action their error data carries.
        viewModel.segmentsErrorData.value =
          WrapHelper.mapToValueData(viewModel.weatherSegmentMapper.map(param as List<Nothing>))
      }
      19 -> {
        viewModel.segmentsErrorData.value =
          WrapHelper.mapToErrorData { viewModel.navigateToRetrySegments() }
      }
      20 -> {
        viewModel.segmentsErrorData.value =
          WrapHelper.mapToValueData(viewModel.weatherSegmentMapper.map(param as List<Nothing>))
      }
      21 -> {
        viewModel.segmentsErrorData.value =
          WrapHelper.mapToErrorData { viewModel.navigateToSegmentsRetrySuccess() }
      }
      22 -> {
        // Marks the location as manually chosen, then loads data for that id with forceLocation
        // set.
        viewModel.locationType = "manual"
        viewModel.getDataByLocation(id = param as String, from = "home", forceLocation = true)
      }
      23 -> {
        viewModel.getLastLocation()
      }
      // Items with no sponsor are kept for everyone, and sponsored items are kept only while
      // isPremium() returns false. The remaining list is mapped and published as value data.
      24 -> {
        // Premium users do not get sponsored content
        viewModel.primaryFlowData.value = WrapHelper.mapToValueData(
          viewModel.editorialContentMapper.map(
            (param as List<EditorialContent>).filter { it.sponsor == null ||
                !viewModel.billingProvider.isPremium() }
          )
        )
      }
      else -> {
        // Any caseId outside 0 to 24 lands here and publishes error data whose retry action calls
        // navigateToRetryEditorialContent.
        viewModel.primaryFlowData.value =
          WrapHelper.mapToErrorData { viewModel.navigateToRetryEditorialContent() }
      }
    }
  }
}
