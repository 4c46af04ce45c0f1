/*
 * Lists regions for marine sports, with a fixed header row placed first. The items observer fills
 * nsportsRegionListAdapter, so setupRecyclerView must run before the first emission or the
 * lateinit access throws. Filter params are derived from the selected region (the second element
 * of the items pair) and the latest regionData. They are pushed only after regionData has emitted,
 * and the resumed flag gating this is cleared in onPause.
 */
package es.zenritec.nsports.presentation

import androidx.annotation.LayoutRes
import base.BaseRegionFragment
import es.zenritec.core.presentation.adapter.holder.BaseToolbar
import es.zenritec.core.presentation.ads.AdManagerAdViewLayout
import es.zenritec.weatherapp.R
import extensions.needsAdapter
import extensions.observe
import extensions.observeLoading
import filter.FilterParams
import header.RegionHeader
import nsportsdatabinding.NsportsFragmentBinding
import regionitems.RegionListItem
import regions.NSportsViewModel
import regions.RegionListAdapter
import regions.RegionListItemFactory
import regions.RegionSelectionListener
import viewutils.ListEdgeEffectFactory
import viewutils.toLoadingState

class NSportsFragment : BaseRegionFragment<NSportsViewModel, NsportsFragmentBinding>() {

    lateinit var nsportsRegionListAdapter: RegionListAdapter
    /**
     * Built once, so every emission is compared against the same header instance.
     */
    private val headerItem by lazy {
        RegionListItem.HeaderItem(
            RegionHeader(
                getString(R.string.marine_table_header_title),
                "",
                R.drawable.ic_marine_header,
                getString(R.string.marine_sports_selector)
            )
        )
    }
    /**
     * Set when regionData emits and cleared in onPause. While false, updateFilter does nothing.
     */
    private var resumed = false
    private var selectedRegion: String? = null
    private var selectedRegionUrl = ""

    companion object {
        const val INITIAL_INDEX = 0
    }

    override fun observeLoadingState() {
        super.observeLoadingState()
        viewLifecycleOwner.observeLoading(viewModel.items.toLoadingState())
    }

    override fun getToolbar(): BaseToolbar = dataBinding.nsportsToolbar

    override fun getAdConfig(): Triple<String, String, AdManagerAdViewLayout> =
        Triple("sea_sports", "deportes-nauticos", dataBinding.adLayout)

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    override fun setupRecyclerView() {
        dataBinding.nsportsList.run {
            edgeEffectFactory = ListEdgeEffectFactory(null, false, null)
        }
        nsportsRegionListAdapter = RegionListAdapter(
            RegionListItemFactory(viewModel),
            RegionSelectionListener(this@NSportsFragment)
        )
        dataBinding.nsportsList.apply {
            // An adapter already on the list is kept. nsportsRegionListAdapter is still recreated,
            // so it may not be the one attached.
            if (needsAdapter()) {
                adapter = nsportsRegionListAdapter
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // pair.first is the row list and pair.second is the selected region name, which may be
        // null.
        viewLifecycleOwner.observe(viewModel.items) { pair ->
            selectedRegion = pair.second
            val items = pair.first

            // The header is kept as the first row of the list
            if (items.firstOrNull() != headerItem) {
                // The emitted list is mutated in place. For an emission of [A, B] the list becomes
                // [header, A, B]. If the same list is delivered again, its first element is
                // already the header, so no second header is added.
                items.add(INITIAL_INDEX, headerItem)
            }

            nsportsRegionListAdapter.items = items
            updateFilter()
        }
        viewLifecycleOwner.observe(viewModel.regionData) {
            // The flag is set even when the emitted regionData is null, so the filter is then
            // built with a null url.
            resumed = true
            updateFilter()
        }
    }

    private fun updateFilter() {
        if (resumed) {
            // A null selectedRegion becomes an empty string. A null regionData yields a
            // RegionFilter with a null url; otherwise its url is used.
            viewModel.regionData.value.let { dialogData ->
                val regionFilter = if (dialogData == null) {
                    FilterParams.RegionFilter(selectedRegion.orEmpty(), null)
                } else {
                    FilterParams.RegionFilter(selectedRegion.orEmpty(), dialogData.url)
                }
                setFilterParams(regionFilter)
                selectedRegionUrl = regionFilter.region.name
            }
        }
    }

    @LayoutRes
    override fun getLayoutId(): Int = R.layout.nsports_fragment

    override fun getPageKey(): Any = "marine"

    override fun getFilterParams(): FilterParams? = null
}
