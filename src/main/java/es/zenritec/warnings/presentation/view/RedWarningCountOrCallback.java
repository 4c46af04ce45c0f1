/*
 * Bundles two no-argument actions into one Kotlin Function0, picked by actionId: counting the news
 * items of a custom red warning, or running an optional callback.
 */
package es.zenritec.warnings.presentation.view;

import es.zenritec.coretemp.presentation.model.RedWarningDisplayModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RedWarningCountOrCallback implements Function0 {
    // 0: item count of a custom warning, any other value: run the optional callback
    public final int actionId;
    /**
     * Must be a RedWarningDisplayModel.Custom for actionId 0 and a Function0 or null otherwise; a
     * mismatch throws ClassCastException when invoke runs.
     */
    public final Object source;

    public RedWarningCountOrCallback(Object source, int actionId) {
        this.actionId = actionId;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (actionId) {
            case 0:
                return ((RedWarningDisplayModel.Custom) this.source).getRedWarning().getNews().size();
            default:
                Function0 function0 = (Function0) this.source;
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
