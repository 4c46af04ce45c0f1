/*
 * Replays a ResponsiveGridLayout call. It captures the modifier, item list, click callback, column
 * count, spacings, content padding, Function4 item content and one changed word, and invoke
 * forwards them with the Composer it receives.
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

public final class ResponsiveGridLambda implements Function2 {
    public final Modifier modifier;
    public final List items;
    public final Function1 onItemClick;
    /**
     * The column count is passed through as captured; nothing here checks that it is positive.
     */
    public final int columns;
    public final float horizontalSpacing;
    public final float verticalSpacing;
    /**
     * Content padding is the one capture that ResponsiveGridLayoutLambda lacks, and it reaches
     * only ResponsiveGridLayout, not GridLayout.
     */
    public final float contentPadding;
    public final Function4 content;
    /**
     * A single changed word is captured, and no defaults mask.
     */
    public final int changedFlags;
    public ResponsiveGridLambda(
            Modifier modifier,
            List items,
            Function1 onItemClick,
            int columns,
            float horizontalSpacing,
            float verticalSpacing,
            float contentPadding,
            Function4 content,
            int changedFlags
    ) {
        this.modifier = modifier;
        this.items = items;
        this.onItemClick = onItemClick;
        this.columns = columns;
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
        this.contentPadding = contentPadding;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        final Composer composer = (Composer) o;
        final int intValue = ((Integer) o2).intValue();
        // Bit 0 forces the replayed call to run even if the items and callbacks compare equal.
        final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        ResponsiveGridLayoutKt.ResponsiveGridLayout(
                modifier, items, onItemClick, columns, horizontalSpacing, verticalSpacing, contentPadding, content, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }

}
