/*
 * Dispatches one callback to one of four handlers based on kind, casting target and the argument
 * to the types that handler expects. Kind 0 passes a coast model to the info fragment, kind 1
 * rebuilds the detail toolbar with an optional sponsor, kind 2 sets the sport header title, and
 * any other kind records a selector analytics event. The caller must pair kind with a matching
 * target: a mismatched target or argument type throws ClassCastException.
 */
package es.zenritec.seasports.presentation

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import es.zenritec.core.domain.helper.ConvertorHelper
import es.zenritec.core.presentation.extensions.getAvailableWidth
import es.zenritec.core.presentation.extensions.getDensity
import es.zenritec.core.presentation.extensions.getStringByName
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.extensions.hasNoAdapter
import es.zenritec.coretemp.presentation.extensions.show
import es.zenritec.coretemp.presentation.helpers.ViewHelper
import es.zenritec.coretemp.presentation.model.customview.ToolbarIconType
import es.zenritec.coretemp.presentation.model.customview.ToolbarType
import es.zenritec.coretemp.presentation.model.display.common.SponsorDisplayModel
import es.zenritec.coretemp.presentation.view.customview.HeaderItemDecoration
import es.zenritec.seasports.R
import es.zenritec.seasports.presentation.adapter.SeaSpotLocationInfoAdapter
import es.zenritec.seasports.presentation.model.CoastDisplayModel
import java.util.Locale

// Shared callback; kind selects which screen's handler runs against target.
class SeaSportsCallback(val target: Any, val kind: Int) : (Any?) -> Unit {

    /**
     * The meaning of p depends on kind. Kinds 1 and the else branch cast it to a nullable type and
     * accept null. Kind 0 casts to a non-null type, so a null argument fails there.
     */
    override fun invoke(p: Any?) {
        when (kind) {
            // The info tab's columns: CoastalPointInfoFragment.renderState holds the body.
            0 -> (target as CoastalPointInfoFragment).renderState(p as CoastDisplayModel)

            1 -> {
                val viewModel = target as CoastalPointViewModel
                // A null sponsor is passed through unchanged as the toolbar's sponsor argument.
                val sponsor = p as SponsorDisplayModel?
                viewModel.updateToolbar(
                    type = ToolbarType.Custom(viewModel.pendingSearchQuery),
                    iconType = ToolbarIconType.Back { viewModel.back() },
                    more = null,
                    sponsor = sponsor,
                    reference = "waterSports_details",
                    trigger = null,
                )
            }

            2 -> {
                val fragment = target as PoiSeaSportsFragment
                // If the fragment has no arguments or no "selectedSport" key, the title lookup
                // uses the "sea_sports" string name instead.
                val selectedSport = fragment.arguments?.getString("selectedSport")
                try {
                    fragment.binding.sportHeaderView.binding.titleText.text =
                        fragment.binding.sportHeaderView.context.getStringByName(selectedSport ?: "sea_sports")
                } catch (ex: Exception) {
                    // Only the first lookup is guarded. The fallback lookup below runs outside the
                    // try, so an exception from it propagates to the caller.
                    Firebase.crashlytics.recordException(ex)
                    fragment.binding.sportHeaderView.binding.titleText.text =
                        fragment.binding.sportHeaderView.context.getStringByName("sea_sports")
                }
            }

            else -> {
                // This branch handles every kind except 0, 1 and 2, for example 3 or -1, so the
                // target must then be a SeaSportsFragment.
                val fragment = target as SeaSportsFragment
                val sponsor = p as SponsorDisplayModel?
                if (sponsor != null) {
                    // Both branches build the same event. The only difference is whether the
                    // sponsor's id or null is passed.
                    fragment.trackAnalyticsStructure(AnalyticsAppStructure.SeaSportsSelector(sponsor.sponsorId))
                } else {
                    fragment.trackAnalyticsStructure(AnalyticsAppStructure.SeaSportsSelector(null))
                }
            }
        }
        return Unit
    }
}
