/*
 * Provides a base for data-binding fragments: it builds the view model from the subclass's first
 * type argument, inflates the layout, and drives flow-status observation, analytics screen views,
 * banner ads and interstitial ads from the lifecycle callbacks. Order matters: onCreate creates
 * the view model, onCreateView creates the binding, onStart starts observing, onResume reports the
 * screen and requests ads, onStop releases the interstitial and stops observing, and onDestroyView
 * tears down the ad view and the binding. Every ad path first asks billingProvider whether the
 * user is premium and hides the ad views instead of loading. The companion functions take the
 * fragment as a parameter and read its injected interactors and ad config.
 */
package es.zenritec.core.presentation.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.inappmessaging.FirebaseInAppMessagingImpressionListener
import com.google.firebase.inappmessaging.ktx.inAppMessaging
import com.google.firebase.ktx.Firebase
import es.zenritec.core.presentation.ads.AdCardView
import es.zenritec.core.presentation.ads.AdManagerAdViewLayout
import es.zenritec.core.presentation.ads.interactor.AdInteractorContract
import es.zenritec.core.presentation.ads.interactor.InterstitialInteractorContract
import es.zenritec.core.presentation.ads.model.AdsParamDisplayModel
import es.zenritec.core.presentation.ads.model.ConfigAdsView
import es.zenritec.core.presentation.analytics.AnalyticsAppStructure
import es.zenritec.core.presentation.analytics.AnalyticsHelper
import es.zenritec.core.presentation.analytics.model.EventInAppDisplayModel
import es.zenritec.core.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.core.presentation.billing.BillingProvider
import es.zenritec.core.presentation.extensions.logDebug
import es.zenritec.core.presentation.extensions.logInfo
import es.zenritec.core.presentation.extensions.openAppSettings
import es.zenritec.core.presentation.extensions.openLocationSettings
import es.zenritec.coretemp.presentation.extensions.hide
import es.zenritec.coretemp.presentation.extensions.show
import es.zenritec.core.presentation.extensions.observe
import es.zenritec.coretemp.presentation.extensions.removeObservers
import es.zenritec.core.presentation.helpers.AnimationHandler
import es.zenritec.core.presentation.listener.MainListener
import es.zenritec.core.presentation.navigation.ScreenFlowContract
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.core.presentation.view.customview.ActionImageInfoLayout
import es.zenritec.core.presentation.viewmodel.BaseViewModel
import java.lang.reflect.ParameterizedType
import java.util.Objects
import javax.inject.Inject
import timber.log.Timber

/**
 * VM is read by reflection from the direct superclass's type arguments, so a concrete fragment
 * must extend this class directly with a concrete view model class as the first argument.
 */
abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment() {

    private lateinit var viewModel: VM

    /**
     * Non-null from onCreateView until onDestroyView, which unbinds it and sets it back to null.
     */
    var binding: DB? = null

    private var locationReceiver: LocationReceiver? = null
    /**
     * Set by subclasses; loadListAd's listener calls notifyItemChanged on it when a list ad
     * finishes loading.
     */
    var adapter: RecyclerView.Adapter<*>? = null

    @Inject
    lateinit var screenFlowHandler: ScreenFlowContract

    @Inject
    lateinit var interstitialInteractor: InterstitialInteractorContract

    @Inject
    lateinit var adInteractor: AdInteractorContract

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    @Inject
    lateinit var billingProvider: BillingProvider

    /**
     * Becomes the single entry of the sizes list in loadMultiAd unless getAdPosition is
     * overridden.
     */
    private val defaultAdPosition = 100

    /**
     * Registered in onCreate and removed in onDestroy, so impressions are only logged while the
     * fragment exists.
     */
    private val impressionListener = FirebaseInAppMessagingImpressionListener {
        Timber.tag("inAppEvent").d("impresion: $it")
    }

    abstract fun getLayoutId(): Int
    protected abstract fun getScreenStructure(): AnalyticsAppStructure?

    protected abstract fun getAdsConfig(): ConfigAdsView

    open fun getStartIndex() = 0

    /**
     * Passed to viewModel.onResult on every resume, so a non-null value is delivered again each
     * time the fragment comes back to the foreground.
     */
    open fun getExtraParams(): Any? = null

    /**
     * Passed to MainListener.getRangeForDay in onResume; the second element of the returned pair
     * becomes the view model's screen name.
     */
    open fun getTabIndex() = 1

    open fun getAdPosition() = defaultAdPosition

    open fun onViewReady() {}

    /**
     * Runs near the end of onResume; with no ad layout in the config, nothing is requested.
     */
    open fun loadAdIfNeeded() {
        getAdsConfig().adManagerAdViewLayout?.let {
            loadMultiAd(this, it)
        }
    }

    open fun onBindingReady() {}

    /**
     * Called from onStop; it removes only the flowStatus observers tied to the view lifecycle
     * owner, matching what startObserving added.
     */
    open fun stopObserving() {
        viewLifecycleOwner.let { owner ->
           removeObservers(owner, listOf(getViewModel().flowStatus))
        }
    }

    /**
     * Throws until onCreate has assigned the lateinit view model.
     */
    fun getViewModel() = viewModel

    /**
     * Dispatch received [ScreenFlowStatus] to the fragment status handler
     */
    open fun handleScreenFlow(screenFlowStatus: ScreenFlowStatus) {
        screenFlowHandler.applyFragmentFlow(this, screenFlowStatus)
    }

    /**
     * Does nothing when the fragment is detached, because the null context makes the manager null.
     */
    fun hideKeyboard() {
        val inputMethodManager =
            context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        inputMethodManager?.hideSoftInputFromWindow(view?.rootView?.windowToken, InputMethodManager.RESULT_UNCHANGED_SHOWN)
    }

    open fun shouldSkipAds() = false


    companion object {

        /**
         * For premium users, hides the ad view and placeholder and makes no request. Otherwise it
         * shows them and asks adInteractor for a banner. In debug mode, the caller's listener is
         * wrapped so that each callback is logged and then forwarded. Outside debug mode, the
         * caller's listener, possibly null, is passed through unchanged.
         */
        fun loadAd(fragment: BaseFragment<*,*>, adView: AdManagerAdViewLayout?, adsParamDisplayModel: AdsParamDisplayModel, listener: AdListener? = null) {
            if (!fragment.billingProvider.isPremium()) {
                adView?.show()
                fragment.getAdsConfig().placeholder?.show()
                // The wrapper forwards every callback to the optional caller listener before
                // calling the superclass, so the caller sees the same events in both modes.
                val customListener = if (fragment.adInteractor.isDebugMode( )) {
                    // Add an AdmobListener.
                    object : AdListener() {
                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            listener?.onAdFailedToLoad(adError)
                            Timber.tag("ADS_TEST").d("onAdFailedToLoad $adError")
                            if (fragment.adInteractor.isDebugMode()) {
                                fragment.context?.logDebug("Google Ad Mobile Call error", "$adsParamDisplayModel \n $adError ")
                            }
                            super.onAdFailedToLoad(adError)
                        }

                        override fun onAdImpression() {
                            listener?.onAdImpression( )
                            Timber.tag("ADS_TEST").d("onAdImpression")
                            super.onAdImpression()
                        }

                        override fun onAdLoaded() {
                            Timber.tag("ADS_TEST").d("onAdLoaded")
                            listener?.onAdLoaded()
                            if (fragment.adInteractor.isDebugMode()) {
                                fragment.context?.logInfo("loaded ok ${adsParamDisplayModel.adUnit} - ${adsParamDisplayModel.sizes} - ${adsParamDisplayModel.position}")
                            }
                            super.onAdLoaded()
                        }

                        override fun onAdOpened() {
                            listener?.onAdOpened( )
                            super.onAdOpened( )
                        }

                        override fun onAdClicked() {
                            listener?.onAdClicked( )
                            super.onAdClicked( )
                        }

                        override fun onAdClosed() {
                            listener?.onAdClosed()
                            super.onAdClosed()
                        }
                    }
                } else listener
                // The callback receives a pair of the ad parameters and the built request, which
                // sendAdCall turns into a debug log entry.
                fragment.adInteractor
                    .loadBanner(adView, adsParamDisplayModel, customListener, null, callback = {
                        sendAdCall(fragment, it.first, it.second)
                    })
            } else {
                Timber.tag("billing").d("premium user, we don't call for ads")
                adView?.hide()
                fragment.getAdsConfig().placeholder?.hide()
            }

        }

        const val defaultCode = 0

        /**
         * Exceptions from describing the call are caught and sent to Crashlytics, so debug logging
         * can never interrupt an ad load.
         */
        private fun sendAdCall(fragment: BaseFragment<*,*>, adParam: AdsParamDisplayModel, adRequest: AdManagerAdRequest) {
            try {
                val desc = fragment.interstitialInteractor.describeAdCall(adParam, adRequest)
                fragment.context?.logDebug("Google Ad Mobile Call", desc)
            } catch (e: Exception) {
                Firebase.crashlytics.recordException(e)
                Timber.tag("ADS_TEST").d(e)
                Timber.tag("ADS_TEST").d("Error while showing ad dialog!")
            }
        }

        /**
         * Requests an interstitial only for non-premium users, only when the interactor is
         * enabled, and only when a request can be built. The load finishes later, so the ad is
         * shown only if the fragment is still visible and attached to an activity at that point.
         * After showing, analytics views are cleared and the interactor is told the ad was shown.
         */
        fun createInterstitialAd(fragment: BaseFragment<*,*>, adsParamDisplayModel: AdsParamDisplayModel) {
            if (!fragment.billingProvider.isPremium()) {
                if (fragment.interstitialInteractor.isEnabled()) {
                    val adRequest = fragment.adInteractor.createAdRequest(adsParamDisplayModel)
                    adRequest?.let {
                        fragment.interstitialInteractor.loadAd(adRequest = it, onAdLoaded = {
                            with(it as AdManagerInterstitialAd) {
                                // The load can complete after the user has left the screen;
                                // returning here drops the ad instead of showing it over another
                                // screen.
                                if (!fragment.isVisible) {
                                    return@loadAd
                                }
                                fragment.activity?.let { nonNullActivity ->
                                    show(nonNullActivity)
                                    fragment.analyticsHelper.clearViews()
                                    fragment.interstitialInteractor.onShown()
                                }
                            }
                        }, onAdFailedToLoad = null, onSharedCall = {
                            sendAdCall(fragment, adsParamDisplayModel, it)
                        })
                    }
                }
            } else {
                Timber.tag("billing").d("premium user, we don't call for ads")
            }
        }


        /**
         * Loads a "multi_1" banner ad into [adView], sized by the fragment's ad position.
         */
        fun loadMultiAd(fragment: BaseFragment<*,*>, adView: AdManagerAdViewLayout?) {
            // Uses position 1 and a single size from getAdPosition; with the default position,
            // sizes is [100].
            loadAd(
                fragment, adView, AdsParamDisplayModel(
                    adUnit = "multi_1",
                    public = fragment.getAdsConfig().adUnit,
                    sizes = listOf(
                        fragment.getAdPosition()
                    ),
                    position = 1,
                    keywords = fragment.getAdsConfig().keyword
                )
            )
        }
    }

    open fun onResumeHook() {
        // Default: no-op
    }

    /**
     * Final so the reflective view model setup always runs. For example, with a class declared as
     * HomeFragment : BaseFragment<HomeViewModel, FragmentHomeBinding>, argument 0 resolves to
     * HomeViewModel. The view model is scoped to this fragment's viewModelStore, and reading
     * .value creates it immediately rather than lazily.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        viewModel = createViewModelLazy(
            ((Objects.requireNonNull(javaClass.genericSuperclass) as ParameterizedType)
                .actualTypeArguments[0] as Class<VM>).kotlin,
            { viewModelStore }).value
        Firebase.inAppMessaging.addImpressionListener(impressionListener)
    }

    override fun onDestroy() {
        Firebase.inAppMessaging.removeImpressionListener(impressionListener)
        super.onDestroy()
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate<DB>(
            inflater,
            getLayoutId(),
            container,
            false
        ).apply {
            executePendingBindings() // Ensure bindings are updated immediately
            this.setLifecycleOwner(viewLifecycleOwner) // Set lifecycle owner for LiveData observation
            // Assigned inside apply so that onBindingReady, called next, can already use the
            // binding property.
            binding = this
            onBindingReady()
        }
        return binding!!.root
    }


    /**
     * Tears down in this order: the ad view is paused, emptied, destroyed and dropped, then the
     * location receiver is unregistered, then the binding is unbound and cleared. Any exception
     * along the way is recorded in Crashlytics rather than thrown.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        try {
            getAdsConfig().adManagerAdViewLayout?.let {
                it.adView?.pause()
                it.adView?.removeAllViews()
                it.adView?.destroy()
                it.adView = null
            }
            // Runs only if a receiver was set and a context is still available to reach
            // LocalBroadcastManager.
            locationReceiver?.let { nonNullLocationReceiver ->
                context?.let { nonNullContext ->
                    LocalBroadcastManager.getInstance(nonNullContext).unregisterReceiver(nonNullLocationReceiver)
                }
            }
            binding!!.unbind()
            binding = null


        } catch (e: Exception) {
            Firebase.crashlytics.recordException(e)
        }
    }

    /**
     * Pairs with setActive(true) in onResume, so the interstitial interactor is active only while
     * the fragment is resumed.
     */
    override fun onPause() {
        super.onPause()
        interstitialInteractor.setActive(false)
    }

    /**
     * Each resume refreshes the screen name, delivers the extra params, activates the interstitial
     * interactor, requests an interstitial and a banner, sends the screen view, notifies the
     * activity, and finally calls onResumeHook.
     */
    override fun onResume() {
        super.onResume()

        (activity as? MainListener)?.getRangeForDay(getTabIndex( ))?.let {
            viewModel.setScreenName(it.second)
        }
        viewModel.onResult(getExtraParams())
        interstitialInteractor.setActive(true)
        // Interstitials are requested only for screens whose ad config has a banner layout.
        if(getAdsConfig().adManagerAdViewLayout != null) loadInterstitial()
        getScreenStructure()?.let {
            sendScreenView(it)
        }
        notifyMainListener()
        loadAdIfNeeded()
        onResumeHook()
    }


    /**
     * Final so that observation always starts on each start; onStop removes it again.
     */
    final override fun onStart() {
        super.onStart()
        startObserving()
    }

    /**
     * The interstitial is released before super.onStop and before observers are removed.
     */
    override fun onStop() {
        interstitialInteractor.release()
        super.onStop()
        stopObserving()
    }

    /**
     * By default, each resume calls onSearchClick on a MainListener activity; override to change
     * or suppress this.
     */
    open  fun notifyMainListener() {
        (activity as? MainListener)?.onSearchClick()
    }

    /**
     * Each flowStatus emission is routed to handleScreenFlow while the view lifecycle is active.
     */
    open fun startObserving() {
        viewLifecycleOwner.let { owner ->
            observe(getViewModel().flowStatus, owner) {
                handleScreenFlow(it)
            }
        }
    }

    /**
     * Loads a list banner into [adCardView]; once loaded, the adapter item at [itemPosition] is refreshed.
     */
    fun loadListAd(
        adCardView: AdCardView,
        itemPosition: Int,
        adIndex: Int,
        size: List<Int>,
        adUnit: String,
        customTargeting: Map<String, String>?
    ) {
        // Premium users get a hidden card and no request. Otherwise, ad indexes 3 and above switch
        // to the "multi_scroll" unit: adIndex 2 uses adUnit, while adIndex 3 uses "multi_scroll".
        // The loaded callback refreshes the list row so it can display the ad. In debug mode,
        // loadAd wraps this listener but still forwards the callbacks to it.
        if (!billingProvider.isPremium()) {
            val listener = object : AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Timber.tag("ADS_TEST").d("onAdFailedToLoad $adError")
                    if (adInteractor.isDebugMode()) {
                        context?.logDebug("Google Ad Mobile Call error", adError.toString())
                    }
                    super.onAdFailedToLoad(adError)
                }

                override fun onAdLoaded() {
                    adapter?.notifyItemChanged(itemPosition)
                    super.onAdLoaded()
                }
            }
            loadAd(
                this, adCardView.adManagerAdViewLayout, AdsParamDisplayModel(
                    if (adIndex >= 3) "multi_scroll" else adUnit,
                    getAdsConfig().adUnit,
                    size,
                    adIndex,
                    getAdsConfig().keyword,
                    customTargeting
                ), listener
            )
        } else {
            Timber.tag("billing").d("premium user, we don't call for ads")
            adCardView.hide()
        }
    }


    /**
     * Does nothing without a context. The error type builds the display model shown in the info
     * layout, and the layout's action fades the container out over 200 ms and then hides it. The
     * container starts fully transparent and fades in, and reportable errors also send an Error
     * screen view typed as Connection.
     */
    fun showError(
        infoLayout: ActionImageInfoLayout,
        container: View,
        screenFlowStatus: ScreenFlowStatus.ErrorFlow.ErrorInfo,
        isReportable: Boolean
    ) {
        context?.let {
            val displayModel = screenFlowStatus.type.toDisplayModel(screenFlowStatus, it)
            infoLayout.setInfoDisplayModel(displayModel) {
                AnimationHandler.fadeOut(container, 200) {
                    try {
                        container.hide()
                    } catch (e: Exception) {
                        Firebase.crashlytics.log("infoLayoutContainer is not visible")
                        Firebase.crashlytics.recordException(e)
                    }
                }
            }
            container.alpha = 0f
            container.show()
            AnimationHandler.fadeIn(container, 200)
            if (isReportable) {
                sendScreenView(
                    AnalyticsAppStructure.Error(
                        displayModel.title,
                        AnalyticsAppStructure.ErrorType.Connection
                    )
                )
            }
        }

    }

    /**
     * With no argument, it requests the "inter" unit with empty sizes, position 0, and the
     * fragment's public unit and keywords.
     */
    fun loadInterstitial(adParam : AdsParamDisplayModel? = null) {
        createInterstitialAd(this, adParam?: AdsParamDisplayModel(
            adUnit = "inter",
            public = getAdsConfig().adUnit,
            sizes = listOf(),
            position = 0,
            keywords = getAdsConfig().keyword
        )
        )
    }


    /**
     * The trigger callback fires in-app messaging events only while interstitials are disabled.
     * Code 2 sends "subscribed" or "unSubscribed" depending on premium status, code 3 sends
     * "inAppEvent", and any other code is ignored. A non-null result from trackScreenView is
     * logged as a debug entry.
     */
    fun sendScreenView(analyticsAppStructure: AnalyticsAppStructure) {
        analyticsHelper.trackScreenView(
            screen = analyticsAppStructure,
            trackApps = { trackCaller ->
                trackCaller?.let {
                    sendScreenViewEvent(trackCaller)
                }
            },
            triggerEvent = { triggerCode ->
                Timber.tag("inapp").d("send trigger")
                if (!interstitialInteractor.isEnabled()) {
                    when(triggerCode){
                        2 -> {
                            if (billingProvider.isPremium())
                                Firebase.inAppMessaging.triggerEvent("subscribed")
                            else
                                Firebase.inAppMessaging.triggerEvent("unSubscribed")
                        }
                        3 -> {
                            Firebase.inAppMessaging.triggerEvent("inAppEvent")
                        }
                    }
                }
            }
        )?.let {
            sendScreenViewEvent(it)
        }
    }


    /**
     * Exceptions while building the debug message are caught and recorded, so analytics logging
     * cannot crash the screen.
     */
    private fun sendScreenViewEvent(trackParam: Pair<*, *>) {
        try {
            val desc = analyticsHelper.buildDebugMessage(trackParam)
            context?.logDebug("ScreenView event Call", desc)
        } catch (e: Exception) {
            Firebase.crashlytics.recordException(e)
            Timber.tag("ADS_TEST").d(e)
            Timber.tag("ADS_TEST").d("Error while showing ad dialog!")
        }
    }

    /**
     * Forwards the in-app event model to analyticsHelper.sendAppsFlyerEvent with no local
     * handling.
     */
    fun sendEventTrack(eventInAppDisplayModel: EventInAppDisplayModel) {
        analyticsHelper.sendAppsFlyerEvent(eventInAppDisplayModel)
    }

    /**
     * As in sendScreenView, the in-app trigger is fired only while interstitials are disabled, and
     * a non-null result is logged.
     */
    fun sendEventTrack(eventTrackDisplayModel: EventTrackDisplayModel) {
        analyticsHelper.logTrackEvent(eventTrackDisplayModel) {
            Timber.tag("inapp").d("send trigger")
            if (!interstitialInteractor.isEnabled()) {
                Firebase.inAppMessaging.triggerEvent("inAppEvent")
            }
        }?.let {
            sendScreenViewEvent(it)
        }
    }

    /**
     * A MainListener activity gets `onPermissionDenied()`; any other activity opens the app
     * settings screen.
     */
    fun navigateUp() {
        val listener = activity as? MainListener
        if (listener != null) {
            listener.onPermissionDenied()
        } else {
         activity?.openAppSettings()
        }
    }

    /**
     * A MainListener activity receives onSettingsClick(); any other activity opens the location
     * settings screen.
     */
    fun navigateDown() {
        val listener = activity as? MainListener
        if (listener != null) {
            listener.onSettingsClick()
        }else{
            activity?.openLocationSettings()
        }

    }
}
