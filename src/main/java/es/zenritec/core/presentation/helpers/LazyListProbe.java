/*
 * Reads one value from a LazyListState per invoke, chosen by variant. Variant 0 gives a Boolean
 * from the item count and the index of the visible item picked by CollectionsKt.P. Variant 1 gives
 * whether a scroll is running, and any other variant gives that picked index, or null when there
 * is none.
 */
package es.zenritec.core.presentation.helpers;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import androidx.compose.foundation.lazy.LazyListState;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class LazyListProbe implements Function0 {
    // Selects which property of the list state is reported.
    public final int variant;
    public final LazyListState listState;

    public LazyListProbe(LazyListState lazyListState, int i) {
        this.variant = i;
        this.listState = lazyListState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                LazyListLayoutInfo layoutInfo = this.listState.getLayoutInfo();
                int totalItemsCount = layoutInfo.getTotalItemsCount();
                LazyListItemInfo lazyListItemInfo = (LazyListItemInfo) CollectionsKt.P(layoutInfo.getVisibleItemsInfo());
                // Needs at least one item and picked index + 1 > count - 1. With 10 items, index 9
                // gives 10 > 9, true, and index 8 gives 9 > 9, false; a missing picked item counts
                // as index 0.
                return Boolean.valueOf(totalItemsCount > 0 && (lazyListItemInfo != null ? lazyListItemInfo.getIndex() : 0) + 1 > totalItemsCount - 1);
            case 1:
                return Boolean.valueOf(this.listState.isScrollInProgress());
            default:
                LazyListItemInfo lazyListItemInfo2 = (LazyListItemInfo) CollectionsKt.P(this.listState.getLayoutInfo().getVisibleItemsInfo());
                return lazyListItemInfo2 != null ? Integer.valueOf(lazyListItemInfo2.getIndex()) : null;
        }
    }
}
