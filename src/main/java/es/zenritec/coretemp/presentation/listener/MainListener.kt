package es.zenritec.coretemp.presentation.listener

import android.net.Uri
import androidx.navigation.NavController
import es.zenritec.coretemp.presentation.model.customview.ActionImageInfoDisplayModel
import es.zenritec.coretemp.presentation.model.customview.BottomInfoDisplayModel
import es.zenritec.coretemp.presentation.model.customview.DialogInfoDisplayModel
import es.zenritec.coretemp.presentation.model.customview.FeedbackDisplayModel
import es.zenritec.coretemp.presentation.model.display.common.PoiDisplayModel
import es.zenritec.coretemp.presentation.view.BaseFragment

/**
 * Host callbacks a screen uses for navigation, messages, dialogs, loading state, map actions and
 * list updates.
 */
interface MainListener {
    fun navigateTo(navController: NavController, uri: Uri)
    fun getFragment(): BaseFragment<*, *>?
    fun openUri(uri: Uri?)
    /**
     * Every flag defaults to false, so callers pass only the ones that apply.
     */
    fun showMessage(
        message: String,
        success: Boolean = false,
        automatic: Boolean = false,
        fromService: Boolean = false,
        showAction: Boolean = false,
        sticky: Boolean = false
    )

    fun onPoiSelected(fromWhere: String?, poi: PoiDisplayModel?)
    fun onShare()
    fun onTimestampSelected(timestamp: Long?)
    fun onClose()
    /**
     * A map action (MapActionRunner) or null.
     */
    fun showMapFeature(mapFeature: (() -> Unit)?)
    fun onBack()

    fun hasPendingFeedback(): Boolean
    fun showMenu()
    fun closeMenu()
    fun onToolbarNavigateUp()
    fun onReset()

    fun scrollToPage(nextPlacePosition: Int, duration: Int, smooth: Boolean)
    fun showDialog(dialogInfoDisplayModel: DialogInfoDisplayModel?)
    fun hideDialog()
    fun showBottomInfo(bottomInfoDisplayModel: BottomInfoDisplayModel?)
    fun hideBottomInfo()
    fun showActionImage(actionImageInfoDisplayModel: ActionImageInfoDisplayModel?)
    fun hideActionImage()
    fun setOverlayVisible(visible: Boolean)

    fun showFeedback(feedbackDisplayModel: FeedbackDisplayModel?)
    fun hideFeedback()

    fun isMapLoaded(): Boolean
    fun onMapReady()

    fun isSearchActive(): Boolean
    fun hasLocationPermission(): Boolean
    fun isLocationEnabled(): Boolean
    fun isOnline(): Boolean
    fun showLoading()
    fun hideLoading()
    fun onRetry()
    fun onRefresh()
    /**
     * Both halves are star-projected, so callers must cast them.
     */
    fun buildPair(actionId: Int, title: Boolean): Pair<*, *>?
    fun getPagerState(index: Int, smooth: Boolean): Pair<*, *>?
    fun navigateToUri(
        uri: String,
        addToBackStack: Boolean,
        animate: Boolean,
        hideBottomBar: Boolean,
        showToolbar: Boolean,
        fromDeepLink: Boolean
    )
    fun updateList(list: List<*>?)
    fun setSelectedTime(duration: Long, component: Boolean)
    fun showPoiList(list: List<*>?)
}
