/*
 * Sends each value from the fragment's observed streams to the handler picked by the integer type
 * fixed at construction. Type 0 draws the box list: it builds or refreshes the
 * BoxDisplayModelAdapter on the fragment's RecyclerView, requests an interstitial, tracks the
 * screen structure and resets the view model's loaded flag. Types 1, 2, 4, 5 and 6 pass a
 * WrapDisplayModel to the attached adapter. Type 3 rebuilds the toolbar from a name, and any other
 * type logs a module-visibility event. The fragment's binding, viewModel, adapter and ad flags are
 * shared state that is read and written here.
 */
package es.zenritec.weatherapp.presentation.view

import androidx.recyclerview.widget.LinearLayoutManager
import es.zenritec.core.presentation.ads.model.AdsParamDisplayModel
import es.zenritec.core.presentation.extensions.computeLayoutOffsets
import es.zenritec.core.presentation.extensions.getAvailableWidth
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.analytics.model.EventType
import es.zenritec.coretemp.presentation.analytics.model.IntelligentEventDisplayModel
import es.zenritec.coretemp.presentation.extensions.hasNoAdapter
import es.zenritec.coretemp.presentation.extensions.hide
import es.zenritec.coretemp.presentation.extensions.setupRecyclerView
import es.zenritec.coretemp.presentation.extensions.show
import es.zenritec.coretemp.presentation.model.boxes.BoxConfiguration
import es.zenritec.core.presentation.model.boxes.BoxDisplayModel
import es.zenritec.coretemp.presentation.model.customview.ToolbarIconType
import es.zenritec.coretemp.presentation.model.customview.ToolbarType
import es.zenritec.coretemp.presentation.model.display.common.WrapDisplayModel
import es.zenritec.weatherapp.presentation.adapter.BoxDisplayModelAdapter
import es.zenritec.weatherapp.presentation.viewmodel.PoiDetailsCallback
import es.zenritec.weatherapp.presentation.viewmodel.PoiDetailsViewModel

