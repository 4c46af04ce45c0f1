/*
 * Click listener that runs an optional Kotlin action. Whatever the variant, each branch invokes
 * the action when it is non-null and otherwise returns without doing anything.
 */
package es.zenritec.coretemp.presentation.view.customview;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ButtonClickListener implements View.OnClickListener {
    public final int variant;
    public final Function0 action;

    /**
     * The action may be null; it is stored as given.
     */
    public ButtonClickListener(int variant, Function0 function0) {
        this.variant = variant;
        this.action = function0;
    }

    @Override
    public final void onClick(View view) {
        // Variants 0, 1 and 2 have their own branches and every other value falls to the default.
        // All four branches behave the same, so the variant does not change what a click does.
        switch (this.variant) {
            case 0:
                int i = DefaultButton.DEFAULT_STYLE;
                Function0 function0 = this.action;
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            case 1:
                int i2 = DefaultIconButton.DEFAULT_STYLE;
                Function0 function02 = this.action;
                if (function02 != null) {
                    function02.invoke();
                    return;
                }
                return;
            case 2:
                int i3 = FloatingActionButtonExpandable.defaultMode;
                Function0 function03 = this.action;
                if (function03 != null) {
                    function03.invoke();
                    return;
                }
                return;
            default:
                int i4 = FloatingActionButtonExpandable.defaultMode;
                Function0 function04 = this.action;
                if (function04 != null) {
                    function04.invoke();
                    return;
                }
                return;
        }
    }
}
