package es.zenritec.coretemp.presentation.view.feature.tutorial

import android.view.LayoutInflater
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import es.zenritec.core.presentation.ads.model.ConfigAdsView
import es.zenritec.coretemp.R
import es.zenritec.coretemp.databinding.FullDualOptionDialogLayoutBinding
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.extensions.hide
import es.zenritec.coretemp.presentation.extensions.launchAndCollect
import es.zenritec.coretemp.presentation.listener.MainListener
import es.zenritec.coretemp.presentation.model.display.common.FullScreenIncentive
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.coretemp.presentation.view.customview.DefaultButton.Companion.setContent
import es.zenritec.coretemp.presentation.view.feature.incentive.IncentiveAdapter
import es.zenritec.coretemp.presentation.viewmodel.feature.tutorial.TutorialViewModel

/**
 * The tutorial's pages (new design, location, scrolling, tab bar, favourites) in a pager with its
 * page dots. The button steps to the next page; on the last page it reads "got it" and closes the
 * tutorial.
 */
@AndroidEntryPoint
class TutorialFragment : Hilt_TutorialFragment<TutorialViewModel, FullDualOptionDialogLayoutBinding>() {

    override val bindingInflater: (LayoutInflater) -> FullDualOptionDialogLayoutBinding =
        FullDualOptionDialogLayoutBinding::inflate

    /**
     * An empty ad configuration, and no analytics structure below, so this screen reports neither.
     */
    override val adsConfig: ConfigAdsView
        get() = ConfigAdsView("")

    override val analyticsStructure: AnalyticsAppStructure?
        get() = null

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.uiState.launchAndCollect(viewLifecycleOwner, { it.showTutorial }) { show ->
            if (show != null) showTutorial()
        }
    }

    private fun showTutorial() {
        val context = context ?: return
        val incentives = listOf(
            FullScreenIncentive.NewDesign(context, viewModel.flavorProvider.getFlavor()?.flavorInfo?.name.orEmpty()),
            FullScreenIncentive.UseGps(context),
            FullScreenIncentive.ScrollApp(context),
            FullScreenIncentive.TabBar(context),
            FullScreenIncentive.Favourites(context)
        )
        // Hides the layout's other containers so only the pager and its controls show.
        with(binding) {
            layout.hide()
            footerLayout.hide()
            containerLayout.hide()
            viewPager.adapter = IncentiveAdapter(lifecycle, childFragmentManager, incentives)
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // The last page turns the button into the closing one; any other page gives it
                    // back its next label.
                    if (position == incentives.size - 1) {
                        button.setContent(getString(R.string.got_it), onClick = ::onButtonClick)
                    } else {
                        button.setContent(getString(R.string.next), onClick = ::onButtonClick)
                    }
                }
            })
            // Tabs serve only as page indicators, so each gets an empty label.
            TabLayoutMediator(tabLayout, viewPager) { tab, _ ->
                tab.text = ""
            }.attach()
            button.setContent(getString(R.string.next), onClick = ::onButtonClick)
        }
    }

    /**
     * Steps one page forward until the last page; there the same tap closes the tutorial.
     */
    private fun onButtonClick() {
        val pager = binding.viewPager
        if (pager.currentItem < (pager.adapter?.itemCount ?: 0) - 1) {
            pager.currentItem += 1
        } else {
            viewModel.mutableScreenFlow.value = ScreenFlowStatus.CommonFlow.NavBack
        }
    }

    /**
     * The tutorial is shown full screen, without the navigation bar.
     */
    override fun notifyMainListener() {
        (activity as? MainListener)?.hideNavigationBar(null)
    }
}
