/*
 * Adapts a string result for a ViewModelAction: id 0 passes the string on, and any other id takes
 * its argument as a BaseError and passes an empty string instead.
 */
package es.zenritec.weatherapp.presentation.viewmodel;

import es.zenritec.core.domain.helper.BaseError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StringResultForwarder implements Function1 {
    public final int actionId;
    public final ViewModelAction action;

    public StringResultForwarder(ViewModelAction viewModelAction, int i) {
        this.actionId = i;
        this.action = viewModelAction;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.actionId;
        ViewModelAction viewModelAction = this.action;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                String it2 = (String) obj;
                viewModelAction.invoke(it2);
                return unit;
            default:
                BaseError it = (BaseError) obj;
                // The error is discarded, so the action still runs exactly once per delivered
                // result, whether the request succeeded or failed.
                viewModelAction.invoke("");
                return unit;
        }
    }
}
