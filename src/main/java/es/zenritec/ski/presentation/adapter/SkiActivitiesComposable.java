/*
 * Draws the activities info box in two nested levels chosen by kind. Kind 0 wraps the content in
 * EltScreen and hands it a remembered composable lambda, which is a kind-1 instance over the same
 * Activities model. Kind 1 draws SkiEnabledBox with the model's items and layoutId and with
 * padding read from dimension resources. Both levels take a Composer and the changed-flags int,
 * skip work when the composer allows it, and emit trace events only while tracing is on.
 */
package es.zenritec.ski.presentation.adapter;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;

import es.zenritec.coretemp.presentation.compose.component.EltScreenKt;
import es.zenritec.ski.presentation.composable.SkiEnabledBoxKt;
import es.zenritec.ski.presentation.model.SkiInfoBoxTypeDisplayModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;
import es.zenritec.ski.R;

public final class SkiActivitiesComposable implements Function2 {
    public final int kind;
    public final SkiInfoBoxTypeDisplayModel.Activities activities;

    public SkiActivitiesComposable(SkiInfoBoxTypeDisplayModel.Activities activities, int i) {
        this.kind = i;
        this.activities = activities;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        SkiInfoBoxTypeDisplayModel.Activities activities = this.activities;
        Composer composer = (Composer) obj;
        // The second argument is the Compose changed-flags int; its low two bits decide skipping
        // below.
        int intValue = ((Integer) obj2).intValue();
        switch (kind) {
            case 0:
                KProperty[] kPropertyArr = SkiInfoAdapter.$$delegatedProperties;
                // Flags 2 have low bits 2, so the first argument is false and the composer may
                // skip; flags 3 give true and the body runs.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-731198557, intValue, -1, "es.zenritec.ski.presentation.adapter.SkiInfoAdapter.onBindViewHolder.<anonymous> (SkiInfoAdapter.kt:94)");
                    }
                    // The lambda key equals the key the kind-1 branch traces under, and
                    // remembering it keeps one wrapper across recompositions.
                    EltScreenKt.EltScreen(composer, 6, ComposableLambdaKt.rememberComposableLambda(-1947095183, true, new SkiActivitiesComposable(activities, 1), composer, 54));
                    // Guarded by the same check as the start call, so each trace start gets its
                    // matching end.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // On skip the group is closed without emitting anything, and the previous
                    // output stays.
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                KProperty[] kPropertyArr2 = SkiInfoAdapter.$$delegatedProperties;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1947095183, intValue, -1, "es.zenritec.ski.presentation.adapter.SkiInfoAdapter.onBindViewHolder.<anonymous>.<anonymous> (SkiInfoAdapter.kt:95)");
                    }
                    // Padding is horizontal then vertical: the small legend spacing on both sides,
                    // and resource 2131165383 above and below.
                    SkiEnabledBoxKt.SkiEnabledBox(null, (List) activities.items, activities.layoutId, 2132084644, PaddingKt.PaddingValues_YgX7TsA(PrimitiveResources_androidKt.dimensionResource(R.dimen.weather_map_legend_small_space, composer, 0), PrimitiveResources_androidKt.dimensionResource(2131165383, composer, 0)), composer, 0);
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
