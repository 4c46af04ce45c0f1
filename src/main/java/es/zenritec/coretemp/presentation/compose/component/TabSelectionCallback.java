/*
 * Reacts to a tap on one tab by reporting its index and item through onTabSelected. The callback
 * fires only when the tapped index differs from the currently selected one and the item is
 * enabled; otherwise the tap does nothing. The three variant branches run the same test and call,
 * so the variant value does not change the outcome.
 */
package es.zenritec.coretemp.presentation.compose.component;

import es.zenritec.coretemp.presentation.model.customview.AnimatedTabItemDisplayModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TabSelectionCallback implements Function0 {
    public final int variant;
    /**
     * Index that was selected when this callback was built; being final, it is not updated if the
     * selection changes later.
     */
    public final int selectedIndex;
    public final int index;
    public final AnimatedTabItemDisplayModel item;
    /**
     * Optional; when null, no tab change is reported even for a valid tap.
     */
    public final Function2 onTabSelected;

    public TabSelectionCallback(int selectedIndex, int index, AnimatedTabItemDisplayModel animatedTabItemDisplayModel, Function2 function2, int variant) {
        this.variant = variant;
        this.selectedIndex = selectedIndex;
        this.index = index;
        this.item = animatedTabItemDisplayModel;
        this.onTabSelected = function2;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0: {
                int oldIndex = this.selectedIndex;
                int i = this.index;
                AnimatedTabItemDisplayModel animatedTabItemDisplayModel = this.item;
                Function2 function2 = this.onTabSelected;
                // Example: selectedIndex 1 and index 3 with an enabled item call onTabSelected(3,
                // item); index 1 or a disabled item leaves it uncalled. isEnabled is not checked
                // when the indices match.
                if (oldIndex != i && animatedTabItemDisplayModel.isEnabled()) {
                    if (function2 != null) {
                        function2.invoke(Integer.valueOf(i), animatedTabItemDisplayModel);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                int oldIndex = this.selectedIndex;
                int i = this.index;
                AnimatedTabItemDisplayModel animatedTabItemDisplayModel = this.item;
                Function2 function2 = this.onTabSelected;
                if (oldIndex != i && animatedTabItemDisplayModel.isEnabled()) {
                    if (function2 != null) {
                        function2.invoke(Integer.valueOf(i), animatedTabItemDisplayModel);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                int oldIndex = this.selectedIndex;
                int i = this.index;
                AnimatedTabItemDisplayModel animatedTabItemDisplayModel = this.item;
                Function2 function2 = this.onTabSelected;
                if (oldIndex != i && animatedTabItemDisplayModel.isEnabled()) {
                    if (function2 != null) {
                        function2.invoke(Integer.valueOf(i), animatedTabItemDisplayModel);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
