/*
 * Provides an abstract base for screens that builds the typed ViewModel and ViewBinding, loads
 * banner, list and interstitial ads, sends analytics and debug dialogs, and routes screen flow
 * statuses to an injected handler. onCreate resolves the ViewModel class by reflection and
 * registers an in-app message click listener, and onCreateView inflates the binding and then calls
 * onBindingReady. onStart starts observing viewModel.screenFlow and onStop removes that observer.
 * onResume does most of the work: it syncs adsDisabled, replays pending tab navigation, sends the
 * screen view, loads ads and may post the rating flow. Banner, list and requested interstitial
 * loads are skipped when adsDisabled is set or billingProvider reports billing ready, and onPause
 * and onDestroyView reset interstitial state and release the ad view, receiver and listener.
 */
package es.zenritec.coretemp.presentation.view

import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.presentation.callbacks.FragmentAdCallback
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.google.firebase.inappmessaging.FirebaseInAppMessagingClickListener
import com.google.firebase.inappmessaging.inAppMessaging
import com.google.gson.Gson
import es.zenritec.core.presentation.ads.AdManagerAdViewLayout
import es.zenritec.core.presentation.ads.interactor.AdInteractorContract
import es.zenritec.core.presentation.ads.interactor.InterstitialInteractorContract
import es.zenritec.core.presentation.ads.model.AdsParamDisplayModel
import es.zenritec.core.presentation.ads.model.ConfigAdsView
import es.zenritec.core.presentation.billing.BillingProvider
import es.zenritec.core.presentation.extensions.applyInvertedStatusBar
import es.zenritec.core.presentation.extensions.applyStatusBarTheme
import es.zenritec.core.presentation.extensions.showAlertDialog
import es.zenritec.coretemp.domain.interactor.RatingInteractor
import es.zenritec.coretemp.presentation.ads.AdCardView
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.analytics.AnalyticsHelper
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.coretemp.presentation.analytics.model.IntelligentEventDisplayModel
import es.zenritec.coretemp.presentation.extensions.hide
import es.zenritec.coretemp.presentation.extensions.observeData
import es.zenritec.coretemp.presentation.extensions.removeObservers
import es.zenritec.coretemp.presentation.extensions.show
import es.zenritec.coretemp.presentation.helpers.AnimationHandler
import es.zenritec.coretemp.presentation.listener.MainListener
import es.zenritec.coretemp.presentation.navigation.ScreenFlowContract
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.coretemp.presentation.view.customview.ActionImageInfoLayout
import es.zenritec.coretemp.presentation.viewmodel.BaseViewModel
import java.lang.reflect.ParameterizedType
import javax.inject.Inject
import timber.log.Timber

/**
 * Extended Fragment for adding base initialization like ViewBinding, ViewModels and analysis, ads, etc.
 *
 * @param VM Fragment ViewModel
 * @param VB Fragment ViewBinding
 *
 * @property createBindingInflater ViewBinding inflater asked from @layoutId
 * @property binding Fragment ViewBinding
 * @property screenArgs Argument needed to be passed on view_create, default is null
 * @property pagerIndex Number of pager (as integer) if present, default is 1
 * @property analyticsStructure Analytics Model needed for Google Analytics Screen Model analysis
 * @property adsConfig Extra configuration needed for ads
 * @property layoutOffset Offset (as integer) if present, default is zero
 */
@Suppress("TooManyFunctions", "UnnecessaryAbstractClass")
abstract class BaseFragment<VM : BaseViewModel, VB : ViewBinding> : Fragment() {

    /**
     * ViewModel used for preloading data for subscribing Fragments
     */
    lateinit var viewModel: VM

    var gson: Gson = Gson()

    /**
     * Inflater used for creating ViewBinding. A subclass overrides either this or
     * [bindingInflater]; each defaults to the other.
     */
    open fun createBindingInflater(): (LayoutInflater) -> VB = bindingInflater

    open val bindingInflater: (LayoutInflater) -> VB
        get() = createBindingInflater()

