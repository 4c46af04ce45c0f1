/*
 * Runs one navigation step on AirQualityMapViewModel by posting a value to its mutable screen
 * flow: mode 0 posts NavBack, and any other mode opens the legend.
 */
package es.zenritec.airquality.presentation.viewmodel;

import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AirQualityMapAction implements Function0<Unit> {
    public final int mode;
    public final AirQualityMapViewModel viewModel;

    public AirQualityMapAction(AirQualityMapViewModel airQualityMapViewModel, int i) {
        this.mode = i;
        this.viewModel = airQualityMapViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                this.viewModel.getMutableScreenFlow().setValue(ScreenFlowStatus.CommonFlow.NavBack.INSTANCE);
                return unit;
            default:
                AirQualityMapViewModel airQualityMapViewModel = this.viewModel;
                // The reload flag is cleared before navigating. The legend request carries the key
                // "air_quality" and whether CONFIG_EUROPEAN_NORMATIVE is enabled, read at call
                // time.
                airQualityMapViewModel.setNeedsReload(false);
                airQualityMapViewModel.getMutableScreenFlow().setValue(new ScreenFlowStatus.CommonFlow.NavigateToLegend("air_quality", airQualityMapViewModel.getConfigurationUseCase().getRepository().isFeatureEnabled("CONFIG_EUROPEAN_NORMATIVE"), false));
                return unit;
        }
    }
}
