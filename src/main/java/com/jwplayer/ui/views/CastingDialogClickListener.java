/*
 * Handles the two buttons of an info dialog: type 0 applies the ad settings held by the dialog's
 * view model and then dismisses the dialog, while any other type cancels the dialog without
 * applying anything.
 */
package com.jwplayer.ui.views;

import android.view.View;

public final class CastingDialogClickListener implements View.OnClickListener {
    // Selects which of the click actions below this listener performs
    public final int type;
    public final InfoDialog dialog;

    public CastingDialogClickListener(InfoDialog infoDialog, int type) {
        this.type = type;
        this.dialog = infoDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        InfoDialog infoDialog = this.dialog;
        switch (i) {
            case 0:
                infoDialog.viewModel.adSettings.apply();
                infoDialog.dismiss();
                return;
            default:
                int defaultState = InfoDialog.DEFAULT_STATE;
                infoDialog.cancel();
                return;
        }
    }
}
