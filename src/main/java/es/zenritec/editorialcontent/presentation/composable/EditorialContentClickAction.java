/*
 * Turns a nullable click callback and one EditorialContentDisplayModel into a no-argument
 * function. Calling it passes the stored model to the callback.
 */
package es.zenritec.editorialcontent.presentation.composable;

import es.zenritec.coretemp.presentation.model.display.common.EditorialContentDisplayModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final /* synthetic */ class EditorialContentClickAction implements Function0 {
    /**
     * The value only selects a branch, and every branch does the same thing.
     */
    public final /* synthetic */ int variant;
    public final /* synthetic */ Function1 onClick;
    public final /* synthetic */ EditorialContentDisplayModel model;

    public /* synthetic */ EditorialContentClickAction(Function1 function1, EditorialContentDisplayModel editorialContentDisplayModel, int variant) {
        this.variant = variant;
        this.onClick = function1;
        this.model = editorialContentDisplayModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Function1<EditorialContentDisplayModel, Unit> function1 = this.onClick;
                // onClick may be null. In that case the click does nothing, and the call still
                // returns Unit.
                if (function1 != null) {
                    function1.invoke(this.model);
                }
                return Unit.INSTANCE;
            default:
                Function1<EditorialContentDisplayModel, Unit> function12 = this.onClick;
                if (function12 != null) {
                    function12.invoke(this.model);
                }
                return Unit.INSTANCE;
        }
    }
}
