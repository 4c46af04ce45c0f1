/*
 * Compose content lambda for the map legend, whose role is chosen by type. Type 0 wraps EltScreen
 * around a remembered type-1 instance that shares the same legend list. Any other type draws a
 * multi-legend or a simple legend view depending on the list size. Both roles ask the composer
 * whether to run, emit trace events only while tracing is active, and otherwise skip to the end of
 * the group.
 */
package es.zenritec.maps.presentation.feature.type;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import es.zenritec.coretemp.presentation.compose.component.EltScreenKt;
import es.zenritec.coretemp.presentation.model.filter.LegendDisplayModel;
import es.zenritec.maps.presentation.feature.type.composable.MultiLegendViewKt;
import es.zenritec.maps.presentation.feature.type.composable.SimpleLegendViewKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class LegendComposableLambda implements Function2 {
    public final int type;
    /**
     * Stored as Object and cast back to List wherever it is read; the constructor only accepts a
     * List.
     */
    public final Object legends;

    public LegendComposableLambda(List list, int type) {
        this.type = type;
        this.legends = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int type = this.type;
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        switch (type) {
            case 0:
                // When the composer says the body need not run, skipToGroupEnd keeps the output
                // from the previous composition.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2015957751, intValue, -1,
                                "es.zenritec.maps.presentation.feature.type.MapFragment.onLegendDisplayModel.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MapFragment.kt:593)");
                    }
                    // The inner lambda is remembered with the same key its own branch uses for
                    // tracing, so one instance is kept across recompositions instead of being
                    // allocated anew each time.
                    EltScreenKt.EltScreen(composer, 6,
                            ComposableLambdaKt.rememberComposableLambda(1071816261, true, new LegendComposableLambda((List) this.legends, 1),
                            composer, 54));
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1071816261, intValue, -1,
                                "es.zenritec.maps.presentation.feature.type.MapFragment.onLegendDisplayModel.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MapFragment.kt:594)");
                    }
                    Object legends = this.legends;
                    // Example: a list of three legends takes the multi branch, and a list of
                    // exactly one takes the simple branch.
                    if (((List) legends).size() > 1) {
                        // Separate group keys per branch make the composer replace the content
                        // when the size crosses between one and more than one, instead of matching
                        // one view's slots against the other.
                        composer.startReplaceGroup(1691417469);
                        MultiLegendViewKt.MultiLegendView(null, (List) legends, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1691614133);
                        // Receives a single LegendDisplayModel taken from the list rather than the
                        // list itself.
                        SimpleLegendViewKt.SimpleLegendView(null, (LegendDisplayModel) CollectionsKt.C((List) legends), composer, 64);
                        composer.endReplaceGroup();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
