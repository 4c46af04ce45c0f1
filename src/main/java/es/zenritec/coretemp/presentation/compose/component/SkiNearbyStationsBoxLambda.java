/*
 * Replays SkiNearbyStationsBox or SkiNearbyStationsContent when Compose restarts the scope; the
 * variant from construction picks which one. Both take the same four values: a boolean, a
 * WrapDisplayModel, a BoxEventListener and a BoxActionCallback. These are read straight from the
 * fields at call time and passed with the stored changed mask, which has bit 0 set and goes
 * through updateChangedFlags.
 */
package es.zenritec.coretemp.presentation.compose.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import es.zenritec.coretemp.presentation.model.display.common.WrapDisplayModel;
import es.zenritec.weatherapp.presentation.adapter.BoxActionCallback;
import es.zenritec.weatherapp.presentation.adapter.BoxEventListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SkiNearbyStationsBoxLambda implements Function2 {
    // 0 recomposes SkiNearbyStationsBox, any other value SkiNearbyStationsContent
    public final int variant;
    public final BoxActionCallback boxActionCallback;
    public final boolean flag;
    public final WrapDisplayModel wrapDisplayModel;
    public final BoxEventListener boxEventListener;
    public final int changedFlags;

    /**
     * The constructor takes boxActionCallback last of the four values, while the field list
     * declares it first; invoke uses the constructor's order.
     */
    public SkiNearbyStationsBoxLambda(boolean flag, WrapDisplayModel wrapDisplayModel, BoxEventListener boxEventListener, BoxActionCallback boxActionCallback, int changedFlags, int variant) {
        this.variant = variant;
        this.flag = flag;
        this.wrapDisplayModel = wrapDisplayModel;
        this.boxEventListener = boxEventListener;
        this.boxActionCallback = boxActionCallback;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int changedFlags = this.changedFlags;
        int variant = this.variant;
        switch (variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // The fields are read here and not copied to locals first; all of them are final,
                // so they hold the same values they had at construction.
                SkiNearbyStationsBoxKt.SkiNearbyStationsBox(this.flag, this.wrapDisplayModel, this.boxEventListener, this.boxActionCallback, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                break;
            // Every variant except 0 takes this branch.
            default:
                Composer contentComposer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                SkiNearbyStationsBoxKt.SkiNearbyStationsContent(this.flag, this.wrapDisplayModel, this.boxEventListener, this.boxActionCallback, contentComposer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
