/*
 * Replays composables that take a Modifier or popup position provider, up to three more object
 * slots and one boolean; invoke(composer, changed) dispatches on kind. The typed constructors fix
 * kind to 4, 3 or 1, and the general one takes kind as given, which is the only way to reach kinds
 * 0 and 2. Kind 0 hands the incoming changed value to a tooltip helper and returns its result.
 * Kinds 1 to 4 rebuild the flags from the stored mask, call their target composable and return
 * Unit. The boolean sits at a different argument position for each target.
 */
package androidx.compose.foundation;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupPositionProvider;

import es.zenritec.compare.presentation.composable.CompareSelectPoisViewKt;
import es.zenritec.compare.presentation.model.CompareType;
import es.zenritec.coretemp.presentation.compose.component.GridIconTextDetailBoxKt;
import es.zenritec.weatherapp.presentation.composable.debug.DebugFakeLocationKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ComposeContentLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Boolean passed to every target: fourth for the tooltip helper, second for
     * CompareSelectPoisView, fourth for GridIconTextDetailBox, third for DebugFakeLocationSwitch
     * and fifth for DebugFakeLocationField.
     */
    public final boolean flag;
    public final int flags;

    /**
     * Sets kind 4, which invoke handles in its default branch, DebugFakeLocationField.
     */
    public ComposeContentLambda(Modifier first, String second, String third, Function1 fourth, boolean flag, int flags) {
        this.kind = 4;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flag = flag;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                {
                    // In this branch first is a PopupPositionProvider, not a Modifier as in the
                    // other kinds.
                    PopupPositionProvider positionProvider = (PopupPositionProvider) first;
                    BasicTooltipState tooltipState = (BasicTooltipState) second;
                    CoroutineScope scope = (CoroutineScope) third;
                    Function2 content = (Function2) fourth;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    // Unlike kinds 1 to 4, the raw changed value from p2 is forwarded, and the
                    // helper's result is returned unchanged.
                    return BasicTooltipKt.d(positionProvider, tooltipState, scope, flag, content, flags, composer, changed);
                }
            case 1:
                {
                    Modifier modifier = (Modifier) first;
                    CompareType.SelectPois selectPois = (CompareType.SelectPois) second;
                    Function1 firstCallback = (Function1) third;
                    Function1 secondCallback = (Function1) fourth;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    // For flags = 0 the runtime call receives 1. p2 is only checked for null.
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    CompareSelectPoisViewKt.CompareSelectPoisView(modifier, flag, selectPois, firstCallback, secondCallback, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Modifier modifier = (Modifier) first;
                    // The cast requires an ArrayList specifically, so any other List
                    // implementation stored in second fails here with a ClassCastException.
                    ArrayList items = (ArrayList) second;
                    Integer columns = (Integer) third;
                    PaddingValues padding = (PaddingValues) fourth;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    GridIconTextDetailBoxKt.GridIconTextDetailBox(modifier, items, columns, flag, padding, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Modifier modifier = (Modifier) first;
                    String text = (String) second;
                    Function1 firstCallback = (Function1) third;
                    Function0 secondCallback = (Function0) fourth;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    DebugFakeLocationKt.DebugFakeLocationSwitch(modifier, text, flag, firstCallback, secondCallback, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Modifier modifier = (Modifier) first;
                    String firstText = (String) second;
                    String secondText = (String) third;
                    Function1 callback = (Function1) fourth;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    DebugFakeLocationKt.DebugFakeLocationField(modifier, firstText, secondText, callback, flag, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Sets kind 3, the DebugFakeLocationSwitch branch.
     */
    public ComposeContentLambda(Modifier first, String second, boolean flag, Function1 third, Function0 fourth, int flags) {
        this.kind = 3;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
        this.fourth = fourth;
        this.flags = flags;
    }

    /**
     * Sets kind 1, the CompareSelectPoisView branch. flag comes before the SelectPois value here,
     * matching its position in the call.
     */
    public ComposeContentLambda(Modifier first, boolean flag, CompareType.SelectPois second, Function1 third, Function1 fourth, int flags) {
        this.kind = 1;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flags = flags;
    }

    /**
     * General constructor that takes kind explicitly; none of the others produces kind 0 or 2.
     */
    public ComposeContentLambda(Object first, Object second, Object third, boolean flag, Object fourth, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.fourth = fourth;
        this.flags = flags;
    }
}
