/*
 * Moves a sticky ad that has loaded out of its temporary AdCardView and into the fragment's sticky
 * container, replacing whatever was shown there. Both outcomes, a load or a failure, restart the
 * view model's refresh jobs.
 */
package es.zenritec.weatherapp.presentation.view

import android.view.ViewGroup
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import es.zenritec.core.presentation.ads.AdManagerAdViewLayout
import timber.log.Timber

class StickyAdListener(
    private val layout: AdManagerAdViewLayout,
    private val fragment: HomeFragment
) : AdListener() {
    override fun onAdLoaded() {
        // The layout and its ad view are detached from their current parents first, because
        // addView rejects a view that already has a parent.
        val adParent = layout.parent as ViewGroup
        adParent.removeView(layout)
        val background = layout.adView?.parent as ViewGroup
        background.removeView(layout.adView)
        fragment.binding.sContainerSticky.run {
            removeAllViews()
            addView(layout.adView)
        }
        Timber.tag("ADS_TEST").d("request loadStickyAd onAdLoaded call refreshAd")
        fragment.viewModel.startRefreshJobs()
        super.onAdLoaded()
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        Timber.tag("ADS_TEST").d("onAdFailedToLoad sticky $adError")
        fragment.viewModel.startRefreshJobs()
        super.onAdFailedToLoad(adError)
    }
}
