/*
 * Turns loaded ski data into a track map shown in a web view, using one callback type in two
 * places. invoke picks the path by mode and casts both target and value to match it, so pairing a
 * mode with the wrong target or value type throws ClassCastException. The view model path builds
 * the display model and publishes it in the UI state. The fragment path, fed that model, sets up
 * the web view, loads the map, logs analytics and then shows the view.
 */
package es.zenritec.ski.presentation

import android.webkit.WebViewClient
import es.zenritec.core.domain.model.SkiInfo
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.extensions.show
import es.zenritec.ski.presentation.model.SkiInfoDisplayModel

/**
 * Observer callback for the ski track map screen: [mode] 0 handles the display model
 * for a [SkiTrackMapInfoFragment], any other value handles the loaded [SkiInfo]
 * for a [SkiTrackMapInfoViewModel].
 */
class SkiTrackMapCallback(val target: Any, val mode: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (mode) {
            // The value may be null here, and the fragment path ignores a null. The else branch
            // casts to a non-null SkiInfo, so a null value there fails.
            0 -> (target as SkiTrackMapInfoFragment).onDisplayModel(value as SkiInfoDisplayModel?)
            else -> (target as SkiTrackMapInfoViewModel).onSkiInfo(value as SkiInfo)
        }
    }

    private fun SkiTrackMapInfoViewModel.onSkiInfo(info: SkiInfo) {
        // Only the first entry of each type is used. When no entry has that type, an empty string
        // is passed instead of null.
        val municipality = info.regionsList.find { it.type == "municipality" }
        val region = info.regionsList.find { it.type == "region" }
        _localUiState.value = SkiTrackMapInfoViewModel.UiState(
            SkiInfoDisplayModel(
                info.station.map,
                info.poiUrlized,
                municipality?.url ?: "",
                region?.url ?: ""
            )
        )
        hideLoader()
    }

    private fun SkiTrackMapInfoFragment.onDisplayModel(skiInfoDisplayModel: SkiInfoDisplayModel?) {
        if (skiInfoDisplayModel == null) return
        // Inside apply, this is the map URL string, so the suffix tests below run on it. The web
        // view settings are applied again for every model.
        skiInfoDisplayModel.map.apply {
            binding.webView.setInitialScale(50)
            binding.webView.webViewClient = WebViewClient()
            binding.webView.settings.javaScriptEnabled = true
            binding.webView.settings.setSupportZoom(true)
            binding.webView.settings.builtInZoomControls = true
            binding.webView.settings.displayZoomControls = false
            // Suffix tests are case-sensitive and run in order. For example, a URL ending in .pdf
            // goes to the viewer and one ending in .jpg is embedded, while one ending in .PDF or
            // .jpeg is loaded directly.
            when {
                this.endsWith(".pdf") || this.endsWith(".txt") -> { // documents are shown through the Google Docs viewer
                    binding.webView.loadUrl("https://docs.google.com/gview?embedded=true&url=$this")
                }
                this.endsWith(".png") || this.endsWith(".bmp") ||
                        this.endsWith(".jpg") -> { // images are embedded in the bundled HTML template
                    // The template's %MAP% placeholder is replaced by the URL, and the asset base
                    // URL lets the page resolve relative paths against the bundled assets.
                    binding.webView.loadDataWithBaseURL("file:///android_asset/",
                        requireContext().assets.open("html/image.html").bufferedReader().use { it.readText() }.replace("%MAP%", this),
                        "text/html", "utf-8", null)
                }
                else -> { // the rest of the content is loaded directly
                    binding.webView.loadUrl(this)
                }
            }
            trackAnalyticsStructure(
                AnalyticsAppStructure.SkiTrailMap(
                    poiUrlized = skiInfoDisplayModel.poiUrlized,
                    regionUrlized = skiInfoDisplayModel.regionUrlized,
                    municipalityUrlized = skiInfoDisplayModel.municipalityUrlized
                )
            )
        }
        // A null model returns early and never reaches this, so the view's visibility is left as
        // it was.
        binding.webView.show()
    }
}
