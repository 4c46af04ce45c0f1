/*
 * Runs a deferred action on a view model using one stored argument, casting both according to
 * caseIndex. Indexes 0 and 1 take a String idError and pass it, with a DaysListViewModel or
 * HourListViewModel, into a new handleErrorResponse$1$1 object handed to BuildersKt.c along with
 * that view model's scope. Any other index reads the id of a WeatherListPoiDisplayModel and sets
 * NavigateToPoiDetails with that id in a PoiWeatherViewModel's mutableScreenFlow.
 */
package es.zenritec.weather.presentation.viewmodel;

import androidx.lifecycle.ViewModelKt;

import es.zenritec.coretemp.presentation.model.boxes.WeatherListPoiDisplayModel;
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus;
import es.zenritec.coretemp.presentation.viewmodel.BaseToolbarViewModel;
import es.zenritec.coretemp.presentation.viewmodel.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

public final class ViewModelActionLambda implements Function0<Unit> {

    public final BaseToolbarViewModel viewModel;
    public final Object argument;
    public final int caseIndex;

    public ViewModelActionLambda(BaseToolbarViewModel vm, Object arg, int index) {
        this.viewModel = vm;
        this.argument = arg;
        this.caseIndex = index;
    }

    @Override
    public Unit invoke() {
        switch (caseIndex) {
            case 0:  // DaysListViewModel: launch the error handling coroutine
            {
                DaysListViewModel vm = (DaysListViewModel) viewModel;
                // argument must be a String or null here; a null cast succeeds, so a null idError
                // is passed on unchanged.
                String idError = (String) argument;
                BuildersKt.c(ViewModelKt.getViewModelScope(vm), null, null,
                        new DaysListViewModel$handleErrorResponse$1$1(vm, idError, null), 3);
                break;
            }
            case 1:  // HourListViewModel: launch the error handling coroutine
            {
                HourListViewModel vm = (HourListViewModel) viewModel;
                String idError = (String) argument;
                BuildersKt.c(ViewModelKt.getViewModelScope(vm), null, null,
                        new HourListViewModel$handleErrorResponse$1$1(vm, idError, null), 3);
                break;
            }
            default: { // navigate to the selected POI's details
                BaseViewModel vm = (PoiWeatherViewModel) viewModel;
                // argument must be a WeatherListPoiDisplayModel; a null argument throws
                // NullPointerException when id is read, before the screen flow changes.
                String id = ((WeatherListPoiDisplayModel) argument).id;
                vm.mutableScreenFlow.setValue(new ScreenFlowStatus.OtherFlow.NavigateToPoiDetails(id));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
