/*
 * Middle level of the personalization call-to-action body. It resolves four dimension resources,
 * launches an effect built around the action runner, and provides a date-time through
 * LocalAmbientTwo before composing PersonalizationCtaProviderComposable. The date-time comes from
 * calling dateTimeProvider during composition, or is null when there is no provider. The resolved
 * dimensions are passed on in an order that decides which one becomes each padding or spacing.
 */
package es.zenritec.weatherapp.presentation.adapter.holder;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;

import es.zenritec.coretemp.presentation.helpers.CompositionLocalHelperKt;
import es.zenritec.reservoir.presentation.composable.ActionRunner;
import es.zenritec.weatherapp.presentation.adapter.BoxActionCallback;

import java.time.ZonedDateTime;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import es.zenritec.weatherapp.R;

public final class PersonalizationCtaLocalsComposable implements Function2 {
    public final ActionRunner actionRunner;
    public final Function0 dateTimeProvider;
    public final Function0 ambientProvider;
    public final List items;
    public final BoxActionCallback actionCallback;

    public PersonalizationCtaLocalsComposable(ActionRunner actionRunner, Function0 function0, Function0 function02, List list, BoxActionCallback boxActionCallback) {
        this.actionRunner = actionRunner;
        this.dateTimeProvider = function0;
        this.ambientProvider = function02;
        this.items = list;
        this.actionCallback = boxActionCallback;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        int stable = PersonalizationCtaHolder.$stable;
        if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(791527031, intValue, -1, "es.zenritec.weatherapp.presentation.adapter.holder.PersonalizationCtaHolder.bind.<anonymous>.<anonymous>.<anonymous> (PersonalizationCtaHolder.kt:52)");
        }
        // The four values are handed on in the order third, fourth, second, first. The numeric
        // resource therefore becomes outerPadding, the big space becomes innerPadding, the element
        // space becomes itemSpacing and the legend margin becomes margin.
        float dimensionResource = PrimitiveResources_androidKt.dimensionResource(R.dimen.weather_map_legend_margin, composer, 6);
        float dimensionResource2 = PrimitiveResources_androidKt.dimensionResource(R.dimen.weather_map_legend_element_space, composer, 6);
        float dimensionResource3 = PrimitiveResources_androidKt.dimensionResource(2131165384, composer, 6);
        float dimensionResource4 = PrimitiveResources_androidKt.dimensionResource(R.dimen.weather_map_legend_big_space, composer, 6);
        Unit unit = Unit.INSTANCE;
        ActionRunner actionRunner = this.actionRunner;
        boolean changed = composer.changed(actionRunner);
        Object rememberedValue = composer.rememberedValue();
        // The effect block is rebuilt only when the action runner changes or nothing is remembered
        // yet.
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new PersonalizationCtaHolder$bind$1$2$1$1(actionRunner, null);
            composer.updateRememberedValue(rememberedValue);
        }
        // Keyed by the Unit singleton, which stays equal across compositions. The effect therefore
        // starts when this body enters the composition and is not restarted when the remembered
        // block is rebuilt for a new action runner.
        EffectsKt.LaunchedEffect(unit, (Function2) rememberedValue, composer, 6);
        Function0 function0 = this.dateTimeProvider;
        // dateTimeProvider is called on every run of this body and its result is not remembered.
        // The result is cast to ZonedDateTime, and null is provided when there is no provider.
        CompositionLocalKt.CompositionLocalProvider(CompositionLocalHelperKt.LocalAmbientTwo.provides(function0 != null ? (ZonedDateTime) function0.invoke() : null), (Function2) ComposableLambdaKt.rememberComposableLambda(-2114588233, true, new PersonalizationCtaProviderComposable(this.ambientProvider, dimensionResource3, dimensionResource4, dimensionResource2, dimensionResource, this.items, this.actionCallback), composer, 54), composer, ProvidedValue.$stable | 48);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
