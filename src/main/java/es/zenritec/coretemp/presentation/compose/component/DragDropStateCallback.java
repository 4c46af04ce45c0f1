/*
 * Ends a drag on the captured DragDropListState when called with no arguments, and returns Unit so
 * it fits Kotlin's Function0.
 */
package es.zenritec.coretemp.presentation.compose.component;

import es.zenritec.coretemp.presentation.helpers.DragDropListState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DragDropStateCallback implements Function0 {
    public final int variant;
    /**
     * Each call acts on this one instance, the one given to the constructor.
     */
    public final DragDropListState dragDropListState;

    public DragDropStateCallback(DragDropListState dragDropListState, int variant) {
        this.variant = variant;
        this.dragDropListState = dragDropListState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both branches call onDragEnd, so the value of variant does not change what runs.
        switch (this.variant) {
            case 0:
                this.dragDropListState.onDragEnd();
                return Unit.INSTANCE;
            default:
                this.dragDropListState.onDragEnd();
                return Unit.INSTANCE;
        }
    }
}
