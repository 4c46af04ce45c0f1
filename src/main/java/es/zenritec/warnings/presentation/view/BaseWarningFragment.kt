/*
 * Base fragment for warning screens that puts loader and scroll-to-top flags into the view model's
 * UI state, and loads ads and sends analytics for the selected day. selectDay builds a content URL
 * from the tab index and calls trackWarningsScreen only when that URL changes, while onResume
 * calls it every time. trackWarningsScreen does nothing while currentUrl is still empty.
 * Subclasses supply the banner layout through getAdLayout, and pendingSelection holds the region
 * reported in details analytics.
 */
package es.zenritec.warnings.presentation.view

import androidx.viewbinding.ViewBinding
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import es.zenritec.core.presentation.ads.AdManagerAdViewLayout
import es.zenritec.core.presentation.ads.model.AdsParamDisplayModel
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.coretemp.presentation.view.BaseToolbarFragment
import es.zenritec.warnings.presentation.viewmodel.BaseWarningViewModel
import kotlinx.coroutines.flow.update
import java.time.ZonedDateTime
import java.time.format.TextStyle
import java.util.Locale

abstract class BaseWarningFragment<VM: BaseWarningViewModel, VB: ViewBinding>: BaseToolbarFragment<VM, VB>() {

    /**
     * Before each load, goTop is set to true in the UI state.
     */
    override fun onPreLoad() {
        viewModel.uiStateFlow.update {
            it.copy(
                goTop = true
            )
        }
    }

    /**
     * Loader statuses only flip isLoading in the UI state; every other status goes to the base
     * fragment.
     */
    override fun handleScreenFlowStatus(screenFlowStatus: ScreenFlowStatus) {
        when (screenFlowStatus) {
            is ScreenFlowStatus.CommonFlow.ShowLoader -> viewModel.uiStateFlow.update { it.copy(isLoading = true) }
            ScreenFlowStatus.CommonFlow.HideLoader -> viewModel.uiStateFlow.update { it.copy(isLoading = false) }
            else -> super.handleScreenFlowStatus(screenFlowStatus)
        }
    }

    var currentUrl = ""
    var pendingSelection: String? = null
    abstract fun getAdLayout(): AdManagerAdViewLayout?

    private fun trackWarningsScreen() {
        if (currentUrl.isNotEmpty()) {
            // The banner request carries the current day URL as its content URL, so each change of
            // day triggers a fresh request.
            val adsParamDisplayModel = AdsParamDisplayModel(
                adUnit = "multi_1",
                screen = adsConfig.screenName,
                adSizesRequest = listOf(
                    100
                ),
                adPosition = "1",
                contentUrl = currentUrl
            )

            loadAd(getAdLayout(), adsParamDisplayModel)
            // The interstitial reuses the banner parameters under the interstitial group "inter".
            showInterstitial(adsParamDisplayModel.copy(adUnit = "inter"))

            // Emptiness is judged on the first element of warningList and goes into the tracked
            // structure.
            val warningsEmpty = viewModel.uiState.value.warningList.first.isEmpty()

            // On the main warnings screen the selection is cleared and the Warnings structure is
            // tracked. Any other screen name tracks WarningsDetails, with pendingSelection as the
            // region or an empty string when none is set.
            if (adsConfig.screenName == "warnings"){
                pendingSelection = null
                trackAnalyticsStructure(AnalyticsAppStructure.Warnings(warningsEmpty))
            }else{
                val selected = pendingSelection
                pendingSelection = selected ?: pendingSelection

                if (adsConfig.screenName == "warnings"){
                    AnalyticsAppStructure.WarningsFilter(pendingSelection ?: "")
                }else{
                    trackAnalyticsStructure(AnalyticsAppStructure.WarningsDetails(
                        region = pendingSelection ?: "",
                        isEmpty = warningsEmpty
                    ))
                }
            }
        }
    }

    fun trackInteraction(interactionActionName: String) {
        try {
            // The screen name and the productView, profileType and locationType params come from
            // the current screen's structure, and a missing structure leaves them null. Any
            // exception, such as a param that is not a String, is recorded in Crashlytics instead
            // of being thrown.
            val structureDisplayModel = analyticsHelper.getStructure(analyticsHelper.currentScreenId, false)

            val screen: String? = structureDisplayModel?.screenViewModel?.screenName
            val productView: String? = structureDisplayModel?.getParams()?.get("productView") as String?
            val profileType: String? = structureDisplayModel?.getParams()?.get("profileType") as String?
            val locationType: String? = structureDisplayModel?.getParams()?.get("locationType") as String?

            val eventTrackDisplayModel = EventTrackDisplayModel(
                event = "click",
                name = "select",
                interactionAction = "select_tab",
                interactionLocation = screen,
                locationType = locationType,
                productView = productView,
                profileType = profileType,
                interactionActionName = interactionActionName
            )

            trackEvent(eventTrackDisplayModel)
        } catch (e: Exception) {
            Firebase.crashlytics.recordException(e)
        }
    }

    fun selectDay(item: Int) {
        // Screens other than warnings prefix the view model's contentPath and a slash. Indexes 0
        // and 1 map to fixed pages. Any other index uses the full Spanish weekday name two days
        // from now, with é replaced by e, so on a Monday it gives avisos/miercoles.html.
        val contentUrl = if (adsConfig.screenName != "warnings") "${viewModel.contentPath}/" else ""
        val dayDate = when(item) {
            0 -> "avisos/hoy.html"
            1 -> "avisos/manana.html"
            else -> {
                val time = ZonedDateTime.now().plusDays(2)
                val displayName = time.dayOfWeek.getDisplayName(TextStyle.FULL, Locale("es"))
                "avisos/" + displayName.replace("\u00e9", "e") + ".html"
            }
        }

        val newUrl = contentUrl + dayDate
        // Reselecting the same day is ignored, so ads and analytics fire once per distinct URL.
        if(currentUrl != newUrl){
            currentUrl = newUrl
            trackWarningsScreen()
        }
    }

    override fun onResume() {
        super.onResume()
        trackWarningsScreen()
        adsDisabled = false
    }
}
