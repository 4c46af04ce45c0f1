/*
 * Result handlers for the warnings and location-fetch steps of BaseWeatherViewModel, chosen by
 * action code. Code 0 shows an error with a LocationFetchCallback retry. Code 1 takes a warnings
 * list, completes the view model's pending deferred with it and passes it to
 * handleWarningsResponse; any other code does the same with an empty list. The four-argument
 * constructor always sets code 0.
 */
package es.zenritec.weatherapp.presentation.viewmodel;

import es.zenritec.core.domain.helper.BaseError;
import es.zenritec.coretemp.presentation.viewmodel.BaseViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CompletableDeferred;

public final class WeatherResultCallback implements Function1 {
    public final int action;
    public final BaseWeatherViewModel viewModel;
    public final String type;
    public final String locationId;
    public final boolean refresh;

    public WeatherResultCallback(BaseWeatherViewModel baseWeatherViewModel, String str, String str2, boolean z) {
        this.action = 0;
        this.viewModel = baseWeatherViewModel;
        this.type = str;
        this.refresh = z;
        this.locationId = str2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0:
                BaseError it = (BaseError) obj;
                String str = this.type;
                // The third showError argument is true only when type is "poi". type must not be
                // null here, since equals is called on it.
                BaseViewModel.showError$default(this.viewModel, str, it, str.equals("poi"), new LocationFetchCallback(this.viewModel, this.locationId, str, this.refresh), 8);
                break;
            case 1:
                List warnings = (List) obj;
                BaseWeatherViewModel baseWeatherViewModel = this.viewModel;
                CompletableDeferred completableDeferred = baseWeatherViewModel.pendingDeferred;
                if (completableDeferred != null) {
                    // Completing first lets a coroutine awaiting the deferred resume with the same
                    // list. Completing an already completed deferred returns false and changes
                    // nothing.
                    completableDeferred.complete(warnings);
                }
                BaseWeatherViewModel.handleWarningsResponse$default(baseWeatherViewModel, warnings, this.type, this.locationId, this.refresh);
                break;
            default:
                BaseWeatherViewModel baseWeatherViewModel2 = this.viewModel;
                CompletableDeferred completableDeferred2 = baseWeatherViewModel2.pendingDeferred;
                // The failure path still completes the deferred, with an empty list, so an
                // awaiting coroutine is not left suspended.
                EmptyList emptyList = EmptyList.INSTANCE;
                if (completableDeferred2 != null) {
                    completableDeferred2.complete(emptyList);
                }
                BaseWeatherViewModel.handleWarningsResponse$default(baseWeatherViewModel2, emptyList, this.type, this.locationId, this.refresh);
                break;
        }
        return Unit.INSTANCE;
    }

    public WeatherResultCallback(BaseWeatherViewModel baseWeatherViewModel, String str, String str2, boolean z, int i) {
        this.action = i;
        this.viewModel = baseWeatherViewModel;
        this.type = str;
        this.locationId = str2;
        this.refresh = z;
    }
}
