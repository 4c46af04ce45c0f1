/*
 * Shows a table of beach regions preceded by a header row, with an ad slot and a state view. Every
 * region list emission builds a fresh row list and a new RegionsAdapter. The response state is
 * mapped to a regions-level EmptyState passed to view.
 */
package es.zenritec.beaches.presentation.regions

import base.BaseToolbarFragment

import databinding.BeachesRegionsFragmentBinding

import es.zenritec.core.presentation.adapter.holder.BaseToolbar
import es.zenritec.core.presentation.ads.AdManagerAdViewLayout

import extensions.launchCollect
import extensions.observe

import regionlist.RegionsAdapter
import regionlist.RegionsViewModel

import state.EmptyState

import table.TableHeaderItem

import ui.ScrollEdgeEffectFactory
import ui.asFlow

class RegionsFragment : BaseToolbarFragment<RegionsViewModel, BeachesRegionsFragmentBinding>(){

	override fun getLayoutId() = es.zenritec.weatherapp.R.layout.beaches_regions_fragment

	override fun observeTitleState() {
		super.observeTitleState()
		launchCollect(viewLifecycleOwner, viewModel.beachesRegionList.asFlow())
	}

	/**
	 * Built lazily, so getString runs only when the first list arrives, and the same header
	 * instance is reused for every later list.
	 */
	private val header: Lazy<TableHeaderItem> =
		lazy {
			TableHeaderItem(
				getString(es.zenritec.weatherapp.R.string.beaches_table_header_title),
				"",
				es.zenritec.weatherapp.R.drawable.ic_header_beaches,
				null
			)
		}

	override fun observeViewModel() {
		super.observeViewModel()
		observe(viewLifecycleOwner, viewModel.beachesRegionList){ tableView ->
				dataBinding.recyclerview.run {
					// The table header goes in front of the region rows
					val regionData = tableView.toMutableList().apply {
						// For three regions the adapter gets four rows, with the header at index
						// 0; working on a copy leaves the emitted list itself unchanged.
						add(0,header.value)
					}
					// The adapter is replaced on every emission, and its click listener is given
					// the fragment rather than the view model.
					adapter =
						RegionsAdapter(regionData, RegionClickListener(this@RegionsFragment))
				}
		}

		observe(viewLifecycleOwner, viewModel.responseState){state ->
			val data = state?.let { EmptyState.BeachRegions(it.content) } ?: EmptyState.BeachRegions()
			view(data)
		}
	}

	override fun getToolbar(): BaseToolbar = dataBinding.beachToolbar

	override fun getAdConfig(): Triple<String, String?, AdManagerAdViewLayout> =
		Triple("beaches", "playas", dataBinding.adViewLayout)

	override val emptyState: EmptyState?
		get() = null

	override fun getScreenKey() ="beaches"

	override fun setupEdgeEffect() {
		dataBinding.recyclerview.edgeEffectFactory = ScrollEdgeEffectFactory(null, false, null)
	}

}
