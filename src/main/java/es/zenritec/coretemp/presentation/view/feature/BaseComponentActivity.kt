/*
 * Provides a Compose-hosted base activity that wires in a typed view model, locale handling and
 * screen-flow navigation, and answers most of the MainListener contract with fixed empty, null or
 * false results. onCreate sets the content and reads the view-model class from the subclass's
 * generic argument. It then observes screenFlow, so each non-null flow goes to the injected
 * screenFlowHandler. attachBaseContext applies the saved locale before creation, and onDestroy
 * removes the screenFlow observer again. updateList replaces dialogSequenceHandler, and onResume
 * uses that handler to show its current dialog again.
 */
package es.zenritec.coretemp.presentation.view.feature

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.core.presentation.extensions.applyLocale
import es.zenritec.core.presentation.extensions.loadSavedLocale
import es.zenritec.core.presentation.extensions.showAlertDialog
import es.zenritec.coretemp.R
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.analytics.AnalyticsHelper
import es.zenritec.coretemp.presentation.extensions.observeData
import es.zenritec.coretemp.presentation.extensions.removeObservers
import es.zenritec.coretemp.presentation.listener.MainListener
import es.zenritec.coretemp.presentation.model.customview.ActionImageInfoDisplayModel
import es.zenritec.coretemp.presentation.model.customview.BottomInfoDisplayModel
import es.zenritec.coretemp.presentation.model.customview.DialogInfoDisplayModel
import es.zenritec.coretemp.presentation.model.customview.FeedbackDisplayModel
import es.zenritec.coretemp.presentation.model.display.common.DefaultDialogDisplayModel
import es.zenritec.coretemp.presentation.model.display.common.DefaultIncentive
import es.zenritec.coretemp.presentation.model.display.common.PoiDisplayModel
import es.zenritec.coretemp.presentation.view.BaseFragment
import es.zenritec.coretemp.presentation.view.customview.DialogSequenceHandler
import es.zenritec.coretemp.presentation.viewmodel.BaseViewModel
import es.zenritec.coretemp.presentation.viewmodel.createViewModelLazy
import es.zenritec.coretemp.presentation.navigation.ScreenFlowContract
import timber.log.Timber
import java.lang.reflect.ParameterizedType
import javax.inject.Inject

/**
 * Subclasses must extend this class directly with a concrete VM class as the type argument,
 * because onCreate reads that argument by reflection. They supply their UI by overriding
 * CreateViewContent, which draws nothing by default.
 */
abstract class BaseComponentActivity<VM : BaseViewModel> : FragmentActivity(), MainListener{
    @Composable
    open fun CreateViewContent() {}

    /**
     * Keeps only DefaultDialogDisplayModel entries, and a null list becomes empty. It dismisses
     * the previous handler's dialog, then builds a new handler over the filtered items; nothing is
     * shown here.
     */
    final override fun updateList(list: List<*>?) {
        val items = ArrayList(list.orEmpty().filterIsInstance<DefaultDialogDisplayModel>())
        dialogSequenceHandler?.dialog?.dismiss()
        dialogSequenceHandler = DialogSequenceHandler(
            activity = this,
            models = items,
            onFinished = { }
        )
        // Analytics runs only for a one-item list whose model is none of the four excluded
        // incentive types. One LanguageIncentive sends nothing, while one other incentive sends
        // the IncentivePermission screen view and shows any returned pair in a debug dialog. Empty
        // lists and lists of two or more send nothing.
        if (items.size == 1) {
            val model = items[0]
            if (model !is DefaultIncentive.LanguageIncentive &&
                model !is DefaultIncentive.SubscriptionGenericError &&
                model !is DefaultIncentive.SubscriptionPaymentError &&
                model !is DefaultIncentive.FavouriteDialog) {
                analyticsHelper.sendScreenView(
                    AnalyticsAppStructure.IncentivePermission,
                    {},
                    null
                )?.let { showAdDialog(it) }
            }
        }
    }

    /**
     * From here to getPendingNavigation the listener callbacks are final and fixed: they do
     * nothing or return null or false, and subclasses cannot change that.
     */
    final override fun handleBackPress() {
    }
    final override fun onClose() {
    }
    final override fun getPagerState(index: Int, smooth: Boolean): Pair<*, *>? {
        return null
    }
    final override fun onBack() {
    }
    final override fun hideBottomInfo() {
    }
    final override fun cleanUpErrorInfo(timestamp: Long?) {
    }
    final override fun themeStatusBar() {
    }
    final override fun isSearchActive(): Boolean {
        return false
    }

    final override fun hasPendingFeedback(): Boolean {
        return false
    }

    final override fun setOverlayVisible(visible: Boolean) {
    }
    final override fun closeFeedback() {
    }
    final override fun hideFeedback() {
    }

    final override fun isAtTabRoot(): Boolean {
        return false
    }

    final override fun showPoiList(pois: List<*>?) {
    }
    final override fun hideActionImage() {
    }

    final override fun isHomeTabSelected(): Boolean {
        return false
    }

