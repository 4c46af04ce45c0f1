/*
 * Inflates the ad card layout against the given parent without attaching it, and exposes the
 * inflated root and its ad layout child so a list row can host them.
 */
package es.zenritec.core.presentation.ads

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import es.zenritec.core.R

@SuppressLint("ViewConstructor")
class AdCardView(parent: ViewGroup) : View(parent.context, null, 0) {
    private val rootView: View
    val adManagerAdViewLayout: AdManagerAdViewLayout

    init {
        rootView = LayoutInflater.from(parent.context).inflate(R.layout.view_ad_card, parent, false)
        adManagerAdViewLayout = rootView.findViewById<AdManagerAdViewLayout>(R.id.adLayout)!!
    }
    val view:View
        get() = rootView
}
