/*
 * Routes one untyped result to the fragment given at construction by casting both to the types its
 * index expects, so a fragment or result type that does not match the index throws
 * ClassCastException. Index 0 resets and reloads a days-hours screen, 1 and 2 load a banner from
 * an ad layout and parameters pair, 3 attaches a meteogram adapter once, and every other index
 * stores and tracks an analytics structure.
 */
package es.zenritec.weather.presentation.view

import es.zenritec.core.presentation.ads.AdManagerAdViewLayout
import es.zenritec.core.presentation.ads.model.AdsParamDisplayModel
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.extensions.hasNoAdapter
import es.zenritec.coretemp.presentation.view.BaseToolbarFragment
import es.zenritec.coretemp.presentation.view.customview.HeaderItemDecoration
import es.zenritec.weather.presentation.adapter.MeteogramInfoAdapter
import es.zenritec.weather.presentation.viewmodel.DaysHourViewModel

// Shared callback; index selects which fragment's handler runs
class ResultCallbackHandler(
    val fragment: BaseToolbarFragment<*, *>,
    val index: Int
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        when (index) {
            0 -> {
                val daysHoursFragment = fragment as DaysHoursFragment
                // The result must be a Boolean: only true resets the UI state to UiState(false)
                // and then reloads, and false leaves the screen untouched.
                if (result as Boolean) {
                    daysHoursFragment.viewModel.uiState.value = DaysHourViewModel.UiState(false)
                    daysHoursFragment.reloadData()
                }
            }
            1 -> {
                val daysListFragment = fragment as DaysListFragment
                val pair = result as Pair<*, *>
                // The banner loads only while the list fragment is both visible and resumed, so a
                // result arriving while it is hidden or paused is dropped; index 2 loads without
                // this check.
                if (daysListFragment.isVisible && daysListFragment.isResumed) {
                    with(daysListFragment) {
                        (pair.first as AdManagerAdViewLayout).loadAd(pair.second as AdsParamDisplayModel)
                    }
                }
            }
            2 -> {
                val hourListFragment = fragment as HourListFragment
                val pair = result as Pair<*, *>
                with(hourListFragment) {
                    (pair.first as AdManagerAdViewLayout).loadAd(pair.second as AdsParamDisplayModel)
                }
            }
            3 -> {
                val meteogramInfoFragment = fragment as MeteogramInfoFragment
                // A null result skips setup entirely, so the list keeps whatever adapter it had.
                val triple = result as Triple<*, *, *>?
                if (triple != null) {
                    val recyclerView = meteogramInfoFragment.binding.recyclerView
                    // Setup runs only when the list has no adapter, so repeated results neither
                    // stack header decorations nor replace the adapter.
                    if (recyclerView.hasNoAdapter()) {
                        val adapter = MeteogramInfoAdapter(triple, meteogramInfoFragment.meteogramListener)
                        // The decoration is built from the same adapter instance that is then
                        // attached.
                        recyclerView.addItemDecoration(HeaderItemDecoration(adapter))
                        recyclerView.adapter = adapter
                    }
                }
            }
            else -> {
                val weatherDetailFragment = fragment as WeatherDetailFragment
                val structure = result as AnalyticsAppStructure
                // Storing the structure lets WeatherDetailFragment.onResume track it again later.
                weatherDetailFragment.analyticsStructure = structure
                weatherDetailFragment.trackAnalyticsStructure(structure)
            }
        }
    }
}
