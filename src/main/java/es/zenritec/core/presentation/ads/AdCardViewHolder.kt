/*
 * Hosts ad views inside a list row built from an ad card's root. bindAds moves the ad stored for
 * adPosition from a shared map into the row and sizes the row to that ad. clearAdContainer empties
 * the row and restores a fixed placeholder height.
 */
package es.zenritec.core.presentation.ads

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import timber.log.Timber

class AdCardViewHolder(cardView: AdCardView) : RecyclerView.ViewHolder(cardView.view) {

    var adPosition: Int = 0
    private var ads: List<*>? = null

    companion object {
        fun setAdUnitId(value: String) {
            // No-op: the value is not kept
        }
    }

    fun bindAds(adsMap: MutableMap<Int, AdManagerAdView>) {
        try {
            // When the map has no ad for this position, the row is emptied and its height is left
            // unchanged.
            val adView = adsMap[adPosition]
            val adContainer = itemView as ViewGroup
            if (adContainer.childCount > 0) {
                adContainer.removeAllViews()
            }
            // A view can have only one parent, so an ad reused across rows is detached from its
            // previous row before it is added here.
            if (adView?.parent != null) {
                val parent = adView.parent as ViewGroup
                parent.removeView(adView)
            }

            adView?.adSize?.let { size ->
                val height = size.height
                // Ad height is in dp, and multiplying by density gives pixels: 50 dp at density
                // 3.0 gives 150 px.
                adContainer.layoutParams.height = (height * adContainer.context.resources.displayMetrics.density).toInt()
            }

            adView?.let { adContainer.addView(it) }
        } catch (e: Exception) {
            Timber.tag("ADS_TEST").d(e)
            Firebase.crashlytics.recordException(e)
        }
    }

    fun setAds(ads: List<*>) {
        this.ads = ads
    }

    fun clearAdContainer() {
        val adContainer = itemView as ViewGroup
        if (adContainer.childCount > 0) {
            adContainer.removeAllViews()
        }
        val emptyView = 250
        // The 250 dp placeholder becomes 500 px at density 2.0.
        adContainer.layoutParams.height = (emptyView * adContainer.context.resources.displayMetrics.density).toInt()
    }
}
