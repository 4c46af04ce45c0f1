/*
 * Reacts to values sent for a CoastalPointFragment in one of two ways, chosen by mode. With mode 0
 * the value is a Boolean, and true installs the pager adapter for the two sea sports pages once.
 * With any other mode the value is an optional sponsor, and the analytics details are tracked. The
 * caller must pass the type each mode casts to, because the class is a plain (Any?) -> Unit.
 */
package es.zenritec.seasports.presentation

import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.extensions.showWithNoSwipe
import es.zenritec.coretemp.presentation.model.display.common.SponsorDisplayModel
import es.zenritec.seasports.presentation.adapter.SeaSpotLocationAdapter

// mode 0: sets up the pager once the content is ready, otherwise: tracks the sponsor details
class CoastalPointObserver(private val fragment: CoastalPointFragment, private val mode: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        with(fragment) {
            when (mode) {
                0 -> if (value as Boolean) {
                    // The null-adapter check stops repeated true values from rebuilding the pager
                    // and its child fragments.
                    if (binding.viewPager.adapter == null) {
                        // This order also fixes the tab indexes: index 0 is wind_waves, which
                        // CoastalTabsHandler tracks as coasts_windWaves.
                        val seaSportsUrlList = listOf(
                            "wind_waves",
                            "sea_bottom_wind",
                        )

                        // pageSelected gets a mode-0 CoastalTabsHandler that shares this same
                        // list, so the tabs are built in the same order as the pages.
                        binding.viewPager.showWithNoSwipe(
                            SeaSpotLocationAdapter(
                                viewLifecycleOwner.lifecycle,
                                childFragmentManager,
                                arguments?.getString("poiId").orEmpty(),
                                seaSportsUrlList,
                            ),
                            pageSelected = CoastalTabsHandler(0, this, seaSportsUrlList),
                        )
                    }
                }

                else -> {
                    val sponsorId = (value as SponsorDisplayModel?)?.sponsorId
                    // Details stored by an earlier tab selection win. sponsorId is only used in
                    // the fallback, which tracks the first tab.
                    val seaSportsDetails = seaSportsDetails
                    if (seaSportsDetails != null) {
                        trackSeaSportsDetails(seaSportsDetails)
                    } else {
                        trackSeaSportsDetails(
                            AnalyticsAppStructure.SeaSportsDetails(
                                "coasts_windWaves",
                                sponsorId
                            )
                        )
                    }
                }
            }
        }
    }
}
