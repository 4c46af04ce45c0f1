/*
 * One Function2 object serves four button previews and twenty-five other calls, chosen by the
 * number fixed at construction. Cases 0 to 3 take a Composer and an int of change flags, emit one
 * CustomButtonText and return Unit. The later cases take a SaverScope, or for case 7 a
 * LazyGridItemSpanScope, plus a value, and return whatever the forwarded library call returns. The
 * default branch catches id 28 and any number not listed. Arguments of the wrong type for the
 * chosen case fail with ClassCastException.
 */
package compose.previews;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.intl.Locale;
import androidx.compose.ui.text.intl.LocaleList;
import androidx.compose.ui.text.style.BaselineShift;
import androidx.compose.ui.text.style.LineHeightStyle;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextGeometricTransform;
import androidx.compose.ui.text.style.TextIndent;
import androidx.compose.ui.unit.TextUnit;

import es.zenritec.core.presentation.composable.component.ButtonType;
import es.zenritec.core.presentation.composable.component.CustomButtonKt;
import es.zenritec.coretemp.presentation.compose.preview.ComposableSingletons$ButtonsPreviewsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Shared two-argument lambda: the case number in id selects the button preview or saver it runs.
public final class ComposeLambdaDispatcher implements Function2 {
    /**
     * Fixed for each instance, so a given instance always runs the same case.
     */
    public final int id;
    public ComposeLambdaDispatcher(int paramValue) { id = paramValue; }

