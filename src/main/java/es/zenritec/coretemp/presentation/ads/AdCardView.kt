/*
 * Inflates the ad card layout against a parent without attaching it, and exposes its root and ad
 * layout. The View subclass only carries these references, and AdCardViewHolder uses the root as
 * its item view.
 */
package es.zenritec.coretemp.presentation.ads

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import es.zenritec.core.presentation.ads.AdManagerAdViewLayout
import es.zenritec.coretemp.R

@SuppressLint
class AdCardView(
    parent: ViewGroup
) : View(parent.context, null, 0) {
    val view: View = LayoutInflater.from(parent.context).inflate(
        R.layout.wdg_ad_card_view, parent, false
    )
    val adManagerAdViewLayout: AdManagerAdViewLayout = view.findViewById<AdManagerAdViewLayout>(R.id.ad_view_layout)!!
}
