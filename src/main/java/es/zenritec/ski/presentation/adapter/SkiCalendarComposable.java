/*
 * Draws the calendar info box in two nested levels chosen by kind. Kind 0 wraps the content in
 * EltScreen with a remembered composable lambda, which is a kind-1 instance over the same
 * CalendarBox. Kind 1 draws skiCalendarBox from the box's layoutId, start and end, padded with
 * dimension resources. Each level gets the Composer and the changed-flags int, skips when the
 * composer permits and traces only while tracing is active.
 */
package es.zenritec.ski.presentation.adapter;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;

import es.zenritec.coretemp.presentation.compose.component.EltScreenKt;
import es.zenritec.ski.presentation.composable.SkiCalendarBoxKt;
import es.zenritec.ski.presentation.model.SkiInfoBoxTypeDisplayModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;
import es.zenritec.ski.R;

public final class SkiCalendarComposable implements Function2 {
    public final int kind;
    /**
     * Shared by both levels; kind 0 passes this same box to the nested kind-1 instance.
     */
    public final SkiInfoBoxTypeDisplayModel.CalendarBox box;

    public SkiCalendarComposable(SkiInfoBoxTypeDisplayModel.CalendarBox calendarBox, int i) {
        this.kind = i;
        this.box = calendarBox;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        SkiInfoBoxTypeDisplayModel.CalendarBox calendarBox = this.box;
        Composer composer = (Composer) obj;
        // Changed flags passed in by Compose; only the low two bits are checked below.
        int intValue = ((Integer) obj2).intValue();
        switch (kind) {
            case 0:
                KProperty[] kPropertyArr = SkiInfoAdapter.$$delegatedProperties;
                // Low bits equal to 2, as with flags 2, make the first argument false and allow a
                // skip; any other pattern, such as 3, makes it true.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1295668356, intValue, -1, "es.zenritec.ski.presentation.adapter.SkiInfoAdapter.onBindViewHolder.<anonymous> (SkiInfoAdapter.kt:54)");
                    }
                    // Here the lambda comes first and the composer second; the key matches the one
                    // the kind-1 branch traces with.
                    EltScreenKt.EltScreen(ComposableLambdaKt.rememberComposableLambda(-1095816502, true, new SkiCalendarComposable(calendarBox, 1), composer, 54), composer, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipping closes the group and keeps what was drawn before.
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                KProperty[] kPropertyArr2 = SkiInfoAdapter.$$delegatedProperties;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1095816502, intValue, -1, "es.zenritec.ski.presentation.adapter.SkiInfoAdapter.onBindViewHolder.<anonymous>.<anonymous> (SkiInfoAdapter.kt:55)");
                    }
                    // The four padding values are start, top, end and bottom: the small legend
                    // spacing everywhere except the top, which uses resource 2131165383.
                    SkiCalendarBoxKt.skiCalendarBox(null, calendarBox.layoutId, calendarBox.start, calendarBox.end, PaddingKt.PaddingValues_a9UjIt4(PrimitiveResources_androidKt.dimensionResource(R.dimen.weather_map_legend_small_space, composer, 0), PrimitiveResources_androidKt.dimensionResource(2131165383, composer, 0), PrimitiveResources_androidKt.dimensionResource(R.dimen.weather_map_legend_small_space, composer, 0), PrimitiveResources_androidKt.dimensionResource(R.dimen.weather_map_legend_small_space, composer, 0)), composer, 0);
                    // Ends the trace event only under the same check that started it, so the two
                    // stay paired.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
