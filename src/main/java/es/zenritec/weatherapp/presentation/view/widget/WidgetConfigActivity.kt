/*
 * Hosts the widget configuration flow: the layout holds a navigation host whose graph starts with
 * the subclass's grid size and the widget id as arguments, and the MainListener contract is met
 * mostly with no-ops or fixed returns. The result stays RESULT_CANCELED until
 * completeConfiguration picks a receiver by subclass type, logs a Clarity label, sends an update
 * broadcast for this widget id and returns RESULT_OK. The public configDone flag lets back
 * navigation and onStop finish the setup when the current destination is WidgetConfigFragment. The
 * saved locale is applied in attachBaseContext, before onCreate. The binding exists only from
 * onCreate to onDestroy.
 */
package es.zenritec.weatherapp.presentation.view.widget

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.WindowCompat
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import es.zenritec.core.presentation.extensions.applyLocale
import es.zenritec.core.presentation.extensions.loadSavedLocale
import es.zenritec.core.presentation.extensions.BackPressedCallback
import es.zenritec.coretemp.presentation.analytics.AnalyticsHelper
import es.zenritec.coretemp.presentation.analytics.model.EventType
import es.zenritec.coretemp.presentation.analytics.model.IntelligentEventDisplayModel
import es.zenritec.coretemp.presentation.extensions.observeData
import es.zenritec.coretemp.presentation.extensions.removeObservers
import es.zenritec.coretemp.presentation.listener.MainListener
import es.zenritec.coretemp.presentation.model.customview.ActionImageInfoDisplayModel
import es.zenritec.coretemp.presentation.model.display.common.DefaultDialogDisplayModel
import es.zenritec.coretemp.presentation.model.customview.BottomInfoDisplayModel
import es.zenritec.coretemp.presentation.model.customview.DialogInfoDisplayModel
import es.zenritec.coretemp.presentation.model.customview.FeedbackDisplayModel
import es.zenritec.coretemp.presentation.model.display.common.PoiDisplayModel
import es.zenritec.coretemp.presentation.view.BaseFragment
import es.zenritec.coretemp.presentation.view.customview.DialogSequenceHandler
import es.zenritec.coretemp.presentation.viewmodel.createViewModelLazy
import es.zenritec.weatherapp.MediumWidgetCode
import es.zenritec.weatherapp.R
import es.zenritec.weatherapp.WidgetCode
import es.zenritec.weatherapp.databinding.WidgetActivityConfigBinding
import es.zenritec.weatherapp.presentation.navigation.ScreenFlowHandler
import es.zenritec.weatherapp.presentation.viewmodel.WidgetActivityViewModel
import es.zenritec.weatherapp.presentation.widget.ClockWidget41Code
import es.zenritec.weatherapp.presentation.widget.ClockWidget51Code
import es.zenritec.weatherapp.presentation.widget.MiniWidgetCode
import es.zenritec.widget.WidgetMediumLightCode
import es.zenritec.widget.WidgetSmallLightCode
import javax.inject.Inject
import timber.log.Timber
import es.zenritec.widget.WidgetUpdater

@StabilityInferred(parameters = 0)
abstract class WidgetConfigActivity : AppCompatActivity(), MainListener {
    /**
     * Grid size of the widget being configured, passed to the navigation graph as "widgetHeight"
     * (rows) and "widgetWidth" (columns).
     */
    abstract val rowCount: Int
    abstract val columnCount: Int

    /**
     * Set in onCreate and nulled in onDestroy; read it through bindingGetter, which throws
     * IllegalArgumentException outside that window.
     */
    private var binding: WidgetActivityConfigBinding? = null
    private val bindingGetter: WidgetActivityConfigBinding
        get() = binding ?: throw IllegalArgumentException("Binding is not initialized or has been cleared")

    /**
     * Stays 0 until onCreate reads the launch extra.
     */
    protected var widgetId: Int = 0
    protected lateinit var viewModel: WidgetActivityViewModel
    /**
     * Not set in this class; when true, leaving from WidgetConfigFragment through back or onStop
     * completes the configuration instead of leaving the canceled result.
     */
    var configDone: Boolean = false
    /**
     * The dialog sequence now showing; its completion callback nulls this field, so a non-null
     * value means a sequence may still have a dialog open.
     */
    private var dialogSequenceHandler: DialogSequenceHandler? = null

