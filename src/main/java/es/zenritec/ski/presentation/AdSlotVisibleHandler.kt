/*
 * Handles a list position passed in as an Int. If the position is valid and this screen is the one
 * the main activity shows, an ad box gets a new AdCardView. Its ad view is recorded in the
 * adapter's savedStates, and the fragment loads the ad with the view model's targeting.
 */
package es.zenritec.ski.presentation

import es.zenritec.coretemp.presentation.ads.AdCardView
import es.zenritec.coretemp.presentation.listener.MainListener
import es.zenritec.ski.presentation.adapter.SkiInfoAdapter
import es.zenritec.ski.presentation.model.SkiInfoBoxTypeDisplayModel

internal class AdSlotVisibleHandler(
    private val fragment: SkiInfoFragment
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        val skiInfoBoxTypeList = fragment.viewModel.uiState.value.skiInfo ?: return
        // A missing list, a detached fragment or an index out of range ends the call; with 5 boxes
        // only positions 0 to 4 pass.
        if (!fragment.isAdded || position < 0 || position >= skiInfoBoxTypeList.size) return

        // Ads are only loaded while this screen is the one shown by the main activity
        val screenName = (fragment.activity as MainListener).getFragment()?.screenName
        if (screenName != fragment.screenName) return

        val box = skiInfoBoxTypeList[position]
        val adapter = fragment.binding.listCardsContainer.adapter as? SkiInfoAdapter
        when (box) {
            is SkiInfoBoxTypeDisplayModel.Ad -> {
                val adContainer = AdCardView(fragment.binding.listCardsContainer)
                // The view is stored before loading so the fragment's onPause can later remove and
                // destroy it; with no adapter or no adView nothing is stored.
                adContainer.adManagerAdViewLayout.adView?.let { adapter?.savedStates?.put(position, it) }
                // adParams stays null until the conditions call answers, so an empty map is sent
                // before then.
                fragment.loadListAd(
                    view = adContainer,
                    itemPosition = position,
                    adKey = box.adPosition,
                    adsPosition = box.size,
                    adUnit = box.adUnit,
                    extraVars = fragment.viewModel.adParams.orEmpty()
                )
            }
            else -> Unit
        }
    }
}
