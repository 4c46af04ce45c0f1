/*
 * Adds a close-button overlay to the full-screen ad activity each time it starts. The overlay
 * stays hidden for two seconds before it appears, and tapping the button finishes that activity.
 * Every other lifecycle callback does nothing.
 */
package es.zenritec.coretemp.presentation.ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import com.google.android.gms.ads.AdActivity
import es.zenritec.coretemp.R

class InterstitialAdsLifecycleCallbacks: Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        if (activity is AdActivity) {
            val viewGroupParent = activity.findViewById<ViewGroup>(android.R.id.content)
            // The btn_close lookup keeps a restarted ad activity from getting a second overlay.
            if (viewGroupParent != null && viewGroupParent.findViewById<View>(R.id.btn_close) == null) {
                val viewAd = activity.layoutInflater.inflate(R.layout.wdg_interstitial_close_dialog, viewGroupParent, false) as View
                viewAd.visibility = View.GONE
                val btnClose = viewAd.findViewById<View>(R.id.btn_close) as ImageButton?
                btnClose?.setOnClickListener { activity.finish() }
                viewGroupParent.addView(viewAd)
                // The delayed step runs on the main thread, 2000 ms after the overlay is added.
                Handler(Looper.getMainLooper()).postDelayed({ viewAd.visibility = View.VISIBLE }, 2000)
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
