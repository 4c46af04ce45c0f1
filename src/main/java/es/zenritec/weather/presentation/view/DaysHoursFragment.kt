/*
 * Base fragment for days and hours weather screens: subclasses supply the banner, list, loader, ad
 * shadow and error views, and this class switches their visibility as screen flow statuses arrive.
 * Route arguments come from the fragment bundle either as coordinates or as a point of interest.
 * Compose content is set in initViews, which runs from onBindingReady. onResume records whether
 * the screen is a tab root before the base class resumes.
 */
package es.zenritec.weather.presentation.view

import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import es.zenritec.core.presentation.ads.AdManagerAdViewLayout
import es.zenritec.core.presentation.ads.model.AdsParamDisplayModel
import es.zenritec.coretemp.presentation.extensions.hide
import es.zenritec.coretemp.presentation.extensions.show
import es.zenritec.coretemp.presentation.listener.MainListener
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.coretemp.presentation.view.BaseToolbarFragment
import es.zenritec.coretemp.presentation.view.customview.ActionImageInfoLayout
import es.zenritec.weather.presentation.viewmodel.DaysHourViewModel

abstract class DaysHoursFragment<VM : DaysHourViewModel, VB : ViewBinding> : BaseToolbarFragment<VM, VB>() {

    abstract val adView: AdManagerAdViewLayout

    abstract val dayListView: ComposeView

    abstract val composeView: ComposeView

    abstract val adShadowView: View

    abstract val infoLayout: ActionImageInfoLayout

    abstract val infoLayoutContainer: ConstraintLayout

    /**
     * With no arguments this is null. A "latitude" key selects coordinate mode, even when it holds
     * null: latitude "40.4" with longitude "-3.7" gives ("40.4", "-3.7", true). Otherwise it gives
     * poiId and height with false, and a missing key yields a null component.
     */
    override val screenArgs: Triple<String?, String?, Boolean>?
        get() = arguments?.let {
            if (it.containsKey("latitude")) {
                Triple(
                    it.getString("latitude"),
                    it.getString("longitude"),
                    true
                )
            } else {
                Triple(
                    it.getString("poiId"),
                    it.getString("height"),
                    false
                )
            }
        }

    /**
     * ShowLoader swaps the day list for the loader and hides the error layout. HideLoader swaps
     * back but leaves the error layout untouched. ErrorInfo hides both views, shows the ad shadow,
     * requests a "multi_1" banner at position 1, tries the interstitial and then shows the error
     * info. Other statuses go to the base class.
     */
    override fun handleScreenFlowStatus(screenFlowStatus: ScreenFlowStatus) {
        when (screenFlowStatus) {
            is ScreenFlowStatus.CommonFlow.ShowLoader -> {
                composeView.show()
                dayListView.hide()
                infoLayout.hide()
            }
            ScreenFlowStatus.CommonFlow.HideLoader -> {
                composeView.hide()
                dayListView.show()
            }
            is ScreenFlowStatus.ErrorFlow.ErrorInfo -> {
                dayListView.hide()
                composeView.hide()
                adShadowView.show()
                loadAd(
                    adView,
                    AdsParamDisplayModel(
                        adUnit = "multi_1",
                        screen = adsConfig.screenName,
                        adSizesRequest = listOf(100),
                        adPosition = "1",
                        contentUrl = viewModel.getHtmlPath()
                    )
                )
                showInterstitialAd()
                showErrorInfo(infoLayout, infoLayoutContainer, screenFlowStatus, true)
            }

            else -> super.handleScreenFlowStatus(screenFlowStatus)
        }
    }

    fun showInterstitialAd() {
        // Proceeds only when the interactor reports no ad available and the activity's current
        // fragment has this screen's name. The hard cast requires the host activity to implement
        // MainListener.
        if (interstitialInteractor.isAdAvailable().not()) {
            val currentFragment = (activity as MainListener).getFragment()
            if (currentFragment?.screenName == screenName) {
                showInterstitial(
                    AdsParamDisplayModel(
                        adUnit = "inter",
                        screen = adsConfig.screenName,
                        adSizesRequest = listOf(),
                        adPosition = "0",
                        contentUrl = viewModel.getHtmlPath()
                    )
                )
            }
        }
    }

    /**
     * The screens set their compose content here, once the binding exists (onBindingReady).
     */
    open fun initViews() {
    }

    override fun onBindingReady() {
        super.onBindingReady()
        initViews()
    }

    /**
     * isToolbarVisible comes from isAtTabRoot in onResume. When it is true this navigates
     * up; otherwise it hides the navigation bar with null.
     */
    override fun notifyMainListener() {
        // At a tab root this shows the activity's menu; elsewhere it hides the navigation bar with
        // null. If the activity is not a MainListener, neither call happens.
        if (viewModel.isToolbarVisible) {
            (activity as? MainListener)?.showMenu()
        } else {
            (activity as? MainListener)?.hideNavigationBar(null)
        }
    }

    override fun onDestroyView() {
        // Clears the day list view's children before the base class tears the view down.
        dayListView.removeAllViews()
        super.onDestroyView()
    }

    override fun onResume() {
        // Set before super.onResume so any work it starts sees whether this is a tab root.
        viewModel.isToolbarVisible = (activity as? MainListener)?.isAtTabRoot() == true
        // If the view model asks for a forced interstitial delay and the screen is not a tab root,
        // the interstitial is loaded before the base resume runs.
        if (viewModel.shouldForceInterstitialDelay() && !viewModel.isToolbarVisible) {
            interstitialInteractor.loadInterstitial()
        }
        super.onResume()
    }
}
