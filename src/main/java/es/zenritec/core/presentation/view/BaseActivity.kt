/*
 * A base activity that pairs a data-binding layout with a view model, resolved from the concrete
 * subclass's first type argument. onCreate inflates the binding, applies immersive mode, creates
 * the view model, and starts observing the view model's flow status before loading initial data.
 * Each flow status is passed to screenFlowHandler, and the observers are removed in onDestroy.
 * Most MainListener callbacks are empty or return false or null, so subclasses override only what
 * they need. screenFlowHandler must be assigned before the flow status first emits, and
 * analyticsHelper before sendScreenView, or the lateinit access throws.
 */
package es.zenritec.core.presentation.view

import android.content.Context
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Space
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.airbnb.lottie.LottieAnimationView
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import es.zenritec.core.R
import es.zenritec.core.presentation.analytics.AnalyticsAppStructure
import es.zenritec.core.presentation.analytics.AnalyticsHelper
import es.zenritec.core.presentation.extensions.enableImmersive
import es.zenritec.core.presentation.extensions.getLocaleTag
import es.zenritec.coretemp.presentation.extensions.hide
import es.zenritec.core.presentation.extensions.logEvent
import es.zenritec.coretemp.presentation.extensions.removeObservers
import es.zenritec.core.presentation.extensions.runWhenReady
import es.zenritec.coretemp.presentation.extensions.show
import es.zenritec.core.presentation.extensions.wrapContext
import es.zenritec.core.presentation.helpers.AnimationHandler
import es.zenritec.core.presentation.listener.MainListener
import es.zenritec.core.presentation.model.customview.ActionImageInfoDisplayModel
import es.zenritec.core.presentation.model.customview.BottomInfoDisplayModel
import es.zenritec.core.presentation.model.customview.DialogInfoDisplayModel
import es.zenritec.core.presentation.model.customview.FeedbackDisplayModel
import es.zenritec.core.presentation.model.display.common.PoiDisplayModel
import es.zenritec.core.presentation.navigation.ScreenFlowContract
import es.zenritec.core.presentation.viewmodel.BaseViewModel
import es.zenritec.core.presentation.viewmodel.createViewModelLazy
import java.lang.reflect.ParameterizedType
import timber.log.Timber

/**
 * VM is read by reflection in onCreate, so a subclass must name a concrete view model class as the
 * first type argument.
 */
abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> :
    AppCompatActivity(),
    MainListener {

    @get:LayoutRes
    abstract val layoutId: Int

    /**
     * A read while the field is null inflates the layout again through setContentView. That
     * includes a read after onDestroy has cleared it.
     */
    var dataBinding: DB? = null
        get() {
            if (field == null) {
                // The field is set first so that the setup below reuses this binding.
                field = DataBindingUtil.setContentView<DB>(this, layoutId)
                field?.apply {
                    lifecycleOwner = this@BaseActivity
                    executePendingBindings()
                }
                // This runs after the field is assigned, so the dataBinding reads inside
                // setImmersiveMode return this binding instead of re-entering the inflation.
                setImmersiveMode()
                runWhenReady {
                    onBackClick()
                }
            }
            return field
        }

    lateinit var screenFlowHandler: ScreenFlowContract

    lateinit var analyticsHelper: AnalyticsHelper

    lateinit var viewModel: BaseViewModel

    open fun setImmersiveMode() {
        enableImmersive()
        // Only below Android 11 are the systemUiVisibility flags set on the root view, letting
        // content lay out fullscreen with stable insets.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            dataBinding?.root?.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
    }

    /**
     * A screen view is logged either from the value trackScreenView returns or from the one its
     * onError callback receives, whichever is non-null.
     */
    fun sendScreenView(analyticsAppStructure: AnalyticsAppStructure) {
        analyticsHelper.trackScreenView(
            analyticsAppStructure,
            onError = {
                it?.let { screenView -> logScreenView(screenView) }
            },
            onSuccess = null
        )?.let {
            logScreenView(it)
        }
    }

    /**
     * Any exception from building the debug message or logging it is recorded to Crashlytics and
     * written to Timber, so analytics logging never propagates a failure to the caller.
     */
    private fun logScreenView(screenView: Pair<*, *>?) {
        try {
            logEvent(
                event = "ScreenView event Call",
                response = analyticsHelper.buildDebugMessage(screenView)
            )
        } catch (e: Exception) {
            Firebase.crashlytics.recordException(e)
            Timber.tag("ADS_TEST")
            Timber.d(e)
            Timber.tag("ADS_TEST")
            Timber.d("Error while showing ad dialog!")
        }
    }

    /**
     * By default this passes null to onResult. Subclasses override it to load their own data.
     */
    open fun loadInitialData() {
        viewModel.onResult(null)
    }

    open fun startObserving() {
        // The observer is bound to this activity's lifecycle, so statuses are only delivered while
        // it is at least started.
        viewModel.getFlowStatus().observe(this) {
            screenFlowHandler.applyActivityFlow(this, it)
        }
    }

    open fun stopObserving() {
        // This is called from onDestroy to detach every observer of the flow status LiveData.
        removeObservers(listOf(viewModel.getFlowStatus()))
    }

    /**
     * onCreate is final to fix the order: binding, then view model, then observing, then loading,
     * so any status posted during loading reaches the observer. The generic-superclass cast needs
     * the concrete activity to extend BaseActivity directly with concrete type arguments;
     * otherwise it throws.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The also block stores the binding before apply runs, so setImmersiveMode reads the new
        // binding rather than triggering a second setContentView through the getter.
        dataBinding = DataBindingUtil
            .setContentView<DB>(this, layoutId)
            .also { dataBinding = it }
            .apply {
                lifecycleOwner = this@BaseActivity
                executePendingBindings()
                setImmersiveMode()
                runWhenReady {
                    onBackClick()
                }
            }

        // The view model class is the first type argument of the concrete activity.
        @Suppress("UNCHECKED_CAST")
        viewModel = createViewModelLazy(
            ((javaClass.genericSuperclass as ParameterizedType)
                .actualTypeArguments[0] as Class<VM>).kotlin
        ).value

        getLocaleTag()

        startObserving()
        loadInitialData()
    }

    override fun onDestroy() {
        super.onDestroy()
        stopObserving()
        // The binding is cleared after stopObserving, so the views are released once nothing
        // observes the view model.
        dataBinding = null
    }

    override fun onResume() {
        super<AppCompatActivity>.onResume()
        getLocaleTag()
    }

    override fun onHomeClick() {
    }

    override fun onSearchClick() {
    }

    override fun onNotificationsClick() {
    }

    override fun onSettingsClick() {
    }

    /**
     * Navigation goes up within the discover_navigation container's graph; when nothing can be
     * popped, it falls back to onBackClick. Without that container, nothing happens.
     */
    override fun onMapClick() {
        findViewById<FragmentContainerView>(R.id.discover_navigation)?.let { fragmentContainer ->
            fragmentContainer.findNavController()?.let { navController ->
                if (!navController.navigateUp()) {
                    onBackClick()
                }
            }
        }
    }

    override fun hideLoader() {
        dataBinding?.root?.let { rootView ->
            rootView.findViewById<ConstraintLayout>(R.id.detailComposeContainer)?.let {
                // The container and the loader animation are hidden only after the fade-out ends.
                // View errors at that point are recorded rather than thrown.
                AnimationHandler.fadeOutLayout(it, {
                    try {
                        it.hide()
                        rootView.findViewById<LottieAnimationView>(R.id.loader)?.hide()
                    } catch (e: Exception) {
                        Firebase.crashlytics.recordException(e)
                    }
                })
            }
        }
    }

    override fun onAdClosed() {
    }

    override fun onRefresh() {
    }

    override fun refreshWeather() {
    }

    override fun showLoader(index: Long) {
        dataBinding?.root?.let { rootView ->
            rootView.findViewById<ConstraintLayout>(R.id.detailComposeContainer)?.let {
                // The placeholder, container and loader are shown only after the fade-in
                // completes, and any exception is recorded to Crashlytics.
                AnimationHandler.fadeIn(it, onAnimationEnd = {
                    try {
                        rootView.findViewById<Space>(R.id.mapTopPlaceholder)?.show()
                        // For example, with a current fragment startIndex of 120 and a visible
                        // frame top of 63, the placeholder becomes 183 pixels tall.
                        rootView.findViewById<Space>(R.id.mapTopPlaceholder)?.layoutParams?.height =
                            getTopOffset(this)
                        it.show()
                        rootView.findViewById<LottieAnimationView>(R.id.loader)?.show()
                    } catch (e: Exception) {
                        Firebase.crashlytics.recordException(e)
                    }
                })
            }
        }
    }

    override fun showPois(defaultDialogDisplayModelList: ArrayList<String>) {
    }

    override fun showDialog(dialogInfoDisplayModel: DialogInfoDisplayModel) {
    }

    override fun dismissDialog() {
    }

    /**
     * The location checks report false by default, so nothing that depends on them proceeds unless
     * a subclass overrides them.
     */
    override fun isLocationEnabled(): Boolean {
        return false
    }

    override fun hasLocationPermission(): Boolean {
        return false
    }

    override fun setLoading(value: Boolean) {
    }

    override fun hideLoading() {
    }

    override fun runWithPermission(runnable: () -> Unit) {
    }

    override fun onPermissionDenied() {
    }

    override fun showProgress() {
    }

    override fun showBottomInfo(bottomInfoDisplayModel: BottomInfoDisplayModel) {
    }

    override fun showFeedback(feedbackDisplayModel: FeedbackDisplayModel) {
    }

    override fun showActionImage(actionImageInfoDisplayModel: ActionImageInfoDisplayModel) {
    }

    override fun onPoiIdSelected(id: Long?) {
    }

    override fun clearSelection() {
    }

    override fun handleUri(uri: Uri) {
    }

    override fun navigateToUri(
        navController: NavController,
        initialFragment: Uri,
    ) {
    }

    override fun isSearchVisible(): Boolean {
        return false
    }

    /**
     * Returning null means no time range exists for any day unless a subclass provides one.
     */
    override fun getRangeForDay(dayNum: Int): Pair<Long, Long>? {
        return null
    }

    override fun scrollToItem(itemIndex: Int, duration: Int, isScrollDirectionUp: Boolean) {
    }

    override fun searchLocation(
        uri: String,
        scrollToAlertAndNews: Boolean,
        scrollToObrivo: Boolean,
        isNotification: Boolean,
        scrollToTeleCampaigns: Boolean,
    ): Boolean {
        // The default reports that no search was handled.
        return false
    }

    override fun selectPoi(poi: PoiDisplayModel?) {
    }

    override fun updateMenuItems(defaultDialogDisplayModelList: List<String>) {
    }

    final override fun attachBaseContext(base: Context) {
        // The base context is wrapped with the locale tag read from the base itself, so resources
        // resolve in that locale from the first inflation.
        super.attachBaseContext(base.wrapContext(base.getLocaleTag()))
    }

    companion object {

        // Start offset of the current fragment plus the top of the visible window frame.
        fun getTopOffset(activity: BaseActivity<*, *>): Int {
            // Only the first fragment in the activity is considered. If it is not a
            // NavHostFragment, the offset falls back to the frame top alone.
            val mapHostFragment =
                activity.supportFragmentManager.fragments.firstOrNull() as? NavHostFragment
            // The last child fragment is the most recently added one. If it is not a BaseFragment,
            // its start index counts as 0.
            val mapFragmentContainer =
                mapHostFragment?.childFragmentManager?.fragments?.lastOrNull() as? BaseFragment<*, *>
            val fragmentStartIndex = mapFragmentContainer?.startIndex ?: 0
            val lastContainerBounds = Rect()
            activity.window.decorView.getWindowVisibleDisplayFrame(lastContainerBounds)
            // For example, no BaseFragment and a frame top of 80 give 0 + 80 = 80.
            return fragmentStartIndex + lastContainerBounds.top
        }
    }
}
