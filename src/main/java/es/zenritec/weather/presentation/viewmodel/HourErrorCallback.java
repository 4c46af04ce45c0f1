/*
 * Turns an error callback into a call to HourListViewModel.handleErrorResponse, which receives the
 * view model, the BaseError it is given and the tag fixed at construction.
 */
package es.zenritec.weather.presentation.viewmodel;

import es.zenritec.core.domain.helper.BaseError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HourErrorCallback implements Function1 {
    // Selects which of the merged callback bodies runs.
    public final int callbackId;
    public final HourListViewModel viewModel;
    /**
     * Stored once and forwarded unchanged with every error, so each instance reports all its
     * errors under the same tag.
     */
    public final String tag;

    public HourErrorCallback(HourListViewModel hourListViewModel, String str, int callbackId) {
        this.callbackId = callbackId;
        this.viewModel = hourListViewModel;
        this.tag = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.callbackId;
        String str = this.tag;
        HourListViewModel hourListViewModel = this.viewModel;
        switch (i) {
            case 0:
                // obj must be a BaseError; any other type makes the cast throw ClassCastException
                // before the handler runs.
                HourListViewModel.handleErrorResponse(hourListViewModel, (BaseError) obj, str);
                return Unit.INSTANCE;
            default:
                HourListViewModel.handleErrorResponse(hourListViewModel, (BaseError) obj, str);
                return Unit.INSTANCE;
        }
    }
}
