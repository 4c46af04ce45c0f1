/*
 * Serves as a base for activities that pair a view binding with a view model found by reflection,
 * and gives default, mostly empty, implementations of MainListener. onCreate inflates the binding,
 * resolves the view model from the subclass's first type argument, sets the content, routes back
 * presses to handleBackPress, starts observing screenFlow and only then sends getInitialArgs to
 * the view model; onDestroy removes that observer. The saved locale is applied in
 * attachBaseContext, before resources are read, and looked up again on every resume. Screen-view
 * tracking passes analytics events to logScreenView, which shows them in a dialog when the debug
 * message is not empty.
 */
package es.zenritec.coretemp.presentation.view

import android.content.Context
import android.content.res.Configuration
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.LocaleListCompat
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import es.zenritec.coretemp.R
import es.zenritec.core.presentation.extensions.applyInvertedStatusBar
import es.zenritec.core.presentation.extensions.applyLocale
import es.zenritec.core.presentation.extensions.loadSavedLocale
import es.zenritec.core.presentation.extensions.BackPressedCallback
import es.zenritec.core.presentation.extensions.showAlertDialog
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.analytics.AnalyticsHelper
import es.zenritec.coretemp.presentation.extensions.observeData
import es.zenritec.coretemp.presentation.extensions.removeObservers
import es.zenritec.coretemp.presentation.helpers.AnimationHandler
import es.zenritec.coretemp.presentation.listener.MainListener
import es.zenritec.coretemp.presentation.model.customview.ActionImageInfoDisplayModel
import es.zenritec.coretemp.presentation.model.customview.BottomInfoDisplayModel
import es.zenritec.coretemp.presentation.model.customview.DialogInfoDisplayModel
import es.zenritec.coretemp.presentation.model.customview.FeedbackDisplayModel
import es.zenritec.coretemp.presentation.model.display.common.PoiDisplayModel
import es.zenritec.coretemp.presentation.navigation.ScreenFlowContract
import es.zenritec.coretemp.presentation.viewmodel.BaseViewModel
import es.zenritec.coretemp.presentation.viewmodel.createViewModelLazy
import java.lang.reflect.ParameterizedType
import javax.inject.Inject
import timber.log.Timber

abstract class BaseActivity<VM : BaseViewModel, VB : ViewBinding> : AppCompatActivity(), MainListener {
    /**
     * Assigned first thing in onCreate after super; any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: VB
    /**
     * Assigned in onCreate before observeViewModel and onEvent, which both depend on it.
     */
    lateinit var viewModel: VM

    /**
     * The screenFlow observer calls this, so injection must be done before onCreate reaches
     * observeViewModel.
     */
    @Inject
    lateinit var screenFlowHandler: ScreenFlowContract
    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    /**
     * onCreate calls the returned function exactly once, passing the activity's layoutInflater.
     */
    abstract fun createBinding(): (LayoutInflater) -> VB

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = createBinding().invoke(layoutInflater)

        // The view model class is the first type argument of the concrete subclass
        val typeArguments = (javaClass.genericSuperclass!! as ParameterizedType).actualTypeArguments
        // The cast only holds when BaseActivity is the direct superclass with concrete type
        // arguments; an intermediate subclass changes what genericSuperclass returns. value is
        // read at once, so the view model exists before anything observes it.
        viewModel = createViewModelLazy<VM>((typeArguments[0] as Class<VM>).kotlin).value

        // setupSystemUi reads binding.root, so the binding must be set and attached first.
        setContentView(binding.root)
        setupSystemUi()

        // Back presses go through handleBackPress. It navigates up, or finishes the flow when there is
        // nothing to pop.
        onBackPressedDispatcher.addCallback(this, BackPressedCallback { handleBackPress() })
        // default_locale is the fallback when no locale has been saved.
        loadSavedLocale(getString(R.string.default_locale))

