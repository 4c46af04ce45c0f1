/*
 * Acts as the success or failure callback of a warning info load, as a Kotlin Function1. It
 * settles the CompletableDeferred held by a WarningInfoViewModel, so a waiting coroutine resumes
 * with a list either way.
 */
package es.zenritec.warnings.presentation.viewmodel;

import es.zenritec.core.domain.helper.BaseError;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CompletableDeferred;

public final class WarningInfoResultAction implements Function1 {
    // 0: complete with the loaded list, any other value: complete with an empty list on failure
    public final int actionId;
    public final WarningInfoViewModel viewModel;

    public WarningInfoResultAction(WarningInfoViewModel warningInfoViewModel, int actionId) {
        this.actionId = actionId;
        this.viewModel = warningInfoViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.actionId) {
            case 0: {
                List it = (List) obj;
                // The promise is read on each call; if none is set, the result is dropped.
                // complete has no effect once the deferred is already done, so a second result
                // arriving later is ignored.
                CompletableDeferred completableDeferred = this.viewModel.getPromise();
                if (completableDeferred != null) {
                    completableDeferred.complete(it);
                }
                return Unit.INSTANCE;
            }
            default: {
                BaseError fail = (BaseError) obj;
                CompletableDeferred completableDeferred = this.viewModel.getPromise();
                if (completableDeferred != null) {
                    completableDeferred.complete(EmptyList.INSTANCE);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
