package es.zenritec.weatherapp.presentation.view.settings

import android.view.LayoutInflater
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import es.zenritec.core.presentation.ads.model.ConfigAdsView
import es.zenritec.coretemp.databinding.ComposeContentNoadsFragmentBinding
import es.zenritec.core.presentation.adapter.holder.BaseToolbar
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.compose.component.EltScreen
import es.zenritec.weatherapp.R
import es.zenritec.weatherapp.presentation.viewmodel.SettingsAirQualityViewModel

/**
 * Settings screen that picks the air-quality standard (American or European) shown by the app.
 */
@AndroidEntryPoint
class SettingsAirQualityFragment :
    Hilt_SettingsAirQualityFragment<SettingsAirQualityViewModel, ComposeContentNoadsFragmentBinding>() {
    override fun createBindingInflater(): (LayoutInflater) -> ComposeContentNoadsFragmentBinding =
        ComposeContentNoadsFragmentBinding::inflate

    override val analyticsStructure: AnalyticsAppStructure =
        AnalyticsAppStructure.SettingsAirQuality

    override val adsConfig: ConfigAdsView = ConfigAdsView("")

    override fun onBindingReady() {
        binding.content.run {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                ScreenContent()
            }
        }
    }

    override val toolbar: BaseToolbar
        get() = binding.toolbar

    @Composable
    fun ScreenContent() {
        EltScreen {
            SettingView()
        }
    }

    /**
     * One row per method; a tap hands the method to the view model, which stores it and rebuilds
     * the list from the stored value.
     */
    @Composable
    fun SettingView() {
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        val padding = dimensionResource(id = R.dimen.margin_m)
        Column(modifier = Modifier.fillMaxWidth().padding(padding)) {
            uiState.airQualityMethods.forEach { method ->
                Row(
                    modifier = Modifier.fillMaxWidth().clickable { viewModel.onSelectedMethod(method) },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    RadioButton(selected = method.isChecked, onClick = { viewModel.onSelectedMethod(method) })
                    Text(stringResource(id = method.labelResId))
                }
            }
        }
    }
}