    final override fun showLoader(delay: Long, isHome: Boolean) {
    }
    final override fun showDialog(dialogInfoDisplayModel: DialogInfoDisplayModel?) {
    }
    final override fun hideDialog() {
    }
    final override fun navigateToUri(uri: String, addToBackStack: Boolean, animate: Boolean, hideBottomBar: Boolean,
                                     showToolbar: Boolean, fromDeepLink: Boolean) {
    }

    final override fun onPoiSelected(id: String?, poi: PoiDisplayModel?) {
    }
    final override fun navigateTo(navController: NavController, initialFragment: Uri) {
    }
    final override fun closeMenu() {
    }
    final override fun hideNavigationBar(onHidden: (() -> Unit)?) {
    }
    final override fun showBottomInfo(bottomInfoDisplayModel: BottomInfoDisplayModel?) {
    }
    final override fun showMenu() {
    }

    final override fun getFragment(): BaseFragment<*, *>? = null

    final override fun showFeedback(feedbackDisplayModel: FeedbackDisplayModel?) {
    }

    final override fun applyPendingNavigationReset(): Boolean {
        return false
    }

    final override fun showActionImage(actionImageInfoDisplayModel: ActionImageInfoDisplayModel?) {
    }

    final override fun onTabClicked(position: Int, previousPosition: Int, reselected: Boolean) {
    }

    final override fun isOnline(): Boolean {
        return false
    }

    final override fun openDeepLink(uri: String, isFromWidget: Boolean, impactEvent: Boolean, isFromWidgetNotification: Boolean,
                                   forceStuck: Boolean, isVtba: Boolean) {
    }
    final override fun onShare() {
    }
    final override fun onToolbarNavigateUp() {
    }
    final override fun onReset() {
    }
    final override fun invertStatusBar() {
    }
    final override fun onRefresh() {
    }
    final override fun getPendingNavigation(key: Int, clear: Boolean): Pair<*, *>? {
        return null
    }

    /**
     * Any exception from starting the ACTION_VIEW intent, such as no app able to handle it, is
     * recorded to Crashlytics and logged, so the activity keeps running.
     */
    final override fun openUri(uri: Uri?) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: Exception) {
            Firebase.crashlytics.recordException(e)
            Timber.Forest.tag("navigation").e(e)
        }
    }

    /**
     * Shows the event name and bundle, formatted by AnalyticsHelper.buildDebugMessage, in an alert
     * dialog; any exception while building or showing it is recorded and logged.
     */
    fun showAdDialog(pair: Pair<String?, Bundle>) {
        try {
            showAlertDialog(
                title= "ScreenView event Call",
                message= AnalyticsHelper.buildDebugMessage(null, pair)
            )
        } catch (e: Exception) {
            Firebase.crashlytics.recordException(e)
            Timber.Forest.tag("ADS_TEST").e(e)
            Timber.Forest.tag("ADS_TEST").e(message = "Error while showing ad dialog!")
        }
    }
    /**
     * Assigned in onCreate; onResume and onDestroy read it, so both rely on onCreate having run
     * first.
     */
    lateinit var viewModel: BaseViewModel
    @Inject
    lateinit var screenFlowHandler: ScreenFlowContract
    @Inject
    lateinit var analyticsHelper: AnalyticsHelper
    /**
     * Replaced only by updateList and null until the first list arrives.
     */
    var dialogSequenceHandler: DialogSequenceHandler? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            CreateViewContent()
        }
        enableEdgeToEdge()
        // The concrete ViewModel class is the subclass' type argument
        val viewModelClass = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VM>
        // Calling value resolves the lazy at once, so the view model exists before screenFlow is
        // observed below.
        viewModel = createViewModelLazy(viewModelClass.kotlin).value
        val languageString = getString(R.string.preferences_language_key)
        // The returned locale is not used here; the locale was already applied to the base context
        // in attachBaseContext.
        loadSavedLocale(languageString)
        // Observe screen flow changes
        viewModel.screenFlow.observeData(this) { screenFlow ->
            screenFlow?.let { screenFlowHandler.handleFlow(this, it) }
        }
    }

    /**
     * Runs before onCreate. It reads the saved locale from the incoming context and builds a
     * localized context and configuration. The override configuration is applied before
     * super.attachBaseContext, so the activity starts with that locale.
     */
    final override fun attachBaseContext(base: Context) {
        val languageString  = base.getString(R.string.preferences_language_key)
        val savedLocale = base.loadSavedLocale(languageString)
        val pair = base.applyLocale(savedLocale)
        applyOverrideConfiguration(pair.second)
        super.attachBaseContext(pair.first)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the observer added in onCreate; this needs viewModel to be initialized.
        removeObservers(listOf(viewModel.screenFlow))
    }

    override fun onResume() {
        super.onResume()
        // Sends a null event to the view model on every resume.
        viewModel.onEvent(null)
        dialogSequenceHandler?.let {
            // Only a sequence whose dialog still exists is shown again, at its current index; a
            // handler without a dialog is left alone.
            if (it.dialog.isNotNull()) {
                it.showDialog(it.currentIndex)
            }
        }
    }
}
