/*
 * Lists the POIs of a single marine region named by the "regionUrl" and "regionName" arguments.
 * Each emission of viewModel.items sets the toolbar title and attaches a fresh PoiListAdapter.
 * Each regionData emission pushes a PoiFilter through setFilterParams. The page key pairs the
 * region url with "marine".
 */
package es.zenritec.nsports.presentation.details

import androidx.annotation.LayoutRes
import base.BaseRegionFragment
import es.zenritec.core.presentation.adapter.holder.BaseToolbar
import es.zenritec.core.presentation.ads.AdManagerAdViewLayout
import es.zenritec.weatherapp.R
import extensions.observe
import extensions.observeLoading
import filter.FilterParams
import navigation.PoiNavigationListener
import nsportsdatabinding.NsportsDetailPoiListFragmentBinding
import poilist.PoiListAdapter
import poilist.PoiListViewModel
import regionmodel.PageKey
import viewutils.ListEdgeEffectFactory
import viewutils.toLoadingState

class NSportsDetailPoiListFragment :
    BaseRegionFragment<PoiListViewModel, NsportsDetailPoiListFragmentBinding>() {

    companion object {
        const val INITIAL_INDEX = 0
    }

    override fun observeLoadingState() {
        super.observeLoadingState()
        viewLifecycleOwner.observeLoading(viewModel.items.toLoadingState())
    }

    override fun getToolbar(): BaseToolbar = dataBinding.regionToolbar

    /**
     * Back navigation is delegated to the host activity only when it implements
     * PoiNavigationListener. Otherwise the click does nothing.
     */
    override fun onNavigationClick() {
        (activity as? PoiNavigationListener)?.navigateBack()
    }

    /**
     * The url is null when arguments or the key are missing, and PageKey then receives null.
     */
    override fun getPageKey(): Any =
        PageKey(arguments?.getString("regionUrl"), "marine")

    override fun getAdConfig(): Triple<String, String, AdManagerAdViewLayout> =
        Triple("sea_sports_region", "deportes-nauticos", dataBinding.adLayout)

    override fun setupRecyclerView() {
        dataBinding.poiList.edgeEffectFactory = ListEdgeEffectFactory(null, false, null)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewLifecycleOwner.observe(viewModel.items) { items ->
            getToolbar().dataBinding.toolbarTitle.text = arguments?.getString("regionName")
            // A new adapter is created on every emission instead of updating the existing one. It
            // is bound to the new items and to a listener on this fragment.
            dataBinding.poiList.adapter =
                PoiListAdapter(items, PoiListItemListener(this@NSportsDetailPoiListFragment))
        }
        viewLifecycleOwner.observe(viewModel.regionData) { regionData ->
            val searchStationFilter = regionData?.let {
                // When regionData is null, the filter falls back to PoiFilter() with its default
                // arguments.
                FilterParams.PoiFilter(regionData.url)
            } ?: FilterParams.PoiFilter()
            setFilterParams(searchStationFilter)
        }
    }

    @LayoutRes
    override fun getLayoutId(): Int = R.layout.nsports_details_poilist_fragment

    override fun getFilterParams(): FilterParams? = null
}
