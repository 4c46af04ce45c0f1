/*
 * Handles a failed sea-sports load. Kind 0 works on a CoastalPointViewModel and reports under
 * waterSports_details. Any other kind works on a SeaSportsViewModel and reports under waterSports.
 * Each branch hides the loader and then shows the error. The retry is a LoadSeaSportsAction of the
 * matching kind that keeps the same title and RetryAction, so it restarts the same load.
 */
package es.zenritec.seasports.presentation;

import es.zenritec.core.domain.helper.BaseError;
import es.zenritec.coretemp.presentation.viewmodel.BaseToolbarViewModel;
import es.zenritec.coretemp.presentation.viewmodel.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SeaSportsErrorHandler implements Function1<BaseError, Unit> {
    public final BaseToolbarViewModel viewModel;
    public final String title;
    public final Function0<?> callback;
    public final int kind;

    public SeaSportsErrorHandler(BaseToolbarViewModel viewModel, String title, Function0<?> callback, int kind) {
        this.viewModel = viewModel;
        this.title = title;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Unit invoke(BaseError error) {
        switch (kind) {
            case 0 -> {
                CoastalPointViewModel vm = (CoastalPointViewModel) viewModel;
                // callback must be a RetryAction; it is passed on unchanged to the retry action.
                RetryAction retry = (RetryAction) callback;
                // The loader is hidden before the error appears; LoadSeaSportsAction shows it
                // again when the user retries.
                vm.hideLoader();
                BaseViewModel.showError(vm, "waterSports_details", error, true,
                        new LoadSeaSportsAction(vm, title, retry, 0), 8);
            }
            default -> {
                SeaSportsViewModel vm = (SeaSportsViewModel) viewModel;
                RetryAction retry = (RetryAction) callback;
                vm.hideLoader();
                BaseViewModel.showError(vm, "waterSports", error, true,
                        new LoadSeaSportsAction(vm, title, retry, 1), 8);
            }
        }
        return Unit.INSTANCE;
    }
}
