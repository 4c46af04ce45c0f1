/*
 * Retry action for a fetch by location id. It keeps the view model, the location id, the screen
 * type and the refresh flag, and each invoke queues a new location-fetch block in the view model's
 * coroutine scope. WeatherResultCallback with action 0 passes one to showError as the retry.
 */
package es.zenritec.weatherapp.presentation.viewmodel;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

public final class LocationFetchCallback implements Function0 {
    public final BaseWeatherViewModel viewModel;
    public final String locationId;
    public final String type;
    public final boolean refresh;

    public LocationFetchCallback(BaseWeatherViewModel baseWeatherViewModel, String str, String str2, boolean z) {
        this.viewModel = baseWeatherViewModel;
        this.refresh = z;
        this.locationId = str;
        this.type = str2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        BaseWeatherViewModel baseWeatherViewModel = this.viewModel;
        // Fire and forget: invoke returns Unit before the fetch finishes.
        BuildersKt.c(ViewModelKt.getViewModelScope(baseWeatherViewModel), null, null, new BaseWeatherViewModel$getDataByLocation$1$2$1$1(baseWeatherViewModel, this.locationId, this.type, null, this.refresh), 3);
        return Unit.INSTANCE;
    }
}
