/*
 * Selected by action code: 0 starts the obrivo-month block, 1 the moon-info block, and any other
 * value the ski-station block. Each block is built with just the view model and handed to its
 * coroutine scope. invoke returns Unit at once and does not wait for the block.
 */
package es.zenritec.weatherapp.presentation.viewmodel;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

/**
 * Retry hook for the obrivo, moon and ski-station loads. Each branch hands the view model
 * scope a fresh block for one of them.
 */
public final class WeatherLaunchCallback implements Function0 {
    /**
     * Any code other than 0 and 1, including negatives, maps to the ski-station branch.
     */
    public final int action;
    public final BaseWeatherViewModel viewModel;

    public WeatherLaunchCallback(BaseWeatherViewModel baseWeatherViewModel, int i) {
        this.action = i;
        this.viewModel = baseWeatherViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.action;
        BaseWeatherViewModel baseWeatherViewModel = this.viewModel;
        switch (i) {
            case 0:
                BuildersKt.c(ViewModelKt.getViewModelScope(baseWeatherViewModel), null, null, new BaseWeatherViewModel$getObrivoMonth$1$2$1$1(baseWeatherViewModel, null), 3);
                break;
            case 1:
                BuildersKt.c(ViewModelKt.getViewModelScope(baseWeatherViewModel), null, null, new BaseWeatherViewModel$getMoonInfo$1$2$1$1(baseWeatherViewModel, null), 3);
                break;
            default:
                BuildersKt.c(ViewModelKt.getViewModelScope(baseWeatherViewModel), null, null, new BaseWeatherViewModel$getSkiStations$1$2$1$1(baseWeatherViewModel, null), 3);
                break;
        }
        return unit;
    }
}
