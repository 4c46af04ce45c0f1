/*
 * Lists the beaches of one city under a toolbar titled from the fragment arguments, with an ad
 * slot and a state view. The view model's beach list drives both the title collection and the
 * adapter setup. Its response state is mapped to a city-level EmptyState and handed to view.
 */
package es.zenritec.beaches.presentation.beaches

import base.BaseToolbarFragment

import beachlist.BeachesAdapter
import beachlist.BeachesViewModel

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

class BeachesFragment : BaseToolbarFragment<BeachesViewModel, BeachesRegionCitiesFragmentBinding>(){

	override fun getLayoutId() = es.zenritec.weatherapp.R.layout.beaches_region_cities_fragment

	override fun observeTitleState() {
		super.observeTitleState()
		launchCollect(viewLifecycleOwner, viewModel.beachesList.asFlow())
	}

	override fun observeViewModel() {
		super.observeViewModel()
		// Each emission resets the title from the "beachName" argument; when needsAdapter returns
		// false, the emitted list is not handed to any adapter here.
		observe(viewLifecycleOwner, viewModel.beachesList) { beachesList ->
			getToolbar().dataBinding.titleTV.text = arguments?.getString("beachName")
			dataBinding.recyclerview.run {
				// Only attach the adapter once
				if (needsAdapter(this)) {
					adapter = BeachesAdapter(beachesList, BeachClickListener(viewModel))
				}
			}
		}

		// A null state gives a BeachCity without content; otherwise the state's content is carried
		// into it.
		observe(viewLifecycleOwner, viewModel.responseState){state ->
			val data = state?.let { EmptyState.BeachCity(it.content) } ?: EmptyState.BeachCity()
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
		Triple("beach_city", null, dataBinding.adViewLayout)

	override fun getScreenKey(): Any {
		// Missing arguments fall back to empty strings, so with none set the pair is ("", "").
		val screenNameMention = Pair(arguments?.getString("beachId") ?: "", arguments?.getString("beachName") ?:"")
		return ScreenParams(screenNameMention, "beaches")
	}

	override fun setupEdgeEffect() {
		dataBinding.recyclerview.edgeEffectFactory = ScrollEdgeEffectFactory(null, false, null)
	}

}
