/*
 * Replays a GridLayout call with the same captures as ResponsiveGridLambda minus content padding.
 * The modifier, items, click callback, columns, both spacings and Function4 content reach
 * GridLayout together with one changed word and the Composer it receives.
 */
package es.zenritec.core.presentation.composable.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ResponsiveGridLayoutLambda implements Function2 {
    public final Modifier modifier;
    /**
     * The list reference is held as given, so changes made to the list after capture are visible
     * on replay.
     */
    public final List items;
    public final Function1 onItemClick;
    public final int columns;
    public final float horizontalSpacing;
    public final float verticalSpacing;
    public final Function4 content;
    public final int changedFlags;

    public ResponsiveGridLayoutLambda(
            Modifier modifier,
            List items,
            Function1 onItemClick,
            int columns,
            float horizontalSpacing,
            float verticalSpacing,
            Function4 content,
            int changedFlags
    ) {
        this.modifier = modifier;
        this.items = items;
        this.onItemClick = onItemClick;
        this.columns = columns;
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        final Composer composer = (Composer) o;
        final int intValue = ((Integer) o2).intValue();
        // OR-ing 1 sets the force bit, which makes the replayed GridLayout call run its body.
        final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        // No defaults mask is passed, unlike the ServerImage and button replays.
        ResponsiveGridLayoutKt.GridLayout(
                modifier, items, onItemClick, columns, horizontalSpacing, verticalSpacing, content, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }

}
