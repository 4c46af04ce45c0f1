/*
 * Declares the calls screens make on their host for navigation, permissions, location, dialogs,
 * loading state, POI and day selection, menu updates, search and list scrolling. Only signatures
 * are shown here, so all behaviour comes from implementers.
 */
package es.zenritec.core.presentation.listener

import android.net.Uri
import androidx.navigation.NavController
import es.zenritec.core.presentation.model.customview.ActionImageInfoDisplayModel
import es.zenritec.core.presentation.model.customview.BottomInfoDisplayModel
import es.zenritec.core.presentation.model.customview.DialogInfoDisplayModel
import es.zenritec.core.presentation.model.customview.FeedbackDisplayModel
import es.zenritec.core.presentation.model.customview.ItemMenuDisplayModel
import es.zenritec.core.presentation.model.display.common.PoiDisplayModel

interface MainListener {
    fun onSearchClick()
    fun onSettingsClick()
    fun onNotificationsClick()
    fun onRefresh()
    fun onBackClick()
    fun onMapClick()
    fun runWithPermission(runWithPermission: () -> Unit)
    fun onPermissionDenied()
    fun hasLocationPermission(): Boolean
    fun openUri(uri: Uri)
    fun isLocationEnabled(): Boolean
    fun navigateToUri(navController: NavController, uri: Uri)
    fun onPoiIdSelected(poiId: Long?)
    fun showBottomInfo(bottomInfo: BottomInfoDisplayModel)
    fun showFeedback(feedbackDisplayModel: FeedbackDisplayModel)
    fun onHomeClick()
    fun refreshWeather()
    fun showDialog(dialogInfoDisplayModel: DialogInfoDisplayModel)
    /**
     * The parameter is an ArrayList rather than a List, so callers must pass that concrete type.
     */
    fun showPois(poiList: ArrayList<PoiDisplayModel>)
    fun dismissDialog()
    fun showActionImage(imageActionInfoDisplayModel: ActionImageInfoDisplayModel)
    fun hideLoading()
    fun setLoading(loading: Boolean)
    fun selectPoi(poi: PoiDisplayModel)
    fun showProgress()
    fun selectDay(dayId: Long)
    fun updateMenuItems(menuItems: List<ItemMenuDisplayModel>)
    fun onAdClosed()
    fun getRangeForDay(dayNum: Int): Pair<Int, Int>
    fun isSearchVisible(): Boolean
    fun clearSelection()
    /**
     * All flags default to false, so callers name only the ones that apply. Kotlin forbids
     * overrides from redeclaring these defaults, so every implementation inherits them.
     */
    fun searchLocation(
        query: String,
        isFromSuggestion: Boolean = false,
        isFromMap: Boolean = false,
        isFromHistory: Boolean = false,
        force: Boolean = false
    ): Boolean

    fun scrollToItem(moduleItemPosition: Int, offset: Int, smoothScroll: Boolean)
}
