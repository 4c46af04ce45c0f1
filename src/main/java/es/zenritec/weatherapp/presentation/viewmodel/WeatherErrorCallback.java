/*
 * Error handler for the fetch by coordinates. It receives a BaseError and forwards it to showError
 * for the captured screen type, with false as the third argument. The retry is a
 * CoordinatesFetchCallback built from the same coordinates, type and refresh flag.
 */
package es.zenritec.weatherapp.presentation.viewmodel;

import es.zenritec.core.domain.helper.BaseError;
import es.zenritec.coretemp.presentation.viewmodel.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WeatherErrorCallback implements Function1 {
    public final BaseWeatherViewModel viewModel;
    public final Double latitude;
    public final Double longitude;
    public final String type;
    public final boolean refresh;

    public WeatherErrorCallback(BaseWeatherViewModel baseWeatherViewModel, Double d, Double d2, String str, boolean z) {
        this.viewModel = baseWeatherViewModel;
        this.type = str;
        this.refresh = z;
        this.latitude = d;
        this.longitude = d2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        BaseError it = (BaseError) obj;
        BaseViewModel.showError$default(this.viewModel, this.type, it, false, new CoordinatesFetchCallback(this.viewModel, this.latitude, this.longitude, this.type, this.refresh), 12);
        return Unit.INSTANCE;
    }
}
