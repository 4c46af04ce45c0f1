/*
 * Composes the outer body of a personalization call-to-action inside a movable group keyed by an
 * id. It launches a coroutine effect keyed by the same id, built from the id and an on-shown
 * callback. It then draws a TransparentScreen whose content is a
 * PersonalizationCtaLocalsComposable carrying the action runner, the date-time and ambient
 * providers, the items and the action callback.
 */
package es.zenritec.weatherapp.presentation.adapter.holder;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import es.zenritec.coretemp.presentation.compose.component.EltScreenKt;
import es.zenritec.reservoir.presentation.composable.ActionRunner;
import es.zenritec.weatherapp.presentation.adapter.BoxActionCallback;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PersonalizationCtaComposable implements Function2 {
    public final String id;
    public final BoxActionCallback onShownCallback;
    public final ActionRunner actionRunner;
    public final Function0 dateTimeProvider;
    public final Function0 ambientProvider;
    public final List items;
    public final BoxActionCallback actionCallback;

    public PersonalizationCtaComposable(String str, BoxActionCallback boxActionCallback, ActionRunner actionRunner, Function0 function0, Function0 function02, List list, BoxActionCallback boxActionCallback2) {
        this.id = str;
        this.onShownCallback = boxActionCallback;
        this.actionRunner = actionRunner;
        this.dateTimeProvider = function0;
        this.ambientProvider = function02;
        this.items = list;
        this.actionCallback = boxActionCallback2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        int stable = PersonalizationCtaHolder.$stable;
        // Skipped when the composer allows it; mask 2 yields false for the first argument, mask 0
        // or 1 yields true.
        if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1357754519, intValue, -1, "es.zenritec.weatherapp.presentation.adapter.holder.PersonalizationCtaHolder.bind.<anonymous> (PersonalizationCtaHolder.kt:45)");
        }
        String str = this.id;
        // The movable group is keyed by id, so state kept inside it follows the same id when its
        // position changes. endMovableGroup closes it before tracing ends.
        composer.startMovableGroup(-867961709, str);
        boolean changed = composer.changed(str);
        BoxActionCallback boxActionCallback = this.onShownCallback;
        boolean changed2 = changed | composer.changed(boxActionCallback);
        Object rememberedValue = composer.rememberedValue();
        // The effect block is rebuilt when the id or the on-shown callback differs from the last
        // composition, or when nothing is remembered yet. Otherwise the earlier block is reused.
        if (changed2 || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new PersonalizationCtaHolder$bind$1$1$1(str, boxActionCallback, null);
            composer.updateRememberedValue(rememberedValue);
        }
        // Keyed by id, so the effect restarts only when the id changes, not on every
        // recomposition.
        EffectsKt.LaunchedEffect(str, (Function2) rememberedValue, composer, 0);
        EltScreenKt.TransparentScreen(composer, 6, ComposableLambdaKt.rememberComposableLambda(791527031, true, new PersonalizationCtaLocalsComposable(this.actionRunner, this.dateTimeProvider, this.ambientProvider, this.items, this.actionCallback), composer, 54));
        composer.endMovableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
