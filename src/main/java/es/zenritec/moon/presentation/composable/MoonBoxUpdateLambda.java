/*
 * Replays a moon box composable with arguments captured at construction: invoked with a Composer,
 * it calls MoonContent or MoonBox again with the same visibility flag, display model and action
 * callback, then returns Unit. The variant field picks which of the two runs, and the stored
 * changed flags are ORed with 1 and passed through updateChangedFlags before being forwarded.
 */
package es.zenritec.moon.presentation.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import es.zenritec.coretemp.presentation.model.display.common.WrapDisplayModel;
import es.zenritec.weatherapp.presentation.adapter.BoxActionCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MoonBoxUpdateLambda implements Function2 {
    // 0 recomposes MoonContent, any other value recomposes MoonBox
    public final int variant;
    public final boolean visible;
    public final WrapDisplayModel displayModel;
    public final BoxActionCallback actionCallback;
    /**
     * Raw changed-flags value; invoke ORs it with 1 on each run and leaves the field itself
     * unchanged.
     */
    public final int changedFlags;

    public MoonBoxUpdateLambda(boolean visible, WrapDisplayModel displayModel, BoxActionCallback actionCallback, int changedFlags, int variant) {
        this.variant = variant;
        this.visible = visible;
        this.displayModel = displayModel;
        this.actionCallback = actionCallback;
        this.changedFlags = changedFlags;
    }

    /**
     * The second argument must be an Integer or the cast throws, and a null throws on getClass;
     * its value is otherwise ignored. Example: changedFlags 6 gives 6 | 1 = 7 before
     * updateChangedFlags, while 7 stays 7.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.variant) {
            case 0:
                boolean z = this.visible;
                WrapDisplayModel wrapDisplayModel = this.displayModel;
                BoxActionCallback boxActionCallback = this.actionCallback;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                MoonBoxKt.MoonContent(z, wrapDisplayModel, boxActionCallback, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                boolean z2 = this.visible;
                WrapDisplayModel wrapDisplayModel2 = this.displayModel;
                BoxActionCallback boxActionCallback2 = this.actionCallback;
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                MoonBoxKt.MoonBox(z2, wrapDisplayModel2, boxActionCallback2, composer, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
