/*
 * Routes a dialog button click to one of two static handlers chosen by a mode fixed at
 * construction, and forwards the callback, dialog and button index unchanged.
 */
package dialog.preprompt;

import android.content.DialogInterface;

import com.onesignal.core.internal.permissions.AlertDialogPrepromptForAndroidSettings;

public final class PrepromptClickListener implements DialogInterface.OnClickListener {

    /**
     * Mode 0 selects AlertDialogPrepromptForAndroidSettings.b; every other value, including
     * negatives, selects c.
     */
    public final int mode;

    public final AlertDialogPrepromptForAndroidSettings.Callback callback;

    public PrepromptClickListener(AlertDialogPrepromptForAndroidSettings.Callback callback, int i) {
        this.mode = i;
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            case 0:
                AlertDialogPrepromptForAndroidSettings.b(this.callback, dialogInterface, i);
                break;
            default:
                AlertDialogPrepromptForAndroidSettings.c(this.callback, dialogInterface, i);
                break;
        }
    }
}
