/*
 * Innermost provider level of the personalization call-to-action. It calls ambientProvider,
 * provides the resulting Triple through LocalAmbientOne, or null when there is no provider, and
 * composes PersonalizationCtaLayout with the four spacing values, the items and the action
 * callback. Combined with the level above, content below sees both LocalAmbientTwo and
 * LocalAmbientOne.
 */
package es.zenritec.weatherapp.presentation.adapter.holder;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import es.zenritec.coretemp.presentation.helpers.CompositionLocalHelperKt;
import es.zenritec.weatherapp.presentation.adapter.BoxActionCallback;

import java.util.List;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PersonalizationCtaProviderComposable implements Function2 {
    public final Function0 ambientProvider;
    /**
     * The four floats are resolved dimensions received from the level above. They reach the layout
     * in the same order they arrive here.
     */
    public final float outerPadding;
    public final float innerPadding;
    public final float itemSpacing;
    public final float margin;
    public final List items;
    public final BoxActionCallback actionCallback;

    public PersonalizationCtaProviderComposable(Function0 function0, float f, float f2, float f3, float f4, List list, BoxActionCallback boxActionCallback) {
        this.ambientProvider = function0;
        this.outerPadding = f;
        this.innerPadding = f2;
        this.itemSpacing = f3;
        this.margin = f4;
        this.items = list;
        this.actionCallback = boxActionCallback;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        int stable = PersonalizationCtaHolder.$stable;
        // Skipped when the composer allows it; the first argument is false only when the mask's
        // low two bits equal 2.
        if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2114588233, intValue, -1, "es.zenritec.weatherapp.presentation.adapter.holder.PersonalizationCtaHolder.bind.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PersonalizationCtaHolder.kt:58)");
        }
        Function0 function0 = this.ambientProvider;
        // ambientProvider runs each time this body composes, and its result is cast to Triple. The
        // layout lambda is remembered under its own key, so only the provided value needs to
        // change for the content to see a new Triple.
        CompositionLocalKt.CompositionLocalProvider(CompositionLocalHelperKt.LocalAmbientOne.provides(function0 != null ? (Triple) function0.invoke() : null), (Function2) ComposableLambdaKt.rememberComposableLambda(-1342466825, true, new PersonalizationCtaLayout(this.outerPadding, this.innerPadding, this.itemSpacing, this.margin, this.items, this.actionCallback), composer, 54), composer, ProvidedValue.$stable | 48);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
