/*
 * Zero-argument click action for a single-select filter. When run, it looks up the stored item's
 * position in the model's option list and sends that int to onItemSelected. The lookup happens at
 * invoke time, not at construction, so it reflects the option list as it is when the action runs.
 * Every kind branch performs the same lookup and call.
 */
package es.zenritec.filters.presentation.composable;

import es.zenritec.coretemp.presentation.model.display.common.FilterTypeDisplayModel;
import es.zenritec.coretemp.presentation.model.filter.FilterItemDisplayModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Passes the index of the item within the single select model to the selection callback.
 */
public final class IndexSelectionAction implements Function0 {

    public final int kind;
    public final Function1 onItemSelected;
    public final FilterTypeDisplayModel.SingleSelectDisplayModel model;
    public final FilterItemDisplayModel item;

    public IndexSelectionAction(Function1 onItemSelected, FilterTypeDisplayModel.SingleSelectDisplayModel model,
            FilterItemDisplayModel item, int kind) {
        this.kind = kind;
        this.onItemSelected = onItemSelected;
        this.model = model;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    // A null onItemSelected makes the action do nothing, though it still returns
                    // Unit.
                    Function1 onItemSelected = this.onItemSelected;
                    if (onItemSelected != null) {
                        // indexOf compares with equals and returns the first match. Duplicate
                        // equal items all report the first index, and an item missing from the
                        // list sends -1. Example: options [A, B, C] with item B send 1.
                        onItemSelected.invoke(model.getOptionList().indexOf(item));
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Function1 onItemSelected = this.onItemSelected;
                    if (onItemSelected != null) {
                        onItemSelected.invoke(model.getOptionList().indexOf(item));
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Function1 onItemSelected = this.onItemSelected;
                    if (onItemSelected != null) {
                        onItemSelected.invoke(model.getOptionList().indexOf(item));
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
