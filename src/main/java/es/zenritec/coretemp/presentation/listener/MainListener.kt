/*
 * Contract that screens use to reach their host. It covers navigation by uri and deep link, tab
 * and back handling, overlays such as dialogs, bottom info, action images and feedback, the menu,
 * status and navigation bars, and loader and list updates. Queries such as online state, search
 * state and tab position let screens choose behavior without holding the host's state themselves.
 */
package es.zenritec.coretemp.presentation.listener

import android.net.Uri
import androidx.navigation.NavController
import es.zenritec.coretemp.presentation.model.customview.ActionImageInfoDisplayModel
import es.zenritec.coretemp.presentation.model.customview.BottomInfoDisplayModel
import es.zenritec.coretemp.presentation.model.customview.DialogInfoDisplayModel
import es.zenritec.coretemp.presentation.model.customview.FeedbackDisplayModel
import es.zenritec.coretemp.presentation.model.display.common.PoiDisplayModel
import es.zenritec.coretemp.presentation.view.BaseFragment

interface MainListener {
    fun navigateTo(navController: NavController, uri: Uri)
    fun getFragment(): BaseFragment<*, *>?
    fun openUri(uri: Uri?)
    /**
     * The defaults belong to the interface. Kotlin callers may omit the flags, and implementations
     * inherit these defaults because an override cannot redeclare them.
     */
    fun openDeepLink(
        uri: String,
        isFromWidget: Boolean = false,
        impactEvent: Boolean = false,
        isFromWidgetNotification: Boolean = false,
        forceStuck: Boolean = false,
        isVtba: Boolean = false
    )

    fun onPoiSelected(fromWhere: String?, poi: PoiDisplayModel?)
    fun onShare()
    fun cleanUpErrorInfo(timestamp: Long?)
    fun onClose()
    /**
     * Runs once the bar is hidden, or null.
     */
    fun hideNavigationBar(onHidden: (() -> Unit)?)
    fun onBack()

    fun hasPendingFeedback(): Boolean
    fun showMenu()
    fun closeMenu()
    fun onToolbarNavigateUp()
    fun onReset()

    fun onTabClicked(position: Int, previousPosition: Int, reselected: Boolean)
    fun showDialog(dialogInfoDisplayModel: DialogInfoDisplayModel?)
    fun hideDialog()
    fun showBottomInfo(bottomInfoDisplayModel: BottomInfoDisplayModel?)
    fun hideBottomInfo()
    fun showActionImage(actionImageInfoDisplayModel: ActionImageInfoDisplayModel?)
    fun hideActionImage()
    fun setOverlayVisible(visible: Boolean)

    fun showFeedback(feedbackDisplayModel: FeedbackDisplayModel?)
    fun hideFeedback()

    fun applyPendingNavigationReset(): Boolean
    fun invertStatusBar()

    fun isSearchActive(): Boolean
    fun isHomeTabSelected(): Boolean
    fun isAtTabRoot(): Boolean
    fun isOnline(): Boolean
    fun closeFeedback()
    fun themeStatusBar()
    fun handleBackPress()
    fun onRefresh()
    /**
     * Both halves are star-projected, so callers must cast them.
     */
    fun getPendingNavigation(key: Int, clear: Boolean): Pair<*, *>?
    fun getPagerState(index: Int, smooth: Boolean): Pair<*, *>?
    fun navigateToUri(
        uri: String,
        addToBackStack: Boolean,
        animate: Boolean,
        hideBottomBar: Boolean,
        showToolbar: Boolean,
        fromDeepLink: Boolean
    )
    /**
     * These list parameters are star-projected, so implementations receive elements of unknown
     * type and must check them before use.
     */
    fun updateList(list: List<*>?)
    fun showLoader(delay: Long, isHome: Boolean)
    fun showPoiList(list: List<*>?)
}