    /**
     * Set in onCreateView and cleared at the end of onDestroyView, so binding throws outside that
     * window while bindingOrNull returns null.
     */
    private var viewBinding: VB? = null
    /**
     * Holds the receiver from registerNewLocationBroadcast so onDestroyView can unregister the
     * same instance.
     */
    var locationReceiver: LocationBroadcastReceiver? = null
    /**
     * Kept so onDestroyView can remove the exact listener instance that onCreate added.
     */
    private var inAppMessageListener: FirebaseInAppMessagingClickListener? = null
    /**
     * Holds the load callback from showInterstitial until onPause clears it, so a load that
     * finishes after the screen is paused is not routed back here.
     */
    private var interstitialListener: ((AdManagerInterstitialAd?) -> Unit)? = null

    /**
     * ViewBinding for subscribed Fragments
     */
    val binding: VB
        get() = viewBinding ?: throw IllegalArgumentException("Binding is not initialized or has been cleared")

    /**
     * The binding while the view exists, null before onCreateView and after onDestroyView.
     */
    val bindingOrNull: VB?
        get() = viewBinding

    /**
     * OverridableField for use on view_created, default is null
     */
    open val screenArgs: Any?
        get() = null

    /**
     * OverridableField for the pager index to navigate to, default is 1
     */
    open val pagerIndex = 1

    /**
     * Analytics Object for Google Analytics
     */
    abstract val analyticsStructure: AnalyticsAppStructure?

    /**
     * Ad Configuration for retrieving ads
     */
    abstract val adsConfig: ConfigAdsView

    /**
     *  OverrideableField for identifying ad position, default is [defaultAdPosition]
     */
    open val adPosition: Int
        get() = defaultAdPosition
    /**
     * adPosition reads this through a getter at call time, so declaring it after adPosition causes
     * no initialisation-order problem.
     */
    private val defaultAdPosition = 100

    //Optional adapter notified when a list ad is loaded, see loadListAd
    var adapter: RecyclerView.Adapter<*>? = null

    /**
     * Open so subclasses can supply their own offset; the value is zero unless overridden.
     */
    open val layoutOffset = 0

    /**
     * Holds the simple name of the runtime subclass, not BaseFragment. onResume compares it with
     * "HomeFragment" and "HomePagerFragment", so renaming those classes changes which screens skip
     * the rating and interstitial steps.
     */
    val screenName = this::class.simpleName
    /**
     * Reassigned on every onResume from interstitialInteractor.isAdAvailable(). While it is true,
     * loadAd, showInterstitial, loadListAd and the screen-view part of trackAnalyticsStructure
     * return early.
     */
    var adsDisabled: Boolean = false
    /**
     * Receives every status passed to handleScreenFlowStatus. Like the other lateinit injected
     * fields, reading it before injection throws.
     */
    @Inject
    lateinit var screenFlowHandler: ScreenFlowContract

