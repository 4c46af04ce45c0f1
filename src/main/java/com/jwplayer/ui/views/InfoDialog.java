/*
 * Shows an information message built from the ad-settings version in the player's view model, and
 * attaches click handlers to the version and credits views. The view model is passed in at
 * construction and released when the dialog leaves the window.
 */
package com.jwplayer.ui.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.jwplayer.ui.viewmodels.PlaybackViewModel;

public final class InfoDialog extends Dialog {
    public static final int DEFAULT_STATE = 0;
    public PlaybackViewModel viewModel;

    public InfoDialog(Context context, PlaybackViewModel playbackViewModel) {
        super(context);
        this.viewModel = playbackViewModel;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.jw_info_dialog);
        findViewById(R.id.version).setOnClickListener(new CastingDialogClickListener(this, 0));
        findViewById(R.id.credits).setOnClickListener(new CastingDialogClickListener(this, 1));
        TextView textView = (TextView) findViewById(R.id.info_message);
        String string2 = getContext().getResources().getString(R.string.unknown_version);
        String string3 = getContext().getResources().getString(R.string.uis_info_message);
        // When the version LiveData holds no value, the localized unknown-version string goes into
        // the message instead.
        String str = (String) this.viewModel.adSettings.getVersion().getValue();
        if (str == null) {
            str = string2;
        }
        // The message resource is a format string, and the version fills its first placeholder.
        textView.setText(String.format(string3, new Object[]{str}));
        Window window = getWindow();
        if (window != null) {
            // A ColorDrawable of 0 is fully transparent, so only the inflated layout's own
            // background shows.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing the reference here stops the dialog from holding the view model after it is
        // detached.
        this.viewModel = null;
    }
}
