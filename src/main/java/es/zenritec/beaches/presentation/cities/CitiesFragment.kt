/*
 * Lists the cities of a beach region under a toolbar, with an ad slot and a state view. The view
 * model's list drives both the title collection and a CitiesAdapter that is created only when one
 * is needed. Its response state becomes a region-level EmptyState shown through view.
 */
package es.zenritec.beaches.presentation.cities

import base.BaseToolbarFragment

import citylist.CitiesAdapter
import citylist.CitiesViewModel

import databinding.BeachesRegionCitiesFragmentBinding

import es.zenritec.core.presentation.adapter.holder.BaseToolbar
import es.zenritec.core.presentation.ads.AdManagerAdViewLayout

import extensions.launchCollect
import extensions.needsAdapter
import extensions.observe

import model.ScreenParams

import navigation.BackNavigator

import state.EmptyState

import ui.ScrollEdgeEffectFactory
import ui.asFlow

class CitiesFragment : BaseToolbarFragment<CitiesViewModel, BeachesRegionCitiesFragmentBinding>(){

	override fun getLayoutId() = es.zenritec.weatherapp.R.layout.beaches_region_cities_fragment

	override fun observeTitleState() {
		super.observeTitleState()
		launchCollect(viewLifecycleOwner, viewModel.beachesList.asFlow())
	}

	override fun observeViewModel() {
		super.observeViewModel()
		// On each list emission the title is reset from the "beachName" argument, and an adapter
		// is created only when needsAdapter allows it.
		observe(viewLifecycleOwner, viewModel.beachesList) { beachesList ->
			getToolbar().dataBinding.titleTV.text = arguments?.getString("beachName")
			dataBinding.recyclerview.run {
				// Only attach the adapter once
				if (needsAdapter(this)) {
					adapter = CitiesAdapter(beachesList, CityClickListener(viewModel))
				}
			}
		}
		// Without a state the BeachRegion is built empty; with one it carries the state's content.
		observe(viewLifecycleOwner, viewModel.responseState){state ->
			val data = state?.let { EmptyState.BeachRegion(it.content) } ?: EmptyState.BeachRegion()
			view(data)
		}
	}

	override fun getToolbar(): BaseToolbar = dataBinding.cityToolbar
	override val emptyState: EmptyState?
		get() = null

	override fun goBack() {
		(activity as? BackNavigator)?.navigateBack()
	}

	override fun getAdConfig(): Triple<String, String?, AdManagerAdViewLayout> =
		Triple("beach_region", arguments?.getString("beachUrl").plus("/playas"), dataBinding.adViewLayout)

	override fun getScreenKey(): Any {
		// The "beachRegion" argument is passed as read, so the key's first value is null when that
		// argument is absent.
		return ScreenParams(arguments?.getString("beachRegion"), "beaches")
	}

	override fun setupEdgeEffect() {
		dataBinding.recyclerview.edgeEffectFactory = ScrollEdgeEffectFactory(null, false, null)
	}

}
