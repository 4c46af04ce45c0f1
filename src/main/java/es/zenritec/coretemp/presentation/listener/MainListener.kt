package es.zenritec.coretemp.presentation.listener

import android.net.Uri
import androidx.navigation.NavController
import es.zenritec.coretemp.presentation.model.customview.ActionImageInfoDisplayModel
import es.zenritec.coretemp.presentation.model.customview.BottomInfoDisplayModel
import es.zenritec.coretemp.presentation.model.customview.DialogInfoDisplayModel
import es.zenritec.coretemp.presentation.model.customview.FeedbackDisplayModel
import es.zenritec.coretemp.presentation.model.display.common.PoiDisplayModel
import es.zenritec.coretemp.presentation.view.BaseFragment
import es.zenritec.maps.presentation.feature.type.MapActionRunner

/**
 * Host callbacks a screen uses for navigation, messages, dialogs, loading state, map actions and
 * list updates.
 */
interface MainListener {
    fun navigateTo(navController: NavController, uri: Uri)
    fun getFragment(): BaseFragment
    fun openUri(uri: Uri)
    /**
     * Every flag defaults to false, so callers pass only the ones that apply.
     */
    fun showMessage(
        message: String?,
        success: Boolean = false,
        automatic: Boolean = false,
        fromService: Boolean = false,
        showAction: Boolean = false,
        sticky: Boolean = false
    )

    fun onPoiSelected(fromWhere: String, poi: PoiDisplayModel?)
    fun onShare()
    fun onTimestampSelected(timestamp: Long?)
    fun onClose()
    fun showMapFeature(mapActionRunner: MapActionRunner)
    fun onBack()

    fun hasPendingFeedback(): Boolean
    fun onNavigateUp()
    fun onDismiss()

    fun scrollToPage(nextPlacePosition: Int, duration: Int, smooth: Boolean)
    fun showDialog(dialogInfoDisplayModel: DialogInfoDisplayModel)
    fun showBottomInfo(bottomInfoDisplayModel: BottomInfoDisplayModel)
    fun hideBottomInfo()
    fun showActionImage(actionImageInfoDisplayModel: ActionImageInfoDisplayModel?)
    fun setOverlayVisible(visible: Boolean)

    fun showFeedback(feedbackDisplayModel: FeedbackDisplayModel)

    /**
     * isMapLoaded, isSearchActive and isOnline are properties, so implementers provide them as
     * vals or getters.
     */
    val isMapLoaded: Boolean
    fun onMapReady()

    val isSearchActive: Boolean
    fun hasLocationPermission(): Boolean
    fun isLocationEnabled(): Boolean
    val isOnline: Boolean
    fun showLoading()
    fun hideLoading()
    fun onRetry()
    fun onRefresh()
    /**
     * Both halves are typed Any, so callers must cast them.
     */
    fun buildPair(actionId: Int, title: Boolean): Pair<Any, Any>
    fun updateList(list: List<Any?>?)
    fun setSelectedTime(duration: Long, component: Boolean)
    fun showPoiList(list: ArrayList<out Any>?)
}
