/*
 * Stores the arguments of one editorial content item composable so that Compose can repeat the
 * call on recomposition. invoke takes the Composer and calls the chosen EditorialContentItemKt
 * function. It passes the stored modifier, model, click callback, action callback and an updated
 * changed mask.
 */
package es.zenritec.editorialcontent.presentation.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import es.zenritec.coretemp.presentation.model.display.common.EditorialContentDisplayModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class EditorialContentItemContent implements Function2 {
    /**
     * 0 repeats EditorialContentItemCard, and any other value repeats EditorialContentItem.
     */
    public final /* synthetic */ int variant;
    public final /* synthetic */ Modifier modifier;
    public final /* synthetic */ EditorialContentDisplayModel model;
    public final /* synthetic */ Function1 onClick;
    public final /* synthetic */ Function1 onAction;
    /**
     * This is the changed mask from the original call. invoke sets its low bit and passes it
     * through updateChangedFlags instead of using the int it receives.
     */
    public final /* synthetic */ int changed;

    public /* synthetic */ EditorialContentItemContent(Modifier modifier, EditorialContentDisplayModel editorialContentDisplayModel, Function1 function1, Function1 function12, int changed, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.model = editorialContentDisplayModel;
        this.onClick = function1;
        this.onAction = function12;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // Only the first argument, the Composer, is used. The second argument is cast to
                // Number, but its value is ignored.
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Setting bit 0 turns a stored mask such as 4 into 5 before updateChangedFlags
                // processes it.
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                EditorialContentItemKt.EditorialContentItemCard(this.modifier, this.model, this.onClick, this.onAction, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                EditorialContentItemKt.EditorialContentItem(this.modifier, this.model, this.onClick, this.onAction, composer2, iUpdateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
