/*
 * Replays one of four text-style composables from captured arguments, choosing the target by
 * classId when invoked with a Composer: 0 runs WindInfoText, 1 calendarItem, 2 WarningInfoText and
 * any other value HomeErrorData.
 */
package es.zenritec.personalization.presentation.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import es.zenritec.ski.presentation.composable.SkiCalendarBoxKt;
import es.zenritec.warnings.presentation.composable.WarningDetailBoxKt;
import es.zenritec.weatherapp.presentation.composable.home.HomeErrorDataKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableBoxLambda implements Function2 {
    public final int classId;
    public final Modifier modifier;
    public final int value;
    public final String text;
    public final int flags;

    /**
     * Parameter order differs from field order: value and flags come first, then classId. Passing
     * them swapped silently selects another composable.
     */
    public ComposableBoxLambda(int value, int flags, int classId, Modifier modifier, String text) {
        this.classId = classId;
        this.modifier = modifier;
        this.value = value;
        this.text = text;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int switchIndex = this.classId;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (switchIndex) {
            case 0:
                // The first three branches pass value raw and flags with bit 0 set through
                // updateChangedFlags, followed by composer, modifier and text.
                WindBoxKt.WindInfoText(this.value, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer, this.modifier, this.text);
                break;
            case 1:
                SkiCalendarBoxKt.calendarItem(this.value, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer, this.modifier, this.text);
                break;
            case 2:
                WarningDetailBoxKt.WarningInfoText(this.value, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer, this.modifier, this.text);
                break;
            default:
                // Here the roles swap: value gets bit 0 and updateChangedFlags, and flags is
                // passed unchanged; e.g. value 4 becomes updateChangedFlags(5).
                HomeErrorDataKt.HomeErrorData(RecomposeScopeImplKt.updateChangedFlags(this.value | 1), this.flags, composer, this.modifier, this.text);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Fixes classId at 3, so instances built by this constructor always reach the HomeErrorData
     * branch.
     */
    public ComposableBoxLambda(int value, int flags, Modifier modifier, String text) {
        this.classId = 3;
        this.modifier = modifier;
        this.text = text;
        this.value = value;
        this.flags = flags;
    }
}
