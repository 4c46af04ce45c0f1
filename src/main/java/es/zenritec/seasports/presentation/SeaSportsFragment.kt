package es.zenritec.seasports.presentation

import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import es.zenritec.core.presentation.ads.model.ConfigAdsView
import es.zenritec.core.presentation.adapter.holder.BaseToolbar
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.extensions.launchAndCollect
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.seasports.databinding.SeaSportsFragmentBinding

/**
 * Sea-sports home: the sport picker. Its layout is sea_sports_fragment (SeaSportsFragmentBinding), whose
 * list shows the view model's sports through SeaSportsAdapter; a sport opens its spots
 * (ScreenFlowStatus.SeaSportsFlow.NavigateToPoiSeaSports with the sport's id).
 */
@AndroidEntryPoint
class SeaSportsFragment :
    Hilt_SeaSportsFragment<SeaSportsViewModel, SeaSportsFragmentBinding>() {

    override val bindingInflater: (LayoutInflater) -> SeaSportsFragmentBinding =
        SeaSportsFragmentBinding::inflate

    override val analyticsStructure: AnalyticsAppStructure? = null

    override val adsConfig: ConfigAdsView
        get() = ConfigAdsView("sea_sports", "deportes-nauticos", binding.adView, binding.adShadow)

    override fun onBindingReady() {
        binding.seaSportsList.layoutManager = LinearLayoutManager(binding.seaSportsList.context)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Each loaded list replaces the adapter; the list starts empty until the sports arrive.
        viewModel.uiState.launchAndCollect(viewLifecycleOwner, { it.seaSportListDisplayModel }) { sports ->
            binding.seaSportsList.adapter = SeaSportsAdapter(sports) { sport ->
                viewModel.mutableScreenFlow.value = ScreenFlowStatus.SeaSportsFlow.NavigateToPoiSeaSports(sport.id)
            }
        }
    }

    override val toolbar: BaseToolbar get() = binding.seaSportsToolbar
}
