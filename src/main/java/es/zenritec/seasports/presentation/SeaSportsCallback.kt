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
     * The type of p depends on kind. It is a CoastDisplayModel for 0 and a nullable
     * SponsorDisplayModel for 1 and the else branch, and kind 2 ignores it. A target or p of the
     * wrong type throws ClassCastException.
     */
    override fun invoke(p: Any?) {
        when (kind) {
            0 -> {
                val fragment = target as CoastalPointInfoFragment
                val displayModel = p as CoastDisplayModel
                val items = displayModel.marine
                // A missing tab name counts as "wind_waves", so the header takes the first branch
                // below.
                val tabName = displayModel.tabName ?: "wind_waves"
                val windUnit = displayModel.windUnit.orEmpty()
                // The table is built only once. After the list has an adapter, later emissions
                // neither rebuild it nor add a second decoration. An empty marine list leaves the
                // header hidden and no adapter set.
                if (items.isNotEmpty() && fragment.binding.locationInfoList.hasNoAdapter()) {
                    val context = fragment.context
                    // With no context the header labels are skipped, but the adapter below is
                    // still installed.
                    if (context != null) {
                        fragment.binding.tableHeader.show()
                        val windLabel =
                            String.format(
                                "%1\$s\n(%2\$s)",
                                context.getString(R.string.title_wind).uppercase(Locale.ROOT),
                                context.getString(2132082970),
                            )
                        val wavesLabel =
                            String.format(
                                "%1\$s\n(%2\$s)",
                                context.getString(R.string.title_waves).uppercase(Locale.ROOT),
                                ConvertorHelper.speedUnitLabel(windUnit),
                            )
                        val tempLabel =
                            String.format(
                                "%1\$s\n(%2\$s)",
                                context.getString(R.string.title_temperature).uppercase(Locale.ROOT),
                                ConvertorHelper.speedUnitLabel(windUnit),
                            )
                        // Uppercasing the resource text also turns a "$s" placeholder into "$S",
                        // which would print "M". Turning it back keeps "m" lowercase.
                        val rateLabel =
                            String.format(
                                context.getString(2132082972).uppercase(Locale.ROOT).replace("\$S", "\$s"),
                                "m",
                            )
                        // Both branches set the same legend titles. Only the first two header
                        // titles differ by tab.
                        if (tabName == "wind_waves") {
                            fragment.binding.headerFirstTitle.text = wavesLabel
                            fragment.binding.headerSecondTitle.text = tempLabel
                            fragment.binding.headerThirdTitle.text =
                                context.getString(2132082967).uppercase(Locale.ROOT)
                            fragment.binding.legendFirstTitle.text = rateLabel
                            fragment.binding.legendSecondTitle.text = windLabel
                            fragment.binding.legendThirdTitle.text =
                                context.getString(2132082967).uppercase(Locale.ROOT)
                        } else {
                            fragment.binding.headerFirstTitle.text = rateLabel
                            fragment.binding.headerSecondTitle.text = windLabel
                            fragment.binding.headerThirdTitle.text =
                                context.getString(2132082967).uppercase(Locale.ROOT)
                            fragment.binding.legendFirstTitle.text = rateLabel
                            fragment.binding.legendSecondTitle.text = windLabel
                            fragment.binding.legendThirdTitle.text =
                                context.getString(2132082967).uppercase(Locale.ROOT)
                        }
                    }
                    val headerWidth = 54
                    val rowWidth = 78
                    val adapter =
                        SeaSpotLocationInfoAdapter(
                            ViewHelper.computeItemSize(
                                headerWidth,
                                rowWidth,
                                16,
                                fragment.getAvailableWidth(),
                                fragment.binding.locationInfoList.context.getDensity(),
                            ),
                            tabName,
                            items,
                        )
                    // The decoration and the list share one adapter instance, so the header
                    // decoration draws from the data being shown.
                    fragment.binding.locationInfoList.addItemDecoration(HeaderItemDecoration(adapter))
                    fragment.binding.locationInfoList.adapter = adapter
                }
                Unit
            }

            1 -> {
                val viewModel = target as CoastalPointViewModel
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
                // When the argument is absent, the generic "sea_sports" title is looked up.
                val selectedSport = fragment.arguments?.getString("selectedSport")
                try {
                    fragment.binding.sportHeaderView.binding.titleText.text =
                        fragment.binding.sportHeaderView.context.getStringByName(selectedSport ?: "sea_sports")
                } catch (ex: Exception) {
                    Firebase.crashlytics.recordException(ex)
                    fragment.binding.sportHeaderView.binding.titleText.text =
                        fragment.binding.sportHeaderView.context.getStringByName("sea_sports")
                }
            }

            else -> {
                val fragment = target as SeaSportsFragment
                // A null sponsor is still tracked, with a null sponsor id.
                val sponsor = p as SponsorDisplayModel?
                if (sponsor != null) {
                    fragment.trackAnalyticsStructure(AnalyticsAppStructure.SeaSportsSelector(sponsor.sponsorId))
                } else {
                    fragment.trackAnalyticsStructure(AnalyticsAppStructure.SeaSportsSelector(null))
                }
            }
        }
        return Unit
    }
}
