/*
 * Shows meteogram hour data in a recycler view within a Hilt-injected fragment. Screen arguments
 * are read from the argument bundle. When the binding is ready, a height limit is derived from
 * device type and window size. The view model's state is then collected so that each hourData
 * value reaches updateMeteo, which sets up the list when data first arrives.
 */
package es.zenritec.weather.presentation.view

import android.view.LayoutInflater
import dagger.hilt.android.AndroidEntryPoint
import es.zenritec.core.presentation.ads.model.ConfigAdsView
import es.zenritec.core.presentation.extensions.getAvailableWindowSize
import es.zenritec.core.presentation.extensions.getDensity
import es.zenritec.core.presentation.extensions.isTablet
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.extensions.hasNoAdapter
import es.zenritec.coretemp.presentation.extensions.launchAndCollect
import es.zenritec.coretemp.presentation.helpers.AnimationHandler
import es.zenritec.coretemp.presentation.view.customview.HeaderItemDecoration
import es.zenritec.weather.databinding.MeteogramInfoLayoutBinding
import es.zenritec.weather.presentation.adapter.MeteogramInfoAdapter
import es.zenritec.weather.presentation.model.MeteogramArgumentsDisplayModel
import es.zenritec.weather.presentation.viewmodel.MeteogramInfoViewModel
import kotlin.math.roundToInt

@AndroidEntryPoint
internal class MeteogramInfoFragment : Hilt_MeteogramInfoFragment<MeteogramInfoViewModel, MeteogramInfoLayoutBinding>() {

    /**
     * Height limit set in onBindingReady; it stays 0 until then.
     */
    var maxHeight = 0

    override fun createBindingInflater(): (LayoutInflater) -> MeteogramInfoLayoutBinding = MeteogramBindingInflater

    /**
     * Null without an argument bundle; a missing key gives a null field.
     */
    override val screenArgs: MeteogramArgumentsDisplayModel?
        get() = arguments?.let {
            val poiId = it.getString("poiId")
            val latitude = it.getString("latitude")
            val longitude = it.getString("longitude")
            // A blank height counts as missing.
            val heightId = it.getString("height")?.takeUnless { str -> str.isBlank() }
            val poiName = it.getString("poiName")
            MeteogramArgumentsDisplayModel(
                poiId = poiId,
                latitude = latitude,
                longitude = longitude,
                heightId = heightId,
                name = poiName
            )
        }

    override val analyticsStructure get() = AnalyticsAppStructure.Meteogram

    override val adsConfig get() = ConfigAdsView("")

    override fun onBindingReady() {
        binding.meteogramRecyclerView.setEdgeEffectFactory(AnimationHandler.createEdgeEffectFactory(true))
        // Without a context, density falls back to 1.
        val density = context?.getDensity() ?: 1f

        // Tablets keep the default; other devices derive it from the available window size
        var maximum = 720
        if (context?.isTablet() != true) {
            // The window size's first value minus 280 × density, rounded: 1920 at density 3 gives
            // 1080. Without an activity, 720 is used, so density 2 gives 160.
            maximum = ((activity?.getAvailableWindowSize()?.first ?: maximum) - 280f * density).roundToInt()
        }
        maxHeight = maximum

        // Collection is tied to the view lifecycle, and each state is mapped to its hourData
        // first.
        viewModel.state.launchAndCollect(viewLifecycleOwner, { it.hourData }, ::updateMeteo)
    }

    /**
     * Lists the hours once the view model has them. The adapter and its header decoration are
     * attached once, so later states never stack decorations.
     */
    fun updateMeteo(hourData: Triple<*, *, *>?) {
        // Null hour data changes nothing.
        val triple = hourData ?: return
        val recyclerView = binding.meteogramRecyclerView
        // Once an adapter exists, later hour data is not passed on.
        if (recyclerView.hasNoAdapter()) {
            val adapter = MeteogramInfoAdapter(triple)
            recyclerView.addItemDecoration(HeaderItemDecoration(adapter))
            recyclerView.adapter = adapter
        }
    }

    override val toolbar get() = binding.meteogramToolbar
}
