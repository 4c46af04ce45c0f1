/*
 * Supplies the composable body for the hours list in two nested layers. With a non-zero variant it
 * draws the screen container and gives it a remembered lambda that is a second instance with
 * variant 0. That inner instance prepares the fragment's screen, reads the view model and
 * visibility from the fragment, and builds the hours list screen with four callbacks bound to the
 * fragment. Each callback is cached in a composer slot, so recompositions reuse it until a
 * different fragment instance arrives.
 */
package es.zenritec.weather.presentation.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import es.zenritec.coretemp.presentation.compose.component.EltScreenKt;
import es.zenritec.weather.presentation.composable.HoursListScreenKt;
import es.zenritec.weather.presentation.viewmodel.HourListViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HourListComposable implements Function2<Composer, Integer, Unit> {
    // 0 renders the hours list content, any other value wraps it in the screen container
    public final int variant;
    /**
     * Fragment that supplies the view model, the visibility flag and the target of every callback;
     * the outer layer passes it unchanged to the inner instance it builds.
     */
    public final HourListFragment fragment;

    public HourListComposable(HourListFragment hourListFragment, int i) {
        this.variant = i;
        this.fragment = hourListFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        switch (this.variant) {
            case 0:
                Composer composer2 = composer;
                // The low two bits of num carry change information: a value of 2 means no input
                // changed, and then the composer may skip the whole body and jump to the group
                // end.
                if (composer2.shouldExecute((num.intValue() & 3) != 2, num.intValue() & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2085598781, num.intValue(), -1, "es.zenritec.weather.presentation.view.HourListFragment.initViews.<anonymous>.<anonymous>.<anonymous> (HourListFragment.kt:58)");
                    }
                    HourListFragment hourListFragment = this.fragment;
                    // prepareScreen runs each time this body executes, before the view model and
                    // visibility are read, but not when the group is skipped.
                    hourListFragment.prepareScreen();
                    HourListViewModel hourListViewModel = (HourListViewModel) hourListFragment.getViewModel();
                    boolean visible = hourListFragment.isVisible();
                    boolean changedInstance = composer2.changedInstance(hourListFragment);
                    // Remember pattern: the slot is replaced only on first composition, when it
                    // holds the Empty sentinel, or when the fragment instance differs; the four
                    // rememberedValue reads must keep this order because the composer matches
                    // slots by position.
                    Object sendIntelligentEvent = composer2.rememberedValue();
                    if (changedInstance || sendIntelligentEvent == Composer.Companion.getEmpty()) {
                        sendIntelligentEvent = new HourListFragment$initViews$2$1$1$1$1(0, hourListFragment, HourListFragment.class, "sendIntelligentEvent", "sendIntelligentEvent()V", 0);
                        composer2.updateRememberedValue(sendIntelligentEvent);
                    }
                    boolean changedInstance1 = composer2.changedInstance(hourListFragment);
                    Object sendEventTrack = composer2.rememberedValue();
                    if (changedInstance1 || sendEventTrack == Composer.Companion.getEmpty()) {
                        sendEventTrack = new HourListFragment$initViews$2$1$1$2$1(1, hourListFragment, HourListFragment.class, "sendEventTrack", "sendEventTrack(Les/zenritec/coretemp/presentation/analytics/model/EventTrackDisplayModel;)V", 0);
                        composer2.updateRememberedValue(sendEventTrack);
                    }
                    boolean changedInstance2 = composer2.changedInstance(hourListFragment);
                    Object resultCallback = composer2.rememberedValue();
                    if (changedInstance2 || resultCallback == Composer.Companion.getEmpty()) {
                        resultCallback = new ResultCallbackHandler(hourListFragment, 2);
                        composer2.updateRememberedValue(resultCallback);
                    }
                    boolean changedInstance3 = composer2.changedInstance(hourListFragment);
                    Object poiSaveCallback = composer2.rememberedValue();
                    if (changedInstance3 || poiSaveCallback == Composer.Companion.getEmpty()) {
                        poiSaveCallback = new PoiSaveCallback(hourListFragment, 2);
                        composer2.updateRememberedValue(poiSaveCallback);
                    }
                    // The remembered Object slots are cast to the arity HoursListScreen expects:
                    // resultCallback and sendEventTrack take one argument, poiSaveCallback and
                    // sendIntelligentEvent take none.
                    HoursListScreenKt.HoursListScreen(null, "hours_list", hourListViewModel, visible, (Function1) resultCallback, (Function0) poiSaveCallback, (Function0) sendIntelligentEvent, (Function1) sendEventTrack, composer2, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipped: nothing is emitted and the output from the previous composition of
                    // this group is kept.
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = composer;
                if (composer3.shouldExecute((num.intValue() & 3) != 2, num.intValue() & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1458937675, num.intValue(), -1, "es.zenritec.weather.presentation.view.HourListFragment.initViews.<anonymous>.<anonymous> (HourListFragment.kt:57)");
                    }
                    // The lambda key 2085598781 is the one the inner body traces with;
                    // rememberComposableLambda keeps one lambda object across recompositions and
                    // updates it with the new inner instance.
                    EltScreenKt.EltScreen(composer3, 6, ComposableLambdaKt.rememberComposableLambda(2085598781, true, new HourListComposable(this.fragment, 0), composer3, 54));
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
