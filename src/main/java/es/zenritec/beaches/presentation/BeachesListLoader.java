/*
 * Reload action for the beaches screen, run as a Function0 with no argument. Mode 0 always
 * requests the list page and also shows the loader and restarts the map when currentPage is 0. Any
 * other mode only shows the loader and restarts the map.
 */
package es.zenritec.beaches.presentation;

import androidx.lifecycle.ViewModelKt;

import es.zenritec.coretemp.presentation.viewmodel.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

public final class BeachesListLoader implements Function0 {
    public final int mode;
    public final BeachesViewModel viewModel;
    public final Function0 onComplete;

    public BeachesListLoader(BeachesViewModel beachesViewModel, Function0 function0, int i) {
        this.mode = i;
        this.viewModel = beachesViewModel;
        this.onComplete = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                BeachesViewModel beachesViewModel = this.viewModel;
                int currentPage = beachesViewModel.currentPage;
                Function0 function0 = this.onComplete;
                // Only page 0 gets the loader and the map launch; for a later page, say
                // currentPage 3, only the list request below runs.
                if (currentPage == 0) {
                    BaseViewModel.showDefaultLoader$default(beachesViewModel, 0L, 3);
                    BeachesViewModel.launchBeachesMap(beachesViewModel, function0);
                }
                // Runs for every page: the view model's scope and a
                // BeachesViewModel$getBeachesList$1 built with onComplete go to BuildersKt.c.
                BuildersKt.c(ViewModelKt.getViewModelScope(beachesViewModel), null, null, new BeachesViewModel$getBeachesList$1(beachesViewModel, function0, null), 3);
                break;
            default:
                BeachesViewModel beachesViewModel2 = this.viewModel;
                BaseViewModel.showDefaultLoader$default(beachesViewModel2, 0L, 3);
                BeachesViewModel.launchBeachesMap(beachesViewModel2, this.onComplete);
                break;
        }
        return Unit.INSTANCE;
    }
}
