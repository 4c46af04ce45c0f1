package es.zenritec.ski.presentation;

import androidx.lifecycle.ViewModelKt;

import es.zenritec.coretemp.presentation.viewmodel.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

/**
 * Starts ski station loads, chosen by kind. Kind 0 loads the list and, on the first page, also the
 * map. Any other kind loads only the map. It is used as the retry action of SkiListMapErrorHandler.
 */
public final class SkiLoadRunner implements Function0 {
    public final int kind;
    public final Function0 callback;
    public final SkiViewModel viewModel;

    public SkiLoadRunner(SkiViewModel skiViewModel, Function0 function0, int i) {
        this.kind = i;
        this.viewModel = skiViewModel;
        this.callback = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                SkiViewModel skiViewModel = this.viewModel;
                // Only page 0 shows the loader and reloads map stations. Later pages fetch the
                // list alone.
                if (skiViewModel.currentPage == 0) {
                    BaseViewModel.showDefaultLoader$default(skiViewModel, 0L, 3);
                    SkiViewModel.loadSkiStationsForMap(skiViewModel, this.callback);
                }
                // The list job is handed to viewModelScope on every call, whatever the page.
                BuildersKt.c(ViewModelKt.getViewModelScope(skiViewModel), null, null, new SkiViewModel$getSkiStationsForList$1(skiViewModel, this.callback, null), 3);
                return Unit.INSTANCE;
            default:
                SkiViewModel skiViewModel2 = this.viewModel;
                BaseViewModel.showDefaultLoader$default(skiViewModel2, 0L, 3);
                SkiViewModel.loadSkiStationsForMap(skiViewModel2, this.callback);
                return Unit.INSTANCE;
        }
    }
}
