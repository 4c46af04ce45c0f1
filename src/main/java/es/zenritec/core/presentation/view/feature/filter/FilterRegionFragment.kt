/*
 * Shows a searchable list of regions or cities and returns the chosen one to the previous screen.
 * Text typed in the search box goes to the view model, whose region list fills the adapter. A
 * separate info-type stream swaps the list for a no-data message. Clicking a row logs an analytics
 * event and passes the row to the view model. The view model's navigation emission then pops the
 * back stack with the result.
 */
package es.zenritec.core.presentation.view.feature.filter

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint

import es.zenritec.core.R
import es.zenritec.core.databinding.FilterRegionLayoutBinding
import es.zenritec.core.domain.extensions.toSerializable
import es.zenritec.core.presentation.adapter.filter.FilterRegionAdapter
import es.zenritec.core.presentation.adapter.holder.BaseToolbar
import es.zenritec.core.presentation.ads.model.ConfigAdsView
import es.zenritec.core.presentation.analytics.AnalyticsAppStructure
import es.zenritec.core.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.coretemp.presentation.extensions.observeData
import es.zenritec.core.presentation.extensions.gone
import es.zenritec.core.presentation.extensions.visible
import es.zenritec.core.presentation.extensions.needsAdapter
import es.zenritec.core.presentation.extensions.popBackStackWithResult
import es.zenritec.core.presentation.listener.MainListener
import es.zenritec.core.presentation.model.customview.ImageInfoDisplayModel
import es.zenritec.core.presentation.model.customview.ImageInfoType
import es.zenritec.core.presentation.model.filter.FilterRegionBundleParam
import es.zenritec.core.presentation.view.BaseFragment
import es.zenritec.core.presentation.view.customview.FocusChangeListener
import es.zenritec.coretemp.presentation.view.customview.SearchTextWatcher
import es.zenritec.core.presentation.viewmodel.feature.filter.FilterRegionViewModel

@AndroidEntryPoint
class FilterRegionFragment : BaseFragment<FilterRegionViewModel, FilterRegionLayoutBinding>() {

    /**
     * Nullable because it is created only on the first region emission that finds the list without
     * an adapter.
     */
    private var adapter: FilterRegionAdapter? = null

    override fun initViews() {
        super.initViews()
        // The `!!` throws if the binding is not yet inflated. Each text change sends the whole
        // current query to the view model. Focus changes hand hideKeyboard to FocusChangeListener
        // as its action.
        binding!!.let { binding ->
            val onTextChanged: (String) -> Unit = { query ->
                viewModel.filterRegionOrCity(query)
            }

            val onFocusAction: () -> Unit = {
                hideKeyboard()
            }

            with(binding.searchBox.binding.searchView) {
                addTextChangedListener(SearchTextWatcher(onTextChanged))
                onFocusChangeListener = FocusChangeListener(this, onFocusAction)
            }
        }
    }

    override fun startObserving() {
        super.startObserving()
        // The adapter is built and attached only while needsAdapter() reports true. Later
        // emissions just replace its data.
        viewModel.regionsLiveData.observeData(viewLifecycleOwner) { regionsList ->
            binding!!.let { binding ->
                if (binding.filterList.needsAdapter()) {
                    // The analytics section depends on contentType. For example, "regions" gives
                    // "select_filter_option_region", and any other value gives
                    // "select_filter_option_city". The event is sent before the view model handles
                    // the selection.
                    adapter = FilterRegionAdapter { filterRegionDisplayModel ->
                        sendEventTrack(
                            EventTrackDisplayModel(
                            event = "click",
                            type = "select",
                            subtype = "select_filter_option",
                            sport = viewModel.createGAScreenStructure().screen.name,
                            screenCategory = "forecast",
                            screenSubcategory = "beach",
                            section = if (viewModel.contentType == "regions") "select_filter_option_region" else "select_filter_option_city",
                            subsection_ga = filterRegionDisplayModel.regionUrlized,
                        )
                        )
                        viewModel.onSelectedRegion(filterRegionDisplayModel)
                    }
                    binding.filterList.adapter = adapter
                }
            }

            // toMutableList makes a new list, so the adapter does not share the emitted one. If
            // the adapter is null, nothing is set.
            adapter?.dataList = regionsList.toMutableList()
        }

        // Only EmptyData shows the info layout with the no-data message, in place of the list.
        viewModel.imageInfoType.observeData(viewLifecycleOwner) { displayModel ->
            if (displayModel == ImageInfoType.EmptyData) {
                val noAvailableDataImageInfoDisplayModel = ImageInfoDisplayModel(
                    icon = R.drawable.ic_no_data,
                    color = 2131165554,
                    title = getString(R.string.no_available_data),
                    subtitle = getString(R.string.no_available_data_desc)
                )
                // The list and the info layout are toggled as a pair, so exactly one of them is
                // visible after each emission.
                binding!!.filterList.gone()
                binding!!.infoLayout.apply {
                    visible()
                    setImageInfoDisplayModel(noAvailableDataImageInfoDisplayModel)
                }
            } else {
                binding!!.infoLayout.gone()
                binding!!.filterList.visible()
            }
        }

        // The result goes back under the key "regionType", the same key getExtraParams reads from
        // the incoming arguments.
        viewModel.navigation.observeData(viewLifecycleOwner) {
            findNavController().popBackStackWithResult(
                "regionType",
                Bundle().apply { putSerializable("regionType", it.toSerializable()) }
            )
        }
    }

    override val adsConfig: ConfigAdsView
        get() = ConfigAdsView("", "")

    override fun getToolbar(): BaseToolbar = binding!!.filterToolbar

    /**
     * Does nothing when the host activity does not implement MainListener.
     */
    override fun notifyMainListener() {
        (activity as? MainListener)?.runWithPermission(null)
    }

    /**
     * Returns null without arguments. regionType and filterInfo fall back to empty strings, while
     * selectedSport and regionId stay null when absent.
     */
    override fun getExtraParams(): FilterRegionBundleParam? {
        return arguments?.let {
            FilterRegionBundleParam(
                regionType = it.getString("regionType").orEmpty(),
                filterInfo = it.getString("filterInfo").orEmpty(),
                selectedSport = it.getString("selectedSport"),
                regionId = it.getString("regionId")
            )
        }
    }

    override fun getLayoutId(): Int = R.layout.filter_region_layout

    override fun getGAScreenStructure(): AnalyticsAppStructure = viewModel.createGAScreenStructure()
}