    /**
     * Shows the ad view and forwards the request to adInteractor, calling onPostLoad when the
     * interactor invokes its last argument.
     */
    protected fun loadAd(
        view: AdManagerAdViewLayout?,
        adsParamDisplayModel: AdsParamDisplayModel,
        callBack: AdListener? = null
    ) {
        // A null view or disabled ads means nothing is shown or hidden at all.
        if (view == null || adsDisabled) return
        // A ready billing state is treated as a premium user; the else branch hides the view and
        // its shadow instead of loading.
        if (!billingProvider.isBillingReady()) {
            view.show()
            adsConfig.adShadow?.show()
            //Force behaviour
            val interValue = if (viewModel.shouldForceInterstitialDelay()) "click" else "timestamp"
            val innerModel = adsParamDisplayModel.copy(interBehaviour = interValue)

            // When the ad interactor is enabled, the caller's callback is wrapped so each event is
            // still forwarded while adding logs, a load toast and an error dialog; otherwise the
            // caller's callback, possibly null, is passed through unchanged.
            val tempListener = if (adInteractor.isAdEnabled()) {
                object : AdListener() {
                    override fun onAdClicked() {
                        callBack?.onAdClicked()
                        super.onAdClicked()
                    }

                    override fun onAdClosed() {
                        callBack?.onAdClosed()
                        super.onAdClosed()
                    }

                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        // Code to be executed when an ad request fails.
                        callBack?.onAdFailedToLoad(adError)
                        Timber.tag("ADS_TEST").d("onAdFailedToLoad $adError")
                        // The result is checked again when the error arrives, so a dialog appears
                        // only if the interactor is still enabled at that time.
                        if (adInteractor.isAdEnabled()) {
                            context?.let {
                                it.showAlertDialog(
                                    "Google Ad Mobile Call error",
                                    "${innerModel.toString()} \n $adError "
                                )
                            }
                        }
                        super.onAdFailedToLoad(adError)
                    }

                    override fun onAdImpression() {
                        callBack?.onAdImpression()
                        Timber.tag("ADS_TEST").d("onAdImpression")
                        super.onAdImpression()
                    }

                    override fun onAdLoaded() {
                        Timber.tag("ADS_TEST").d("onAdLoaded")
                        // Code to be executed when an ad finishes loading.
                        callBack?.onAdLoaded()
                        // The toast text comes from the caller's original model, not innerModel,
                        // so it shows the unit, sizes and position as passed in.
                        if (adInteractor.isAdEnabled()) {
                            context?.let {
                                Toast.makeText(
                                    it,
                                    "loaded ok ${adsParamDisplayModel.adUnit} - ${adsParamDisplayModel.adSizesRequest} - ${adsParamDisplayModel.adPosition}",
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        }
                        super.onAdLoaded()
                    }

                    override fun onAdOpened() {
                        callBack?.onAdOpened()
                        super.onAdOpened()
                    }
                }
            } else callBack

            // The lambda lets the interactor trigger the subclass hook after loading; onPostLoad
            // is empty unless overridden.
            adInteractor.loadAd(
                view, params = innerModel, tempListener, { onPostLoad() }
            )
        } else {
            Timber.tag("billing").d("premium user, we don't call for ads")
            view.hide()
            adsConfig.adShadow?.hide()
        }
    }

    @Inject
    lateinit var interstitialInteractor: InterstitialInteractorContract

    // UseCases
    @Inject
    lateinit var adInteractor: AdInteractorContract
    @Inject
    lateinit var ratingInteractor: RatingInteractor
    @Inject
    lateinit var analyticsHelper: AnalyticsHelper
    @Inject
    lateinit var billingProvider: BillingProvider

    /**
     * Requests an interstitial and shows it from the load callback when it is ready. The guards
     * run in order: disabled ads, ready billing, then the static shouldShowInterstitial check; the
     * first that fails ends the call.
     */
    fun showInterstitial(model: AdsParamDisplayModel) {
        if (adsDisabled) return
        if (billingProvider.isBillingReady()) {
            Timber.tag("billing").d("premium user, we don't call for ads")
            return
        }

        if (!InterstitialInteractorContract.shouldShowInterstitial(interstitialInteractor)) {
            Timber.tag("ADS_TEST").d("shouldShowInterstitial false")
            return
        }

        // Same behaviour rule as loadAd: "click" when the ViewModel forces the delay, otherwise
        // "timestamp".
        val newBehaviour = model.copy(interBehaviour = if (viewModel.shouldForceInterstitialDelay()) "click" else "timestamp")

        Timber.tag("ADS_TEST").d("shouldShowInterstitial true")
        // Stored in a field so onPause can drop it; the interactor receives the current reference.
        interstitialListener = { showInterstitialIfReady(it) }

        interstitialInteractor.loadAd(
            newBehaviour,
            interstitialListener)
    }

    /**
     * Builds the interstitial request used by onResume: unit "inter", no sizes and position "0",
     * with screen and content URL taken from adsConfig.
     */
    private fun showInterstitialAd() {
        showInterstitial(
            AdsParamDisplayModel(
                adUnit = "inter",
                screen = adsConfig.screenName,
                adSizesRequest = emptyList(),
                adPosition = "0",
                contentUrl = adsConfig.contentUrl
            )
        )
    }

    /**
     * Loads the banner in adsConfig.adView with the default model; does nothing when the config
     * has no ad view.
     */
    open fun loadDefaultAd() {
        adsConfig.adView?.let { loadAdWithModel(adView = it, null) }
    }

    /**
     * A null model falls back to unit "multi_1" at position "1", sized by adPosition. For example,
     * a subclass that does not override adPosition requests sizes [100]. A null adView makes the
     * call a no-op.
     */
    fun loadAdWithModel(adView: AdManagerAdViewLayout?, model: AdsParamDisplayModel?) {
        adView?.run {
            val adsParam = model
                ?: AdsParamDisplayModel(
                    adUnit = "multi_1",
                    screen = adsConfig.screenName,
                    adSizesRequest = listOf(adPosition),
                    adPosition = "1",
                    contentUrl = adsConfig.contentUrl
                )
            loadAd(this, adsParam)
        }
    }

    open fun onPreLoad() {}

    /**
     * MainActivity offers a back press to the current tab's screen first; true means the screen
     * handled it.
     */
    open fun handleBack(): Boolean = false

    /**
     * MainActivity calls this on the screen of a tab that is entered, and of tab 2 when it is left.
     */
    open fun onTabChanged() {}

    /**
     * The listed statuses only log; any other status shows an interstitial the interactor already
     * holds, if any. In both cases the status is then passed to screenFlowHandler, so adding a new
     * status type shows a cached interstitial unless it is added to this list.
     */
    open fun handleScreenFlowStatus(screenFlowStatus: ScreenFlowStatus) {
        when (screenFlowStatus) {
            is ScreenFlowStatus.CommonFlow.ShowLoader,
            ScreenFlowStatus.CommonFlow.HideLoader,
            is ScreenFlowStatus.ErrorFlow.BottomErrorInfo,
            is ScreenFlowStatus.ErrorFlow.DialogErrorInfo,
            is ScreenFlowStatus.ErrorFlow.DialogError,
            is ScreenFlowStatus.ErrorFlow.ErrorInfo,
            ScreenFlowStatus.CommonFlow.CleanUpErrorInfo,
            is ScreenFlowStatus.RateFlow.ShowRateFlow,
            ScreenFlowStatus.CommonFlow.CloseFeedback,
            ScreenFlowStatus.CommonFlow.ShowBottomMenu,
            is ScreenFlowStatus.CommonFlow.ShowFeedback,
            ScreenFlowStatus.CommonFlow.NavigateToNotificationSettings,
            is ScreenFlowStatus.CommonFlow.NavigateToNotificationChannel,
            ScreenFlowStatus.CommonFlow.RequestNotificationPermission,
            ScreenFlowStatus.CommonFlow.CloseIncentive,
            ScreenFlowStatus.CommonFlow.NavigateToPhoneSettings,
            is ScreenFlowStatus.FilterFlow.WarningFilters,
            is ScreenFlowStatus.IncentiveFlow.ShowIncentiveFullScreen,
            is ScreenFlowStatus.IncentiveFlow.ShowIncentive,
            is ScreenFlowStatus.LegendFlow.ShowLegendDialogFlow,
            is ScreenFlowStatus.IncentiveFlow.ShowIncentiveList,
            is ScreenFlowStatus.WarningsFlow.ShowWarningDialog,
            is ScreenFlowStatus.OtherFlow.NavigateFromExternal,
            ScreenFlowStatus.OtherFlow.NavigateToHome,
            ScreenFlowStatus.OtherFlow.OpenDebug,
            is ScreenFlowStatus.SortFlow.ShowDialogFlow,
            ScreenFlowStatus.SubscriptionFlow.LaunchPurchase,
            ScreenFlowStatus.SubscriptionFlow.ManageSubscription,
            ScreenFlowStatus.SubscriptionFlow.SubscriptionDetail,
            is ScreenFlowStatus.TopLevelFlow.StartMain,
            ScreenFlowStatus.TopLevelFlow.StartSplash,
            ScreenFlowStatus.TutorialFlow.NavigateToTutorial -> {
                Timber.tag("ADS_TEST").d("don't launch interstitial")
            }
            else -> {
                interstitialInteractor.getInterstitialAd()?.let { interstitialAd ->
                    showInterstitialIfReady(interstitialAd)
                }
            }
        }
        screenFlowHandler.handleFragmentFlow(this, screenFlowStatus)
    }

    open fun onPostLoad() {}

    open fun onBindingReady() {}

    /**
     * Loads an ad into one RecyclerView row and, on success, notifies adapter for that row so it
     * is rebound with the loaded ad.
     */
    fun loadListAd(
        view: AdCardView,
        itemPosition: Int,
        adKey: Int,
        adsPosition: List<Int?>,
        adUnit: String,
        extraVars: Map<String, String>
    ) {
        // Disabled ads leave the row untouched; a ready billing state hides the card instead.
        if (!adsDisabled) {
            if (!billingProvider.isBillingReady()) {
                val tempListener = object : AdListener() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        Timber.tag("ADS_TEST").d("onAdFailedToLoad $adError")
                        if (adInteractor.isAdEnabled()) {
                            context?.let {
                                it.showAlertDialog(
                                    "Google Ad Mobile Call error",
                                    "$adError"
                                )
                            }
                        }
                        super.onAdFailedToLoad(adError)
                    }

                    override fun onAdLoaded() {
                        // adapter is null unless a subclass assigns it, in which case no row is
                        // refreshed.
                        adapter?.notifyItemChanged(itemPosition)
                        super.onAdLoaded()
                    }
                }
                // Keys 3 and above share one slot: adKey 2 uses adUnit as given, while adKey 3 or
                // 7 use "multi_scroll".
                val localSlot = if (adKey >= 3) "multi_scroll" else adUnit
                //Force behaviour
                val adBehaviour = if (viewModel.shouldForceInterstitialDelay()) "click" else "timestamp"

                // loadAd recomputes interBehaviour with the same rule, and because it is given a
                // callback, wraps it further when the interactor is enabled. Null entries in
                // adsPosition are dropped, so [300, null, 250] requests [300, 250].
                loadAd(
                    view = view.adManagerAdViewLayout,
                    adsParamDisplayModel = AdsParamDisplayModel(
                        adUnit = localSlot,
                        screen = adsConfig.screenName,
                        adSizesRequest = adsPosition.filterNotNull(),
                        adPosition = adKey.toString(),
                        contentUrl = adsConfig.contentUrl,
                        adTargeting = extraVars,
                        interBehaviour = adBehaviour
                    ),
                    callBack = tempListener
                )

            } else {
                Timber.tag("billing").d("premium user, we don't call for ads")
                view.hide()
            }
        }
    }

    /**
     * Open hook that reports false unless a subclass overrides it.
     */
    open fun isAdsListEnabled(): Boolean  = false

    // Analytics helpers
    fun trackEvent(eventTrackDisplayModel: EventTrackDisplayModel) {
        // sendEvent receives a provider instead of the current context; a non-null result is
        // treated as a screen view and passed on for the debug dialog.
        analyticsHelper.sendEvent(eventTrackDisplayModel, { context })?.let {
            sendScreenViewEvent(it)
        }
    }

    fun trackIntelligentEvent(intelligentEvent: IntelligentEventDisplayModel) {
        // Joins the three parts with underscores; for example, screen "Home", type text "tap" and
        // info "x" give "Home_tap_x".
        val value =
            listOf(intelligentEvent.screenName, intelligentEvent.type.text, intelligentEvent.otherInfo)
                .joinToString("_")
        AnalyticsHelper.sendClarityEvent(value)
        Timber.tag("Clarity").d(value)
    }

    fun trackAnalyticsStructure(analyticsAppStructure: AnalyticsAppStructure) {
        // A cached interstitial is shown before the adsDisabled check, so this step runs even when
        // the screen view below is skipped.
        interstitialInteractor.getInterstitialAd()?.let { interstitialAd ->
            showInterstitialIfReady(interstitialAd)
        }
        if (adsDisabled) return
        analyticsHelper.sendScreenView(
            analyticsAppStructure, FragmentAdCallback(this, 0), FragmentAdCallback(this, 1)
        )?.let { screenView ->
            sendScreenViewEvent(screenView)
        }
    }

    /**
     * Builds a debug message from the screen view and shows it in a dialog only when the message
     * is non-empty and the fragment has a context. Any exception is recorded to Crashlytics and
     * logged rather than rethrown.
     */
    fun sendScreenViewEvent(screenView: Pair<String?, Bundle>) {
        try {
            val message = AnalyticsHelper.buildDebugMessage(null, screenView)
            if (message.isNotEmpty()) {
                context?.let {
                    it.showAlertDialog(
                        "ScreenView event Call",
                        message
                    )
                }
            }
        } catch (ex: Exception) {
            Firebase.crashlytics.recordException(ex)
            Timber.tag("ADS_TEST").e(ex)
            Timber.tag("ADS_TEST").d("Error while showing ad dialog!")
        }
    }

    /**
     * Shows an error flow for the given container
     */
    fun showErrorInfo(
        infoLayout: ActionImageInfoLayout,
        container: View,
        screenFlowStatus: ScreenFlowStatus.ErrorFlow.ErrorInfo,
        logActivity: Boolean
    ) {
        // Does nothing while the fragment is detached from a context.
        context?.let {
            val model = screenFlowStatus.actionInfoType.toDisplayModel(screenFlowStatus, it)
            indicatorBind(infoLayout, model, container)
            // Alpha is set to zero before the container becomes visible, so it fades in over 200
            // ms instead of appearing at full opacity first.
            container.alpha = 0f
            container.show()
            infoLayout.show()
            AnimationHandler.fadeIn(container, 200L)
            // When requested, logs an error screen view of type Connection named after the display
            // model's screen.
            if (logActivity) {
                trackAnalyticsStructure(
                    AnalyticsAppStructure.Error(
                        model.screenName,
                        AnalyticsAppStructure.ErrorType.Connection
                    )
                )
            }
        }
    }

    /**
     * Falls back to the interactor's cached ad when the argument is null. Only while the fragment
     * is visible and attached, it shows the ad, resets the home screen counter, marks the time
     * shown and resets the interactor, whether or not an ad was found.
     */
    fun showInterstitialIfReady(ad: AdManagerInterstitialAd?) {
        val ad = ad ?: interstitialInteractor.getInterstitialAd()
        if (isVisible) {
            activity?.let { activity ->
                ad?.show(activity)
                analyticsHelper.homeScreenCount = 0
                InterstitialInteractorContract.markShownNow(interstitialInteractor)
                interstitialInteractor.resetAd()
                interstitialInteractor.onAdShown()
            }
        }
    }

    /**
     * Called from onStop to undo observeViewModel, which onStart calls, so each start adds one
     * observer and each stop removes it.
     */
    open fun removeObservers() {
        viewLifecycleOwner.removeObservers(listOf(viewModel.screenFlow))
    }

    /**
     * Null statuses are ignored; every other status goes through handleScreenFlowStatus, which
     * subclasses may override.
     */
    open fun observeViewModel() {
        viewModel.screenFlow.observeData(viewLifecycleOwner) { screenFlowStatus ->
            screenFlowStatus?.let {
                handleScreenFlowStatus(it)
            }
        }
    }

    /**
     * Defers to the hosting MainListener when there is one, so the activity owns the status bar;
     * otherwise applies the inversion to the activity directly.
     */
    fun requestInvertedStatusBar() {
        val listener = activity as? MainListener
        if (listener != null) {
            listener.invertStatusBar()
        } else {
            activity?.applyInvertedStatusBar()
        }
    }

    /**
     * Same delegation as requestInvertedStatusBar, but for the themed status bar.
     */
    fun requestThemedStatusBar() {
        val listener = activity as? MainListener
        if (listener != null) {
            listener.themeStatusBar()
        } else {
            activity?.applyStatusBarTheme()
        }
    }

    /**
     * Runs onNewLocation for each new position broadcast while the view exists; onDestroyView
     * unregisters the receiver.
     */
    fun registerNewLocationBroadcast(onNewLocation: () -> Unit) {
        // Registers with the local broadcast manager for "ACTION_NEW_POSITION" only when a context
        // is available; otherwise nothing is registered.
        context?.let { context ->
            locationReceiver = LocationBroadcastReceiver(onNewLocation).also {
                LocalBroadcastManager.getInstance(context).registerReceiver(it, IntentFilter("ACTION_NEW_POSITION"))
            }
        }
    }

    /**
     * Open hook that asks a MainListener host to show its menu; it does nothing in other
     * activities.
     */
    open fun notifyMainListener() {
        (activity as? MainListener)?.showMenu()
    }

    /**
     * Final, so subclasses cannot skip the ViewModel creation and listener registration done here.
     */
    @Suppress("UNCHECKED_CAST")
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the first type argument of the direct superclass, so a subclass must extend
        // BaseFragment with concrete type arguments directly; an intermediate base class makes
        // this cast throw.
        val parameterClass =
            (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VM>
        // Creates the ViewModel through the fragment's own ViewModelStore, so it survives
        // configuration changes and is scoped to this fragment.
        viewModel = createViewModelLazy(parameterClass.kotlin, { viewModelStore }).value
        // Register the in-app messaging click listener
        FirebaseInAppMessagingClickListener { message, action ->
            Timber.tag("Kochaba message").d("received message ${Pair(message, action)}")
        }.apply {
            Firebase.inAppMessaging.addClickListener(this)
        }.let { inAppMessageListener = it }
    }

    /**
     * The binding is stored before onBindingReady runs, so binding can be read inside that hook.
     */
    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = createBindingInflater().invoke(layoutInflater)
        viewBinding = binding
        onBindingReady()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The cleanup steps share one try block: an exception in one step skips the steps after it
        // and is only recorded to Crashlytics.
        try {
            adsConfig.adView?.releaseAdView()
            context?.let { context ->
                locationReceiver?.let { LocalBroadcastManager.getInstance(context).unregisterReceiver(it) }
            }
            interstitialInteractor.onAdDismissed()
            inAppMessageListener?.let {
                Firebase.inAppMessaging.removeClickListener(it)
            }
            viewBinding = null
        } catch (ex: Exception) {
            Firebase.crashlytics.recordException(ex)
        }

    }

    /**
     * Marks the interstitial as not ready, drops the pending load callback and resets the
     * interactor, so no interstitial is shown over a paused screen.
     */
    override fun onPause() {
        super.onPause()
        interstitialInteractor.setAdReady(false)
        interstitialListener = null
        interstitialInteractor.onAdDismissed()
        interstitialInteractor.resetAd()
    }

    override fun onResume() {
        super.onResume()
        // The disabled flag is refreshed on every resume before any ad or analytics step below
        // reads it.
        adsDisabled = interstitialInteractor.isAdAvailable()
        //check if we need to navigate to specific index
        if (activity is MainListener && pagerIndex != -1) {
            (activity as MainListener).let {
                // A pending navigation for this pager index hides the loader and navigates to the
                // pair's second value as a URI. An index of -1 skips this step.
                val pair = it.getPendingNavigation(pagerIndex, true)
                pair?.run {
                    //dismiss loader on start navigation
                    viewModel.hideLoader()
                    viewModel.navigateToUri(second as String)
                }
            }
        }
        // screenArgs is null unless a subclass overrides it.
        viewModel.onEvent(screenArgs)
        if (!interstitialInteractor.isAdAvailable()) {
            // The screen view is sent only when no interstitial is available. Outside a
            // MainListener host it is always sent; inside one it needs pagerIndex other than -1
            // and no pending navigation.
            if (activity !is MainListener) analyticsStructure?.let { trackAnalyticsStructure(it) }
            else {
                if (pagerIndex != -1) {
                    (activity as MainListener).let {
                        val pair = it.getPendingNavigation(pagerIndex, true)
                        //if pair exist we don't load analytics
                        if (pair == null)
                            analyticsStructure?.let { trackAnalyticsStructure(it) }
                    }
                }
            }
        }
        // Marked ready only after the analytics step, and undone in onPause.
        interstitialInteractor.setAdReady(true)
        // With no interstitial available, an ad view in adsConfig first triggers the interstitial
        // request, and loadDefaultAd then loads the banner.
        if (!interstitialInteractor.isAdAvailable()) {
            if (adsConfig.adView != null) {
                showInterstitialAd()
            }
            loadDefaultAd()
        }
        notifyMainListener()
        requestInvertedStatusBar()
        // Every screen except HomeFragment submits the parent fragment's class name, or an empty
        // string without a MainListener host. The rate flow is posted only when hasRated is true
        // and the host reports isOnline() as false; a non-MainListener host gives null and never
        // posts it.
        if (screenName != "HomeFragment") {
            val parentFragment = (activity as? MainListener)?.getFragment()
            ratingInteractor.submitRating(parentFragment?.javaClass?.simpleName.orEmpty())
            if (ratingInteractor.hasRated() && (activity as? MainListener)?.isOnline() == false) {
                viewModel.mutableScreenFlow.value =
                    ScreenFlowStatus.RateFlow.ShowRateFlow(parentFragment?.analyticsStructure?.screenViewModel?.screenName)
            }
        }

        // Every screen except HomePagerFragment asks the interactor to load an interstitial on
        // resume.
        if (screenName != "HomePagerFragment") interstitialInteractor.loadInterstitial()

    }

    /**
     * Final, so observation always starts here to match the removal in onStop.
     */
    final override fun onStart() {
        super.onStart()
        observeViewModel()
    }

    override fun onStop() {
        // Called before the superclass stop and before observers are removed.
        interstitialInteractor.onAdShown()
        super.onStop()
        removeObservers()
    }

    /**
     * The info layout's back action hides the whole container passed to showErrorInfo.
     */
    private fun indicatorBind(
        infoLayout: ActionImageInfoLayout,
        model: es.zenritec.coretemp.presentation.model.customview.ActionImageInfoDisplayModel,
        container: View
    ) {
        infoLayout.bindModel(
            model = model,
            onBackClick = { container.hide() }
        )
    }
}
