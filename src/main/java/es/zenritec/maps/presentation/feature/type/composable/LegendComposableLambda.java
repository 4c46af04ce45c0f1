/*
 * Re-invokes one of three legend composables with the modifier, legend model and change flags
 * captured when it was built. $r8$classId chooses GradientLegend (0), LegendColumn (1) or
 * SimpleLegendView (any other id), and each call returns Unit.
 */
package es.zenritec.maps.presentation.feature.type.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import es.zenritec.coretemp.presentation.model.filter.LegendDisplayModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LegendComposableLambda implements Function2 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Modifier $modifier;
    public final /* synthetic */ LegendDisplayModel $legendModel;
    public final /* synthetic */ int $$changed;

    public /* synthetic */ LegendComposableLambda(Modifier modifier, LegendDisplayModel legendDisplayModel, int i2, int i3) {
        this.$r8$classId = i3;
        this.$modifier = modifier;
        this.$legendModel = legendDisplayModel;
        this.$$changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i2 = this.$r8$classId;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (i2) {
            case 0:
                GradientLegendKt.GradientLegend(this.$modifier, this.$legendModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                break;
            case 1:
                MultiLegendViewKt.LegendColumn(this.$modifier, this.$legendModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                break;
            // Any id other than 0 or 1 renders SimpleLegendView.
            default:
                SimpleLegendViewKt.SimpleLegendView(this.$modifier, this.$legendModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
