/*
 * Produces the Compose content for a today grid box from a Composer and a change-flags int. Any
 * non-zero caseIndex draws TransparentScreen and hands it a remembered caseIndex 0 instance with
 * the same runner, holder, day list and listener. That instance starts a one-time effect built
 * from the runner and then draws GridTitleBox. The holder supplies the position the grid uses.
 */
package es.zenritec.coretemp.presentation.adapter.holder;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import es.zenritec.coretemp.presentation.compose.component.EltScreenKt;
import es.zenritec.coretemp.presentation.compose.component.GridTitleBoxKt;
import es.zenritec.reservoir.presentation.composable.ActionRunner;
import es.zenritec.weatherapp.presentation.adapter.BoxEventListener;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TodayBoxContent implements Function2 {
    // 0 renders the box itself, any other value wraps it in the screen container
    public final int caseIndex;
    /**
     * Captured by the launched effect's body; a different instance causes that remembered body to
     * be rebuilt.
     */
    public final ActionRunner effectState;
    public final TodayBoxHolder holder;
    public final List dayList;
    public final BoxEventListener callbacks;

    public TodayBoxContent(ActionRunner actionRunner, TodayBoxHolder todayBoxHolder, List list, BoxEventListener boxEventListener, int i) {
        this.caseIndex = i;
        this.effectState = actionRunner;
        this.holder = todayBoxHolder;
        this.dayList = list;
        this.callbacks = boxEventListener;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1212083357, intValue, -1, "es.zenritec.coretemp.presentation.adapter.holder.TodayBoxHolder.bind.<anonymous>.<anonymous> (TodayBoxHolder.kt:28)");
                    }
                    ActionRunner actionRunner = this.effectState;
                    // changed compares against the value seen on the last pass, so a new runner
                    // instance forces a fresh effect body.
                    boolean changed = composer.changed(actionRunner);
                    Object rememberedValue = composer.rememberedValue();
                    // The empty sentinel marks the first pass, when nothing has been remembered
                    // yet.
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new TodayBoxHolder$bind$1$1$1$1(actionRunner, null);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // With Unit as its key, the effect launches once when this group enters
                    // composition and is not restarted later, even if the remembered body was
                    // rebuilt for a new runner.
                    EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) rememberedValue, composer, 6);
                    // The position is read from the holder at draw time, after the effect has been
                    // scheduled.
                    TodayBoxHolder todayBoxHolder = this.holder;
                    // 2132083645 is an app resource id
                    GridTitleBoxKt.GridTitleBox(null, this.dayList, 2132083645, true, todayBoxHolder.position, this.callbacks, composer, 0, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2107441622, intValue2, -1, "es.zenritec.coretemp.presentation.adapter.holder.TodayBoxHolder.bind.<anonymous> (TodayBoxHolder.kt:27)");
                    }
                    // The child is built with 0, so it takes the branch that runs the effect and
                    // draws the grid; key 1212083357 matches that branch's trace key.
                    EltScreenKt.TransparentScreen(composer2, 6, ComposableLambdaKt.rememberComposableLambda(1212083357, true, new TodayBoxContent(this.effectState, this.holder, this.dayList, this.callbacks, 0), composer2, 54));
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipping leaves the running effect alone, since the group is neither entered
                    // nor left.
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
