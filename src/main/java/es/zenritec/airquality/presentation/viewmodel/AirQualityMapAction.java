package es.zenritec.airquality.presentation.viewmodel;

import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * No-argument callback into AirQualityMapViewModel. Mode 0 emits NavBack, and any other mode emits
 * a legend navigation.
 */
public final class AirQualityMapAction implements Function0 {
    public final int mode;
    public final AirQualityMapViewModel viewModel;

    public AirQualityMapAction(AirQualityMapViewModel airQualityMapViewModel, int i) {
        this.mode = i;
        this.viewModel = airQualityMapViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                this.viewModel.mutableScreenFlow.setValue(ScreenFlowStatus.CommonFlow.NavBack.INSTANCE);
                return unit;
            default:
                AirQualityMapViewModel airQualityMapViewModel = this.viewModel;
                // needsReload is cleared before the legend navigation is emitted. The legend
                // receives the CONFIG_EUROPEAN_NORMATIVE configuration string.
                airQualityMapViewModel.needsReload = false;
                airQualityMapViewModel.mutableScreenFlow.setValue(new ScreenFlowStatus.CommonFlow.NavigateToLegend("air_quality", 4, airQualityMapViewModel.configurationUseCase3.configuration.getString("CONFIG_EUROPEAN_NORMATIVE"), false));
                return unit;
        }
    }
}
