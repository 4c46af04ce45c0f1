/*
 * Retry action that restarts a weather fetch by coordinates. It keeps the view model, the latitude
 * and longitude, the screen type and the refresh flag. Each invoke hands a new coordinates-fetch
 * block built from those values to the view model's coroutine scope. WeatherErrorCallback passes
 * one to showError as its retry.
 */
package es.zenritec.weatherapp.presentation.viewmodel;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

public final class CoordinatesFetchCallback implements Function0 {
    public final BaseWeatherViewModel viewModel;
    public final Double latitude;
    public final Double longitude;
    public final String type;
    public final boolean refresh;

    public CoordinatesFetchCallback(BaseWeatherViewModel baseWeatherViewModel, Double d, Double d2, String str, boolean z) {
        this.viewModel = baseWeatherViewModel;
        this.refresh = z;
        this.latitude = d;
        this.longitude = d2;
        this.type = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        BaseWeatherViewModel baseWeatherViewModel = this.viewModel;
        // Returns Unit without waiting for the fetch, which runs in viewModelScope and is
        // cancelled when the view model is cleared.
        BuildersKt.c(ViewModelKt.getViewModelScope(baseWeatherViewModel), null, null, new BaseWeatherViewModel$getDataByCoordinates$1$2$1$1(baseWeatherViewModel, this.latitude, this.longitude, this.type, null, this.refresh), 3);
        return Unit.INSTANCE;
    }
}