    @Inject
    lateinit var screenFlowHandler: ScreenFlowHandler

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    override fun onRefresh() {
        // Do nothing
    }

    override fun closeFeedback() {
        // Do nothing
    }

    override fun themeStatusBar() {
        // Do nothing
    }

    override fun onShare() {
        // Do nothing
    }

    fun onShareImage() {
        // Do nothing
    }

    override fun onClose() {
        // Do nothing
    }

    fun onOpenSearch() {
        // Do nothing
    }

    fun onOpenSettings() {
        // Do nothing
    }

    override fun getPagerState(index: Int, smooth: Boolean): Pair<*, *>? = null

    /**
     * Null info is ignored, with no animation. The converted action wraps button.action, so a
     * button without an action does nothing when clicked. Auto-hide slides the layout out through
     * hideErrorInfo.
     */
    override fun showBottomInfo(
        info: BottomInfoDisplayModel?,
    ) {
        info ?: return
        // The screen's BottomInfoLayout is core's: the same model under core's name.
        bindingGetter.bottomInfoLayout.setInfoDisplayModel(
            infoDisplayModel = es.zenritec.core.presentation.model.customview.BottomInfoDisplayModel(
                info.title,
                info.action?.let { button ->
                    es.zenritec.core.presentation.model.customview.DefaultButtonDisplayModel(button.text) { button.action?.invoke() }
                },
                info.isActionBelow
            ),
            onAutoHide = { hideErrorInfo(null) },
            onActionClick = {}
            )
        // Slides the layout up to its resting position over 250 ms. Visibility is switched on only
        // when the animation starts.
        bindingGetter.bottomInfoLayout
            .animate()
            .translationY(0f)
            .setDuration(250)
            .setInterpolator(DecelerateInterpolator(2f))
            .withStartAction {
                bindingGetter.bottomInfoLayout.visibility = View.VISIBLE
            }
            .start()
    }

    /**
     * The timestamp is not used. The layout moves down by its height times the display density,
     * for example 100 px at density 3 gives 300 px. Visibility is left VISIBLE.
     */
    fun hideErrorInfo(timestamp: Long?) {
        bindingGetter
            .bottomInfoLayout
            .animate()
            .translationY(bindingGetter.bottomInfoLayout.height * resources.displayMetrics.density)
            .setDuration(250)
            .setInterpolator(AccelerateInterpolator(2f))
            .start()
    }

    override fun showLoader(delay: Long, isHome: Boolean) {}

    override fun hideBottomInfo() {
        // Do nothing
    }

    override fun applyPendingNavigationReset(): Boolean = false

    override fun isAtTabRoot(): Boolean = false

    override fun onTabClicked(position: Int, previousPosition: Int, reselected: Boolean) {
        // Do nothing
    }

    override fun getFragment(): BaseFragment<*, *>? = null

    override fun isOnline(): Boolean = false

    override fun showFeedback(model: FeedbackDisplayModel?) {
        // Do nothing
    }

    override fun hasPendingFeedback(): Boolean = false

