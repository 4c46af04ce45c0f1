/*
 * Captures the arguments of one carrousel composable call so that Compose can run the call again
 * when its scope needs recomposing. invoke receives the Composer and an int of flags. It then
 * repeats the call with the stored modifier, enabled flag, model, click callback and action. The
 * variant field picks which of the three EditorialBoxCarrouselKt functions runs.
 */
package es.zenritec.editorialcontent.presentation.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import es.zenritec.coretemp.presentation.model.display.common.WrapDisplayModel;
import es.zenritec.reservoir.presentation.composable.ActionRunner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class EditorialBoxCarrouselContent implements Function2 {
    /**
     * 0 selects EditorialBoxCarrouselCard, 1 selects EditorialBoxCarrouselItem, and any other
     * value selects EditorialBoxCarrousel.
     */
    public final /* synthetic */ int variant;
    public final /* synthetic */ Modifier modifier;
    public final /* synthetic */ boolean enabled;
    public final /* synthetic */ WrapDisplayModel model;
    public final /* synthetic */ Function1 onClick;
    public final /* synthetic */ ActionRunner action;
    /**
     * The changed mask from the first call is kept here and used instead of the int that invoke
     * receives.
     */
    public final /* synthetic */ int changed;

    public /* synthetic */ EditorialBoxCarrouselContent(Modifier modifier, boolean enabled, WrapDisplayModel wrapDisplayModel, Function1 function1, ActionRunner actionRunner, int changed, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.enabled = enabled;
        this.model = wrapDisplayModel;
        this.onClick = function1;
        this.action = actionRunner;
        this.changed = changed;
    }

    // Recomposes one of the three carrousel composables, selected by variant
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // The Composer comes in as the first argument. The second argument is read as a
                // Number, but its value is not used.
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The low bit is set on the stored mask before updateChangedFlags adjusts it. For
                // example, a stored mask of 6 becomes 7.
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                EditorialBoxCarrouselKt.EditorialBoxCarrouselCard(this.modifier, this.enabled, this.model, this.onClick, this.action, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                EditorialBoxCarrouselKt.EditorialBoxCarrouselItem(this.modifier, this.enabled, this.model, this.onClick, this.action, composer2, iUpdateChangedFlags2);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                EditorialBoxCarrouselKt.EditorialBoxCarrousel(this.modifier, this.enabled, this.model, this.onClick, this.action, composer3, iUpdateChangedFlags3);
                return Unit.INSTANCE;
        }
    }
}
