/*
 * When the full-screen ad activity of the Google Mobile Ads library starts, adds a close-button
 * overlay to its content root. The overlay is added only once per activity and stays hidden for
 * two seconds before it shows. Tapping its button finishes the ad activity. The other lifecycle
 * callbacks do nothing.
 */
package es.zenritec.core.presentation.ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import com.google.android.gms.ads.AdActivity
import es.zenritec.core.R

class InterstitialAdsLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {
        if (activity is AdActivity) {
            val rootLayout = activity.findViewById<ViewGroup>(android.R.id.content)
            // Skipping the add when the button already exists keeps a restarted ad activity from
            // getting a second overlay.
            rootLayout?.takeIf { it.findViewById<View>(R.id.btnCloseAd) == null }?.let { layout ->
                val newView = activity.layoutInflater.inflate(R.layout.view_ads_overlay, layout, false)
                newView.visibility = View.GONE
                newView.findViewById<ImageButton>(R.id.btnCloseAd)?.setOnClickListener {
                    activity.finish()
                }

                layout.addView(newView)
                // Posting on the main looper runs the visibility change on the UI thread after
                // 2000 ms.
                Handler(Looper.getMainLooper()).postDelayed({ newView.visibility = View.VISIBLE }, 2000)
            }
        }
    }
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    companion object

}