    override fun setOverlayVisible(isMapVisible: Boolean) {
        // Do nothing
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding has to be stored before setContentView, since bindingGetter throws while it
        // is null.
        val binding: WidgetActivityConfigBinding = WidgetActivityConfigBinding.inflate(this.layoutInflater)
        this.binding = binding
        setContentView(bindingGetter.root)

        // Status bar lighter
        window?.let { win ->
            WindowCompat.setDecorFitsSystemWindows(win, false)
            // Content draws under the system bars, and a light status bar appearance gives dark
            // status bar icons.
            val ctrl = WindowCompat.getInsetsController(win, win.decorView)
            ctrl.isAppearanceLightStatusBars = true
        }

        // Back press handling
        onBackPressedDispatcher.addCallback(this, BackPressedCallback { navigateBack() })

        // Set first so that any exit before completeConfiguration reports RESULT_CANCELED to the
        // widget host.
        setResult(Activity.RESULT_CANCELED)

        // Missing extras and a missing key both resolve to INVALID_APPWIDGET_ID.
        widgetId = intent.extras?.getInt(
            AppWidgetManager.EXTRA_APPWIDGET_ID,
            AppWidgetManager.INVALID_APPWIDGET_ID,
        ) ?: AppWidgetManager.INVALID_APPWIDGET_ID
        if(widgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            // finish() does not return, so the rest of onCreate still runs with the invalid id.
            finish()
        }

        // .value forces creation right away, so viewModel is initialized before it is observed
        // here and read in onDestroy.
        viewModel = createViewModelLazy(WidgetActivityViewModel::class).value
        // For example, WidgetConfigFourByTwoActivity passes widgetWidth=4 and widgetHeight=2.
        val args: Bundle = Bundle().apply {
            putInt("widgetWidth", columnCount)
            putInt("widgetHeight", rowCount)
            putInt("widgetId", widgetId)
        }

        ((supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment)
            .navController).setGraph(R.navigation.nav_graph_widget_config, args)

        // Each non-null flow event goes to screenFlowHandler with this activity as the host; null
        // values are skipped.
        viewModel.screenFlow.observeData(this) { screenFlow ->
            screenFlow?.let { screenFlowHandler.handleFlow(this, it) }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Detaches the screenFlow observers before the binding is dropped.
        removeObservers(listOf(viewModel.screenFlow))

        // Destroy the binding
        binding = null
    }

    override fun onStop() {
        // Runs only while the activity is not finishing, for example when the user leaves for the
        // home screen after configDone was set. supportFragmentManager's first fragment is taken
        // as the nav host, and its last child is the current destination.
        if (configDone && !isFinishing) {
            if (supportFragmentManager.fragments.first().childFragmentManager.fragments.last()
                is WidgetConfigFragment) {
                completeConfiguration()
            }
        }
        super.onStop()
    }

    /**
     * Has three outcomes: when configDone is set and WidgetConfigFragment is showing, it completes
     * and finishes; when that fragment is showing without configDone, it finishes with the
     * canceled result; otherwise it navigates up one destination. Any exception, including
     * first()/last() on an empty fragment list, is recorded to Crashlytics and the activity
     * finishes.
     */
    fun navigateBack() {
        try {
            if (configDone) {
                if (supportFragmentManager.fragments.first().childFragmentManager.fragments.last()
                    is WidgetConfigFragment) {
                    completeConfiguration()
                    finish()
                    return
                }
            }
            if (supportFragmentManager.fragments.first().childFragmentManager.fragments.last()
                is WidgetConfigFragment) {
                finish()
            } else {
                findNavController(R.id.fragmentContainerView).navigateUp()
            }
        } catch (e: Exception) {
            Firebase.crashlytics.recordException(e)
            finish()
        }
    }

    fun completeConfiguration() {
        // Picks the receiver and analytics label from the concrete subclass, for example
        // Widget51ClockConfigActivity gives ClockWidget51Code and "5x1_hours". Any subclass not
        // listed, such as WidgetConfigFiveByTwoActivity, falls back to WidgetCode with a null
        // label, so no event is sent.
        val (receiverClass, clarityLabel) = when (this) {
            is WidgetConfigFourByOneActivity -> WidgetSmallLightCode::class.java to "small_light"
            is WidgetConfigFourByTwoActivity -> WidgetMediumLightCode::class.java to "medium_light"
            is WidgetConfigFiveByOneActivity -> MediumWidgetCode::class.java to "medium"
            is Widget41ClockConfigActivity -> ClockWidget41Code::class.java to "4x1_hours"
            is Widget51ClockConfigActivity -> ClockWidget51Code::class.java to "5x1_hours"
            is WidgetV3MiniConfigActivity -> MiniWidgetCode::class.java to "mini"
            else -> WidgetCode::class.java to null
        }

        clarityLabel?.let { label ->
            val clarityEvent = IntelligentEventDisplayModel(
                screenName = null,
                type = EventType.Widget,
                otherInfo = label
            )

            // listOfNotNull drops the leading null, so the label "mini" becomes "widget_mini".
            val parts = listOfNotNull(null, "widget", label)
                .joinToString(separator = "_")

            AnalyticsHelper.sendClarityEvent(parts)
            Timber.tag("Clarity").d(parts)
        }

        // Asks only this widget's receiver to update, before the OK result is set.
        WidgetUpdater.sendUpdateBroadcast(this, intArrayOf(widgetId), receiverClass)

        // The OK result carries the widget id as EXTRA_APPWIDGET_ID, as the app widget
        // configuration contract expects.
        val resultValue = Intent().apply {
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
        }
        setResult(Activity.RESULT_OK, resultValue)
        finish()
    }

    override fun cleanUpErrorInfo(timestamp: Long?) {
        // Do nothing
    }

    /**
     * Takes the same path as the system back callback registered in onCreate.
     */
    override fun onBack() {
        navigateBack()
    }

    override fun showMenu() {
        // Do nothing
    }

    override fun closeMenu() {
        // Do nothing
    }

    override fun onToolbarNavigateUp() {
        // Do nothing
    }

    override fun onReset() {
        // Do nothing
    }

    override fun hideDialog() {
        // Do nothing
    }

    override fun hideActionImage() {
        // Do nothing
    }

    override fun hideFeedback() {
        // Do nothing
    }

    override fun handleBackPress() {
        // Do nothing
    }

    override fun getPendingNavigation(key: Int, clear: Boolean): Pair<*, *>? = null

    override fun navigateToUri(
        uri: String,
        addToBackStack: Boolean,
        animate: Boolean,
        hideBottomBar: Boolean,
        showToolbar: Boolean,
        fromDeepLink: Boolean
    ) {
        // Do nothing
    }

    override fun showPoiList(list: List<*>?) {
        // Do nothing
    }

    override fun updateList(items: List<*>?) {}

    override fun showDialog(model: DialogInfoDisplayModel?) {
        // Do nothing
    }

    override fun openDeepLink(
        uri: String,
        isFromWidget: Boolean,
        impactEvent: Boolean,
        isFromWidgetNotification: Boolean,
        forceStuck: Boolean,
        isVtba: Boolean,
    ) {
        // Do nothing
    }

    override fun showActionImage(info: ActionImageInfoDisplayModel?) {
        // Do nothing
    }

    /**
     * The list, null included, goes to DialogSequenceHandler unchanged.
     */
    fun showDialogSequence(dialogs: ArrayList<DefaultDialogDisplayModel>?) {
        // Close any dialog still shown by the previous sequence
        dialogSequenceHandler?.dialog?.dismiss()
        dialogSequenceHandler = DialogSequenceHandler(this, dialogs) { dialogSequenceHandler = null }
    }

    override fun isSearchActive(): Boolean {
        return false
    }

    override fun isHomeTabSelected(): Boolean {
        return false
    }

    override fun navigateTo(navController: NavController, initialFragment: Uri) {
        // Do nothing
    }

    override fun hideNavigationBar(onHidden: (() -> Unit)?) {
        // Do nothing
    }

    override fun invertStatusBar() {
        // Do nothing
    }

    override fun onPoiSelected(variant: String?, selected: PoiDisplayModel?) {
        // Do nothing
    }

    /**
     * A null uri gives an ACTION_VIEW intent with no data. Failures such as no activity handling
     * the intent are recorded and logged, not thrown.
     */
    override fun openUri(uri: Uri?) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
        } catch (e: Exception) {
            Firebase.crashlytics.recordException(e)
            Timber.tag("navigation").e(e)
        }
    }

    /**
     * Runs before onCreate, so resources in the activity resolve in the saved language, or in the
     * local_language_default string when none is saved.
     */
    override fun attachBaseContext(base: Context) {
        // Read the saved locale, falling back to the default language
        val defaultLang = base.getString(R.string.local_language_default)
        val baseLanguage = base.loadSavedLocale(defaultLang)

        // first is the localized context passed to super, and second is the configuration applied
        // as the override.
        val result = base.applyLocale(baseLanguage)
        val overridden = result.first
        val config = result.second

        // Apply per-app language
        androidx.appcompat.app.AppCompatDelegate.setApplicationLocales(
            androidx.core.os.LocaleListCompat
                .create(baseLanguage)
        )

        // Applied ahead of super.attachBaseContext so the activity starts with the localized
        // configuration.
        applyOverrideConfiguration(config)
        super.attachBaseContext(overridden)
    }
}
