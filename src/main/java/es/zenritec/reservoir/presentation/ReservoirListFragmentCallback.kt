/*
 * Handles values delivered to ReservoirListFragment, with kind choosing the branch. Kind 0 reports
 * an AnalyticsAppStructure.Reservoir screen structure built from the view model's global flag and
 * cachedRegion. Other kinds read a sort choice from a Bundle and ask the view model to re-sort.
 */
package es.zenritec.reservoir.presentation

import android.os.Bundle
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.model.display.common.SponsorDisplayModel
import es.zenritec.coretemp.presentation.model.filter.SelectedOptionDisplayModel

class ReservoirListFragmentCallback(
    private val fragment: ReservoirListFragment,
    // 0 tracks the analytics structure, any other value applies the sort result
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val sponsorDisplay = value as SponsorDisplayModel?
                fragment.trackAnalyticsStructure(
                    when {
                        // The two branches differ only in contentSponsor, which is the sponsor's
                        // id when a sponsor was passed and null otherwise.
                        sponsorDisplay !== null -> AnalyticsAppStructure.Reservoir(
                            isGlobalRegion = fragment.viewModel.isGlobal(),
                            region = fragment.viewModel.cachedRegion,
                            contentSponsor = sponsorDisplay.sponsorId,
                        )
                        else -> AnalyticsAppStructure.Reservoir(
                            isGlobalRegion = fragment.viewModel.isGlobal(),
                            region = fragment.viewModel.cachedRegion,
                            contentSponsor = null,
                        )
                    },
                )
            }
            else -> {
                val actualData = value as Bundle?
                if (actualData != null) {
                    try {
                        // The sort choice arrives as JSON under the "sortInfo" key and is parsed
                        // into SelectedOptionDisplayModel.
                        val dataString = actualData.getString("sortInfo", "")
                        val model: SelectedOptionDisplayModel = fragment.gson.fromJson(
                            dataString,
                            SelectedOptionDisplayModel::class.java,
                        )
                        fragment.viewModel.sortReservoirs(model.sortType)
                    } catch (e: Exception) {
                        // Any exception while reading or applying the sort is recorded to
                        // Crashlytics instead of escaping the callback, and a null Bundle is
                        // ignored.
                        Firebase.crashlytics.recordException(e)
                    }
                }
            }
        }
    }
}
