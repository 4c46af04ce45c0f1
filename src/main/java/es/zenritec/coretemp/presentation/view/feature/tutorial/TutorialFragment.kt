package es.zenritec.coretemp.presentation.view.feature.tutorial

import android.view.LayoutInflater
import dagger.hilt.android.AndroidEntryPoint
import es.zenritec.core.presentation.ads.model.ConfigAdsView
import es.zenritec.coretemp.databinding.FullDualOptionDialogLayoutBinding
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.extensions.launchAndCollect
import es.zenritec.coretemp.presentation.listener.MainListener
import es.zenritec.coretemp.presentation.viewmodel.feature.tutorial.TutorialViewModel

/**
 * Any event other than DismissDialog is ignored, and UI state updates are not acted on here.
 */
@AndroidEntryPoint
class TutorialFragment : Hilt_TutorialFragment<TutorialViewModel, FullDualOptionDialogLayoutBinding>() {

    override val bindingInflater: (LayoutInflater) -> FullDualOptionDialogLayoutBinding =
        FullDualOptionDialogLayoutBinding::inflate

    /**
     * An empty ad configuration, and no analytics structure below, so this screen reports neither.
     */
    override val configAdsView: ConfigAdsView
        get() = ConfigAdsView("")

    override val analyticsAppStructure: AnalyticsAppStructure?
        get() = null

    override fun observeUiState() {
        launchAndCollect(viewModel.uiState, viewLifecycleOwner,
            actionState = {
            }, actionEvent = {
                when (it) {
                    TutorialEvent.DismissDialog -> {
                        dismissDialog()
                    }

                    else -> {}
                }
            }
        )
    }


    /**
     * Closing the tutorial shows the map feature with no argument. If the host activity is not a
     * MainListener, nothing happens.
     */
    override fun dismissDialog() {
        (activity as? MainListener)?.showMapFeature(null)
    }

}
