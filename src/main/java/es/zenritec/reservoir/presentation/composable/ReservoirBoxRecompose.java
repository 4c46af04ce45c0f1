/*
 * Holds every argument of one BaseReservoirBoxKt.a call so that the call can be repeated later
 * with only a Composer supplied. invoke ignores its second argument. It sets the lowest bit of the
 * stored changed value, passes the result through RecomposeScopeImplKt.updateChangedFlags and
 * returns Unit.
 */
package es.zenritec.reservoir.presentation.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import es.zenritec.coretemp.presentation.model.display.common.WrapDisplayModel;
import es.zenritec.reservoir.presentation.BaseReservoirViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ReservoirBoxRecompose implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final String subtitle;
    public final boolean isLoading;
    public final WrapDisplayModel wrapModel;
    /**
     * Kept as the view model itself and not as a derived flag, because the a call takes it
     * directly.
     */
    public final BaseReservoirViewModel viewModel;
    public final Function0 onClick;
    public final Function2 headerContent;
    public final Function3 bodyContent;
    public final Function3 footerContent;
    /**
     * No defaults int is stored, since the a call takes only one int after the Composer.
     */
    public final int changed;

    public ReservoirBoxRecompose(Modifier modifier, String str, String str2, boolean z, WrapDisplayModel wrapDisplayModel, BaseReservoirViewModel baseReservoirViewModel, Function0 function0, Function2 function2, Function3 function3, Function3 function32, int i) {
        this.modifier = modifier;
        this.title = str;
        this.subtitle = str2;
        this.isLoading = z;
        this.wrapModel = wrapDisplayModel;
        this.viewModel = baseReservoirViewModel;
        this.onClick = function0;
        this.headerContent = function2;
        this.bodyContent = function3;
        this.footerContent = function32;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // With changed = 4, updateChangedFlags receives 5. The ten stored values are passed by
        // position, so their order must match the a parameters.
        BaseReservoirBoxKt.a(this.modifier, this.title, this.subtitle, this.isLoading, this.wrapModel, this.viewModel, this.onClick, this.headerContent, this.bodyContent, this.footerContent, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
