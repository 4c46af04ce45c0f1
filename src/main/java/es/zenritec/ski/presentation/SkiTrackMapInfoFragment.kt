/*
 * Shows a ski station's track map in a WebView, driven by the view model's state. screenArgs wraps
 * the poi id from the fragment arguments in a WrapSponsorBundle, the shape the view model's
 * onEvent reads. onBindingReady collects state under the view lifecycle and loads the map URL
 * whenever the state carries one.
 */
package es.zenritec.ski.presentation

import android.view.LayoutInflater
import android.webkit.WebSettings

import dagger.hilt.android.AndroidEntryPoint

import es.zenritec.core.presentation.ads.model.ConfigAdsView
import es.zenritec.core.presentation.adapter.holder.BaseToolbar
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.extensions.launchAndCollect
import es.zenritec.coretemp.presentation.model.display.common.WrapSponsorBundle
import es.zenritec.ski.databinding.SkiTrackMapFragmentBinding

@AndroidEntryPoint
class SkiTrackMapInfoFragment:
    Hilt_SkiTrackMapInfoFragment<SkiTrackMapInfoViewModel, SkiTrackMapFragmentBinding>() {

    override val bindingInflater: (LayoutInflater) -> SkiTrackMapFragmentBinding = SkiTrackMapFragmentBinding::inflate

    /**
     * The bundle holds the "poiId" argument string, or null when absent, in which case the view
     * model loads nothing. The target comes from a SkiTrailMap structure built with empty strings.
     */
    override val screenArgs: Any?
        get() = WrapSponsorBundle(arguments?.getString("poiId"), AnalyticsAppStructure.SkiTrailMap("", "", "").screenViewModel?.target)

    override val analyticsStructure: AnalyticsAppStructure? = null

    override val adsConfig: ConfigAdsView
        get() = ConfigAdsView(
            screenName = "ski_track_map",
            contentUrl = "esqui"
        )


    override fun onBindingReady() {
        launchAndCollect(
            viewModel.state,
            viewLifecycleOwner,
            { it.skiTrackMap },
            { skiTrackMap ->
                binding.skiTrackMapWebView.apply {
                    // Settings are set again on each emission. Caching is turned off so every load
                    // fetches the map anew.
                    settings.apply {
                        javaScriptEnabled = true
                        cacheMode = WebSettings.LOAD_NO_CACHE
                    }
                    // The initial state, or a state with no map, skips loading and leaves the
                    // WebView as it was.
                    skiTrackMap?.map?.let { loadUrl(it.toString()) }
                }
            }
        )
    }

    override val toolbar: BaseToolbar
        get() = binding.skiTrackMapToolbar

}
