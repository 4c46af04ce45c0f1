/*
 * A re-invocation lambda that repeats a BaseReservoirBoxKt.b call with the arguments it was
 * created with and takes the Composer only when it is invoked. The stored changed flags pass
 * through RecomposeScopeImplKt.updateChangedFlags before they are forwarded, and defaults goes
 * through unchanged.
 */
package es.zenritec.reservoir.presentation.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import es.zenritec.coretemp.presentation.model.display.common.WrapDisplayModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class BaseReservoirBoxRecompose implements Function2 {
    public final Modifier modifier;
    public final String title;
    /**
     * Already computed by the caller; unlike BaseReservoirBoxContent, no view model is kept here.
     */
    public final boolean isDefaultBox;
    public final boolean isLoading;
    public final WrapDisplayModel wrapModel;
    public final Function2 headerContent;
    public final Function3 bodyContent;
    public final Function3 footerContent;
    public final int changed;
    public final int defaults;

    public BaseReservoirBoxRecompose(Modifier modifier, String str, boolean z, boolean z2, WrapDisplayModel wrapDisplayModel, Function2 function2, Function3 function3, Function3 function32, int i, int i2) {
        this.modifier = modifier;
        this.title = str;
        this.isDefaultBox = z;
        this.isLoading = z2;
        this.wrapModel = wrapDisplayModel;
        this.headerContent = function2;
        this.bodyContent = function3;
        this.footerContent = function32;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // changed | 1 sets the lowest bit before updateChangedFlags, so 6 becomes 7 and 7 stays 7;
        // the second invoke argument is never read.
        BaseReservoirBoxKt.b(this.modifier, this.title, this.isDefaultBox, this.isLoading, this.wrapModel, this.headerContent, this.bodyContent, this.footerContent, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
