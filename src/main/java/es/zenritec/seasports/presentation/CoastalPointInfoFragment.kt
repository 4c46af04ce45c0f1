/*
 * Renders one tab of a coastal point's marine data as a table in a list. The base class gets a
 * CoastalInfoParams built from the poiId argument and the COASTAL_POINT_INFO_BUNDLE string.
 * CoastalPointInfoViewModel loads the spot from it, and each CoastDisplayModel it emits reaches
 * renderState. renderState sets the column titles from string resources and the settings' wind
 * unit. It then creates a SeaSpotLocationInfoAdapter, sized from the screen width, once per view.
 */
package es.zenritec.seasports.presentation

import android.view.LayoutInflater
import es.zenritec.core.domain.helper.ConvertorHelper
import es.zenritec.core.presentation.extensions.getAvailableWidth
import es.zenritec.core.presentation.extensions.getDensity
import es.zenritec.coretemp.presentation.extensions.hasNoAdapter
import es.zenritec.coretemp.presentation.extensions.show
import es.zenritec.coretemp.presentation.helpers.ViewHelper
import es.zenritec.coretemp.presentation.view.customview.HeaderItemDecoration
import es.zenritec.seasports.R
import es.zenritec.seasports.presentation.adapter.SeaSpotLocationInfoAdapter
import java.util.Locale
import dagger.hilt.android.AndroidEntryPoint
import es.zenritec.core.presentation.ads.model.ConfigAdsView
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.extensions.launchAndCollect
import es.zenritec.coretemp.presentation.listener.MainListener
import es.zenritec.seasports.databinding.CoastalPointInfoFragmentBinding
import es.zenritec.seasports.presentation.model.CoastDisplayModel
import es.zenritec.seasports.presentation.model.CoastalInfoParams

@AndroidEntryPoint
class CoastalPointInfoFragment : Hilt_CoastalPointInfoFragment<CoastalPointInfoViewModel, CoastalPointInfoFragmentBinding>() {

    override val bindingInflater: (
        LayoutInflater
    ) -> CoastalPointInfoFragmentBinding =
        CoastalPointInfoFragmentBinding::inflate

    override val screenArgs: Any? get() {
        // Without arguments the base class gets null, and the view model ignores any value that is
        // not a CoastalInfoParams, so nothing loads.
        arguments ?: return null
        return CoastalInfoParams(
            arguments?.getString("poiId"),
            arguments?.getString("COASTAL_POINT_INFO_BUNDLE")
        )
    }

    override val analyticsStructure: AnalyticsAppStructure? = null

    override val adsConfig: ConfigAdsView get() =
        ConfigAdsView(
            ""
        )

    override fun observeViewModel() {
        super.observeViewModel()
        with(viewModel) {
            // Only the display model is passed on; the view model starts with an empty marine
            // list, which renderState skips.
            launchAndCollect(uiState, viewLifecycleOwner, { it.seaSpotLocationDisplayModel }, ::renderState)
        }
    }


    /**
     * Builds the tab's columns from its display model (the body SeaSportsCallback's kind 0 runs).
     */
    fun renderState(displayModel: CoastDisplayModel) {
        val items = displayModel.marine
        // A missing tab name selects the wind_waves layout, both for the titles below and for the
        // adapter.
        val tabName = displayModel.tabName ?: "wind_waves"
        val windUnit = displayModel.windUnit.orEmpty()
        // Runs once per view: later emissions find the adapter already set and are ignored. The
        // decoration is therefore not added twice, and the table is not rebuilt with newer data.
        if (items.isNotEmpty() && binding.locationInfoList.hasNoAdapter()) {
            val context = this.context
            // Without a context the titles are left as they are, but the adapter is still built
            // below.
            if (context != null) {
                binding.tableHeader.show()
                // The row under the heights holds the periods (the adapter's periodText), in seconds.
                val windLabel =
                    String.format(
                        "%1\$s\n(%2\$s)",
                        context.getString(R.string.period_label).uppercase(Locale.ROOT),
                        context.getString(2132082970),
                    )
                // The wind_waves tab's top cells are the wind speed and its gusts (the adapter's
                // topText and subText), both in the settings' wind unit.
                val wavesLabel =
                    String.format(
                        "%1\$s\n(%2\$s)",
                        context.getString(R.string.windlabel).uppercase(Locale.ROOT),
                        ConvertorHelper.speedUnitLabel(windUnit),
                    )
                val tempLabel =
                    String.format(
                        "%1\$s\n(%2\$s)",
                        context.getString(R.string.gust_label).uppercase(Locale.ROOT),
                        ConvertorHelper.speedUnitLabel(windUnit),
                    )
                // Uppercasing the resource also turns a placeholder such as %1$s into %1$S, which
                // would format its argument in uppercase; the replace turns it back so the unit
                // stays "m".
                val rateLabel =
                    String.format(
                        context.getString(2132082972).uppercase(Locale.ROOT).replace("\$S", "\$s"),
                        "m",
                    )
                // Only the header row depends on the tab: wind_waves shows the wind and gust
                // titles, any other tab repeats the legend titles, and the legend is the same
                // either way.
                if (tabName == "wind_waves") {
                    binding.headerFirstTitle.text = wavesLabel
                    binding.headerSecondTitle.text = tempLabel
                    binding.headerThirdTitle.text =
                        context.getString(2132082967).uppercase(Locale.ROOT)
                    binding.legendFirstTitle.text = rateLabel
                    binding.legendSecondTitle.text = windLabel
                    binding.legendThirdTitle.text =
                        context.getString(2132082967).uppercase(Locale.ROOT)
                } else {
                    binding.headerFirstTitle.text = rateLabel
                    binding.headerSecondTitle.text = windLabel
                    binding.headerThirdTitle.text =
                        context.getString(2132082967).uppercase(Locale.ROOT)
                    binding.legendFirstTitle.text = rateLabel
                    binding.legendSecondTitle.text = windLabel
                    binding.legendThirdTitle.text =
                        context.getString(2132082967).uppercase(Locale.ROOT)
                }
            }
            // The item size is computed once from these widths and the width available at this
            // moment; the table keeps that size because the adapter is not rebuilt.
            val headerWidth = 54
            val rowWidth = 78
            val adapter =
                SeaSpotLocationInfoAdapter(
                    ViewHelper.computeItemSize(
                        headerWidth,
                        rowWidth,
                        16,
                        getAvailableWidth(),
                        binding.locationInfoList.context.getDensity(),
                    ),
                    tabName,
                    items,
                )
            // The decoration gets the same adapter instance that the list uses.
            binding.locationInfoList.addItemDecoration(HeaderItemDecoration(adapter))
            binding.locationInfoList.adapter = adapter
        }
    }

    /**
     * Back hides the navigation bar. It does nothing unless the activity is a MainListener.
     */
    override fun notifyMainListener() {
        (activity as? MainListener)?.hideNavigationBar(null)
    }
}
