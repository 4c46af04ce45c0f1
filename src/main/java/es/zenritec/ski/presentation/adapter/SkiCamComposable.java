/*
 * Draws a single ski cam entry in two nested levels chosen by kind. Kind 0 wraps the content in
 * EltScreen with a remembered composable lambda, which is a kind-1 instance over the same SkiCam.
 * Kind 1 draws SkiCamItem from the cam's display model. Both levels receive the Composer and the
 * changed flags, skip when the composer allows it and record trace events only while tracing runs.
 */
package es.zenritec.ski.presentation.adapter;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import es.zenritec.coretemp.presentation.compose.component.EltScreenKt;
import es.zenritec.ski.presentation.composable.SkiCamItemKt;
import es.zenritec.ski.presentation.model.SkiCamContentType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

public final class SkiCamComposable implements Function2 {
    public final int kind;
    /**
     * The cam whose display model is rendered; kind 0 passes it on to the nested instance.
     */
    public final SkiCamContentType.SkiCam cam;

    public SkiCamComposable(SkiCamContentType.SkiCam skiCam, int i) {
        this.kind = i;
        this.cam = skiCam;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        SkiCamContentType.SkiCam cam = this.cam;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (kind) {
            case 0:
                // With flags whose low two bits are 2 the first argument is false and the body may
                // be skipped; with flags 3 it is true.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1056543940, intValue, -1, "es.zenritec.ski.presentation.adapter.SkiCamsAdapter.onBindViewHolder.<anonymous> (SkiCamsAdapter.kt:47)");
                    }
                    // The lambda key matches the key the kind-1 branch traces under, and the
                    // remembered lambda is reused across recompositions.
                    EltScreenKt.EltScreen((Function2) ComposableLambdaKt.rememberComposableLambda(-856692086, true, new SkiCamComposable(cam, 1), composer, 54), composer, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // When skipped, the group is closed and the earlier output is kept.
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-856692086, intValue, -1, "es.zenritec.ski.presentation.adapter.SkiCamsAdapter.onBindViewHolder.<anonymous>.<anonymous> (SkiCamsAdapter.kt:48)");
                    }
                    // Modifier.Companion is the empty modifier, so SkiCamItem gets no extra layout
                    // from here; the data comes from getSkiCamDisplayModel.
                    SkiCamItemKt.SkiCamItem(Modifier.Companion, cam.getSkiCamDisplayModel(), composer, 0);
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