    @Override
    public Object invoke(Object first, Object second) {
        // Function2 must return an Object, so the composable cases return the shared Kotlin Unit
        // instance.
        Unit _u = Unit.INSTANCE;
        switch (id) {
            case 0: {
                Composer composer = (Composer) first;
                // Unboxing throws NullPointerException if second is null.
                int changed = (Integer) second;
                ComposableLambda lambda = ComposableSingletons$ButtonsPreviewsKt.previewLambda;
                // The composer decides from the flags whether to run the body. The first argument
                // is true unless the low two bits equal 2, and the second is the lowest bit. For
                // example, changed 2 gives false and 0, and changed 0 gives true and 0.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Trace start and trace end are each guarded by their own isTraceInProgress
                    // check, and the label records the preview's source location.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-359181374, changed, -1, "es.zenritec.coretemp.presentation.compose.preview.ComposableSingletons$ButtonsPreviewsKt.lambda$-359181374.<anonymous> (ButtonsPreviews.kt:14)");
                    }
                    // Emits one PRIMARY button with the text "Texto". The three trailing ints are
                    // passed through as written: cases 0 and 1 use one set and cases 2 and 3 use
                    // another.
                    CustomButtonKt.CustomButtonText(null, "Texto", null, null, false, 0.0f, ButtonType.PRIMARY, false, false, null, null, composer, 12582960, 48, 1917);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // When the body is skipped, the composer must still move past this group so
                    // that the groups after it line up.
                    composer.skipToGroupEnd();
                }
                return _u;
            }
            case 1: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                ComposableLambda lambda = ComposableSingletons$ButtonsPreviewsKt.previewLambda;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1240134800, changed, -1, "es.zenritec.coretemp.presentation.compose.preview.ComposableSingletons$ButtonsPreviewsKt.lambda$1240134800.<anonymous> (ButtonsPreviews.kt:27)");
                    }
                    // Matches case 0 except that the button type is SECONDARY and the trace key
                    // and label differ.
                    CustomButtonKt.CustomButtonText(null, "Texto", null, null, false, 0.0f, ButtonType.SECONDARY, false, false, null, null, composer, 12582960, 48, 1917);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return _u;
            }
            case 2: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                ComposableLambda lambda = ComposableSingletons$ButtonsPreviewsKt.previewLambda;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-260164778, changed, -1, "es.zenritec.coretemp.presentation.compose.preview.ComposableSingletons$ButtonsPreviewsKt.lambda$-260164778.<anonymous> (ButtonsPreviews.kt:40)");
                    }
                    // Emits the same PRIMARY button as case 0 but passes the second set of
                    // trailing int values, which case 3 shares.
                    CustomButtonKt.CustomButtonText(null, "Texto", null, null, false, 0.0f, ButtonType.PRIMARY, false, false, null, null, composer, 817889328, 48, 1405);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return _u;
            }
            case 3: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                ComposableLambda lambda = ComposableSingletons$ButtonsPreviewsKt.previewLambda;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2073996360, changed, -1, "es.zenritec.coretemp.presentation.compose.preview.ComposableSingletons$ButtonsPreviewsKt.lambda$2073996360.<anonymous> (ButtonsPreviews.kt:54)");
                    }
                    // The SECONDARY counterpart of case 2, with the same trailing values.
                    CustomButtonKt.CustomButtonText(null, "Texto", null, null, false, 0.0f, ButtonType.SECONDARY, false, false, null, null, composer, 817889328, 48, 1405);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return _u;
            }
            case 4: {
                SaverScope save = (SaverScope) first;
                LazyListState state = (LazyListState) second;
                // From this case on, the first argument is a scope, the second is the value to act
                // on, and the library call's result is returned directly; nothing is composed.
                return LazyListState.c(save, state);
            }
            case 5: {
                SaverScope save = (SaverScope) first;
                LazyListState self = (LazyListState) second;
                return ((LazyListState.Companion) null).c(save, self);
            }
            case 6: {
                SaverScope restore = (SaverScope) first;
                LazyListState obj = (LazyListState) second;
                return ((LazyListState.Companion) null).a(restore, obj);
            }
            case 7: {
                LazyGridItemSpanScope invoke = (LazyGridItemSpanScope) first;
                Integer count = (Integer) second;
                // Case 7 is the only case that takes a LazyGridItemSpanScope instead of a
                // SaverScope, and its second argument must be an Integer.
                return LazyGridIntervalContent.e(invoke, count);
            }
            case 8: {
                SaverScope save = (SaverScope) first;
                LazyGridState state = (LazyGridState) second;
                // Cases 8 to 10 mirror cases 4 to 6 for LazyGridState.
                return LazyGridState.b(save, state);
            }
            case 9: {
                SaverScope save = (SaverScope) first;
                LazyGridState self = (LazyGridState) second;
                return ((LazyGridState.Companion) null).b(save, self);
            }
            case 10: {
                SaverScope restore = (SaverScope) first;
                LazyGridState obj = (LazyGridState) second;
                return ((LazyGridState.Companion) null).a(restore, obj);
            }
            case 11: {
                SaverScope save = (SaverScope) first;
                LazyStaggeredGridState state = (LazyStaggeredGridState) second;
                // Staggered grid state has a single case here, while list state and grid state
                // have three each.
                return LazyStaggeredGridState.a(save, state);
            }
            case 12: {
                SaverScope save = (SaverScope) first;
                SelectionRegistrarImpl reg = (SelectionRegistrarImpl) second;
                // The selection registrar itself is passed on as the value.
                return SelectionRegistrarImpl.a(save, reg);
            }
            case 13: {
                SaverScope with = (SaverScope) first;
                AnnotatedString string = (AnnotatedString) second;
                // Cases 13 to 27 and the default all route to SaversKt, one case per value type,
                // from annotated strings through to line-height styles and annotation ranges.
                return SaversKt.l(with, string);
            }
            case 14: {
                SaverScope with = (SaverScope) first;
                TextDecoration decoration = (TextDecoration) second;
                return SaversKt.p(with, decoration);
            }
            case 15: {
                SaverScope with = (SaverScope) first;
                TextGeometricTransform transform = (TextGeometricTransform) second;
                return SaversKt.Q(with, transform);
            }
            case 16: {
                SaverScope with = (SaverScope) first;
                TextIndent indent = (TextIndent) second;
                return SaversKt.J(with, indent);
            }
            case 17: {
                SaverScope with = (SaverScope) first;
                FontWeight weight = (FontWeight) second;
                return SaversKt.g(with, weight);
            }
            case 18: {
                SaverScope with = (SaverScope) first;
                LinkAnnotation.Url url = (LinkAnnotation.Url) second;
                return SaversKt.A(with, url);
            }
            case 19: {
                SaverScope with = (SaverScope) first;
                BaselineShift shift = (BaselineShift) second;
                return SaversKt.B(with, shift);
            }
            case 20: {
                SaverScope with = (SaverScope) first;
                List list = (List) second;
                // The list is raw, so its element types are not checked here; the library call
                // receives it as is.
                return SaversKt.c(with, list);
            }
            case 21: {
                SaverScope with = (SaverScope) first;
                TextRange range = (TextRange) second;
                return SaversKt.E(with, range);
            }
            case 22: {
                SaverScope with = (SaverScope) first;
                Shadow shadow = (Shadow) second;
                return SaversKt.k(with, shadow);
            }
            case 23: {
                SaverScope with = (SaverScope) first;
                TextUnit unit = (TextUnit) second;
                // TextUnit and Offset arrive boxed as objects, because Function2 carries only
                // Objects.
                return SaversKt.b(with, unit);
            }
            case 24: {
                SaverScope with = (SaverScope) first;
                Offset offset = (Offset) second;
                return SaversKt.j(with, offset);
            }
            case 25: {
                SaverScope with = (SaverScope) first;
                LocaleList list = (LocaleList) second;
                // LocaleList and Locale are separate cases, so a single Locale must be sent with
                // id 26, not 25.
                return SaversKt.O(with, list);
            }
            case 26: {
                SaverScope with = (SaverScope) first;
                Locale locale = (Locale) second;
                return SaversKt.a(with, locale);
            }
            case 27: {
                SaverScope with = (SaverScope) first;
                LineHeightStyle style = (LineHeightStyle) second;
                return SaversKt.w(with, style);
            }
            default: {
                SaverScope scope = (SaverScope) first;
                AnnotatedString.Range range = (AnnotatedString.Range) second;
                // Reached by id 28 and by any id not listed above, negatives included; second must
                // then be an AnnotatedString.Range.
                return SaversKt.u(scope, range);
            }
        }
    }
}
