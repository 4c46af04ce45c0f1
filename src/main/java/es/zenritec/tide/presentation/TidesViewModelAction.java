/*
 * Callback that forwards its stored argument to the view model when invoked: actionId 0 calls
 * handleEvent, every other value calls handleSecondaryEvent, and Unit is returned as Function0
 * requires.
 */
package es.zenritec.tide.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TidesViewModelAction implements Function0 {
    public final int actionId;
    public final TidesViewModel viewModel;
    public final Object argument;

    public TidesViewModelAction(TidesViewModel tidesViewModel, Object obj, int i) {
        this.actionId = i;
        this.viewModel = tidesViewModel;
        this.argument = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                this.viewModel.handleEvent(this.argument);
                break;
            default:
                this.viewModel.handleSecondaryEvent(this.argument);
                break;
        }
        return Unit.INSTANCE;
    }
}
