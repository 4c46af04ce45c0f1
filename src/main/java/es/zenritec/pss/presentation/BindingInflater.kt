/*
 * Builds a PssRainFragmentBinding by inflating pss_rain_fragment and then finding each required
 * child view by id, in the order written. The first missing id stops inflation with a
 * NullPointerException that names the resource. As a result, a layout change that drops or renames
 * a view fails here rather than on later access. The root must be a ConstraintLayout, or the final
 * cast throws.
 */
package es.zenritec.pss.presentation

import android.view.LayoutInflater
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.card.MaterialCardView
import es.zenritec.core.presentation.ads.AdManagerAdViewLayout
import es.zenritec.coretemp.databinding.DividerViewBinding
import es.zenritec.core.presentation.adapter.holder.BaseToolbar
import es.zenritec.coretemp.presentation.view.customview.ActionImageInfoLayout
import es.zenritec.pss.R
import es.zenritec.pss.databinding.PssRainFragmentBinding

internal object BindingInflater: (LayoutInflater) -> PssRainFragmentBinding {
    override fun invoke(inflater: LayoutInflater): PssRainFragmentBinding {
        // The layout is inflated without a parent and not attached, so the returned root stands
        // alone.
        val rootView = inflater.inflate(R.layout.pss_rain_fragment, null, false)
        val adShadow = ViewBindings.findChildViewById<View>(rootView, R.id.ad_shadow)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.ad_shadow)))
        val adView = ViewBindings.findChildViewById<AdManagerAdViewLayout>(rootView, R.id.ad_view)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.ad_view)))
        val actionImageInfo = ViewBindings.findChildViewById<ActionImageInfoLayout>(rootView, R.id.actionImageInfo)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.actionImageInfo)))
        val card = ViewBindings.findChildViewById<MaterialCardView>(rootView, R.id.card)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.card)))
        val divider = ViewBindings.findChildViewById<View>(rootView, R.id.divider)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.divider)))
        // Binding the divider checks its inner layout in the same way and throws if one of its
        // required children is missing.
        DividerViewBinding.bind(divider)
        val toolbar = ViewBindings.findChildViewById<BaseToolbar>(rootView, R.id.toolbar)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.toolbar)))
        val composeView = ViewBindings.findChildViewById<ComposeView>(rootView, R.id.composeView)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.composeView)))
        // The arguments follow the constructor's order: the root first, then the views found
        // above.
        return PssRainFragmentBinding(rootView as ConstraintLayout, adShadow, adView, actionImageInfo, card, toolbar, composeView)
    }
}
