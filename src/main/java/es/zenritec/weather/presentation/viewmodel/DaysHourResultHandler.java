package es.zenritec.weather.presentation.viewmodel;

import es.zenritec.core.domain.helper.BaseError;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Callback shared by several result paths of a DaysHourViewModel; caseIndex fixes which path and
 * the expected type of result.
 */
public final class DaysHourResultHandler implements Function1<Object, Unit> {

    public final DaysHourViewModel viewModel;
    public final int caseIndex;

    public DaysHourResultHandler(DaysHourViewModel vm, int index) {
        this.viewModel = vm;
        this.caseIndex = index;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Unit invoke(Object result) {
        switch (caseIndex) {
            case 0:
                // result must be a Boolean here; any other type throws ClassCastException.
                viewModel.setOversizeEnabled((Boolean) result);
                break;
            case 1:
                // Cases 1 and 3 behave identically: the current-condition use case hands on a
                // Triple (boxes, conditions, place), of which the conditions and the place are read.
                DaysHourViewModel.Companion.onPoiPairLoaded(viewModel, conditionsAndPlace(result));
                break;
            case 2: // on error, request the data again
                BaseError error = (BaseError) result;
                DaysHourViewModel vm = viewModel;
                // Retries with the same two ids as strings, passing true as the third argument;
                // String.valueOf gives "null" for a null reference.
                vm.getWarningsAndData(String.valueOf(vm.getLatitude()), String.valueOf(vm.getLongitude()), true);
                break;
            case 3:
                DaysHourViewModel.Companion.onPoiPairLoaded(viewModel, conditionsAndPlace(result));
                break;
            default: // on error, request the data again
                BaseError error2 = (BaseError) result;
                DaysHourViewModel vm2 = viewModel;
                // Same retry as case 2; result must still be a BaseError or the cast throws before the
                // retry.
                vm2.getWarningsAndData(String.valueOf(vm2.getLatitude()), String.valueOf(vm2.getLongitude()), true);
                break;
        }
        return Unit.INSTANCE;
    }

    private static Pair conditionsAndPlace(Object value) {
        Triple result = (Triple) value;
        return new Pair(result.getSecond(), result.getThird());
    }
}