// Handles one of the fragment's observed values, chosen by type
class PoiDetailsObserver(
    @JvmField val fragment: PoiDetailsFragment,
    @JvmField val type: Int
) : Function1<Any?, Unit> {

    /**
     * Each branch casts value to the shape its type expects. A non-null value of the wrong shape
     * therefore fails with a ClassCastException at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (type) {
            0 -> onChanged(value as Triple<List<BoxDisplayModel>, BoxConfiguration, String>?)
            // The safe cast turns this into a no-op when no adapter is attached, or when the
            // attached one is another class; in that case value is never cast. The same holds for
            // types 2, 4, 5 and 6.
            1 -> (fragment.binding.rvBoxes.adapter as? BoxDisplayModelAdapter)
                ?.updateWrapBox(value as WrapDisplayModel)
            2 -> (fragment.binding.rvBoxes.adapter as? BoxDisplayModelAdapter)
                ?.refreshWrapBox(value as WrapDisplayModel)
            3 -> {
                // Only the first element, used as the toolbar title, is read; the second element
                // is ignored.
                val pair = value as Pair<String, *>
                val model = fragment.viewModel as PoiDetailsViewModel
                val poiName = pair.first
                // The back icon is added unless the view model's hideBackButton is set, and its
                // callback is a PoiDetailsCallback created with code 7.
                model.updateToolbar(
                    ToolbarType.Custom(poiName),
                    if (!model.hideBackButton) ToolbarIconType.Back(PoiDetailsCallback(model, 7)) else null,
                    section = "city"
                )
            }
            4 -> (fragment.binding.rvBoxes.adapter as? BoxDisplayModelAdapter)
                ?.insertWrapBox(value as WrapDisplayModel)
            5 -> (fragment.binding.rvBoxes.adapter as? BoxDisplayModelAdapter)
                ?.replaceWrapBox(value as WrapDisplayModel)
            6 -> (fragment.binding.rvBoxes.adapter as? BoxDisplayModelAdapter)
                ?.notifyWrapBox(value as WrapDisplayModel)
            else -> moduleSectionVisibleListener(value as String)
        }
    }

    /**
     * A null emission hides the list. A non-null emission renders the boxes, with the
     * configuration in the second element and the name in the third.
     */
    private fun onChanged(boxes: Triple<List<BoxDisplayModel>, BoxConfiguration, String>?) {
        // Stopped first, so the refresh indicator ends whether or not boxes arrived.
        fragment.binding.networkStatus.isRefreshing = false
        boxes?.let {
            val reservoirName = it.third
            fragment.binding.rvBoxes.show()
            // Makes sure the screen structure is tracked exactly once per non-null emission:
            // either in the refresh branch or after the interstitial request.
            var structureTracked = false
            fragment.binding.rvBoxes.apply {
                // If the RecyclerView has no adapter, the code reuses fragment.adapter when it
                // still exists, or builds a new one, and then attaches it.
                if (this.hasNoAdapter()) {
                    when (val adapter = fragment.adapter) {
                        // The new adapter gets an observer of type 7, so the section strings it
                        // emits reach moduleSectionVisibleListener. The layout offsets fall back
                        // to Triple(1, 1, 1) when the view has no context.
                        null -> fragment.adapter = BoxDisplayModelAdapter(
                            this,
                            it.first,
                            reservoirName,
                            (fragment.viewModel as PoiDetailsViewModel)::onBoxSelectedAction,
                            fragment::loadAd,
                            (fragment.viewModel as PoiDetailsViewModel).onDemandMap,
                            (fragment.viewModel as PoiDetailsViewModel)::resetOnDemandMap,
                            fragment.viewLifecycleOwner,
                            context?.let { context ->
                                context.computeLayoutOffsets(fragment.getAvailableWidth())
                            } ?: Triple(1, 1, 1),
                            PoiDetailsObserver(fragment, 7),
                            fragment::sendBoxClickEvent
                        ).apply {
                            // The configuration is set after construction and is not a constructor
                            // argument.
                            boxConfiguration = it.second
                        }
                        else -> {
                            adapter.updateData(
                                it.first,
                                it.second,
                                reservoirName,
                                (fragment.viewModel as PoiDetailsViewModel).isDataLoaded,
                                null
                            )
                        }
                    }
                    // Attaches with a LinearLayoutManager whichever branch produced the adapter.
                    fragment.adapter?.let { boxesAdapter ->
                        setupRecyclerView(LinearLayoutManager(context), boxesAdapter, true)
                    }
                    it.second.hasToScroll
                } else {
                    (adapter as? BoxDisplayModelAdapter)?.updateData(
                        it.first,
                        it.second,
                        reservoirName,
                        (fragment.viewModel as PoiDetailsViewModel).isDataLoaded,
                        null
                    )

                    // When a load has just finished, the structure is tracked here, before the
                    // interstitial request. Otherwise the fallback below tracks it after the
                    // request.
                    if ((fragment.viewModel as PoiDetailsViewModel).isDataLoaded) {
                        structureTracked = true
                        (fragment.viewModel as PoiDetailsViewModel).trackingScreenPair.run {
                            fragment.trackAnalyticsStructure(
                                AnalyticsAppStructure.PoiDetails(
                                    first,
                                    second
                                )
                            )
                        }
                    }
                }
                //ADS
                fragment.adsConfig
                // An interstitial is requested on every non-null emission. The ad targeting comes
                // from the view model's current conditions, or is null when there are none.
                fragment.showInterstitial(
                    AdsParamDisplayModel(
                        "inter",
                        "city",
                        emptyList(),
                        "0",
                        fragment.adsConfig.adsKey,
                        (fragment.viewModel as PoiDetailsViewModel).currentConditions?.adTargeting,
                        subsection = "details_section"
                    )
                )

                // Fallback tracking for emissions where the branch above did not track. Because
                // isDataLoaded is cleared next, a later emission counts as a refresh unless a new
                // load sets the flag again.
                if (!structureTracked) (fragment.viewModel as PoiDetailsViewModel).trackingScreenPair.run {
                    fragment.trackAnalyticsStructure(
                        AnalyticsAppStructure.PoiDetails(
                            first,
                            second
                        )
                    )
                }
                (fragment.viewModel as PoiDetailsViewModel).isDataLoaded = false
                // Ads are re-enabled on the fragment after each non-null emission.
                fragment.adsDisabled = false
            }
        } ?: fragment.binding.rvBoxes.hide()
    }

    /**
     * Builds a module event from the first element of the tracking screen pair and the section
     * string, then hands it to the fragment.
     */
    private fun moduleSectionVisibleListener(it: String) {
        IntelligentEventDisplayModel((fragment.viewModel as PoiDetailsViewModel).trackingScreenPair.first,
            EventType.Module.MODULE,
            it).let { event ->
            fragment.trackIntelligentEvent(event)
        }
    }
}
