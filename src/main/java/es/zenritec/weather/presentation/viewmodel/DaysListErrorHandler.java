/*
 * Turns a BaseError result into a call to DaysListViewModel.handleErrorResponse, passing the view
 * model and the idError fixed at construction. caseIndex picks a branch, but case 0 and every
 * other index run the same cast and call, and invoke always returns Unit.INSTANCE.
 */
package es.zenritec.weather.presentation.viewmodel;

import es.zenritec.core.domain.helper.BaseError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DaysListErrorHandler implements Function1<Object, Unit> {

    public final DaysListViewModel viewModel;
    public final String idError;
    public final int caseIndex;

    public DaysListErrorHandler(DaysListViewModel vm, String idError, int index) {
        this.viewModel = vm;
        this.idError = idError;
        this.caseIndex = index;
    }

    @Override
    public Unit invoke(Object p1) {
        switch (caseIndex) {
            case 0: {
                // p1 must be a BaseError; any other type throws ClassCastException before
                // handleErrorResponse is reached, and a null p1 is passed through as a null error.
                BaseError error = (BaseError) p1;
                DaysListViewModel.handleErrorResponse(viewModel, error, this.idError);
                break;
            }
            default: {
                BaseError error = (BaseError) p1;
                DaysListViewModel.handleErrorResponse(viewModel, error, this.idError);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
