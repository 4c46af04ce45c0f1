/*
 * Runs one of two unrelated composable lambdas through shared, loosely typed fields, chosen by
 * which constructor built it. The constructor that takes a Modifier sets classId 0, whose invoke
 * replays a simple text item call. The constructor that takes a tab model and a selection callback
 * sets classId 1, whose invoke draws one tab. That tab gets a click handler remembered on the
 * callback, index and title, and a remembered content lambda built from the model and colors.
 */
package es.zenritec.core.presentation.composable.component;

import androidx.compose.material.TabKt;
import androidx.compose.material.x2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import es.zenritec.core.presentation.model.TabItemDisplayModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// classId 0 restarts the simple text item; classId 1 draws a single tab of the tab layout.
public final class TabLayoutItemLambda implements Function2 {
    public final int $classId;
    /**
     * Holds the Modifier for classId 0 and the TabItemDisplayModel for classId 1; a wrong cast
     * throws ClassCastException.
     */
    public final Object $modifier;
    /**
     * Holds the TextStyle for classId 0 and the selection callback for classId 1.
     */
    public final Object $textStyle;
    public final String $title;
    public final long $selectedColor;
    public final long $unselectedColor;
    /**
     * For classId 1 this is the tab's position; for classId 0 it carries the changed flags of the
     * replayed call.
     */
    public final int $index;
    /**
     * For classId 1 it is passed on to x2; for classId 0 it is the final int of the replayed call.
     */
    public final int $changed;

    public TabLayoutItemLambda(
            TabItemDisplayModel tabItem,
            Function1 onSelect,
            int i,
            String title,
            int i2,
            long selectedColor,
            long unselectedColor
    ) {
        $classId = 1;
        $modifier = tabItem;
        $textStyle = onSelect;
        $index = i;
        $title = title;
        $changed = i2;
        $selectedColor = selectedColor;
        $unselectedColor = unselectedColor;
    }

    /**
     * Here i ends up in $index as the changed flags and i2 in $changed.
     */
    public TabLayoutItemLambda(
            Modifier modifier,
            String title,
            long selectedColor,
            long unselectedColor,
            TextStyle textStyle,
            int i,
            int i2
    ) {
        $classId = 0;
        $modifier = modifier;
        $title = title;
        $selectedColor = selectedColor;
        $unselectedColor = unselectedColor;
        $textStyle = textStyle;
        $index = i;
        $changed = i2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch ($classId) {
            case 0: {
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                // $index holds the changed flags in this branch; bit 0 forces the restart, so 2
                // becomes 3.
                int i3 = RecomposeScopeImplKt.updateChangedFlags($index | 1);
                SimpleTextItemKt.SimpleTextItem((Modifier) $modifier, $title, $selectedColor, $unselectedColor, (TextStyle) $textStyle, composer, i3, $changed);
                return Unit.INSTANCE;
            }
            default: {
                TabItemDisplayModel tabItem = (TabItemDisplayModel) $modifier;
                Function1 onSelect = (Function1) $textStyle;
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1590000219, changed, -1, "es.zenritec.core.presentation.composable.component.TabLayout.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TabLayout.kt:103)");
                    }
                    // Selection is read from the model on each run rather than captured as its own
                    // field.
                    boolean selected = tabItem.selected;
                    boolean changedOnSelect = composer.changed(onSelect);
                    // The non-short-circuit | keeps every composer.changed call running in a fixed
                    // order, which the composer's slots depend on; || would skip later calls once
                    // one returned true.
                    boolean changedSelectOrIndex = changedOnSelect | composer.changed($index);
                    boolean changedAny = changedSelectOrIndex | composer.changed($title);
                    Object rememberedValue = composer.rememberedValue();
                    // A new handler is built when any key differs or the slot is still empty on
                    // first composition, then stored for later runs.
                    if (changedAny || rememberedValue == Composer.Companion.getEmpty()) {
                        Object ratingBarClickListener = new RatingBarClickListener(
                                $index,
                                onSelect,
                                1,
                                $title
                        );
                        composer.updateRememberedValue(ratingBarClickListener);
                        rememberedValue = ratingBarClickListener;
                    }
                    Function0 function0 = (Function0) rememberedValue;
                    x2 x2 = new x2(tabItem, $index, $changed, $selectedColor, $unselectedColor);
                    // The content lambda is remembered under a fixed key, so the same instance is
                    // reused across recompositions.
                    TabKt.Tab_0nD_MI0(
                            selected,
                            function0,
                            null,
                            false,
                            (Function2) ComposableLambdaKt.rememberComposableLambda(-2124657343, true, x2, composer, 54),
                            null,
                            null,
                            0L,
                            0L,
                            composer,
                            24576,
                            492
                    );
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
}
