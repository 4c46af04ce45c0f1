/*
 * Shows a paged tutorial in a full-screen dialog once the view model's tutorial-done state emits.
 * The dialog's default containers are then hidden, and a view pager is filled with five incentive
 * pages linked to tab indicators. One action button moves forward a page per tap. On the last page
 * its label changes to the closing text, and a tap sets the screen flow status to navigate back.
 */
package es.zenritec.core.presentation.view.feature.tutorial

import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import es.zenritec.core.R
import es.zenritec.coretemp.databinding.FullDualOptionDialogLayoutBinding
import es.zenritec.core.presentation.ads.model.ConfigAdsView
import es.zenritec.core.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.extensions.hide
import es.zenritec.core.presentation.extensions.observe
import es.zenritec.core.presentation.extensions.observeAll
import es.zenritec.core.presentation.extensions.setupViewPager
import es.zenritec.core.presentation.listener.MainListener
import es.zenritec.core.presentation.model.display.common.FullScreenIncentive
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.core.presentation.view.feature.incentive.IncentiveAdapter
import es.zenritec.core.presentation.viewmodel.feature.tutorial.TutorialViewModel

@AndroidEntryPoint
class TutorialFragment : BaseDialogFragment<TutorialViewModel, FullDualOptionDialogLayoutBinding>() {

    override val layoutId: Int
        get() = R.layout.full_dual_option_dialog_layout

    override fun startObserving() {
        super.startObserving()

        viewModel.tutorialDoneState.observe(viewLifecycleOwner) {
            // Without an attached context the list is empty, so the pager gets no pages.
            val incentives = context?.let {
                listOf(
                    FullScreenIncentive.NewDesign(it, viewModel.appName),
                    FullScreenIncentive.UseGps(it),
                    FullScreenIncentive.ScrollApp(it),
                    FullScreenIncentive.TabBar(it),
                    FullScreenIncentive.Favourites(it)
                )
            } ?: emptyList()
            binding.apply {
                lottieContainer.hide()
                defaultContainer.hide()
                defaultTextContainer.hide()
                val adapter = IncentiveAdapter(lifecycle, childFragmentManager, incentives)
                viewPager.setupViewPager(adapter) { position ->
                    // The last page turns the action button into the closing one
                    if (position == incentives.size -1){
                        binding.actionButton.dataBinding.buttonText.text = context?.getText(R.string.got_it)
                    } else {
                        binding.actionButton.dataBinding.buttonText.text = context?.getText(R.string.next)
                    }
                }
                // Tabs get empty text, so they act only as page indicators.
                TabLayoutMediator(tabLayout, viewPager) { tab, _ ->
                    tab.text = ""
                }.attach()
                // The button starts with the next label. The page callback switches it once the
                // last page is reached.
                actionButton.setTitle(context?.getString(R.string.next) ?: "", true) {
                    // With five pages, taps at indexes 0 to 3 move forward and a tap at index 4
                    // navigates back.
                    if (binding.viewPager.currentItem < incentives.size - 1) {
                        binding.viewPager.currentItem += 1
                    } else {
                        viewModel.screenFlowStatus.value = ScreenFlowStatus.CommonFlow.NavBack
                    }
                }
            }
        }
    }

    override fun observeDone() {
        super.observeDone()
        observeAll(viewLifecycleOwner, listOf(viewModel.tutorialDoneState))
    }

    /**
     * Asks the hosting activity, when it is a MainListener, to run its permission step with a null
     * argument.
     */
    override fun notifyMainListener() {
        (activity as? MainListener)?.runWithPermission(null)
    }

    override fun getScreenStructure(): AnalyticsAppStructure? = null

    override fun getAdsConfig(): ConfigAdsView {
        return ConfigAdsView("", "")
    }
}
