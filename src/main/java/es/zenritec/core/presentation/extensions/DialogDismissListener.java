/*
 * Dialog button listener that runs an optional action and then dismisses the dialog, whichever
 * button was pressed.
 */
package es.zenritec.core.presentation.extensions;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    // Selects the branch in onClick; both branches currently behave the same.
    public final int variant;
    /**
     * May be null, in which case a click only dismisses the dialog.
     */
    public final Function0 action;

    public DialogDismissListener(int i, Function0 function0) {
        this.variant = i;
        this.action = function0;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The action runs before dismiss, so if it throws, the dialog stays open; the button index
        // i is ignored.
        switch (this.variant) {
            case 0:
                Function0 function0 = this.action;
                if (function0 != null) {
                    function0.invoke();
                }
                dialogInterface.dismiss();
                return;
            default:
                Function0 function02 = this.action;
                if (function02 != null) {
                    function02.invoke();
                }
                dialogInterface.dismiss();
                return;
        }
    }
}
