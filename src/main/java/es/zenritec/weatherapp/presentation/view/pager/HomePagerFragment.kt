/*
 * Hosts the home pager screen: once the binding is ready it refreshes the pager adapter, starts
 * collecting the page list and tooltip visibility for the view lifecycle, and registers for
 * new-location broadcasts. pageFragmentRefs maps pager positions to weak references of page
 * fragments; onPreLoad and the page-change callback use it to reach a live page, and it is emptied
 * in onDestroy. Swipe analytics and interstitials go through trackSwipeEvent.
 */
package es.zenritec.weatherapp.presentation.view.pager

import android.view.LayoutInflater

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.skydoves.balloon.Balloon

import dagger.hilt.android.AndroidEntryPoint

import es.zenritec.core.presentation.ads.model.ConfigAdsView
import es.zenritec.core.presentation.extensions.findRegion
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.analytics.AnalyticsHelper
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.coretemp.presentation.extensions.hide
import es.zenritec.coretemp.presentation.extensions.launchAndCollect
import es.zenritec.coretemp.presentation.listener.MainListener
import es.zenritec.coretemp.presentation.model.feature.homepager.HomePagerDisplayModel
import es.zenritec.weatherapp.databinding.HomePagerFragmentBinding
import es.zenritec.weatherapp.presentation.view.HomeFragment
import es.zenritec.weatherapp.presentation.viewmodel.HomePagerViewModel

import java.lang.ref.WeakReference
import java.util.Hashtable

@AndroidEntryPoint
class HomePagerFragment : Hilt_HomePagerFragment<HomePagerViewModel, HomePagerFragmentBinding>() {
    override val bindingInflater: (LayoutInflater) -> HomePagerFragmentBinding
        get() = HomePagerBindingInflater
    override val pagerIndex: Int
        get() = 2
    override val analyticsStructure: AnalyticsAppStructure?
        get() = null
    override val adsConfig: ConfigAdsView
        get() = ConfigAdsView("")

    var tooltipBalloon: Balloon? = null
    val pageFragmentRefs = Hashtable<Int, WeakReference<HomeFragment>>()

    companion object {
        @JvmStatic
        fun trackSwipeEvent(fragment: HomePagerFragment, homePagerDisplayModel: HomePagerDisplayModel) {
            // Shows an interstitial first when one is available, then logs the swipe; with no POI
            // the location type is an empty string and province and product location are null.
            fragment.interstitialInteractor.getInterstitialAd()?.let { fragment.showInterstitialIfReady(it) }
            fragment.trackEvent(
                EventTrackDisplayModel(
                    event = "click",
                    name = "swipe",
                    interactionAction = "swipe_order",
                    interactionLocation = AnalyticsHelper.getScreenName(fragment.analyticsHelper, 2),
                    locationType = homePagerDisplayModel.poi?.name ?: "",
                    province = homePagerDisplayModel.poi?.let { poi -> poi.regionList?.findRegion()?.url },
                    productLocation = homePagerDisplayModel.poi?.url,
                    interactionActionDetail = "swipe_order_favorite_home"
                )
            )
        }
    }

    override fun onPreLoad() {
        // Forwards to the page at the pager's current position; nothing happens if no reference is
        // stored or the fragment was collected.
        pageFragmentRefs[binding.pager.currentItem]?.get()?.onPreLoad()
    }

    override fun onBindingReady() {
        // True whenever getPendingNavigation returns a non-null pair.
        viewModel.isLocationDetected = (activity as MainListener).getPendingNavigation(2, false) != null
        // Refreshes any pages already bound before collection of the page list begins.
        binding.pager.adapter?.notifyDataSetChanged()
        launchAndCollect(viewModel.homeList, viewLifecycleOwner, { it }, HomePagerLambda(this, 0))
        launchAndCollect(viewModel.steeperTooltipVisible, viewLifecycleOwner, { it }, HomePagerLambda(this, 1))
        registerNewLocationBroadcast(HomePagerEmptyCheck(this))
    }

    override fun onPostLoad() {
        // Hides only the balloon's content view, and only when a tooltip balloon and its window
        // content exist.
        tooltipBalloon?.bodyWindow?.contentView?.hide()
    }

    override fun notifyMainListener() {
        // Does nothing for this screen.
        Unit
    }

    override fun onDestroy() {
        try {
            // Drops the weak page references before the base class tears down.
            pageFragmentRefs.clear()
        } catch (e: Exception) {
            Firebase.crashlytics.recordException(e)
        }
        super.onDestroy()
    }
}
