/*
 * Zero-argument actions for WeatherDetailViewModel, chosen by callbackId. Ids 0 and 1 hand
 * WeatherDetailViewModel$setWeatherDataInfo$1 and the viewModelScope to BuildersKt.c, differing
 * only in the boolean they pass. Id 2 posts NavBack, and any other id posts NavigateToHome on
 * mutableScreenFlow.
 */
package es.zenritec.weather.presentation.viewmodel;

import androidx.lifecycle.ViewModelKt;

import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

public final class WeatherDetailNavCallback implements Function0 {
    // Selects which of the merged callback bodies runs.
    public final int callbackId;
    public final WeatherDetailViewModel viewModel;

    public WeatherDetailNavCallback(WeatherDetailViewModel weatherDetailViewModel, int callbackId) {
        this.callbackId = callbackId;
        this.viewModel = weatherDetailViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.callbackId) {
            case 0:
                // Id 0 passes true and id 1 passes false as the second constructor argument of
                // setWeatherDataInfo$1; nothing else separates the two branches.
                BuildersKt.c(ViewModelKt.getViewModelScope(this.viewModel), null, null, new WeatherDetailViewModel$setWeatherDataInfo$1(this.viewModel, true, null), 3);
                return Unit.INSTANCE;
            case 1:
                BuildersKt.c(ViewModelKt.getViewModelScope(this.viewModel), null, null, new WeatherDetailViewModel$setWeatherDataInfo$1(this.viewModel, false, null), 3);
                return Unit.INSTANCE;
            case 2:
                this.viewModel.mutableScreenFlow.setValue(ScreenFlowStatus.CommonFlow.NavBack.INSTANCE);
                return Unit.INSTANCE;
            default:
                // Ids 3 and above all land here, so an unexpected id navigates home rather than
                // failing.
                this.viewModel.mutableScreenFlow.setValue(ScreenFlowStatus.OtherFlow.NavigateToHome.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