        // Observing before sending the initial event means a screenFlow value produced by that
        // event already has an observer.
        observeViewModel()
        viewModel.onEvent(getInitialArgs())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the screenFlow observer added in observeViewModel.
        unobserveViewModel()
    }

    override fun onResume() {
        super.onResume()
        loadSavedLocale(getString(R.string.default_locale))
    }

    open fun setupSystemUi() {
        applyInvertedStatusBar()

        // Below API 30 the deprecated flags let content lay out behind the system bars; from API
        // 30 on, only applyInvertedStatusBar runs here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R)
            @Suppress("DEPRECATION")
            binding.root.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }

    /**
     * Sent to viewModel.onEvent once, at the end of onCreate; null unless a subclass overrides it.
     */
    open fun getInitialArgs(): Any? = null

    open fun observeViewModel() {
        // Null values are skipped; each non-null flow is handed to screenFlowHandler together with
        // this activity.
        viewModel.screenFlow.observeData(this) { flow -> flow?.let { screenFlowHandler.handleFlow(this, it) } }
    }

    open fun unobserveViewModel() {
        removeObservers(listOf(viewModel.screenFlow))
    }

    /**
     * Loads the saved locale from the incoming context, builds a context and configuration for it,
     * and sets it as the application locale list before attaching.
     */
    final override fun attachBaseContext(base: Context) {
        val locale = base.loadSavedLocale(base.getString(R.string.default_locale))
        val (newContext, newConfig) = base.applyLocale(locale)
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.create(locale))
        // Let the orientation follow the device instead of the base configuration
        newConfig.orientation = Configuration.ORIENTATION_UNDEFINED
        // Must run before super.attachBaseContext and before any resources are read, or
        // ContextThemeWrapper throws IllegalStateException.
        applyOverrideConfiguration(newConfig)
        super.attachBaseContext(newContext)
    }


    /**
     * An event can reach logScreenView two ways: through the callback given to sendScreenView, or
     * as its non-null return value.
     */
    fun trackScreen(analyticsAppStructure: AnalyticsAppStructure) {
        analyticsHelper
            .sendScreenView(
                analyticsAppStructure,
                { it?.let { event -> logScreenView(event) } },
                null
            )?.also { screenEvent ->
                logScreenView(screenEvent)
            }
    }

    /**
     * An empty debug message shows nothing; any exception while building or showing it is recorded
     * to Crashlytics and logged instead of propagating.
     */
    fun logScreenView(screenEvent: Pair<String?, Bundle>) {
        try {
            val message = AnalyticsHelper.buildDebugMessage(null, screenEvent)
            if (message.isNotEmpty())
                showAlertDialog("ScreenView event Call", message)
        } catch (e: Exception) {
            Firebase.crashlytics.recordException(e)
            // A Timber tag applies only to the next log call, so it is set again before each one.
            Timber.tag("ADS_TEST")
            Timber.e(e)
            Timber.tag("ADS_TEST")
            Timber.d("Error while showing ad dialog!")
        }
    }


    /**
     * Adds the current screen fragment's layoutOffset to the top of the visible window frame, for
     * example 20 + 63 = 83 px. first() needs at least one fragment; the offset only counts when
     * that fragment is a NavHostFragment whose first child is a BaseFragment.
     */
    fun getTopInset(): Int {
        var extraOffset = 0
        val currentFragment = (supportFragmentManager.fragments.first() as? NavHostFragment)
            ?.childFragmentManager
            ?.fragments
            ?.firstOrNull()
        if (currentFragment is BaseFragment<*, *>) {
            extraOffset = currentFragment.layoutOffset
        }
        val r = Rect()
        window.decorView.getWindowVisibleDisplayFrame(r)
        return extraOffset + r.top
    }

    /**
     * Defaults to onBack, which fades out background_view.
     */
    open fun onPurchaseCanceled() {
        onBack()
    }

    /**
     * The MainListener callbacks from here on are no-ops or return null or false unless noted; a
     * subclass overrides those it needs.
     */
    override fun closeFeedback() {}
    override fun themeStatusBar() {}
    override fun showDialog(model: DialogInfoDisplayModel?) {}
    override fun openDeepLink(
        uri: String,
        isFromWidget: Boolean,
        impactEvent: Boolean,
        isFromWidgetNotification: Boolean,
        forceStuck: Boolean,
        isVtba: Boolean
    ) {

    }

    override fun navigateTo(navController: NavController, initialFragment: Uri) {}
    override fun setOverlayVisible(visible: Boolean) {}
    override fun openUri(uri: Uri?) {}
    override fun showBottomInfo(bottomInfo: BottomInfoDisplayModel?) {}
    override fun hideBottomInfo() {}
    /**
     * Fades background_view out over 100 ms and marks it INVISIBLE in the completion callback;
     * does nothing when the layout has no such view.
     */
    override fun onBack() {
        val root = binding.root
        root.findViewById<ConstraintLayout>(R.id.background_view)?.apply {
            AnimationHandler.fadeOut(this, duration = 100) {
                visibility = View.INVISIBLE
            }
        }
    }
    override fun onToolbarNavigateUp() {}
    /**
     * navigateUp returns false when the back stack has nothing to pop, and the chain yields null
     * when there is no navHostFragment; both cases finish the activity.
     */
    override fun handleBackPress() {
        if ((findViewById<FragmentContainerView>(R.id.navHostFragment))
                ?.findNavController()
                ?.navigateUp() != true
        ) {
            finish()
        }
    }
    override fun onShare() {}
    override fun showFeedback(feedback: FeedbackDisplayModel?) {}
    override fun hideNavigationBar(onHidden: (() -> Unit)?) {}

    /**
     * delay and isHome are ignored; background_view is faded in with AnimationHandler's default
     * duration and set VISIBLE in the callback.
     */
    override fun showLoader(delay: Long, isHome: Boolean) {
        val root = binding.root
        root.findViewById<ConstraintLayout>(R.id.background_view)?.apply {
            AnimationHandler.fadeIn(this) {
                visibility = View.VISIBLE
            }
        }
    }
    override fun getFragment(): BaseFragment<*, *>? = null
    override fun showPoiList(poiList: List<*>?) {}
    override fun isSearchActive(): Boolean = false
    override fun onPoiSelected(source: String?, data: PoiDisplayModel?) {}
    override fun onClose() {}
    override fun invertStatusBar() {}
    /**
     * Callers that check connectivity through this listener get false unless a subclass overrides
     * it.
     */
    override fun isOnline(): Boolean = false
    override fun onTabClicked(position: Int, previousPosition: Int, reselected: Boolean){}
    override fun isAtTabRoot(): Boolean = false
    override fun onRefresh() {}
    override fun onReset() {}
    override fun isHomeTabSelected() = false
    override fun applyPendingNavigationReset(): Boolean = false

    override fun showActionImage(imageData: ActionImageInfoDisplayModel?) {
    }

    override fun cleanUpErrorInfo(it: Long?) {

    }

    override fun updateList(updateAtIndex: List<*>?) {}

    override fun getPendingNavigation(key: Int, clear: Boolean): Pair<*, *>? = null

    override fun hasPendingFeedback(): Boolean {
        return false
    }

    override fun showMenu() {}
    override fun closeMenu() {}
    override fun hideDialog() {}
    override fun hideActionImage() {}
    override fun hideFeedback() {}
    override fun getPagerState(index: Int, smooth: Boolean): Pair<*, *>? = null
    override fun navigateToUri(
        uri: String,
        addToBackStack: Boolean,
        animate: Boolean,
        hideBottomBar: Boolean,
        showToolbar: Boolean,
        fromDeepLink: Boolean
    ) {}
}
