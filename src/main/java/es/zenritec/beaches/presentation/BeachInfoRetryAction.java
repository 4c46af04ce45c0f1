/*
 * A Function0 with two behaviours chosen by caseId. Case 0 shows the default loader and starts the
 * beach-info load block in viewModelScope, passing the stored callback as a BeachInfoRetryAction.
 * Any other caseId forwards the stored object to handleEvent.
 */
package es.zenritec.beaches.presentation;

import androidx.lifecycle.ViewModelKt;

import es.zenritec.coretemp.presentation.viewmodel.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

public final class BeachInfoRetryAction implements Function0 {
    public final Object callback;
    public final int caseId;
    public final BeachInfoViewModel viewModel;

    public BeachInfoRetryAction(BeachInfoViewModel beachInfoViewModel, Object object, int n) {
        this.caseId = n;
        this.viewModel = beachInfoViewModel;
        this.callback = object;
    }

    @Override
    public final Object invoke() {
        switch (caseId) {
            case 0: {
                // In case 0 the callback must be a BeachInfoRetryAction, otherwise the cast throws
                // ClassCastException.
                BeachInfoRetryAction retryAction = (BeachInfoRetryAction) this.callback;
                BeachInfoViewModel beachInfoViewModel = this.viewModel;
                BaseViewModel.showDefaultLoader(beachInfoViewModel, 0L, 3);
                // The block is tied to viewModelScope, which is cancelled when the view model is
                // cleared.
                BuildersKt.c(ViewModelKt.getViewModelScope(beachInfoViewModel), null, null,
                        new BeachInfoViewModel$loadBeachInfo$1(beachInfoViewModel, retryAction, null), 3);
                break;
            }
            default: {
                this.viewModel.handleEvent(this.callback);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
