/*
 * Replays composables that take a boolean and an int besides up to three object slots.
 * invoke(composer, changed) picks a target by kind and feeds it the stored values. Three
 * constructors fix kind to 2, 3 or 4 from their parameter types; the last one takes kind
 * explicitly and is the only way to get kinds 0 and 1. Kinds 0 and 1 pass the incoming changed
 * value on and return the helper's result, while kinds 2 to 4 rebuild the flags from the stored
 * mask and return Unit.
 */
package androidx.compose.foundation;

import android.os.Bundle;

import androidx.compose.material.ExposedDropdownMenu_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import es.zenritec.coretemp.presentation.compose.component.SearchEditableViewKt;
import es.zenritec.maps.presentation.feature.detail.MapTypeViewModel;
import es.zenritec.maps.presentation.feature.detail.composable.MapTypeKt;
import es.zenritec.weatherapp.presentation.composable.widget.WidgetSwitchCtaItemKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeBundleLambda implements Function2 {
    public final int kind;
    /**
     * Slot names do not follow types across kinds. In kind 3, second holds the Bundle and first
     * the callback, while in kinds 2 and 4, first is the Modifier.
     */
    public final Object second;
    public final boolean flag;
    /**
     * Int argument whose position varies per target. It is the second parameter of
     * SearchEditableView, the third of MapTypeScreen and WidgetSwitchCtaItem, and the fifth of the
     * tooltip helper.
     */
    public final int number;
    public final Object first;
    public final Object third;
    public final int flags;

    /**
     * Fixes kind to 3, the MapTypeScreen branch.
     */
    public ComposeBundleLambda(Bundle second, boolean flag, int number, Function1 first, MapTypeViewModel third, int flags) {
        this.kind = 3;
        this.second = second;
        this.flag = flag;
        this.number = number;
        this.first = first;
        this.third = third;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                {
                    BasicTooltipState tooltipState = (BasicTooltipState) second;
                    Modifier modifier = (Modifier) first;
                    Function2 content = (Function2) third;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    // flag leads the argument list here but follows the object slots in kinds 2 to
                    // 4. Both the stored flags and the incoming changed reach the helper.
                    return BasicTooltipKt.b(flag, tooltipState, modifier, content, number, flags, composer, changed);
                }
            case 1:
                {
                    Function1 callback = (Function1) second;
                    Modifier modifier = (Modifier) first;
                    Function3 content = (Function3) third;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    return ExposedDropdownMenu_androidKt.f(flag, callback, modifier, content, number, flags, composer, changed);
                }
            case 2:
                {
                    Modifier modifier = (Modifier) first;
                    String text = (String) second;
                    Function1 callback = (Function1) third;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    // Bit 0 is ORed into the captured mask before the runtime adjusts it; for
                    // flags = 4 the runtime call receives 5. p2 only has to be non-null.
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    SearchEditableViewKt.SearchEditableView(modifier, number, text, flag, callback, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Bundle bundle = (Bundle) second;
                    Function1 callback = (Function1) first;
                    MapTypeViewModel viewModel = (MapTypeViewModel) third;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    MapTypeKt.MapTypeScreen(bundle, flag, number, callback, viewModel, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            // Taken for kind 4, which the Modifier/TextStyle constructor sets, and for any other
            // kind not matched above.
            default:
                {
                    Modifier modifier = (Modifier) first;
                    TextStyle textStyle = (TextStyle) second;
                    Function0 callback = (Function0) third;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    WidgetSwitchCtaItemKt.WidgetSwitchCtaItem(modifier, textStyle, number, flag, callback, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Sets kind 2, the SearchEditableView branch.
     */
    public ComposeBundleLambda(Modifier first, int number, String second, boolean flag, Function1 third, int flags) {
        this.kind = 2;
        this.first = first;
        this.number = number;
        this.second = second;
        this.flag = flag;
        this.third = third;
        this.flags = flags;
    }

    /**
     * Sets kind 4, which invoke handles in its default branch.
     */
    public ComposeBundleLambda(Modifier first, TextStyle second, int number, boolean flag, Function0 third, int flags) {
        this.kind = 4;
        this.first = first;
        this.second = second;
        this.number = number;
        this.flag = flag;
        this.third = third;
        this.flags = flags;
    }

    /**
     * The only constructor that accepts an arbitrary kind. third is typed as any Kotlin Function
     * so it can carry the Function2 that kind 0 casts to or the Function3 that kind 1 casts to.
     */
    public ComposeBundleLambda(boolean flag, Object second, Modifier first, Function third, int number, int flags, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.second = second;
        this.first = first;
        this.third = third;
        this.number = number;
        this.flags = flags;
    }
}
